// Stand-in for protobuf-lite's RawMessageInfo (package-private there): the default instance, the
// encoded layout string and its objects. The flags come from the first char of the layout.
package unnamed;

public class MessageInfo implements MessageLayout {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        this.flags = info.isEmpty() ? 0 : info.charAt(0);
    }

    /** 1 for proto2 (flag bit 0 set), 2 for proto3. */
    public int syntax() {
        return (flags & 1) == 1 ? 1 : 2;
    }
}
