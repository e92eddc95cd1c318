// Stand-in for a merged static holder of library internals (not rebuilt here): an app-wide
// "enabled" switch for the ads SDK (off) and the MPEG audio header tables (ISO/IEC 11172-3 and
// 13818-3 values: MIME type per layer, sample rates in Hz and bitrates in bit/s per index 1-14).
package unnamed;

public final class AppSettings {
    public static final AppSettings instance = new AppSettings();

    public boolean enabled;

    public static final String[] layerTypes = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    public static final int[] sampleRates = {44100, 48000, 32000};
    public static final int[] bitratesV1L1 = kbps(32, 64, 96, 128, 160, 192, 224, 256, 288, 320, 352, 384, 416, 448);
    public static final int[] bitratesV2L1 = kbps(32, 48, 56, 64, 80, 96, 112, 128, 144, 160, 176, 192, 224, 256);
    public static final int[] bitratesV1L2 = kbps(32, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384);
    public static final int[] bitratesV1L3 = kbps(32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320);
    public static final int[] bitratesV2 = kbps(8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160);

    private static int[] kbps(int... values) {
        int[] bits = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            bits[i] = values[i] * 1000;
        }
        return bits;
    }
}
