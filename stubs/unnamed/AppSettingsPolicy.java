// Stand-in for a media track selection policy (ExoPlayer-like, not on the build path): the chunk
// source and the track indices it selects from.
package unnamed;

public final class AppSettingsPolicy {
    public final ChunkSource source;
    public final int[] tracks;

    public AppSettingsPolicy(ChunkSource source, int[] tracks) {
        this.source = source;
        this.tracks = tracks;
    }
}
