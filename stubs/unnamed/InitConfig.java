// Stand-in for androidx.emoji2's metadata loader callback (internal shape).
package unnamed;

public class InitConfig {
}
