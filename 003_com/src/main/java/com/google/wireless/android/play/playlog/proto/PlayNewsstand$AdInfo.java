package com.google.wireless.android.play.playlog.proto;

import com.google.apps.dots.proto.DotsConstants$AdFormat$AdFormatVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlayNewsstand$AdInfo extends GeneratedMessageLite<PlayNewsstand$AdInfo, PlayNewsstand$AdInfo$Builder> implements MessageLiteOrBuilder {
    public static final PlayNewsstand$AdInfo DEFAULT_INSTANCE = new PlayNewsstand$AdInfo();
    private static volatile Parser PARSER;
    public int adFormat_;
    public int bitField0_;
    public int height_;
    public int width_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PlayNewsstand$AdInfo.class, DEFAULT_INSTANCE);
    }

    private PlayNewsstand$AdInfo() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return (byte)1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "adFormat_", DotsConstants$AdFormat$AdFormatVerifier.INSTANCE, "width_", "height_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0000\u0002\u0004\u0001\u0003\u0004\u0002", objects);
            case 3:
                return new PlayNewsstand$AdInfo();
            case 4:
                return new PlayNewsstand$AdInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(PlayNewsstand$AdInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }
    }

  /** A builder of this message (the lite message's newBuilder()). */
  public static PlayNewsstand$AdInfo$Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
}
