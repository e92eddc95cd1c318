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
 * Media permission check of the home screen.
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
     * Writes the picture into the folder the album screen reads (the same folder as
     * SaveImageTask), adds it to the media store and reports the file path (null on failure).
     */
    public static void saveBitmap(Activity activity, Bitmap bitmap, Bitmap.CompressFormat format, CallbackTask callback) {
        String path = null;
        File folder = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.image_path));
        if (folder.isDirectory() || folder.mkdirs()) {
            boolean jpeg = format == Bitmap.CompressFormat.JPEG;
            File file = new File(folder, "collage_" + System.currentTimeMillis() + (jpeg ? ".jpg" : ".png"));
            try (OutputStream out = new FileOutputStream(file)) {
                if (bitmap.compress(format, 95, out)) {
                    path = file.getAbsolutePath();
                    MediaScannerConnection.scanFile(activity.getApplicationContext(), new String[]{path},
                            new String[]{jpeg ? "image/jpeg" : "image/png"}, null);
                }
            } catch (IOException e) {
                path = null;
            }
        }
        callback.onSaved(path);
    }
}
