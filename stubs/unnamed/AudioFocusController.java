// Stand-in for a media player's audio focus manager (ExoPlayer-like, not on the build path).
package unnamed;

public interface AudioFocusController {
    void setFocusState(int state);

    void setVolume(int volume);

    void abandon();
}
