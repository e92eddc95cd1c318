/*
 * An immutable record of a package prefix with a start and an end version. Two fixed read-only
 * lists of ranges are built once in the static block. Each array is checked and turned into a
 * read-only list with its exact length, 9 for the primary list and 10 for the secondary.
 */
package unnamed;

public final class VersionRange {
    public final String packagePrefix;
    public final int startVersion;
    public final int endVersion;

    public static final ReadOnlyList primaryRanges;

    public static final ReadOnlyList secondaryRanges;

    static {
        // The first entry spans 1 to 14 and overlaps the narrower entries after it; the span 5 to
        // 6 has no entry of its own.
        Object[] primary = {
                new VersionRange("", 1, 14),
                new VersionRange("", 1, 2),
                new VersionRange("", 2, 3),
                new VersionRange("", 3, 4),
                new VersionRange("", 4, 5),
                new VersionRange("", 6, 7),
                new VersionRange("", 7, 8),
                new VersionRange("l.gs-sdkcore", 8, 9),
                new VersionRange("", 9, 14)
        };
        ListHolder holder = ReadOnlyLists.holder;
        // The count 9 is given explicitly and equals the array length, so adding an entry means
        // updating it here and in fromArray.
        Assertions.checkElements(9, primary);
        primaryRanges = ReadOnlyLists.fromArray(9, primary);

        // Like the primary list but splits 7 to 13 differently and has no narrow entry for 5 to 6
        // or 13 to 14; its count of 10 must also match below.
        Object[] secondary = {
                new VersionRange("", 1, 14),
                new VersionRange("", 1, 2),
                new VersionRange("", 2, 3),
                new VersionRange("", 3, 4),
                new VersionRange("", 4, 5),
                new VersionRange("", 6, 7),
                new VersionRange("", 7, 10),
                new VersionRange("", 10, 11),
                new VersionRange("l.http", 11, 12),
                new VersionRange("", 12, 13)
        };
        Assertions.checkElements(10, secondary);
        secondaryRanges = ReadOnlyLists.fromArray(10, secondary);
    }

    public VersionRange(String packagePrefix, int startVersion, int endVersion) {
        this.packagePrefix = packagePrefix;
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }
}
