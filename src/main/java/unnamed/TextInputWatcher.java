package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.frame.photo.flower.collage.FreeCollageActivity;
import com.frame.photo.flower.collage.N_3dframeeditor;

/**
 * Mirrors the typed text into the text dialog's preview.
 */
public final class TextInputWatcher implements TextWatcher {
    public N_3dframeeditor activity;
    public EditText input;
    public final int index;
    /** Set instead of activity when the watcher serves the free collage's text dialog. */
    public FreeCollageActivity freeActivity;

    public TextInputWatcher(N_3dframeeditor activity, EditText input, int index) {
        this.activity = activity;
        this.input = input;
        this.index = index;
    }

    /** The free collage's text dialog: mirrors its input (textInput) into its preview. */
    public TextInputWatcher(FreeCollageActivity activity, int index) {
        this.freeActivity = activity;
        this.input = activity.textInput;
        this.index = index;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (this.activity != null) {
            this.activity.textLabel.setText(this.input.getText());
        } else if (this.freeActivity != null) {
            this.freeActivity.textPreview.setText(this.input.getText());
        }
    }
}
