/*
 * Describes how a native collection ad shows: an int creative type, a banner flag and a banner
 * colour string. The protobuf lite runtime reaches it only through dynamicMethod, which answers
 * each request kind by ordinal with the field layout, a new instance, a builder, the default
 * instance or the lazily made shared parser. The default instance is registered when the class
 * loads.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * How a native ad of a collection shows: its creative type (a NativeDfpAdCreative number) and the
 * sponsored banner. No copy in the tree numbers its fields: 1-3 here, in the order the filter reads
 * them, has-bits 0x1-0x4.
 */
public final class DotsShared$AdConfig$DisplayParameters$NativeCollectionAd extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$AdConfig$DisplayParameters$NativeCollectionAd DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Plain int, 0 by default; the value stored is not checked against any enum.
     */
    public int creativeType_;
    /**
     * false until set, and its presence bit tells an explicit false apart from unset.
     */
    public boolean showSponsoredBanner_;
    /**
     * Starts empty rather than null, so readers get "" when no colour came with the message.
     */
    public String sponsoredBannerColorHexCode_ = "";


    static {
        DotsShared$AdConfig$DisplayParameters$NativeCollectionAd message = new DotsShared$AdConfig$DisplayParameters$NativeCollectionAd();
        DEFAULT_INSTANCE = message;
        // Must follow the DEFAULT_INSTANCE assignment, since the runtime looks the instance up by
        // class from here on.
        GeneratedMessageLite.registerDefaultInstance(DotsShared$AdConfig$DisplayParameters$NativeCollectionAd.class, message);
    }

    private DotsShared$AdConfig$DisplayParameters$NativeCollectionAd() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // The case numbers follow the order of the runtime's request-kind enum, so they must not
        // be renumbered.
        switch (method.ordinal()) {
            case 0:
                // Always reports the message as initialized.
                return (byte) 1;
            case 2:
                Object[] objects = { "bitField0_", "creativeType_", "showSponsoredBanner_", "sponsoredBannerColorHexCode_"};
                // The order of names in objects must match the order the info string lists its
                // fields in.
                return newMessageInfo(DEFAULT_INSTANCE, "\004\003\000\001\001\003\003\000\000\000\001\u1004\000\002\u1007\001\003\u1008\002", objects);
            case 3:
                return new DotsShared$AdConfig$DisplayParameters$NativeCollectionAd();
            case 4:
                return new DotsShared$AdConfig$DisplayParameters$NativeCollectionAd$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read avoids the lock once a parser exists; the check is repeated
                // under the lock so that only one parser is ever stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$AdConfig$DisplayParameters$NativeCollectionAd.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Request kinds with no case, including the memoized-initialized store, get null.
                return null;
        }
    }
}
