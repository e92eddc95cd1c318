// Stand-in for a media library's array search helper (ExoPlayer-like, not on the build path).
package unnamed;

public final class Util {

    /**
     * Index of the last element below value (or equal to it when inclusive); 0 when there is none,
     * so the index stays inside the array.
     */
    public static int binarySearch(long[] array, long value, boolean inclusive) {
        int low = 0;
        int high = array.length - 1;
        int found = -1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (array[mid] < value || (inclusive && array[mid] == value)) {
                found = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return Math.max(found, 0);
    }
}
