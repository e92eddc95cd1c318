/*
 * Builds the list of collage layouts for one photo count and shows each as a small drawn thumbnail
 * in a RecyclerView. The constructor clamps the count and fills templates once through build,
 * which composes grid, transpose and mirrorX into layout families and passes each to add, which
 * drops repeats. Binding hands a layout to a ThumbView that draws its cells; a tap reaches the
 * listener only through the panel field, which TemplatePanel sets and clears.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The layouts for a given photo count (1 to 9), shown as drawn thumbnails in the template panel.
 * Every layout of a count has exactly that many cells. A tap reports the layout to the panel's
 * listener.
 */
public final class TemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final int imageCount;
    public final List<TemplateResource> templates = new ArrayList<>();
    public TemplatePanel panel;

    public TemplateAdapter(Context context, int imageCount) {
        this.context = context;
        // Counts outside 1 to 9 are clamped, so 0 builds the single-photo layouts and 12 builds
        // the nine-photo ones.
        this.imageCount = Math.max(1, Math.min(9, imageCount));
        build(this.imageCount);
    }

    public TemplateResource getTemplate(int position) {
        if (position < 0 || position >= templates.size()) {
            // An out-of-range position gives null instead of an exception, so callers must check
            // the result.
            return null;
        }
        return templates.get(position);
    }

    private void build(int n) {
        if (n == 1) {
            add("1_full", new RectF(0, 0, 1, 1));
            add("1_square", new RectF(0.1f, 0.1f, 0.9f, 0.9f));
            add("1_wide", new RectF(0, 0.15f, 1, 0.85f));
            add("1_tall", new RectF(0.15f, 0, 0.85f, 1));
            return;
        }
        // Grid: columns = ceil(sqrt(n)); the last row is stretched over the full width.
        int cols = (int) Math.ceil(Math.sqrt(n));
        // Example for 5 photos: cols = ceil(2.24) = 3 and rows = ceil(5 / 3) = 2, so the top row
        // holds 3 cells and the bottom row 2.
        int rows = (int) Math.ceil(n / (float) cols);
        add(n + "_grid", grid(n, rows, cols));
        add(n + "_grid_t", transpose(grid(n, rows, cols)));
        add(n + "_rows", grid(n, n, 1));
        add(n + "_cols", grid(n, 1, n));
        // One large cell on the left or on top, the rest stacked beside or below it.
        RectF[] left = new RectF[n];
        RectF[] top = new RectF[n];
        left[0] = new RectF(0, 0, 0.5f, 1);
        top[0] = new RectF(0, 0, 1, 0.5f);
        for (int i = 1; i < n; i++) {
            // The other n - 1 cells split the free half into equal bands; for 3 photos they span 0
            // to 0.5 and 0.5 to 1.
            float a = (i - 1) / (float) (n - 1), b = i / (float) (n - 1);
            left[i] = new RectF(0.5f, a, 1, b);
            top[i] = new RectF(a, 0.5f, b, 1);
        }
        add(n + "_big_left", left);
        add(n + "_big_top", top);
        add(n + "_big_right", mirrorX(left));
        // Transposing, mirroring across x and transposing back mirrors the top layout vertically,
        // so top[0] (0, 0, 1, 0.5) ends up as (0, 0.5, 1, 1).
        add(n + "_big_bottom", transpose(mirrorX(transpose(top))));
    }

    private static RectF[] grid(int n, int rows, int cols) {
        RectF[] cells = new RectF[n];
        for (int i = 0; i < n; i++) {
            int r = i / cols, c = i % cols;
            // The last row gets whatever is left, so its cells are wider; for 5 photos cell 3 (r =
            // 1, c = 0, inRow = 2) becomes (0, 0.5, 0.5, 1).
            int inRow = (r == rows - 1) ? n - cols * (rows - 1) : cols;
            cells[i] = new RectF(c / (float) inRow, r / (float) rows, (c + 1) / (float) inRow, (r + 1) / (float) rows);
        }
        return cells;
    }

    private static RectF[] transpose(RectF[] in) {
        RectF[] out = new RectF[in.length];
        for (int i = 0; i < in.length; i++) {
            // Swaps the x and y edges, so rows become columns and the cell order stays the same.
            out[i] = new RectF(in[i].top, in[i].left, in[i].bottom, in[i].right);
        }
        return out;
    }

    private static RectF[] mirrorX(RectF[] in) {
        RectF[] out = new RectF[in.length];
        for (int i = 0; i < in.length; i++) {
            // Takes 1 - right as the new left and 1 - left as the new right, so each rectangle
            // keeps left below right.
            out[i] = new RectF(1 - in[i].right, in[i].top, 1 - in[i].left, in[i].bottom);
        }
        return out;
    }

    private void add(String name, RectF... cells) {
        // Small counts make some families coincide (2 photos: grid = columns); keep one of each.
        for (TemplateResource t : templates) {
            // RectF compares coordinates, so two families equal cell by cell and in the same order
            // count as one layout.
            if (java.util.Arrays.equals(t.cells, cells)) {
                return;
            }
        }
        templates.add(new TemplateResource(name, cells));
    }

    @Override
    public int getItemCount() {
        return templates.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = ScreenUtils.dpToPx(context, 56);
        ThumbView view = new ThumbView(context);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
        lp.leftMargin = lp.rightMargin = ScreenUtils.dpToPx(context, 4);
        view.setLayoutParams(lp);
        // The holder is an empty anonymous subclass because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThumbView view = (ThumbView) holder.itemView;
        view.template = templates.get(position);
        view.setContentDescription(view.template.name);
        view.setOnClickListener(v -> {
            if (panel != null && panel.listener != null) {
                // The position is read when the tap happens, not when the view is bound. The panel
                // and listener checks stop taps from reaching anything once the panel is released.
                panel.listener.onTemplateSelected(templates.get(holder.getAdapterPosition()));
            }
        });
        view.invalidate();
    }

    /** Draws the cells of one layout as grey boxes on white. */
    static final class ThumbView extends View {
        TemplateResource template;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ThumbView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.WHITE);
            if (template == null) {
                return;
            }
            float w = getWidth(), h = getHeight(), gap = 2f;
            paint.setColor(Color.GRAY);
            for (RectF c : template.cells) {
                // The 2 px inset on each side leaves a 4 px white seam between neighbouring cells;
                // in a 100 px view the cell (0, 0, 0.5, 1) is drawn from 2 to 48 across.
                canvas.drawRect(c.left * w + gap, c.top * h + gap, c.right * w - gap, c.bottom * h - gap, paint);
            }
        }
    }
}
