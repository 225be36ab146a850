package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$SourceInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$SourceInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public DotsShared$SourceInfo$BackOfCardDebugInfo backOfCardDebugInfo_;
    public int bitField0_;
    public DotsShared$SourceInfo$Justification justification_;
    public DotsShared$SourceInfo$PastNotification pastNotification_;
    public long uuid_;
    // The shares of the item (repeated field 3, as the nano copy reads it).
    public Internal$ProtobufList<DotsShared$SourceInfo$Share> share_ = emptyProtobufList();

    static {
        DotsShared$SourceInfo instance = new DotsShared$SourceInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$SourceInfo.class, instance);
    }

    private DotsShared$SourceInfo() {
        GeneratedMessageLite.emptyProtobufList();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser parser;
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0006\u0005\u0000\u0001\u0000\u0001\u1009\u0000\u0003\u001b\u0004\u1009\u0002\u0005\u1009\u0003\u0006\u1005\u0004", new Object[]{"bitField0_", "justification_", "share_", DotsShared$SourceInfo$Share.class, "pastNotification_", "backOfCardDebugInfo_", "uuid_"});
        }
        if (ordinal != 3) {
            if (ordinal == 4) {
                return new DotsShared$SourceInfo$Builder();
            }
            if (ordinal != 5) {
                if (ordinal == 6) {
                    Parser cachedParser = PARSER;
                    if (cachedParser == null) {
                        synchronized (DotsShared$SourceInfo.class) {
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
        return new DotsShared$SourceInfo();
    }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public DotsShared$SourceInfo$Justification getJustification() {
    return justification_ == null ? DotsShared$SourceInfo$Justification.DEFAULT_INSTANCE : justification_;
  }

  public DotsShared$SourceInfo$PastNotification getPastNotification() {
    return pastNotification_ == null ? DotsShared$SourceInfo$PastNotification.DEFAULT_INSTANCE : pastNotification_;
  }

  public boolean hasJustification() {
    return justification_ != null;
  }

  public boolean hasPastNotification() {
    return pastNotification_ != null;
  }

  public static DotsShared$SourceInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
