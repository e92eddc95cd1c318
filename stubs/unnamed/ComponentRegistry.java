// Stand-in for a mobile-ads SDK internal (not rebuilt here): the dependency graph an ad creator is given.
package unnamed;

public interface ComponentRegistry {
}
