/*
 * Builder for ShowMetadata, declaring only the constructor that seeds the inherited protobuf-lite
 * builder with the message's default instance.
 */
package social.logs;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SocialAffinityProto$SocialAffinityExtension$ShowMetadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SocialAffinityProto$SocialAffinityExtension$ShowMetadata$Builder() {
        super(SocialAffinityProto$SocialAffinityExtension$ShowMetadata.DEFAULT_INSTANCE);
    }
}
