/*
 * Lite protobuf message for an error, with two enum fields, type_ and causeType_, each checked by
 * its own verifier, and bitField0_ marking which are present. dynamicMethod answers the runtime's
 * requests for the schema, instances, a builder, the default and the parser.
 */
package social.graph.autocomplete;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AutocompleteExtensionOuterClass$AutocompleteExtension$Error extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AutocompleteExtensionOuterClass$AutocompleteExtension$Error DEFAULT_INSTANCE = new AutocompleteExtensionOuterClass$AutocompleteExtension$Error();
    private static volatile Parser PARSER;
    public int bitField0_;
    // Set by the populous loggers; not part of this message's wire schema here (kept in memory).
    public int statusCode_;
    /**
     * platformErrorInfo_ and its case number platformErrorInfoCase_ do not appear in the objects
     * array of case 2, so the schema built there does not include them.
     */
    public Object platformErrorInfo_;
    public int platformErrorInfoCase_;
    public int type_;
    public int causeType_;

    static {
        GeneratedMessageLite.registerDefaultInstance(AutocompleteExtensionOuterClass$AutocompleteExtension$Error.class, DEFAULT_INSTANCE);
    }

    private AutocompleteExtensionOuterClass$AutocompleteExtension$Error() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                // Ordinal 0 asks whether the message is initialized; the constant 1 answers yes
                // for every instance.
                return (byte)1;
            case 1:
            default:
                throw null;
            case 2:
                // Names appear in the order the schema string expects, each enum field followed by
                // its verifier, so reordering this array would break the mapping.
                Object[] objects = new Object[]{"bitField0_", "type_", LoggingEnums$ErrorTypeEnum$ErrorType$ErrorTypeVerifier.INSTANCE, "causeType_", LoggingEnums$ErrorCauseTypeEnum$ErrorCauseType$ErrorCauseTypeVerifier.INSTANCE,};
                return newMessageInfo(DEFAULT_INSTANCE, "\001\002\000\001\003\004\002\000\000\000\003\014\003\004\014\004", objects);
            case 3:
                return new AutocompleteExtensionOuterClass$AutocompleteExtension$Error();
            case 4:
                return new AutocompleteExtensionOuterClass$AutocompleteExtension$Error$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile, so a parser stored inside the lock is seen fully built by
                // threads that read it without locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(AutocompleteExtensionOuterClass$AutocompleteExtension$Error.class) {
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
