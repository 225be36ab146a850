/*
 * Builder for PhoneRegionHints that adds no members beyond a constructor passing the message's
 * default instance to the base builder.
 */
package social.logs;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SocialAffinityProto$SocialAffinityExtension$PhoneRegionHints$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SocialAffinityProto$SocialAffinityExtension$PhoneRegionHints$Builder() {
        super(SocialAffinityProto$SocialAffinityExtension$PhoneRegionHints.DEFAULT_INSTANCE);
    }
}
