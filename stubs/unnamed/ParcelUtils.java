// Stand-in for the Play services parcel helpers (not rebuilt here): a parcelable written or read
// behind a presence flag.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
