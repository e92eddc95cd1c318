package unnamed;

import android.view.View;
import android.widget.ImageButton;

/** One chip of the picked-photo strip: its row view and its thumbnail button. */
public final class PhotoHolder {
    public View itemView;
    public ImageButton iconButton;
}
