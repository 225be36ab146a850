/*
 * A protobuf-lite message with one int field. dynamicMethod answers the runtime's requests by
 * MethodToInvoke ordinal: the message info built from the field names, new instances and builders,
 * the shared default instance and a parser made on first use. The static block registers the
 * default instance so the runtime can find it by class.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** A reference to a node of a synthetic tree: the node's id (field 1, with its has-bit 0, as TreeNodeRef sets it). */
public final class NodeRefProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NodeRefProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    public int nodeId;

    static {
        NodeRefProto defaultInstance = new NodeRefProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NodeRefProto.class, defaultInstance);
    }

    private NodeRefProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals follow the library's MethodToInvoke order; ordinal 0 asks whether the message
        // is initialized and gets 1, meaning yes.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\1\1\0\1\1\1\1\0\0\0\1\u1004\0", new Object[]{"bitField0", "nodeId"});
            case 3:
                return new NodeRefProto();
            case 4:
                return new NodeRefProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without the lock, then
                // read again inside it, so only one parser is ever stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NodeRefProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
