package unnamed;

import java.util.List;

/** Runs on the scanner's worker: lists the albums and hands them to the scanner's callback. */
public final class LoadTask implements Runnable {
    public final int mode;
    public final MediaScanner scanner;

    public LoadTask(int mode, MediaScanner scanner) {
        this.mode = mode;
        this.scanner = scanner;
    }

    @Override
    public void run() {
        final List<PhotoAlbum> albums = scanner.loadAlbums();
        scanner.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (scanner.callback != null) {
                    scanner.callback.onAlbumsLoaded(albums);
                }
            }
        });
    }
}
