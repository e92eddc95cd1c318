// Stand-in for a pooled Glide request (internal shape): what a request holds between uses.
package unnamed;

import android.graphics.Bitmap;

public final class PooledRequest {
    public Object callback;
    public Object model;
    public Object options;
    public Bitmap bitmap;
    public PoolOwner owner;
    public RequestKey key;

    public PooledRequest(RequestKey key) {
        this.key = key;
    }
}
