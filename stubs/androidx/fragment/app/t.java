// Stand-in for an R8-renamed androidx.fragment internal (androidx.fragment.app.t, a callback with
// one method a(); no such class in the served fragment artifact).
package androidx.fragment.app;

public interface t {
    void a();
}
