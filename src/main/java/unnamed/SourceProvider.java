/*
 * On every get call, wraps the component holder from its source in a new TaggedTask with tag 15.
 */
package unnamed;

public final class SourceProvider implements Provider {
    public final DependencySource source;

    public SourceProvider(InstanceSource instanceSource) {
        this.source = instanceSource;
    }

    @Override
    public final Object get() {
        ComponentHolder holder = (ComponentHolder) this.source.get();
        return new TaggedTask(15, holder);
    }
}
