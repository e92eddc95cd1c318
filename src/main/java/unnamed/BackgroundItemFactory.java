package unnamed;

import android.content.Context;

import java.util.ArrayList;

/** Builds the free collage's background items from asset paths. */
public final class BackgroundItemFactory {
    public final int mode;
    public ArrayList items;
    public Context context;
    /** 2 = pictures read from the assets. */
    public int type;

    public BackgroundItemFactory(int mode) {
        this.mode = mode;
    }

    public TemplateItem createItem(String name, String iconAsset, String mainAsset) {
        return new TemplateItem(name, iconAsset, mainAsset);
    }
}
