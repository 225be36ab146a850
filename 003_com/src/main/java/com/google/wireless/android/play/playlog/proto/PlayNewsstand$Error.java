package com.google.wireless.android.play.playlog.proto;

import com.google.apps.dots.proto.DotsConstants$ErrorType$ErrorTypeVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlayNewsstand$Error extends GeneratedMessageLite<PlayNewsstand$Error, PlayNewsstand$Error$Builder> implements MessageLiteOrBuilder {
    public static final PlayNewsstand$Error DEFAULT_INSTANCE = new PlayNewsstand$Error();
    private static volatile Parser PARSER;
    public int bitField0_;
    public int detail_;
    public String exceptionCauseLocation_ = "";
    public String exceptionClassname_ = "";
    public String exceptionLocation_ = "";
    public int type_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PlayNewsstand$Error.class, DEFAULT_INSTANCE);
    }

    private PlayNewsstand$Error() {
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
                Object[] objects = new Object[]{"bitField0_", "type_", DotsConstants$ErrorType$ErrorTypeVerifier.INSTANCE, "detail_", "exceptionClassname_", "exceptionLocation_", "exceptionCauseLocation_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0007\u0005\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1004\u0001\u0004\u1008\u0003\u0005\u1008\u0004\u0007\u1008\u0006", objects);
            case 3:
                return new PlayNewsstand$Error();
            case 4:
                return new PlayNewsstand$Error$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(PlayNewsstand$Error.class) {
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
  public static PlayNewsstand$Error$Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
}
