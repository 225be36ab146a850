/*
 * Holds the two nested display settings of a collection ad, a native-ad message and a
 * sponsored-article message, each with a presence bit in bitField0_. The protobuf lite runtime
 * reaches it through dynamicMethod, which returns the layout, new instances, the builder, the
 * default instance or the shared parser. No getters are declared, so the nested messages are read
 * from the public fields directly.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * How a collection ad shows: the native ad's parameters (has-bit 0x1) or the sponsored article's
 * (has-bit 0x8), the bits NativeAdCardFilter tests before reading each. No copy in the tree numbers
 * the fields: 1 and 2 here.
 */
public final class DotsShared$AdConfig$DisplayParameters extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$AdConfig$DisplayParameters DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * No initializer sets it, so it is null in the default instance and in any message where the
     * field was not parsed.
     */
    public DotsShared$AdConfig$DisplayParameters$NativeCollectionAd nativeCollectionAdParams_;
    /**
     * Also null until set or parsed; its presence bit, not the reference alone, records whether it
     * arrived.
     */
    public DotsShared$AdConfig$DisplayParameters$CollectionSponsoredArticle collectionSponsoredArticleParams_;


    static {
        DotsShared$AdConfig$DisplayParameters message = new DotsShared$AdConfig$DisplayParameters();
        DEFAULT_INSTANCE = message;
        // The runtime looks this instance up by class, so registration must follow the assignment
        // above.
        GeneratedMessageLite.registerDefaultInstance(DotsShared$AdConfig$DisplayParameters.class, message);
    }

    private DotsShared$AdConfig$DisplayParameters() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // Each case stands for one request kind by that enum's ordinal, so reordering the cases'
        // numbers would answer the wrong request.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = { "bitField0_", "nativeCollectionAdParams_", "collectionSponsoredArticleParams_"};
                // The names in objects are matched to the info string in order, so they must stay
                // in this sequence.
                return newMessageInfo(DEFAULT_INSTANCE, "\004\002\000\001\001\002\002\000\000\000\001\u1009\000\002\u1009\003", objects);
            case 3:
                return new DotsShared$AdConfig$DisplayParameters();
            case 4:
                // Its constructor starts from this class's DEFAULT_INSTANCE, so the builder begins
                // empty.
                return new DotsShared$AdConfig$DisplayParameters$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates one parser shared by all threads; the re-read inside the lock
                // stops two racing threads from each storing one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$AdConfig$DisplayParameters.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Unhandled request kinds return null rather than throwing.
                return null;
        }
    }
}
