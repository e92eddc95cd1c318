package unnamed;

import android.os.AsyncTask;
import android.os.Environment;

import com.frame.photo.flower.collage.activity.AlbumResultListener;
import com.photoflower.photo.frame.collage.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Lists the saved images (folder image_path under external storage), newest first, grouped by
 * day: each group is a date header (String) followed by its LibraryPhoto rows. The list goes to
 * listener.populateLibrary on the main thread.
 */
public final class LibraryLoadTask extends AsyncTask<Void, Void, List> {
    public SimpleDateFormat dateFormat;
    public AlbumResultListener listener;

    @Override
    protected List doInBackground(Void... voids) {
        ArrayList rows = new ArrayList();
        String folder = listener.activity.getString(R.string.image_path);
        File[] files = new File(Environment.getExternalStorageDirectory() + "/" + folder).listFiles(new ImageFileFilter());
        if (files == null) {
            return rows;
        }
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        String lastDate = null;
        for (File file : files) {
            String date = dateFormat.format(new Date(file.lastModified()));
            if (!date.equals(lastDate)) {
                rows.add(date);
                lastDate = date;
            }
            rows.add(new LibraryPhoto(date, file.getAbsolutePath()));
        }
        return rows;
    }

    @Override
    protected void onPostExecute(List rows) {
        if (!listener.activity.isDestroyed()) {
            listener.populateLibrary(rows);
        }
    }
}
