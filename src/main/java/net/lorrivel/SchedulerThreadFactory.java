package net.lorrivel;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes ExecutorHolder's pool threads: named, and daemons, so they never keep the process alive.
 */
class SchedulerThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    SchedulerThreadFactory(ExecutorHolder holder) {
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r, "scheduler-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
