/*
 * Transformation over an image source whose id depends only on scaleType: 0 gives the CenterCrop
 * id string and any other value gives the FitCenter id.
 */
package unnamed;

public final class ScaleTypeTransformation extends ImageTransformation {
    public final int scaleType;

    public ScaleTypeTransformation(ImageSource bitmapTransformation, int i) {
        this.scaleType = i;
        this.source = bitmapTransformation;
    }

    @Override
    public final String getId() {
        switch (scaleType) {
            case 0:
                return "CenterCrop.com.bumptech.glide.load.resource.bitmap";
            default:
                return "FitCenter.com.bumptech.glide.load.resource.bitmap";
        }
    }
}
