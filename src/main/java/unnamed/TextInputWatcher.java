package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.frame.photo.flower.collage.FreeCollageActivity;
import com.photoflower.photo.frame.collage.R;

/**
 * Mirrors the typed text into the text dialog's preview (TextviewName). Every host's text dialog
 * is frag_editor_text, so the preview is found next to the input; the int is the host (0 the 3D
 * editor and the free collage, 1 N_LenceEditor, 2 N_uniqframeeditor) and does not change what the
 * watcher does.
 */
public final class TextInputWatcher implements TextWatcher {
    public final Activity activity;
    public final EditText input;
    public final int index;

    public TextInputWatcher(Activity activity, EditText input, int index) {
        this.activity = activity;
        this.input = input;
        this.index = index;
    }

    /** The free collage's text dialog: mirrors its input (textInput) into its preview. */
    public TextInputWatcher(FreeCollageActivity activity, int index) {
        this(activity, activity.textInput, index);
    }

    /** PlayOneFrameActivity's text dialog, which has no host index. */
    public TextInputWatcher(Activity activity, EditText input) {
        this(activity, input, -1);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        TextView preview = this.input.getRootView().findViewById(R.id.TextviewName);
        if (preview != null) {
            preview.setText(this.input.getText());
        }
    }
}
