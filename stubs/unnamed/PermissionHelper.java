// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, served on JitPack only): asks for
// runtime permissions through a headless fragment and reports to the subscriber whether all of
// them were granted.
package unnamed;

public class PermissionHelper {
    /** Finds or adds the headless fragment that talks to the system permission dialog. */
    public PermissionRequest permissionRequest;

    /** Receives the answer: true when every asked permission is granted. */
    public interface Consumer {
        void accept(boolean granted);
    }

    public Request request(String... permissions) {
        return new Request(permissions);
    }

    /** One pending question; subscribe asks it (or answers at once when all are held). */
    public final class Request {
        private final String[] permissions;

        Request(String[] permissions) {
            this.permissions = permissions;
        }

        public void subscribe(Consumer consumer) {
            permissionRequest.get().ask(permissions, consumer);
        }
    }
}
