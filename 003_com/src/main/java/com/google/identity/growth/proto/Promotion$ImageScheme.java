/*
 * Holds one image source as a oneof: source_ carries the value and sourceCase_ carries the field
 * number of the member that is set. dynamicMethod gives the protobuf lite runtime the schema, new
 * instances, builder and parser.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The image of one styling scheme.
 */
public final class Promotion$ImageScheme extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Promotion$ImageScheme DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public Object source_;
    /**
     * 0 means no source is set; source_ is null in that state until a member is assigned.
     */
    public int sourceCase_ = 0;

    static {
        Promotion$ImageScheme defaultInstance = new Promotion$ImageScheme();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Promotion$ImageScheme.class, defaultInstance);
    }

    private Promotion$ImageScheme() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // Only source_ and sourceCase_ are named here, so bitField0_ is not in the array
                // the runtime binds. Keep these names equal to the declared fields, which the
                // runtime finds by name.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\1\1\0\1\1\1\0\0\0\1\73\0", new Object[]{"source_", "sourceCase_"});
            case 3:
                return new Promotion$ImageScheme();
            case 4:
                return new Promotion$ImageScheme$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once into a local, then checks it again under the class
                // lock, so callers that arrive together the first time share one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$ImageScheme.class) {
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
