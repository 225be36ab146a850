/*
 * Builder for the entity metadata message; its constructor starts from that message's shared
 * default instance, which the protobuf lite builder base uses as its prototype.
 */
package social.logs;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityMetadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityMetadata$Builder() {
        super(SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityMetadata.DEFAULT_INSTANCE);
    }
}
