/*
 * Lite protobuf message with a long latencyUsec_ and an enum type_ checked by LatencyTypeVerifier,
 * plus bitField0_ for presence. The runtime reaches everything through dynamicMethod, which
 * supplies the schema, fresh instances, a builder, the shared default and a lazily created parser.
 */
package social.graph.autocomplete;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AutocompleteExtensionOuterClass$AutocompleteExtension$Latency extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AutocompleteExtensionOuterClass$AutocompleteExtension$Latency DEFAULT_INSTANCE = new AutocompleteExtensionOuterClass$AutocompleteExtension$Latency();
    private static volatile Parser PARSER;
    public int bitField0_;
    public long latencyUsec_;
    public int type_;

    static {
        // Registering lets the runtime find DEFAULT_INSTANCE from the class alone, for example
        // when this message is nested inside another message being parsed.
        GeneratedMessageLite.registerDefaultInstance(AutocompleteExtensionOuterClass$AutocompleteExtension$Latency.class, DEFAULT_INSTANCE);
    }

    private AutocompleteExtensionOuterClass$AutocompleteExtension$Latency() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // Switches on the ordinal of MethodToInvoke: 3 and 4 create a new message and a new
        // builder, 5 returns the shared default, and 1 or any unlisted ordinal ends in throw null,
        // which raises a NullPointerException.
        switch(method.ordinal()) {
            case 0:
                return (byte)1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "latencyUsec_", "type_", LoggingEnums$LatencyTypeEnum$LatencyType$LatencyTypeVerifier.INSTANCE,};
                return newMessageInfo(DEFAULT_INSTANCE, "\001\002\000\001\002\003\002\000\000\000\002\002\001\003\014\000", objects);
            case 3:
                return new AutocompleteExtensionOuterClass$AutocompleteExtension$Latency();
            case 4:
                return new AutocompleteExtensionOuterClass$AutocompleteExtension$Latency$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Copied into a local so that the volatile field is read only once on the fast
                // path.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(AutocompleteExtensionOuterClass$AutocompleteExtension$Latency.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }
    }

}
