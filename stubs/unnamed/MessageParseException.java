// Stand-in for protobuf's InvalidProtocolBufferException.
package unnamed;

public class MessageParseException extends Exception {
    public MessageParseException(String message) {
        super(message);
    }
}
