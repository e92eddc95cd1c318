package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/**
 * Screen helpers shared by the activities: the banner slot, file sizes for display and shareable
 * Uris for saved files.
 */
public class BaseLayoutHelper {

    /** Ads are not rebuilt: there is never a banner, so the slot is hidden. */
    public static void attachBanner(Activity activity, FrameLayout container) {
        if (container != null) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }

    /** Same as attachBanner: the banner slot stays empty and hidden. */
    public static void loadBanner(Activity activity, FrameLayout container) {
        attachBanner(activity, container);
    }

    /** A byte count for people: "512 B", "1.5 KB", "2.3 MB", "1.1 GB". */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    /**
     * A content Uri other apps may read for a file under external storage (file Uris are refused
     * from API 24 on). The authority is the app's FileProvider, "<package>.fileprovider". Where the
     * provider's paths can't be read (a host without the provider's meta-data), the plain file Uri.
     */
    public static Uri shareUri(Context context, File file) {
        try {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            return Uri.fromFile(file);
        }
    }

    /**
     * The file path (the _data column) of a content Uri, optionally narrowed by a selection with
     * its arguments; null when the provider has no such row or column.
     */
    public static String resolveFilePath(Context context, Uri uri, String selection, String[] selectionArgs) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex("_data");
                return column < 0 ? null : cursor.getString(column);
            }
        } catch (IllegalArgumentException | SecurityException e) {
            return null;
        }
        return null;
    }
}
