/*
 * Holds the layout specs taken from a builder: width, height, padding, left and right spacers,
 * margin and gravity. DEFAULT is built once when the class loads.
 */
package unnamed;

public final class ServiceConfig {
    public static final ServiceConfig DEFAULT;
    public final WidthSpec widthSpec;
    public final HeightSpec heightSpec;
    public final PaddingSpec paddingSpec;
    public final SpacerSpec leftSpacer;
    public final SpacerSpec rightSpacer;
    public final MarginSpec marginSpec;
    public final GravitySpec gravitySpec;

    static {
        ServiceConfigBuilder configBuilder = new ServiceConfigBuilder(7);
        DEFAULT = new ServiceConfig(configBuilder);
    }

    public ServiceConfig(ServiceConfigBuilder builder) {
        this.widthSpec = (WidthSpec) builder.width;
        this.heightSpec = (HeightSpec) builder.height;
        this.paddingSpec = (PaddingSpec) builder.padding;
        // Both spacers are new SpacerSpec objects built from the builder's spacers, while the
        // other specs are the builder's own objects; every cast fails if the builder holds the
        // wrong type.
        this.leftSpacer = new SpacerSpec((SpacerSpec) builder.leftSpacer);
        this.rightSpacer = new SpacerSpec((SpacerSpec) builder.rightSpacer);
        this.marginSpec = (MarginSpec) builder.margin;
        this.gravitySpec = (GravitySpec) builder.gravity;
    }
}
