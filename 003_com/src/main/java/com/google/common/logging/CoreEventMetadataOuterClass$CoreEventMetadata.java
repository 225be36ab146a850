/*
 * Holds a CoreEventMetadata message in protobuf-lite form: a single root event id field beside its
 * bit field. The GeneratedMessageLite base reaches all generated behavior through dynamicMethod,
 * which picks a result by the ordinal of the method enum. The static block creates the shared
 * default instance and registers it when the class initializes, and the builder starts from that
 * instance.
 */
package com.google.common.logging;

import com.google.common.logging.proto2api.Eventid$ClientEventIdMessage;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Event metadata: the id of the event that impressed the tree's root.
 */
public final class CoreEventMetadataOuterClass$CoreEventMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CoreEventMetadataOuterClass$CoreEventMetadata DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Null until set, as in the default instance.
     */
    public Eventid$ClientEventIdMessage rootEventId_;

    static {
        CoreEventMetadataOuterClass$CoreEventMetadata defaultInstance = new CoreEventMetadataOuterClass$CoreEventMetadata();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CoreEventMetadataOuterClass$CoreEventMetadata.class, defaultInstance);
    }

    private CoreEventMetadataOuterClass$CoreEventMetadata() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 3 returns a new empty message, 4 a builder, 5 the shared default and 6 the
        // parser.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // bitField0_ comes first and rootEventId_ second in the order of the info string,
                // so both must change in step.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\1\0\1\1\1\1\0\0\0\1\u1009\0", new Object[]{"bitField0_", "rootEventId_"});
            case 3:
                return new CoreEventMetadataOuterClass$CoreEventMetadata();
            case 4:
                return new CoreEventMetadataOuterClass$CoreEventMetadata$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is read once, then rechecked under the class lock, so one parser is built
                // and shared even when first calls race.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CoreEventMetadataOuterClass$CoreEventMetadata.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinals not handled, such as 1, raise NullPointerException.
                throw null;
        }
    }
}
