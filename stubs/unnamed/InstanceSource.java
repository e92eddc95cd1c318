// Stand-in for Dagger's InstanceFactory: hands out the instance it was made with.
package unnamed;

public final class InstanceSource implements DependencySource, ValueSource {
    private final Object instance;

    /**
     * Accepts null unchecked, unlike Dagger, whose InstanceFactory constructor is private.
     */
    public InstanceSource(Object instance) {
        this.instance = instance;
    }

    public static InstanceSource of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceSource(instance);
    }

    public static InstanceSource ofNullable(Object instance) {
        return new InstanceSource(instance);
    }

    @Override
    public Object get() {
        return instance;
    }

    @Override
    public Object create() {
        return instance;
    }
}
