/*
 * Builder for AutocompleteSessions, consisting only of a constructor that passes the message's
 * default instance to the inherited protobuf-lite builder.
 */
package social.logs;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions$Builder() {
        super(SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions.DEFAULT_INSTANCE);
    }
}
