package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$ContentSharingInfo extends GeneratedMessageLite<DotsShared$ContentSharingInfo, DotsShared$ContentSharingInfo$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DotsShared$ContentSharingInfo> PARSER;
    public static final DotsShared$ContentSharingInfo DEFAULT_INSTANCE;
    public int shareUrlChoice_;
    private int bitField0_;

    static {
        DotsShared$ContentSharingInfo dotsShared$ContentSharingInfo = new DotsShared$ContentSharingInfo();
        DEFAULT_INSTANCE = dotsShared$ContentSharingInfo;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ContentSharingInfo.class, dotsShared$ContentSharingInfo);
    }

    private DotsShared$ContentSharingInfo() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "shareUrlChoice_", DotsShared$ContentSharingInfo$ShareUrlChoice$ShareUrlChoiceVerifier.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000", objects);
            case 3:
                return new DotsShared$ContentSharingInfo();
            case 4:
                return new DotsShared$ContentSharingInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DotsShared$ContentSharingInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ContentSharingInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public int getShareUrlChoice() {
    return shareUrlChoice_;
  }
}
