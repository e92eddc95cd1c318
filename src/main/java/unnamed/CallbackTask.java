package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.frame.photo.flower.collage.ShareActivity;
import com.photoflower.photo.frame.collage.R;

/**
 * Callbacks of the free collage handler: mode 2 receives a loaded sticker picture, mode 3 the path
 * of the saved collage (which is then opened on the share screen).
 */
public final class CallbackTask implements ItemListener {
    public final int mode;
    public final CollageEventHandler handler;

    public CallbackTask(int mode, CollageEventHandler handler) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        handler.onBitmapLoaded(bitmap);
    }

    @Override
    public void onLoadCancelled() {
        handler.onLoadCancelled();
    }

    /** The collage was written to path (null when writing failed). */
    public void onSaved(String path) {
        if (path == null) {
            Toast.makeText(handler.activity, R.string.free_save_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(handler.activity, ShareActivity.class);
        intent.putExtra("flower_frame_path", path);
        handler.activity.startActivity(intent);
    }
}
