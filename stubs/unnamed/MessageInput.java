// Stand-in for protobuf's CodedInputStream.
package unnamed;

public class MessageInput {
}
