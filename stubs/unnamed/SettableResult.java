// Stand-in for a settable future from the libraries' internals (set once, read by its owner).
package unnamed;

public class SettableResult {
    private Object value;
    private boolean done;

    public static SettableResult create() {
        return new SettableResult();
    }

    public synchronized boolean set(Object value) {
        if (done) {
            return false;
        }
        this.value = value;
        this.done = true;
        notifyAll();
        return true;
    }
}
