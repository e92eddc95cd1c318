// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil (internal there): wraps a
// boundary invocation handler as the given boundary interface.
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class SupportReflection {

    public static Object invoke(Class boundaryInterface, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return Proxy.newProxyInstance(boundaryInterface.getClassLoader(), new Class[] {boundaryInterface}, handler);
    }
}
