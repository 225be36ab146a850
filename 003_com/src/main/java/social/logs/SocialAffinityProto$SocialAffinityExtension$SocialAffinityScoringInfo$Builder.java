/*
 * Builder for the scoring-info message; its constructor starts from the message's shared default
 * instance, which the protobuf lite builder base uses as its prototype.
 */
package social.logs;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SocialAffinityProto$SocialAffinityExtension$SocialAffinityScoringInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SocialAffinityProto$SocialAffinityExtension$SocialAffinityScoringInfo$Builder() {
        super(SocialAffinityProto$SocialAffinityExtension$SocialAffinityScoringInfo.DEFAULT_INSTANCE);
    }
}
