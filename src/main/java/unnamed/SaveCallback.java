package unnamed;

/**
 * The screen a SaveImageTask reports to.
 */
public interface SaveCallback {
    /** The image is about to be written. */
    void showSavingDialog();

    /** The image was written to this file. */
    void onSaveComplete(String path);
}
