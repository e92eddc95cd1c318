// Stand-in for a resume callback interface of the bundled library code (not rebuilt here).
package unnamed;

public interface Resumable {
    void resume();
}
