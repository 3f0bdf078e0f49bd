/*
 * Stand-in for an internal of the Getui push SDK: the runtime values that the tasks store.
 */
package com.igexin.push.core;

public class f {
    public static String y;
    public static long q_2;
    public static String r;
}
