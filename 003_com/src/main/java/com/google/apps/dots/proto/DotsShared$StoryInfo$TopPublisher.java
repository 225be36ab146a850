/*
 * Holds one leading publisher as a lite protobuf message: a name string and an optional icon
 * message, whose presence bits live in bitField0_. A static block creates the single default
 * instance and registers it with GeneratedMessageLite. dynamicMethod picks its answer by the
 * ordinal of the requested operation and returns that instance, fresh instances, builders, a field
 * table or a parser.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One of a full-coverage story's leading publishers: its name (1) and icon (2), the two fields the
 * full-coverage entry point reads.
 */
public final class DotsShared$StoryInfo$TopPublisher extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$StoryInfo$TopPublisher DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String name_ = "";
    /**
     * Null until an icon is set or parsed, unlike name_, which starts as an empty string.
     */
    public DotsShared$Item$Value$Image publisherIcon_;

    static {
        DotsShared$StoryInfo$TopPublisher message = new DotsShared$StoryInfo$TopPublisher();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$StoryInfo$TopPublisher.class, message);
    }

    private DotsShared$StoryInfo$TopPublisher() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The runtime finds these fields by name, so each string must match a declared
                // field exactly.
                Object[] objects = {"bitField0_", "name_", "publisherIcon_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\004\002\000\001\001\002\002\000\000\000\001\u1008\000\002\u1009\001", objects);
            case 3:
                return new DotsShared$StoryInfo$TopPublisher();
            case 4:
                return new DotsShared$StoryInfo$TopPublisher$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Checked twice, before and inside the lock, so concurrent callers build at most
                // one parser and later calls skip the lock.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$StoryInfo$TopPublisher.class) {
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
