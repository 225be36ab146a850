/*
 * Lite protobuf message holding a long value_ and an enum type_, with bitField0_ recording which
 * of them are present. The protobuf runtime drives it through dynamicMethod, which supplies the
 * schema, new instances, a builder, the shared default and a lazily made parser. CountTypeVerifier
 * checks each type_ number.
 */
package social.graph.autocomplete;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AutocompleteExtensionOuterClass$AutocompleteExtension$Count extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * The shared empty message is created before the static block below registers it, because
     * static initializers run in textual order.
     */
    public static final AutocompleteExtensionOuterClass$AutocompleteExtension$Count DEFAULT_INSTANCE = new AutocompleteExtensionOuterClass$AutocompleteExtension$Count();
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Starts at 1, so a Count that is parsed without this field, or built from a new instance,
     * reads value_ as 1 rather than 0.
     */
    public long value_ = 1;
    public int type_;

    static {
        GeneratedMessageLite.registerDefaultInstance(AutocompleteExtensionOuterClass$AutocompleteExtension$Count.class, DEFAULT_INSTANCE);
    }

    private AutocompleteExtensionOuterClass$AutocompleteExtension$Count() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return (byte)1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "value_", "type_", LoggingEnums$CountTypeEnum$CountType$CountTypeVerifier.INSTANCE,};
                return newMessageInfo(DEFAULT_INSTANCE, "\001\002\000\001\002\004\002\000\000\000\002\002\002\004\014\001", objects);
            case 3:
                return new AutocompleteExtensionOuterClass$AutocompleteExtension$Count();
            case 4:
                return new AutocompleteExtensionOuterClass$AutocompleteExtension$Count$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unlocked read is cheap once PARSER is set, and the
                // second read under the class lock stops two threads from each creating a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(AutocompleteExtensionOuterClass$AutocompleteExtension$Count.class) {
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
