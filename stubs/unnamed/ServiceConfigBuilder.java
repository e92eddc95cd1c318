// Stand-in for the builder of a library layout config (origin not identified): the specs set so
// far, all unset at first.
package unnamed;

public final class ServiceConfigBuilder {
    public final int specCount;
    public Object width;
    public Object height;
    public Object padding;
    public Object leftSpacer;
    public Object rightSpacer;
    public Object margin;
    public Object gravity;

    public ServiceConfigBuilder(int specCount) {
        this.specCount = specCount;
    }
}
