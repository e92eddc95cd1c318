// Stand-in for protobuf-lite's repeated field list type of AdImageInfo.
package unnamed;

public class ExtraList {
}
