/*
 * Decodes a 32-bit MPEG audio frame header into its fields through table lookups. On an invalid
 * header parseHeader returns false and leaves every field untouched; on a valid one it sets all
 * seven fields.
 */
package unnamed;

import java.io.Serializable;

public final class MpegFrameHeader {
    public int bitrate;
    public int frameSize;
    public Serializable mpegLayer;
    public int sampleRate;
    public int samplesPerFrame;
    public int version;
    public int channelCount;

    public final boolean parseHeader(int n) {
        int n2;
        int n3;
        int n4;
        int n5;
        // Rejects the header unless its top 11 bits are all set (0xFFE00000 is -2097152 as an
        // int). It also rejects version bits 1, layer bits 0, bitrate index 0 or 15, and
        // sample-rate index 3.
        if ((n & 0xFFE00000) != -2097152 || (n5 = n >>> 19 & 3) == 1 || (n4 = n >>> 17 & 3) == 0 || (n3 = n >>> 12 & 0xF) == 0 || n3 == 15 || (n2 = n >>> 10 & 3) == 3) {
            return false;
        }
        this.version = n5;
        this.mpegLayer = AppSettings.layerTypes[3 - n4];
        int rate = AppSettings.sampleRates[n2];
        this.sampleRate = rate;
        // Version code 2 halves the table rate and 0 quarters it, so a table value of 44100
        // becomes 22050 or 11025.
        if (n5 == 2) {
            rate /= 2;
            this.sampleRate = rate;
        } else if (n5 == 0) {
            rate /= 4;
            this.sampleRate = rate;
        }
        int padding = n >>> 9 & 1;
        // Layer code 3 gives 384 samples. Code 2 gives 1152, and code 1 gives 1152 only with
        // version 3, otherwise 576.
        int n6 = 1152;
        if (n4 != 1) {
            if (n4 != 2) {
                n6 = 384;
            }
        } else if (n5 != 3) {
            n6 = 576;
        }
        this.samplesPerFrame = n6;
        if (n4 == 3) {
            int n7 = n5 == 3 ? AppSettings.bitratesV1L1[n3 - 1] : AppSettings.bitratesV2L1[n3 - 1];
            this.bitrate = n7;
            this.frameSize = (n7 * 12 / rate + padding) * 4;
        } else if (n5 == 3) {
            int n7 = n4 == 2 ? AppSettings.bitratesV1L2[n3 - 1] : AppSettings.bitratesV1L3[n3 - 1];
            this.bitrate = n7;
            // Integer division truncates: a table bitrate of 128000 at rate 44100 gives
            // 128000*144/44100 = 417, plus one with padding.
            this.frameSize = n7 * 144 / rate + padding;
        } else {
            int n7 = AppSettings.bitratesV2[n3 - 1];
            this.bitrate = n7;
            this.frameSize = (n4 == 1 ? 72 : 144) * n7 / rate + padding;
        }
        // Channel-mode bits equal to 3 mean one channel; every other mode counts as two.
        this.channelCount = (n >> 6 & 3) == 3 ? 1 : 2;
        return true;
    }
}
