/*
 * Builder for AutocompleteMetadata; it defines nothing but the constructor, which seeds the
 * inherited protobuf-lite builder with the message's default instance.
 */
package social.logs;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SocialAffinityProto$SocialAffinityExtension$AutocompleteMetadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SocialAffinityProto$SocialAffinityExtension$AutocompleteMetadata$Builder() {
        super(SocialAffinityProto$SocialAffinityExtension$AutocompleteMetadata.DEFAULT_INSTANCE);
    }
}
