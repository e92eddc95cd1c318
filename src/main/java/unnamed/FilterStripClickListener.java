package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.frame.photo.flower.collage.LibCollageViewSelectorFilterFrame;

/** Row click of the filter chooser strip: tells the strip's listener which filter was picked. */
public final class FilterStripClickListener implements AdapterView.OnItemClickListener {
    public final LibCollageViewSelectorFilterFrame owner;
    public final int mode;

    public FilterStripClickListener(LibCollageViewSelectorFilterFrame owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (owner.listener != null) {
            owner.listener.onFilterSelected(position);
        }
    }
}
