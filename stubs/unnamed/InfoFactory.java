// Stand-in for protobuf-lite's GeneratedMessageInfoFactory: asks a registered default instance
// for its message info (method 3).
package unnamed;

public class InfoFactory {

    public MessageLayout messageInfoFor(Class cls) {
        ProtoMessageBase defaultInstance = ProtoMessageBase.defaultFor(cls);
        if (defaultInstance == null) {
            throw new IllegalArgumentException("No message registered for " + cls.getName());
        }
        return (MessageLayout) defaultInstance.dispatch(3, null);
    }
}
