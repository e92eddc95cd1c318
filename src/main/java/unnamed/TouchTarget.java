package unnamed;

import java.util.LinkedList;

/**
 * The layers a sticker canvas shows, bottom first, and who hears which one was touched.
 */
public class TouchTarget {
    public final LinkedList<Layer> layers = new LinkedList<>();
    public LayerTouchListener listener;

    /** The topmost visible layer under (x, y), or null. */
    public Layer findLayerAt(float x, float y) {
        for (int i = layers.size() - 1; i >= 0; i--) {
            Layer layer = layers.get(i);
            if (layer.visible && layer.contains(x, y)) {
                return layer;
            }
        }
        return null;
    }

    public Layer findLayer(int id) {
        for (Layer layer : layers) {
            if (layer.id == id) {
                return layer;
            }
        }
        return null;
    }
}
