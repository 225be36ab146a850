package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$SourceInfo$PastNotification extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$SourceInfo$PastNotification DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public String body_ = "";
    public int bitField0_;
    public String notificationId_ = "";
    public long timeMillis_;
    public String title_ = "";

    static {
        DotsShared$SourceInfo$PastNotification instance = new DotsShared$SourceInfo$PastNotification();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$SourceInfo$PastNotification.class, instance);
    }

    private DotsShared$SourceInfo$PastNotification() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser parser;
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0006\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0006\u1003\u0005", new Object[]{"bitField0_", "notificationId_", "title_", "body_", "timeMillis_"});
        }
        if (ordinal != 3) {
            if (ordinal == 4) {
                return new DotsShared$SourceInfo$PastNotification$Builder();
            }
            if (ordinal != 5) {
                if (ordinal == 6) {
                    Parser cachedParser = PARSER;
                    if (cachedParser == null) {
                        synchronized (DotsShared$SourceInfo$PastNotification.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                        return parser;
                    }
                    return cachedParser;
                }
                throw null;
            }
            return DEFAULT_INSTANCE;
        }
        return new DotsShared$SourceInfo$PastNotification();
    }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public long getTimeMillis() {
    return timeMillis_;
  }

  public boolean hasTimeMillis() {
    return (bitField0_ & 0x20) != 0;
  }
}
