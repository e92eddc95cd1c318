// Stand-in for a media player's audio focus listener holder (ExoPlayer-like, not on the build path).
package unnamed;

public class AudioFocusHolder {
    public AudioFocusController controller;
}
