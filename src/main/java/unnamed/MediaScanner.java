package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * MediaStore scanner shared by the old photo pickers: it lists the photo albums (buckets) and the
 * photos of one album. One instance lives while at least one picker screen is attached.
 */
public final class MediaScanner {
    public static MediaScanner instance;
    private static int attachCount;

    public final Context context;
    public final LoaderConfig config;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Receives the album list on the main thread. */
    public PhotoLoadCallback callback;

    private MediaScanner(Context context, LoaderConfig config) {
        this.context = context.getApplicationContext();
        this.config = config;
    }

    /** Makes the scanner of this application; one of an earlier application is shut down first. */
    public static void init(Context context, LoaderConfig config) {
        Context app = context.getApplicationContext();
        if (instance != null && instance.context != app) {
            instance.executor.shutdownNow();
            instance = null;
        }
        if (instance == null) {
            instance = new MediaScanner(context, config);
        }
    }

    /** A picker screen starts using the scanner. */
    public static void attach() {
        attachCount++;
    }

    /** A picker screen stops using it; the last one shuts the worker thread down. */
    public static void detach() {
        if (attachCount > 0) {
            attachCount--;
        }
        if (attachCount == 0 && instance != null) {
            instance.executor.shutdownNow();
            instance = null;
        }
    }

    private String selection() {
        if (config == null || (config.minWidth <= 0 && config.minHeight <= 0)) {
            return null;
        }
        return MediaStore.Images.Media.WIDTH + " >= ? AND " + MediaStore.Images.Media.HEIGHT + " >= ?";
    }

    private String[] selectionArgs(String extra) {
        ArrayList<String> args = new ArrayList<>();
        if (selection() != null) {
            args.add(String.valueOf(config.minWidth));
            args.add(String.valueOf(config.minHeight));
        }
        if (extra != null) {
            args.add(extra);
        }
        return args.isEmpty() ? null : args.toArray(new String[0]);
    }

    /** Every album with at least one photo, newest photo first; the cover is its newest photo. */
    public List<PhotoAlbum> loadAlbums() {
        LinkedHashMap<String, PhotoAlbum> albums = new LinkedHashMap<>();
        ContentResolver resolver = context.getContentResolver();
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                selection(), selectionArgs(null), MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String bucketId = cursor.getString(1);
                PhotoAlbum album = albums.get(bucketId);
                if (album == null) {
                    album = new PhotoAlbum(bucketId, cursor.getString(2), new PhotoItem(cursor.getString(0)));
                    albums.put(bucketId, album);
                }
                album.count++;
            }
        } catch (RuntimeException e) {
            // An unreadable media store shows an empty album list.
        }
        return new ArrayList<>(albums.values());
    }

    /** The photos of one album, newest first. */
    public List<PhotoItem> loadPhotos(String bucketId) {
        ArrayList<PhotoItem> photos = new ArrayList<>();
        String where = selection();
        where = (where == null ? "" : where + " AND ") + MediaStore.Images.Media.BUCKET_ID + " = ?";
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, where, selectionArgs(bucketId),
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                photos.add(new PhotoItem(cursor.getString(0)));
            }
        } catch (RuntimeException e) {
            // An unreadable album shows no photos.
        }
        return photos;
    }
}
