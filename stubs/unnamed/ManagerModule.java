// Stand-in for a mobile-ads SDK internal (not rebuilt here): the module that holds the ad manager.
package unnamed;

public final class ManagerModule {
    public final Object manager;

    public ManagerModule(Object manager) {
        this.manager = manager;
    }
}
