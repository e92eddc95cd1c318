// Stand-in for a mobile-ads SDK internal holder (com.google.android.gms.internal.ads.zzbvb,
// obfuscated, not rebuilt here): only the text field the code writes.
package com.google.android.gms.internal.ads;

public class zzbvb {
    public String t;
}
