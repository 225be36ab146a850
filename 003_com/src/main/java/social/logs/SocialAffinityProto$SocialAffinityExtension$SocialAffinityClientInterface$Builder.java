/*
 * Builder for the client-interface message that adds one operation to the inherited protobuf-lite
 * builder: appending experiment flag names to the message under construction.
 */
package social.logs;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface$Builder() {
        super(SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface.DEFAULT_INSTANCE);
    }

    /** Appends the enabled experiment names (repeated field 6). */
    public void addAllEnabledExperimentsFlags$ar$ds(Iterable<String> flags) {
        // This runs first so the writes land on the builder's own copy rather than on a shared
        // instance.
        copyOnWrite();
        SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface message = (SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface) instance;
        SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface.access$20400$ar$ds(message);
        for (String flag : flags) {
            // The loop appends in iteration order and keeps duplicates, so a stored [a] plus input
            // [b, a] gives [a, b, a].
            message.enabledExperimentsFlags_.add(flag);
        }
    }
}
