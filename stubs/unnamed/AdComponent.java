// Stand-in for a mobile-ads SDK internal (not rebuilt here): the parent components of an ad graph.
package unnamed;

public final class AdComponent implements ComponentRegistry {
    public final Object appComponent;
    public final Object adComponent;

    public AdComponent(Object appComponent, Object adComponent) {
        this.appComponent = appComponent;
        this.adComponent = adComponent;
    }
}
