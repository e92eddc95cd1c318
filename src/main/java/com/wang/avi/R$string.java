/*
 * Holds one static integer constant, app_name, in a class that cannot be instantiated.
 */
package com.wang.avi;

public final class R$string {
    /**
     * The private constructor blocks instances, so app_name is only read statically.
     */
    private R$string() {}

    public static final int app_name = 2131689512;
}
