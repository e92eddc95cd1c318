// Stand-in for androidx.emoji2's EmojiCompat metadata loader interface (internal shape).
package unnamed;

public interface Initializable {
    void initialize(InitConfig config);
}
