// Stand-in for a library character table (origin not identified): hexadecimal digits.
package unnamed;

public final class CharTable {
    public static final char[] chars = "0123456789abcdef".toCharArray();
}
