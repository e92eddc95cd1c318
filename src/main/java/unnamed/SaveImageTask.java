package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.frame.photo.flower.collage.StickerCanvasView;
import com.photoflower.photo.frame.collage.R;

/**
 * Writes a bitmap as a PNG into the saved-album folder (external storage root + string
 * image_path, the folder AlbumActivity lists), then hands the file path to the callback. The
 * callback must be a Context (the editor activity).
 */
public class SaveImageTask extends AsyncTask<Void, Void, String> {
    public final Bitmap bitmap;
    public final SaveCallback callback;
    private final Context context;

    public SaveImageTask(Bitmap bitmap, SaveCallback callback) {
        this.bitmap = bitmap;
        this.callback = callback;
        this.context = ((Context) callback).getApplicationContext();
    }

    /**
     * Draws a collage editor's area (template and stickers) without the sticker selection frame and
     * saves it; the editor, as SaveCallback, then opens the share screen. An area not laid out yet
     * saves nothing.
     */
    public static void saveArea(View area, StickerCanvasView stickers, SaveCallback callback) {
        stickers.hideSelection();
        if (area.getWidth() <= 0 || area.getHeight() <= 0) {
            return;
        }
        Bitmap snapshot = Bitmap.createBitmap(area.getWidth(), area.getHeight(), Bitmap.Config.ARGB_8888);
        area.draw(new Canvas(snapshot));
        new SaveImageTask(snapshot, callback).execute(new Void[0]);
    }

    @Override
    protected void onPreExecute() {
        callback.showSavingDialog();
    }

    @Override
    protected String doInBackground(Void... params) {
        return ImageSaver.writeToAlbum(context, bitmap, Bitmap.CompressFormat.PNG);
    }

    @Override
    protected void onPostExecute(String path) {
        if (path != null) {
            callback.onSaveComplete(path);
        } else {
            Toast.makeText(context, R.string.save_error, Toast.LENGTH_SHORT).show();
        }
    }
}
