// Stand-in for the mobile-ads SDK's ad size parcel (com.google.android.gms.ads.internal.client.zzq, obfuscated, not rebuilt here).
package com.google.android.gms.ads.internal.client;

public class zzq {
}
