package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.frame.photo.flower.collage.N_uniqframeeditor;

/**
 * Mirrors the text dialog's input into N_uniqframeeditor's text preview as it is typed.
 */
public final class TextPreviewWatcher implements TextWatcher {
    public final N_uniqframeeditor activity;
    public final EditText editText;
    public final int mode;

    public TextPreviewWatcher(N_uniqframeeditor activity, EditText editText, int mode) {
        this.activity = activity;
        this.editText = editText;
        this.mode = mode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.textPreview.setText(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
