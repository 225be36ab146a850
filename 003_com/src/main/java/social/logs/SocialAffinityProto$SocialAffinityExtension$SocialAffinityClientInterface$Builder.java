package social.logs;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface$Builder() {
        super(SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface.DEFAULT_INSTANCE);
    }
}
