// Stand-in for a mobile-ads SDK internal (not rebuilt here): the binding of the application context.
package unnamed;

import android.content.Context;

public class ContextFactory implements ValueSource {
    public final Context context;

    public ContextFactory(Context context) {
        this.context = context;
    }

    public Context get() {
        return context;
    }

    @Override
    public Object create() {
        return get();
    }
}
