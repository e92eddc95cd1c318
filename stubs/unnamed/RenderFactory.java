// Stand-in for a mobile-ads SDK internal (not rebuilt here): the interface of an ad creator.
package unnamed;

public interface RenderFactory {
    PendingResult create(AdTransaction request, AdResponseConfig config);

    boolean canCreate(AdTransaction request, AdResponseConfig config);
}
