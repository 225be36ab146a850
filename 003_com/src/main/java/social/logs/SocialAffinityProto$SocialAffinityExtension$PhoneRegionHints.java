/*
 * Empty protobuf-lite message: its message info is built from a field-name array with no entries.
 * Class initialization creates one default instance, publishes it in DEFAULT_INSTANCE and
 * registers it. dynamicMethod is the single entry point through which the runtime obtains that
 * default, a new empty instance, a builder, the schema or the parser. Instances can only come from
 * the static block or the fresh-instance case, because the constructor is private.
 */
package social.logs;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SocialAffinityProto$SocialAffinityExtension$PhoneRegionHints extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SocialAffinityProto$SocialAffinityExtension$PhoneRegionHints DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;

    static {
        SocialAffinityProto$SocialAffinityExtension$PhoneRegionHints defaultInstance = new SocialAffinityProto$SocialAffinityExtension$PhoneRegionHints();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering during class initialization means the runtime can find the default as soon
        // as the class is loaded, before any builder or parser asks.
        GeneratedMessageLite.registerDefaultInstance(SocialAffinityProto$SocialAffinityExtension$PhoneRegionHints.class, defaultInstance);
    }

    private SocialAffinityProto$SocialAffinityExtension$PhoneRegionHints() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\1\0", new Object[]{});
            case 3:
                return new SocialAffinityProto$SocialAffinityExtension$PhoneRegionHints();
            case 4:
                return new SocialAffinityProto$SocialAffinityExtension$PhoneRegionHints$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created at most once. A non-null volatile read returns without
                // locking, and the re-check under the class lock stops a second thread that also
                // saw null from replacing the first thread's parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SocialAffinityProto$SocialAffinityExtension$PhoneRegionHints.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Covers ordinal 1 and every unlisted ordinal, which end in a NullPointerException
                // because null is thrown.
                throw null;
        }
    }
}
