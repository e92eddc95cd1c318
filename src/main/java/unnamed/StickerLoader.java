package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;

/**
 * Loads one sticker picture off the main thread and hands it to an ItemListener on the main
 * thread (onBitmapLoaded), or reports onLoadCancelled when it cannot be read. Source types:
 * 1 a drawable resource of the app by name, 2 an asset path, 0 a file path or content/file Uri.
 */
public final class StickerLoader {
    public final int type;
    /** The screen that asked for the sticker. */
    public StickerLoadCallback callback;
    public String name;

    public StickerLoader(int type) {
        this.type = type;
    }

    /** Clears the name of an earlier load. */
    public void prepare() {
        name = null;
    }

    public StickerLoader setName(String name) {
        this.name = name;
        return this;
    }

    public void start(Context context, ItemListener listener) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final String target = name;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = decode(app, target);
            } catch (Exception | OutOfMemoryError e) {
                bitmap = null;
            }
            final Bitmap result = bitmap;
            main.post(() -> {
                if (listener == null) {
                    return;
                }
                if (result == null) {
                    listener.onLoadCancelled();
                } else {
                    listener.onBitmapLoaded(result);
                }
            });
        }, "sticker-loader").start();
    }

    private Bitmap decode(Context context, String target) throws Exception {
        if (target == null || target.length() == 0) {
            return null;
        }
        if (type == 1) {
            int id = context.getResources().getIdentifier(target, "drawable", context.getPackageName());
            return id == 0 ? null : BitmapFactory.decodeResource(context.getResources(), id);
        }
        if (type == 2) {
            try (InputStream in = context.getAssets().open(target)) {
                return BitmapFactory.decodeStream(in);
            }
        }
        Uri uri = Uri.parse(target);
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return BitmapFactory.decodeFile(uri.getScheme() == null ? target : uri.getPath());
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
