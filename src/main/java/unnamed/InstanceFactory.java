/*
 * Supplier whose createInstance switches on type: 0 builds a SurfaceNotifier and 1 a Cache, each
 * from the ModuleHolder source's self field. Any other type delegates to the source as an
 * InstanceProvider.
 */
package unnamed;

public final class InstanceFactory implements Supplier {
    public final int type;
    public final Object source;

    /**
     * source must be the class the type expects, or createInstance throws ClassCastException.
     */
    public InstanceFactory(int type, Object source) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object createInstance() {
        switch (type) {
            case 0:
                ModuleHolder holder0 = (ModuleHolder) source;
                return new SurfaceNotifier(holder0.self);
            case 1:
                ModuleHolder holder1 = (ModuleHolder) source;
                return new Cache(holder1.self);
            default:
                InstanceProvider provider = (InstanceProvider) source;
                return provider.createInstance();
        }
    }
}
