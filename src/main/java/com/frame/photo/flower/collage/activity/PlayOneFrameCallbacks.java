/*
 * Handles two callbacks for PlayOneFrameActivity: the result of a photo-editing activity and a
 * chosen text color. A result with code 269 carries a file path in path_update. The bitmap loaded
 * from that path replaces the add placeholders, becomes the activity's photoBitmap and is shown in
 * ivEditor with a new touch listener. A chosen color is written to EditorConstants and to the name
 * text view.
 */
package com.frame.photo.flower.collage.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import unnamed.ColorPickerListener;
import unnamed.EditorConstants;
import unnamed.EditorTouchListener;
import unnamed.ScreenUtils;

public final class PlayOneFrameCallbacks implements ActivityResultCallback, ColorPickerListener {

    public final PlayOneFrameActivity activity;

    public PlayOneFrameCallbacks(PlayOneFrameActivity playOneFrameActivity) {
        this.activity = playOneFrameActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        PlayOneFrameActivity playOneFrameActivity = activity;
        if (activityResult.getResultCode() == 269) {
            Intent data = activityResult.getData();
            // A 269 result without an Intent is ignored, and the current photo stays.
            if (data == null) {
                return;
            }
            try {
                Bitmap loadBitmap = ScreenUtils.loadBitmap(data.getStringExtra("path_update"));
                // A null bitmap leaves the placeholders and the current photo untouched.
                if (loadBitmap != null) {
                    playOneFrameActivity.ivAdd.setVisibility(View.GONE);
                    playOneFrameActivity.btnAdd1.setVisibility(View.GONE);
                    playOneFrameActivity.photoBitmap = loadBitmap;
                    playOneFrameActivity.ivEditor.setImageBitmap(loadBitmap);
                    playOneFrameActivity.ivEditor.setFocusableInTouchMode(true);

                    ImageView imageView = playOneFrameActivity.ivEditor;
                    // A fresh EditorTouchListener is attached on every successful load and
                    // replaces the one set before, since a view holds a single touch listener.
                    imageView.setOnTouchListener(new EditorTouchListener(playOneFrameActivity, imageView));
                }
            } catch (Exception e) {
                // Any failure while loading or applying the bitmap is only logged, and the screen
                // keeps whatever state it had reached.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onColorSelected(int color, Integer[] colors) {
        PlayOneFrameActivity playOneFrameActivity = activity;

        // The color is stored statically in EditorConstants, so it outlives this callback.
        EditorConstants.textColor = color;
        playOneFrameActivity.nameTextView.setTextColor(color);
        playOneFrameActivity.nameTextView.setTextColor(color);
        playOneFrameActivity.nameTextView.setHintTextColor(color);
        // Null entries are skipped, and the builder is made only at the first non-null entry; a
        // color of 0xFFFF0000 is appended as a CRLF followed by #FFFF0000.
        if (colors != null) {
            StringBuilder sb = null;
            for (Integer num : colors) {
                if (num != null) {
                    if (sb == null) {
                        sb = new StringBuilder("Color List:");
                    }
                    sb.append("\r\n#" + Integer.toHexString(num.intValue()).toUpperCase());
                }
            }
        }
    }
}
