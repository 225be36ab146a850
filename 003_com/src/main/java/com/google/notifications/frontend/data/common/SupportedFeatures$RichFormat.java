/*
 * Holds one boolean flag about enlarged images, with bitField0_ passed to the runtime ahead of it,
 * and answers every request from the protobuf lite runtime through dynamicMethod. The runtime asks
 * for the field layout, new instances, builders, the default instance and the parser by the
 * ordinal of the requested operation. The static block registers DEFAULT_INSTANCE, and it must run
 * before any of these requests.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** The rich notification formats a client supports (field numbered here; no file gives the schema). */
public final class SupportedFeatures$RichFormat extends GeneratedMessageLite<SupportedFeatures$RichFormat, SupportedFeatures$RichFormat$Builder> implements MessageLiteOrBuilder {
    public static final SupportedFeatures$RichFormat DEFAULT_INSTANCE;
    /**
     * Built lazily on the first request and then shared. It is volatile so a thread that sees it
     * non-null also sees a fully built parser.
     */
    private static volatile Parser PARSER;
    public int bitField0_;
    public boolean enlargedImageSupported_;
    static {
        SupportedFeatures$RichFormat defaultInstance = new SupportedFeatures$RichFormat();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SupportedFeatures$RichFormat.class, defaultInstance);
    }

    private SupportedFeatures$RichFormat() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Ordinal 0 asks whether an instance is initialized, and 1 means yes for every
                // instance.
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\001\001\000\001\001\001\001\000\000\000\001\007\000", new Object[]{"bitField0_", "enlargedImageSupported_"});
            case 3:
                return new SupportedFeatures$RichFormat();
            case 4:
                return new SupportedFeatures$RichFormat$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // The value is read again under the class lock, so two racing threads build
                    // only one parser.
                    synchronized (SupportedFeatures$RichFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // throw null raises a NullPointerException for ordinal 1 and for any other
                // operation not handled above.
                throw null;
        }
    }
}
