package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.frame.photo.flower.collage.adapter.FilterListAdapter;
import com.frame.photo.flower.collage.adapter.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * A tap on a strip row, passed on by code: 14 blend and 15 effect rows to the FilterListAdapter's
 * listener (cache); 16 overlay rows and 17 the picker strip's close icon as an EventBus Integer;
 * 18 template rows to the MultiTypeAdapter's owner (photos) as a layout choice.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final int code;

    public PositionClickListener(RecyclerView.Adapter adapter, int position, int code) {
        this.adapter = adapter;
        this.position = position;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 14:
            case 15:
                Object listener = ((FilterListAdapter) adapter).cache;
                if (listener != null) {
                    ((OnFilterSelectedListener) listener).onFilterSelected(position);
                }
                return;
            case 16:
            case 17:
                EventBus.getDefault().post(Integer.valueOf(position));
                return;
            default:
                Object owner = ((MultiTypeAdapter) adapter).photos;
                if (owner != null) {
                    ((TemplateListener) owner).showLayoutVariant(position);
                }
        }
    }
}
