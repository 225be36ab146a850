package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$EditionCarouselElement extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$EditionCarouselElement DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private int bitField0_;
    private DotsShared$OfferSummary offerSummary_;
    private DotsShared$ApplicationSummary applicationSummary_;
    private byte memoizedIsInitialized = 2;

    static {
        DotsShared$EditionCarouselElement dotsShared$EditionCarouselElement = new DotsShared$EditionCarouselElement();
        DEFAULT_INSTANCE = dotsShared$EditionCarouselElement;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$EditionCarouselElement.class, dotsShared$EditionCarouselElement);
    }

    private DotsShared$EditionCarouselElement() {
    }

    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objectsToBePruned = {"bitField0_", "applicationSummary_", "offerSummary_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001", objectsToBePruned);
            case 3:
                return new DotsShared$EditionCarouselElement();
            case 4:
                return new DotsShared$EditionCarouselElement$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser defaultInstanceBasedParser = PARSER;
                if (defaultInstanceBasedParser == null) {
                    synchronized (DotsShared$EditionCarouselElement.class) {
                        defaultInstanceBasedParser = PARSER;
                        if (defaultInstanceBasedParser == null) {
                            defaultInstanceBasedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return defaultInstanceBasedParser;
            default:
                throw null;
        }
    }
}
