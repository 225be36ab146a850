/*
 * Builder for the entity position message; the constructor hands the message's shared default
 * instance to the protobuf lite builder base as its starting prototype.
 */
package social.logs;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityPosition$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityPosition$Builder() {
        super(SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityPosition.DEFAULT_INSTANCE);
    }
}
