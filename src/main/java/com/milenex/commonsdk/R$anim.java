package com.milenex.commonsdk;

/**
 * The Android build assigns this resource ID; editing the value by hand breaks the resource
 * lookup.
 */
public final class R$anim {
    public static final int cd_loading_anim = 2130771980;
}
