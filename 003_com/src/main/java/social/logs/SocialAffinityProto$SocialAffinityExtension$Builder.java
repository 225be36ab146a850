/*
 * Builder for the extension message itself, defining only a constructor that seeds the inherited
 * builder with that message's default instance.
 */
package social.logs;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SocialAffinityProto$SocialAffinityExtension$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SocialAffinityProto$SocialAffinityExtension$Builder() {
        super(SocialAffinityProto$SocialAffinityExtension.DEFAULT_INSTANCE);
    }
}
