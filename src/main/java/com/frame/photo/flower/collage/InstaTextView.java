/*
 * Keeps no editor state beyond the overlay's visibility: addText shows it with the keyboard,
 * closeEditor hides both, and isEditing and handleBackPressed read it. The overlay is added after
 * the sticker view, so it draws on top and, being clickable, takes the touches meant for the
 * canvas below while shown. addTextSticker draws onto whatever sticker canvas the child view's
 * canvasView points at and adds nothing until that is set.
 */
package com.frame.photo.flower.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.photoflower.photo.frame.collage.R;

import unnamed.EditorConstants;
import unnamed.TextSticker;

/**
 * Text for the collage screens. It holds the ShowTextStickerView that keeps the text stickers
 * (the screen points its canvas at the template's sticker canvas) and a small editor: addText()
 * opens it, Done turns the typed text into a text sticker in the middle of the canvas, Cancel or
 * Back closes it.
 */
public class InstaTextView extends FrameLayout {
    /** Text size in pixels of a new text sticker. */
    public static int defaultSize = 72;

    public final ShowTextStickerView textStickerView;
    public final LinearLayout editorLayout;
    public final EditText editText;

    public InstaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textStickerView = new ShowTextStickerView(context, null);
        textStickerView.textView = this;
        addView(textStickerView, new LayoutParams(-1, -1));

        editorLayout = new LinearLayout(context);
        editorLayout.setOrientation(LinearLayout.VERTICAL);
        // The mostly opaque black backdrop dims the canvas while typing.
        editorLayout.setBackgroundColor(0xCC000000);
        editorLayout.setGravity(Gravity.CENTER);
        // Clickable, so taps on the backdrop stop here instead of reaching the stickers below.
        editorLayout.setClickable(true);
        editText = new EditText(context);
        editText.setId(R.id.insta_text_input);
        editText.setHint(R.string.text_hint);
        editText.setTextColor(Color.WHITE);
        editText.setHintTextColor(Color.LTGRAY);
        editorLayout.addView(editText, new LinearLayout.LayoutParams(-1, -2));
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setId(R.id.insta_text_cancel);
        cancel.setText(R.string.text_cancel);
        cancel.setOnClickListener(v -> closeEditor());
        Button done = new Button(context);
        done.setId(R.id.insta_text_done);
        done.setText(R.string.text_done);
        done.setOnClickListener(v -> {
            // The sticker is added before closing; blank text adds nothing but still closes the
            // editor.
            addTextSticker(editText.getText().toString());
            closeEditor();
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1f));
        buttons.addView(done, new LinearLayout.LayoutParams(0, -2, 1f));
        editorLayout.addView(buttons, new LinearLayout.LayoutParams(-1, -2));
        // Hidden until addText opens it.
        editorLayout.setVisibility(GONE);
        addView(editorLayout, new LayoutParams(-1, -1));
    }

    /** Opens the text editor. */
    public void addText() {
        // Clears earlier text so each new sticker starts empty; the field takes focus before
        // showSoftInput, which acts on the focused field.
        editText.setText("");
        editorLayout.setVisibility(VISIBLE);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }
    }

    public boolean isEditing() {
        return editorLayout.getVisibility() == VISIBLE;
    }

    /** Back closes the editor first: true when it was open. */
    public boolean handleBackPressed() {
        if (isEditing()) {
            closeEditor();
            return true;
        }
        return false;
    }

    private void closeEditor() {
        editorLayout.setVisibility(GONE);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /** Draws the text (shadowed, in EditorConstants.textColor) and adds it centred on the canvas. */
    public void addTextSticker(String text) {
        StickerCanvasView canvas = textStickerView.canvasView;
        // Nothing is added for blank text or before canvasView is set.
        if (text == null || text.trim().length() == 0 || canvas == null) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(defaultSize);
        paint.setColor(EditorConstants.textColor);
        paint.setShadowLayer(4f, 2f, 2f, Color.BLACK);
        Rect bounds = new Rect();
        // getTextBounds gives the ink box around the baseline: with left 2, top -50, width 200 and
        // height 65 the bitmap is 216 x 81, and drawing at x 6, y 58 puts the ink 8 px from each
        // edge.
        paint.getTextBounds(text, 0, text.length(), bounds);
        int pad = 8;
        Bitmap bitmap = Bitmap.createBitmap(bounds.width() + pad * 2, bounds.height() + pad * 2, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, pad - bounds.left, pad - bounds.top, paint);
        TextSticker sticker = new TextSticker(720);
        sticker.setBitmap(bitmap);
        // Replaces the canvas's listener with the text sticker view, so selection events from now
        // on go there rather than to whatever listener was set before.
        canvas.setStickerListener(textStickerView);
        Matrix translate = new Matrix();
        // Centred, but clamped at 0, so text wider or taller than the canvas starts at its left or
        // top edge.
        translate.postTranslate(Math.max(0, (canvas.getWidth() - bitmap.getWidth()) / 2f),
                Math.max(0, (canvas.getHeight() - bitmap.getHeight()) / 2f));
        // Identity base and scale matrices draw the text bitmap at its own pixel size.
        canvas.addSticker(sticker, new Matrix(), translate, new Matrix());
        canvas.refresh();
        canvas.invalidate();
    }
}
