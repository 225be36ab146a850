package unnamed;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link NodeRefProto}; TreeNodeRef sets the id on its instance. */
public final class NodeRefProtoBuilder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public NodeRefProtoBuilder() {
        super(NodeRefProto.DEFAULT_INSTANCE);
    }
}
