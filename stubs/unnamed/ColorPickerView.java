// Stand-in for ColorPickerView of the QuadFlask colorpicker library (com.flask.colorpicker,
// published on JitPack only). Written here from what activity/ToolbarClickListener uses.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * A square colour wheel; touching it picks the colour under the finger.
 */
public class ColorPickerView extends View {
    private ColorPalette palette = ColorPalette.load(1);
    private int density = 10;
    private int selectedColor = Color.WHITE;
    private int colorEditTextColor = Color.BLACK;
    private ColorChangeListener changeListener;
    private EditText colorEdit;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setPalette(ColorPalette palette) {
        this.palette = palette;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = density;
        invalidate();
    }

    public void setColorEditTextColor(int color) {
        this.colorEditTextColor = color;
        if (colorEdit != null) {
            colorEdit.setTextColor(color);
        }
    }

    public int getColorEditTextColor() {
        return colorEditTextColor;
    }

    public void setColorChangeListener(ColorChangeListener listener) {
        this.changeListener = listener;
    }

    /** The box that shows the colour as hex text, kept in step with the wheel. */
    public void setColorEdit(EditText editText) {
        this.colorEdit = editText;
        editText.setTextColor(colorEditTextColor);
        editText.setText(toHex(selectedColor));
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    /** Sets the colour; updateEdit tells whether the hex box should be rewritten. */
    public void setSelectedColor(int color, boolean updateEdit) {
        selectedColor = color;
        if (updateEdit && colorEdit != null) {
            colorEdit.setText(toHex(color));
        }
        if (changeListener != null) {
            changeListener.onColorChanged(color);
        }
        invalidate();
    }

    public static String toHex(int color) {
        return String.format("#%08X", color);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (width == 0) {
            width = Math.round(240 * getResources().getDisplayMetrics().density);
        }
        setMeasuredDimension(width, width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        palette.draw(canvas, getWidth(), getHeight(), density, selectedColor);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // In this stub the colour is computed at the exact touch point, unlike the library,
            // which picks the nearest dot it has drawn.
            setSelectedColor(palette.colorAt(event.getX(), event.getY(), getWidth(), getHeight()), true);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
