package unnamed;

import android.net.Uri;

/** What is known about one photo of the free collage: where it came from and how it is flipped. */
public final class ImageState {
    public Uri path;
    public int mode;
    public boolean changed;
    public boolean flipHorizontal;
    public int verticalFlips;

    /** 1 when the photo is shown upside down, else 0. */
    public int flipVertical() {
        return verticalFlips % 2;
    }
}
