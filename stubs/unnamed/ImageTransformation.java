// Stand-in for Glide 3's BitmapTransformation (its pool field is private there): the source it
// works on and its cache id.
package unnamed;

public abstract class ImageTransformation {
    public ImageSource source;

    public abstract String getId();
}
