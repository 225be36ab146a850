package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A full-coverage story: its edition, title and leading publishers.
 */
public final class DotsShared$StoryInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$StoryInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String appId_;
    public String title_;
    public String entryPointLabel_;
    public Internal$ProtobufList topPublishers_;
    public String storyContainer_;
    public String webPageAttachmentId_;
    public String contextPrompt_;
    public String contextEmptyStoryMessage_;
    public DotsShared$ApplicationSummary storyEditionAppSummary_;

    static {
        DotsShared$StoryInfo message = new DotsShared$StoryInfo();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$StoryInfo.class, message);
    }

    private DotsShared$StoryInfo() {
        this.appId_ = "";
        this.title_ = "";
        this.entryPointLabel_ = "";
        this.topPublishers_ = emptyProtobufList();
        this.storyContainer_ = "";
        this.webPageAttachmentId_ = "";
        this.contextPrompt_ = "";
        this.contextEmptyStoryMessage_ = "";
    }

    /** The lite message's getter of app_id (field 1). */
    public String getAppId() {
        return this.appId_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "appId_", "title_", "entryPointLabel_", "topPublishers_", "storyContainer_", "webPageAttachmentId_", "contextPrompt_", "contextEmptyStoryMessage_", "storyEditionAppSummary_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0009\u0000\u0001\u0001\u0009\u0009\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u001a\u0005\u1008\u0003\u0006\u1008\u0004\u0007\u1008\u0005\u0008\u1008\u0006\u0009\u1009\u0007", objects);
            case 3:
                return new DotsShared$StoryInfo();
            case 4:
                return new DotsShared$StoryInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$StoryInfo.class) {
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
