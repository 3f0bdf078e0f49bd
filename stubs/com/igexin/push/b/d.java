/*
 * Stand-in for an internal of the Getui push SDK: the base of a task that writes values by key
 * into the store d when a() runs.
 */
package com.igexin.push.b;

import java.util.HashMap;
import java.util.Map;

public abstract class d {
    protected final Map<Integer, Object> d = new HashMap<>();

    public abstract void a();
}
