/*
 * Builder for SmartAddressEntityMetadata; its only member is a constructor passing the message's
 * default instance to the inherited protobuf-lite builder.
 */
package social.logs;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SocialAffinityProto$SocialAffinityExtension$SmartAddressEntityMetadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SocialAffinityProto$SocialAffinityExtension$SmartAddressEntityMetadata$Builder() {
        super(SocialAffinityProto$SocialAffinityExtension$SmartAddressEntityMetadata.DEFAULT_INSTANCE);
    }
}
