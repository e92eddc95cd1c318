package unnamed;

/**
 * Gesture results of a TouchTarget, by layer id (GestureDispatcher mode 3 calls these).
 */
public interface LayerTouchListener {
    void onDoubleTap();

    void onLayerDown(int id);

    void onEmptyDown();

    void onLayerTap(int id);
}
