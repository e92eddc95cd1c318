package unnamed;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.frame.photo.flower.collage.adapter.FilterListAdapter;

/**
 * The effect strip of the cell editor: the FilterListAdapter effect list (type 1); a pick goes to
 * the given listener.
 */
public class EffectPanel extends SubView {
    public final RecyclerView recyclerView;
    public final FilterListAdapter adapter;

    public EffectPanel(Context context, OnFilterSelectedListener listener) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
        setLayoutParams(new android.widget.RelativeLayout.LayoutParams(-1, ScreenUtils.dpToPx(context, 90)));
        recyclerView = new RecyclerView(context);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new FilterListAdapter(context, 1);
        adapter.cache = listener;
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(-1, -1));
    }

    @Override
    public void release() {
        adapter.cache = null;
        recyclerView.setAdapter(null);
        super.release();
    }
}
