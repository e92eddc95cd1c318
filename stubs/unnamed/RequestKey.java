// Stand-in for Glide's request key (internal shape).
package unnamed;

public class RequestKey {
}
