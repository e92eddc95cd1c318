/*
 * Holds a TemplateAdapter in a horizontal RecyclerView and links itself back as the adapter's
 * panel, which is how a thumbnail tap finds the listener. release undoes that link and the
 * listener before the base class clears the content.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The layout strip: a horizontal list of the TemplateAdapter's thumbnails. A pick goes to
 * listener.onTemplateSelected.
 */
public class TemplatePanel extends SubView {
    public TemplateViewCallback listener;
    public final RecyclerView recyclerView;
    public TemplateAdapter adapter;

    public TemplatePanel(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        addView(recyclerView, new LayoutParams(-1, -1));
    }

    public void setAdapter(TemplateAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.panel = this;
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void release() {
        // Clears the link only if it still points at this panel, so an adapter already given to a
        // newer panel keeps working there.
        if (adapter != null && adapter.panel == this) {
            adapter.panel = null;
        }
        recyclerView.setAdapter(null);
        listener = null;
        super.release();
    }
}
