// Stand-in for a mobile-ads SDK internal (not rebuilt here): the Dagger binding of the application context.
package unnamed;

import android.content.Context;

public class ContextSource implements DependencySource {
    public final Context context;

    public ContextSource(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public Object get() {
        return context;
    }
}
