/*
 * Returns the context's package name as is, with nothing added or removed.
 */
package net.lorrivel;

import android.content.Context;

public class PackagePrefixHelper {

    public static String getPackagePrefix(Context context) {
        return context.getPackageName();
    }
}
