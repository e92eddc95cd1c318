// Stand-in for a nested message of the ads SDK's AdImageInfo (not rebuilt here).
package unnamed;

public class ImageData {
}
