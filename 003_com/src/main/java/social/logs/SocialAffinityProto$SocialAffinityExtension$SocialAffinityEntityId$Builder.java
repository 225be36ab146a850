/*
 * Builder for the entity-id message; its only constructor gives the protobuf lite builder base the
 * message's shared default instance as its starting prototype.
 */
package social.logs;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId$Builder() {
        super(SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId.DEFAULT_INSTANCE);
    }
}
