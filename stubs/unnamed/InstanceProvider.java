// Stand-in for the instance provider interface of the bundled library code (not rebuilt here).
package unnamed;

public interface InstanceProvider {
    Object createInstance();
}
