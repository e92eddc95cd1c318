// Stand-in for a mobile-ads SDK internal (not rebuilt here): the ads component, holding itself for subcomponent builders.
package unnamed;

public final class AdsComponentImpl implements AdsComponent {
    public final Object self;

    public AdsComponentImpl(Object self) {
        this.self = self;
    }
}
