// Stand-in for a library component that publishes a numbered state (origin not identified).
package unnamed;

public interface Notifier {
    void publish(int value);
}
