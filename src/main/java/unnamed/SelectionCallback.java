package unnamed;

import java.util.ArrayList;

/** What the picked-photo strip reports to its picker screen. */
public interface SelectionCallback {
    /** OK: the picks as MediaStore image Uris, in strip order. */
    void onPhotosSelected(ArrayList photosUri);

    void onSelectionCleared();

    /** The number of picks changed. */
    void updateSelectionText();
}
