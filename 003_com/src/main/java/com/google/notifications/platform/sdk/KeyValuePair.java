/*
 * Pairs key_ with a single value from a one-of: valueTypes_ holds the value object and
 * valueTypesCase_ holds its field number. KeyValuePair$ValueTypesCase maps those numbers, and
 * KeyValuePair$ClientValue names the client-filled value. dynamicMethod serves the runtime the
 * schema, instances, a builder, the default instance and a cached parser.
 */
package com.google.notifications.platform.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A key of a promotion action's extras with a string, number, boolean or client-filled value
 * (fields numbered as the promotion's own key-value pair, whose value cases the converters share).
 */
public final class KeyValuePair extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final KeyValuePair DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Boxed value of whichever case is set. Its type depends on valueTypesCase_, so read the case
     * first.
     */
    public Object valueTypes_;
    /**
     * 0 means no value is set; 2 to 5 name the field that is set, as listed in
     * KeyValuePair$ValueTypesCase.
     */
    public int valueTypesCase_ = 0;
    public String key_ = "";

    static {
        KeyValuePair defaultInstance = new KeyValuePair();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(KeyValuePair.class, defaultInstance);
    }

    private KeyValuePair() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The one-of pair comes first, then bitField0_ and key_. The runtime binds all of
                // them by these names, so any rename must be matched here.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\5\1\1\1\5\5\0\0\0\1\u1008\0\2\73\0\3\77\0\4\67\0\5\72\0", new Object[]{"valueTypes_", "valueTypesCase_", "bitField0_", "key_"});
            case 3:
                return new KeyValuePair();
            case 4:
                return new KeyValuePair$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazy parser creation: the volatile field is read once, then checked again under
                // the class lock before a parser is built and stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyValuePair.class) {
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
