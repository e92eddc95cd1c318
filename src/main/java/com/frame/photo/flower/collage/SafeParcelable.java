/*
 * Marker type that extends Parcelable without adding any members.
 */
package com.frame.photo.flower.collage;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable {
}
