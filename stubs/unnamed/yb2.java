// Stand-in for part of the mobile-ads SDK's R8-merged dependency graph (not rebuilt here): it
// keeps what it is built from; nothing in the graph is rebuilt, so asking it for a value throws.
package unnamed;

/**
 * Carries public node fields and a long run of static methods but does no work: the no-argument
 * constructor hands nothing to GraphNode, this class assigns none of its fields, and each static
 * method ignores its arguments and throws what GraphNode.notRebuilt() returns, so any caller that
 * reaches one of them fails right away instead of getting a value.
 */
public class yb2 extends GraphNode implements ey3 {
    public Object A;
    public ey3 B;
    public ey3 N;
    public pb2 O;
    public Object P;
    public fb2 Q;
    public ey3 R;
    public ey3 S;
    public ey3 T;
    public ey3 e;
    public ey3 f;
    public n83 g;
    public gb2 h;
    public ey3 j;
    public ob2 k;
    public ot2 o;
    public ey3 r;
    public Object w;

    public yb2() {
        super();
    }

    public static <T> T A(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T B(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T C(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T D(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T E(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T G(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T H(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T I(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T J(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T K(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T L(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T M(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T O(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T P(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T Q(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T R(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T S(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T T(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T U(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T V(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T W(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T X(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T Y(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T Z(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T a0(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T b0(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T c0(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T e(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T f(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T g(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T h(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T j(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T k(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T l(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T m(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T n(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T o(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T p(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T q(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T r(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T s(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T t(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T v(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T x(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T z(Object... arguments) {
        throw GraphNode.notRebuilt();
    }
}
