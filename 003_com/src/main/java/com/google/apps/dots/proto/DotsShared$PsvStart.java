package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * How a publisher's sign-in check starts: texts, page and address patterns.
 */
public final class DotsShared$PsvStart extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$PsvStart DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String editionName_;
    public String publisherHelpUrl_;
    public boolean showPublisherSiteMessage_;
    public boolean showReadingHistoryMessage_;
    public String targetUrlRegexp_;
    public String cancelUrlRegexp_;
    public String unauthorizedUrlRegexp_;
    public String startUrl_;

    static {
        DotsShared$PsvStart message = new DotsShared$PsvStart();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$PsvStart.class, message);
    }

    public static DotsShared$PsvStart parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public String getEditionName() {
        return editionName_;
    }

    public String getPublisherHelpUrl() {
        return publisherHelpUrl_;
    }

    public boolean getShowPublisherSiteMessage() {
        return showPublisherSiteMessage_;
    }

    public boolean getShowReadingHistoryMessage() {
        return showReadingHistoryMessage_;
    }

    private DotsShared$PsvStart() {
        this.editionName_ = "";
        this.publisherHelpUrl_ = "";
        this.targetUrlRegexp_ = "";
        this.cancelUrlRegexp_ = "";
        this.unauthorizedUrlRegexp_ = "";
        this.startUrl_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "editionName_", "publisherHelpUrl_", "showPublisherSiteMessage_", "showReadingHistoryMessage_", "targetUrlRegexp_", "cancelUrlRegexp_", "unauthorizedUrlRegexp_", "startUrl_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0008\u0000\u0001\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1008\u0006\u0008\u1008\u0007", objects);
            case 3:
                return new DotsShared$PsvStart();
            case 4:
                return new DotsShared$PsvStart$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$PsvStart.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
