// Stand-in for the generated builder of ProtoFlagMessage.
package unnamed;

public final class FlagMessageBuilder extends ProtoBuilderBase {
    public FlagMessageBuilder(ProtoFlagMessage defaultInstance) {
        super(defaultInstance);
    }
}
