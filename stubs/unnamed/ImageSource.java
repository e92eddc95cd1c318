// Stand-in for Glide 3's bitmap pool handle of a transformation (Glide 3 is not on the build path).
package unnamed;

public class ImageSource {
}
