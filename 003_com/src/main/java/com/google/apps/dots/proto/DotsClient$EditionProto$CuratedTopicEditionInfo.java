package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Edition information of a curated topic.
 */
public final class DotsClient$EditionProto$CuratedTopicEditionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsClient$EditionProto$CuratedTopicEditionInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String appFamilyId_;
    public String appId_;
    public String description_;
    public String leadCurationClientEntityId_;
    public String sourceNotificationId_;
    public boolean isStory360Hint_;
    public boolean isAllowSubscribe_;
    public boolean isShowLoadingLayout_;

    static {
        DotsClient$EditionProto$CuratedTopicEditionInfo message = new DotsClient$EditionProto$CuratedTopicEditionInfo();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsClient$EditionProto$CuratedTopicEditionInfo.class, message);
    }

    private DotsClient$EditionProto$CuratedTopicEditionInfo() {
        this.appFamilyId_ = "";
        this.appId_ = "";
        this.description_ = "";
        this.leadCurationClientEntityId_ = "";
        this.sourceNotificationId_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "appFamilyId_", "appId_", "description_", "leadCurationClientEntityId_", "sourceNotificationId_", "isStory360Hint_", "isAllowSubscribe_", "isShowLoadingLayout_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0008\u0000\u0001\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1007\u0005\u0007\u1007\u0006\u0008\u1007\u0007", objects);
            case 3:
                return new DotsClient$EditionProto$CuratedTopicEditionInfo();
            case 4:
                return new DotsClient$EditionProto$CuratedTopicEditionInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsClient$EditionProto$CuratedTopicEditionInfo.class) {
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
