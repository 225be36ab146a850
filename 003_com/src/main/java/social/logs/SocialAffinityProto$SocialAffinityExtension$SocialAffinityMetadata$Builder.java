/*
 * Builder for the affinity metadata message; the constructor gives the protobuf lite builder base
 * that message's shared default instance as its prototype.
 */
package social.logs;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SocialAffinityProto$SocialAffinityExtension$SocialAffinityMetadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SocialAffinityProto$SocialAffinityExtension$SocialAffinityMetadata$Builder() {
        super(SocialAffinityProto$SocialAffinityExtension$SocialAffinityMetadata.DEFAULT_INSTANCE);
    }
}
