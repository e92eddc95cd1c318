// Stand-in for the mobile-ads SDK's word hash (not rebuilt here): 32-bit FNV-1a over UTF-8.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class TextHashing {

    public static int wordHash(String word) {
        int hash = 0x811C9DC5;
        for (byte b : word.getBytes(StandardCharsets.UTF_8)) {
            hash ^= (b & 0xFF);
            hash *= 0x01000193;
        }
        return hash;
    }
}
