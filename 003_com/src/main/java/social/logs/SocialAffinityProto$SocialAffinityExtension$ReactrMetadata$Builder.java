/*
 * Builder for ReactrMetadata; the constructor hands the default instance to the inherited
 * protobuf-lite builder, and nothing else is declared.
 */
package social.logs;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SocialAffinityProto$SocialAffinityExtension$ReactrMetadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SocialAffinityProto$SocialAffinityExtension$ReactrMetadata$Builder() {
        super(SocialAffinityProto$SocialAffinityExtension$ReactrMetadata.DEFAULT_INSTANCE);
    }
}
