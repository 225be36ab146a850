/*
 * Builder for QueryErrorMetadata; its only member is a constructor that seeds the inherited
 * protobuf-lite builder with the message's default instance.
 */
package social.logs;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SocialAffinityProto$SocialAffinityExtension$QueryErrorMetadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SocialAffinityProto$SocialAffinityExtension$QueryErrorMetadata$Builder() {
        super(SocialAffinityProto$SocialAffinityExtension$QueryErrorMetadata.DEFAULT_INSTANCE);
    }
}
