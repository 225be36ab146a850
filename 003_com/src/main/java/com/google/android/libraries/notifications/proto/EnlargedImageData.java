/*
 * Protobuf lite message with one enum field, layout_, stored as its raw number, and its presence
 * bit in bitField0_. The static block creates and registers the single default instance before
 * builders or parsers ask for it. The lite runtime reaches everything else through dynamicMethod,
 * which hands out schema info, new instances, builders, the default instance and a parser made on
 * first use.
 */
package com.google.android.libraries.notifications.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The layout of the enlarged image of rich notifications, as the flag delivers it.
 */
public final class EnlargedImageData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EnlargedImageData DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Raw number, not the enum constant; EnlargedImageData$Layout.forNumber maps it, so 1 becomes
     * 2 and 7, being past MAX_NUMBER, becomes 0.
     */
    public int layout_;

    static {
        EnlargedImageData defaultInstance = new EnlargedImageData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EnlargedImageData.class, defaultInstance);
    }

    private EnlargedImageData() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Reports every instance as already initialized, so the runtime skips any field
                // check.
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\1\1\0\1\1\1\1\0\0\0\1\u1004\0", new Object[]{"bitField0_", "layout_"});
            case 3:
                return new EnlargedImageData();
            case 4:
                return new EnlargedImageData$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Double-checked locking: the volatile PARSER is read once without the lock, then
                // again under the class lock, so concurrent first calls build only one parser.
                if (parser == null) {
                    synchronized (EnlargedImageData.class) {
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
