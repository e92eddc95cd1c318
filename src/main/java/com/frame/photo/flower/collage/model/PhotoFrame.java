/*
 * A frame list entry passed between screens as a Parcel: writeToParcel writes the drawable id and
 * the kind as two ints, and CREATOR rebuilds the object through the Parcel constructor, which
 * reads them in the same order.
 */
package com.frame.photo.flower.collage.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A frame of the frame chooser: its drawable and its kind (1 = a one-photo frame, the kind the
 * one-frame editor shows).
 */
public class PhotoFrame implements Parcelable {
    public int drawableId;
    public int frameType;

    public PhotoFrame(int drawableId) {
        this.drawableId = drawableId;
        // Every frame built from a drawable alone is of kind 1.
        this.frameType = 1;
    }

    protected PhotoFrame(Parcel in) {
        // Must read in the order writeToParcel writes, id first, or the two values swap.
        this.drawableId = in.readInt();
        this.frameType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(drawableId);
        dest.writeInt(frameType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PhotoFrame> CREATOR = new Creator<PhotoFrame>() {
        @Override
        public PhotoFrame createFromParcel(Parcel in) {
            return new PhotoFrame(in);
        }

        @Override
        public PhotoFrame[] newArray(int size) {
            return new PhotoFrame[size];
        }
    };
}
