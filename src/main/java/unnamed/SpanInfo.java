/*
 * A plain mutable holder for a span's flags, offset, length, and start and end positions.
 */
package unnamed;

public final class SpanInfo {
    public int flags;
    public int offset;
    public int length;
    public Position start;
    public Position end;
}
