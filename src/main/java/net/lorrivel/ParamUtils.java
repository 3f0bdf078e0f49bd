/*
 * Tells whether a string is null, empty or holds only whitespace.
 */
package net.lorrivel;

public class ParamUtils {

    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }
}
