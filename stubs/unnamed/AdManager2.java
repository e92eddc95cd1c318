// Stand-in for the ads SDK's banner-view loading contract (an obfuscated GMS internal): the
// stand-in AdView implements it, and its load request does nothing.
package unnamed;

public interface AdManager2 {
    void load(AdRequestBuilder request);
}
