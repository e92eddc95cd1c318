// Stand-in for a mobile-ads SDK internal (not rebuilt here): the Dagger binding of the response parser config.
package unnamed;

public class ParserConfigSource implements DependencySource {
    public final ParserConfig config;

    public ParserConfigSource(ParserConfig config) {
        this.config = config;
    }

    public ParserConfig getConfig() {
        return config;
    }

    @Override
    public Object get() {
        return config;
    }
}
