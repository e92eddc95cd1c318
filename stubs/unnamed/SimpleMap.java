// Stand-in name for androidx.collection.SimpleArrayMap as the library internals use it.
package unnamed;

import androidx.collection.SimpleArrayMap;

public class SimpleMap extends SimpleArrayMap<Object, Object> {
}
