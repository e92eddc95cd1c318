package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.frame.photo.flower.collage.N_LenceEditor;

/**
 * Mirrors what is typed in the text dialog's EditText into N_LenceEditor's preview TextView,
 * which is what the Done button turns into a sticker.
 */
public final class TextWatcherAdapter implements TextWatcher {
    public final N_LenceEditor activity;
    public final EditText editText;
    public final int id;

    public TextWatcherAdapter(N_LenceEditor activity, EditText editText, int id) {
        this.activity = activity;
        this.editText = editText;
        this.id = id;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        activity.textPreviewView.setText(s.toString());
    }
}
