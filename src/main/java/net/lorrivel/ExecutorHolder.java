/*
 * Lazily created singleton that owns one ScheduledThreadPoolExecutor with a core pool size of
 * five, whose threads come from SchedulerThreadFactory. getInstance builds it on the first call
 * and returns that same holder afterwards.
 */
package net.lorrivel;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class ExecutorHolder {

    private ScheduledExecutorService executor;
    private static ExecutorHolder instance;

    private ExecutorHolder() {
        executor = new ScheduledThreadPoolExecutor(5, new SchedulerThreadFactory(this));
    }

    public static ExecutorHolder getInstance() {
        if(instance == null) {
            instance = new ExecutorHolder();
        }
        return instance;
    }

    public ScheduledExecutorService getExecutor() {
        return this.executor;
    }
}
