/*
 * Holds one full-coverage story as a lite protobuf message: strings for its app id, title, labels
 * and prompts, a list of TopPublisher messages, an optional ApplicationSummary and a time text. A
 * bit in bitField0_ tracks the presence of each single field, and hasTimeText reads one of these
 * bits. A static block creates and registers the shared default instance that StoryInfo$Builder
 * starts from. dynamicMethod serves the runtime's requests for that instance, new instances,
 * builders, the field table and a lazily built parser.
 */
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
    // Field 4: the leading publishers as messages (name and icon), as the full-coverage entry point reads them.
    public Internal$ProtobufList<DotsShared$StoryInfo$TopPublisher> topPublishers_;
    public String storyContainer_;
    public String webPageAttachmentId_;
    public String contextPrompt_;
    public String contextEmptyStoryMessage_;
    /**
     * The only single message field; it stays null until set, so reading through it unset fails.
     */
    public DotsShared$ApplicationSummary storyEditionAppSummary_;
    // The story's time text, as the revamp card creator tests it; no copy in the tree numbers it: 10,
    // the lowest free number, has-bit 0x100 (the lowest free).
    public String timeText_ = "";

    static {
        DotsShared$StoryInfo message = new DotsShared$StoryInfo();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$StoryInfo.class, message);
    }

    /**
     * Every string field starts empty rather than null and the list starts empty; timeText_ gets
     * its empty value from its own initializer instead.
     */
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
        // Returns the stored value directly, so an app id never set reads as the empty string from
        // the constructor.
        return this.appId_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // TopPublisher.class follows topPublishers_ so the runtime knows which element
                // type to build when parsing the list.
                Object[] objects = {"bitField0_", "appId_", "title_", "entryPointLabel_", "topPublishers_", DotsShared$StoryInfo$TopPublisher.class, "storyContainer_", "webPageAttachmentId_", "contextPrompt_", "contextEmptyStoryMessage_", "storyEditionAppSummary_", "timeText_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\004\012\000\001\001\012\012\000\001\000\001\u1008\000\002\u1008\001\003\u1008\002\004\033\005\u1008\003\006\u1008\004\007\u1008\005\010\u1008\006\011\u1009\007\012\u1008\010", objects);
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

    /**
     * Looks only at bitField0_, never at timeText_, so it can be false while timeText_ holds its
     * empty default.
     */
    public boolean hasTimeText() {
        return (this.bitField0_ & 0x100) != 0;
    }
}
