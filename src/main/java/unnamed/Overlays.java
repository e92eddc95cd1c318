package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo-filter list shown by FilterListAdapter type 2, in row order. ScreenUtils.initFilters
 * fills it.
 */
public final class Overlays {
    public static List items = new ArrayList();

    private Overlays() {
    }
}
