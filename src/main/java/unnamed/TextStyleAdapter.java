package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.photoflower.photo.frame.collage.R;

/**
 * Grids of a text dialog (frag_editor_text) in N_3dframeeditor, N_LenceEditor, N_uniqframeeditor
 * and PlayOneFrameActivity. Mode 0: the fonts (a sample in each); a tap sets the preview's font
 * and remembers it in EditorConstants.fontIndex (TypefaceClickListener). Mode 1: the text
 * backgrounds; a tap sets the preview's background. The preview is the dialog's TextviewName,
 * found next to the grid. FONTS and BACKGROUNDS are the lists each of those editors keeps.
 */
public final class TextStyleAdapter extends BaseAdapter {
    public static final String[] FONTS = {"3.ttf", "4.ttf", "5.ttf", "6.ttf", "7.ttf", "8.ttf", "9.ttf",
            "10.ttf", "11.ttf", "12.ttf", "13.ttf", "14.ttf", "15.ttf", "16.ttf", "17.ttf", "18.otf", "19.ttf",
            "20.ttf", "21.ttf", "22.ttf", "23.ttf", "24.otf", "25.ttf", "26.ttf", "27.ttf", "28.ttf", "29.ttf"};
    public static final int[] BACKGROUNDS = {R.drawable.bggg, R.drawable.ground_0, R.drawable.ground_1,
            R.drawable.ground_2, R.drawable.ground_3, R.drawable.ground_4, R.drawable.ground_5, R.drawable.ground_6,
            R.drawable.ground_7, R.drawable.ground_8, R.drawable.ground_9, R.drawable.ground_10, R.drawable.ground_11,
            R.drawable.ground_12, R.drawable.ground_13, R.drawable.ground_14, R.drawable.ground_15,
            R.drawable.ground_16, R.drawable.ground_17, R.drawable.ground_18, R.drawable.ground_19,
            R.drawable.ground_20};
    public final Activity activity;
    public final int mode;
    /** The dialog's preview (TextviewName), found next to the grid when it lays out its cells. */
    public TextView preview;
    private final Typeface[] typefaces = new Typeface[FONTS.length];

    public TextStyleAdapter(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        return mode == 0 ? FONTS.length : BACKGROUNDS.length;
    }

    @Override
    public Object getItem(int position) {
        return mode == 0 ? FONTS[position] : Integer.valueOf(BACKGROUNDS[position]);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int size = ScreenUtils.dpToPx(activity, 56f);
        preview = parent.getRootView().findViewById(R.id.TextviewName);
        View cell;
        if (mode == 0) {
            TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(18);
            textView.setText(R.string.font_sample);
            textView.setTypeface(typeface(position));
            textView.setOnClickListener(new TypefaceClickListener(this, typeface(position), position, 1));
            cell = textView;
        } else {
            ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(BACKGROUNDS[position]);
            imageView.setOnClickListener(v -> preview.setBackgroundResource(BACKGROUNDS[position]));
            cell = imageView;
        }
        cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
        return cell;
    }

    private Typeface typeface(int position) {
        if (typefaces[position] == null) {
            typefaces[position] = Typeface.createFromAsset(activity.getAssets(), FONTS[position]);
        }
        return typefaces[position];
    }
}
