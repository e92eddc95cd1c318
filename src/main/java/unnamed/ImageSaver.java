package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Environment;

import com.photoflower.photo.frame.collage.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import androidx.core.content.ContextCompat;

/**
 * Media permission check of the home screen, and the write of a finished picture into the album
 * folder.
 */
public final class ImageSaver {

    /**
     * True when every permission the home screen asks for on this API level is held:
     * READ_MEDIA_IMAGES from API 33, READ_EXTERNAL_STORAGE on 30-32, read and write below.
     */
    public static boolean hasPermissions(Context context) {
        String[] needed;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            needed = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            needed = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
        } else {
            needed = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        }
        for (String permission : needed) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Writes the picture into the folder the album screen reads (external storage root + string
     * image_path), adds it to the media store and reports the file path (null on failure).
     */
    public static void saveBitmap(Activity activity, Bitmap bitmap, Bitmap.CompressFormat format, CallbackTask callback) {
        callback.onSaved(writeToAlbum(activity, bitmap, format));
    }

    /** The album file write shared by saveBitmap and SaveImageTask: the file path, or null. */
    public static String writeToAlbum(Context context, Bitmap bitmap, Bitmap.CompressFormat format) {
        File folder = new File(Environment.getExternalStorageDirectory(), context.getString(R.string.image_path));
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return null;
        }
        boolean jpeg = format == Bitmap.CompressFormat.JPEG;
        File file = new File(folder, "collage_" + System.currentTimeMillis() + (jpeg ? ".jpg" : ".png"));
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, jpeg ? 95 : 100, out)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{file.getAbsolutePath()},
                new String[]{jpeg ? "image/jpeg" : "image/png"}, null);
        return file.getAbsolutePath();
    }
}
