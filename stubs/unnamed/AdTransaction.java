// Stand-in for a mobile-ads SDK internal (not rebuilt here): one ad request transaction.
package unnamed;

public class AdTransaction {
}
