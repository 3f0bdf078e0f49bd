/*
 * Stand-in for an internal of the Getui push SDK: a() is called after a task has stored its
 * values. The stand-in has nothing to do then.
 */
package com.igexin.push.util;

public class f {
    public static void a() {
    }
}
