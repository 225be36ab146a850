/*
 * Protobuf-lite message whose only content is a oneof holding a ClearcutEvent. event_ holds the
 * set member and eventCase_ its field number. The runtime reads and writes both through the schema
 * that dynamicMethod returns, and gets new instances, builders, the default and the parser from
 * the same method.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * An event counted by targeting.
 */
public final class Promotion$ClientTargetingEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Promotion$ClientTargetingEvent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public Object event_;
    /**
     * 0 means no member of the oneof is set, which is the state of every new instance and of the
     * default.
     */
    public int eventCase_ = 0;

    static {
        Promotion$ClientTargetingEvent defaultInstance = new Promotion$ClientTargetingEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Promotion$ClientTargetingEvent.class, defaultInstance);
    }

    private Promotion$ClientTargetingEvent() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The array names the oneof value and case fields, followed by the member class.
                // The runtime reads it together with the encoded string.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\1\1\0\1\1\1\0\0\0\1\74\0", new Object[]{"event_", "eventCase_", Promotion$ClearcutEvent.class});
            case 3:
                return new Promotion$ClientTargetingEvent();
            case 4:
                return new Promotion$ClientTargetingEvent$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation. The volatile field is read once into a local, then
                // checked again under the class lock, so threads that race here all end up sharing
                // one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$ClientTargetingEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
