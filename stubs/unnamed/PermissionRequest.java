// Stand-in for the lazy headless-fragment holder inside RxPermissions (JitPack only): adds one
// invisible fragment to the activity and routes the permission answer back to the caller.
package unnamed;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Map;

/**
 * Finds the invisible fragment by tag, or adds one with commitNow. That fragment answers true at
 * once when every permission is held, and otherwise launches the request. The consumer is cleared
 * before the answer is read, so a later answer is dropped, and an empty answer counts as denied.
 */
public final class PermissionRequest {
    static final String TAG = "PermissionHelper";

    public final PermissionHelper helper;
    public final FragmentManager fragmentManager;

    public PermissionRequest(PermissionHelper helper, FragmentManager fragmentManager) {
        this.helper = helper;
        this.fragmentManager = fragmentManager;
    }

    public HeadlessFragment get() {
        Fragment found = fragmentManager.findFragmentByTag(TAG);
        if (found instanceof HeadlessFragment) {
            return (HeadlessFragment) found;
        }
        HeadlessFragment fragment = new HeadlessFragment();
        fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        return fragment;
    }

    /** Invisible fragment owning the system permission request. */
    public static class HeadlessFragment extends Fragment {
        private PermissionHelper.Consumer pending;

        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onAnswer);

        public HeadlessFragment() {
        }

        void ask(String[] permissions, PermissionHelper.Consumer consumer) {
            boolean held = true;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    held = false;
                    break;
                }
            }
            if (held) {
                consumer.accept(true);
                return;
            }
            pending = consumer;
            launcher.launch(permissions);
        }

        private void onAnswer(Map<String, Boolean> answer) {
            PermissionHelper.Consumer consumer = pending;
            pending = null;
            if (consumer == null) {
                return;
            }
            boolean granted = !answer.isEmpty();
            for (Boolean value : answer.values()) {
                granted &= Boolean.TRUE.equals(value);
            }
            consumer.accept(granted);
        }
    }
}
