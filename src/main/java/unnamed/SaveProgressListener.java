package unnamed;

/**
 * The collage screen's side of a save: a SaveCallback under the collage editor's method names, so
 * the screen can be handed straight to SaveImageTask.
 */
public interface SaveProgressListener extends SaveCallback {
    void onSaveStarted();

    void onSaveFinished(String path);

    @Override
    default void showSavingDialog() {
        onSaveStarted();
    }

    @Override
    default void onSaveComplete(String path) {
        onSaveFinished(path);
    }
}
