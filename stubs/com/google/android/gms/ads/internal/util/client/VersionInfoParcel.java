// Stand-in for the mobile-ads SDK's version info parcel (not rebuilt here).
package com.google.android.gms.ads.internal.util.client;

public class VersionInfoParcel {
}
