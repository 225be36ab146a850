/*
 * Builder for SocialAffinityEntity that declares only a constructor handing the message's default
 * instance to the inherited protobuf-lite builder.
 */
package social.logs;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity$Builder() {
        super(SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity.DEFAULT_INSTANCE);
    }
}
