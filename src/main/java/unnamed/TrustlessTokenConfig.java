package unnamed;

/**
 * Config flag for trustless tokens.
 */
public abstract class TrustlessTokenConfig {
  /**
   * The timeout for obtaining a trustless token, in milliseconds.
   */
  public static final ConfigFlag timeoutForTrustlessTokenMillis =
      ConfigFlag.ofLong("gads:timeout_for_trustless_token:millis", 2000L);
}
