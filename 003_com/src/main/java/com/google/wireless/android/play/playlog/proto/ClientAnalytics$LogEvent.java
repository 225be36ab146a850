/*
 * A log event as a protobuf lite message with public fields. dynamicMethod gives the runtime a
 * message info covering bitField0_, eventTimeMs_, tag_, sourceExtension_, eventCode_ and
 * clientVe_, along with new instances, builders, the default instance and a parser created once.
 * Fields left out of that name list are carried on the object but not through the runtime's
 * parsing or serializing.
 */
package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One client log event as the logging service receives it.
 */
public final class ClientAnalytics$LogEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientAnalytics$LogEvent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public long eventTimeMs_;
    // Read and shifted by the SDK's delayed logging; the shrunk schema does not carry them.
    public long eventUptimeMs_;
    /**
     * Not among the names given to newMessageInfo either, so a parsed event leaves it at 0.
     */
    public long timezoneOffsetSeconds_;
    /**
     * Empty defaults instead of null, so a new or default event can be read without null checks.
     */
    public String tag_ = "";
    public ByteString sourceExtension_ = ByteString.EMPTY;
    public int eventCode_;
    public ByteString clientVe_ = ByteString.EMPTY;

    static {
        ClientAnalytics$LogEvent defaultInstance = new ClientAnalytics$LogEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ClientAnalytics$LogEvent.class, defaultInstance);
    }

    private ClientAnalytics$LogEvent() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The order of this name list must match the info string; changing a field's name
                // or position here without changing the other breaks the encoding of every
                // LogEvent.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\5\0\1\1\5\5\0\0\0\1\u1002\0\2\u1008\1\6\u100a\13\13\u1004\12\41\u100a\23", new Object[]{"bitField0_", "eventTimeMs_", "tag_", "sourceExtension_", "eventCode_", "clientVe_"});
            case 3:
                return new ClientAnalytics$LogEvent();
            case 4:
                return new ClientAnalytics$LogEvent$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientAnalytics$LogEvent.class) {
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
