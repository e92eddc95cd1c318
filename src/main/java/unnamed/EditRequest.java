package unnamed;

import android.content.Context;

/**
 * A sticker picked in the sticker panel: the name of its drawable resource.
 */
public class EditRequest {
    public final String name;

    public EditRequest(String name) {
        this.name = name;
    }

    /** Loads the sticker picture off the main thread; the listener hears about it on the main thread. */
    public void register(Context context, ItemListener listener) {
        new StickerLoader(1).setName(name).start(context, listener);
    }
}
