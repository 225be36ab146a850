/*
 * Builder for the ApdlMetadata message; it adds no methods of its own and leaves all building to
 * the inherited protobuf-lite builder, started from the shared default instance.
 */
package social.logs;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SocialAffinityProto$SocialAffinityExtension$ApdlMetadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SocialAffinityProto$SocialAffinityExtension$ApdlMetadata$Builder() {
        super(SocialAffinityProto$SocialAffinityExtension$ApdlMetadata.DEFAULT_INSTANCE);
    }
}
