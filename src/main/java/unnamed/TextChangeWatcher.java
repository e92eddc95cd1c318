package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.frame.photo.flower.collage.activity.PlayOneFrameActivity;

/**
 * Copies what is typed in the text dialog's box into the preview, which Done turns into a sticker.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final PlayOneFrameActivity activity;
    public final EditText editText;

    public TextChangeWatcher(PlayOneFrameActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.nameTextView.setText(editText.getText().toString());
    }
}
