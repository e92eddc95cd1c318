// Stand-in for the mobile-ads SDK's downloaded image bytes (not rebuilt here).
package unnamed;

public final class ImageBytes {
    public final byte[] data;

    public ImageBytes(byte[] data) {
        this.data = data;
    }
}
