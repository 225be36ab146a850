/*
 * Builder for the entity profile message; its constructor gives the protobuf lite builder base the
 * profile message's shared default instance as the prototype it starts from.
 */
package social.logs;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProfile$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProfile$Builder() {
        super(SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProfile.DEFAULT_INSTANCE);
    }
}
