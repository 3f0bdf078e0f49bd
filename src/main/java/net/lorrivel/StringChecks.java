/*
 * Null-or-empty checks; unlike ParamUtils.isBlank, a whitespace-only string counts as non-empty.
 */
package net.lorrivel;

public class StringChecks {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNullOrEmpty(String s) {
        return isEmpty(s);
    }
}
