// Stand-in for a mobile-ads SDK internal (not rebuilt here): the Dagger binding of a request target holder.
package unnamed;

public class TargetSource implements DependencySource {
    public final TargetHolder holder;

    public TargetSource(TargetHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return holder;
    }
}
