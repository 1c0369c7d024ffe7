/*
 * isMeditate returns true unconditionally; it takes no input and reads no state.
 */
package com.dravalia.xtxyzs.utils;

public class PackageUtils {
    public static boolean isMeditate() {
        return true;
    }
}
