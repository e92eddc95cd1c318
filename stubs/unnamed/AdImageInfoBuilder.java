// Stand-in for the generated builder of the ads SDK's AdImageInfo message.
package unnamed;

public final class AdImageInfoBuilder extends BaseMessageBuilder {
    public AdImageInfoBuilder(AdImageInfo defaultInstance) {
        super(defaultInstance);
    }
}
