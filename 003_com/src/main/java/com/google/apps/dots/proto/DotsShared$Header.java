package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$Header extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$Header DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public DotsClientColor$ClientColor backgroundGradientStartColor_;
    public int bitField0_;
    public DotsShared$ClientIcon icon_;
    public boolean isSectionBreak_;
    public String headerId_ = "";
    public String title_ = "";
    public String subtitle_ = "";
    public int headerType_;

    static {
        DotsShared$Header defaultInstance = new DotsShared$Header();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$Header.class, defaultInstance);
    }

    private DotsShared$Header() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser;
        int ordinal = method.ordinal();
        if (ordinal != 0) {
            if (ordinal == 2) {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1009\u0003\u0005\u1007\u0004\u0006\u180c\u0005\u0007\u1009\u0006", new Object[]{"bitField0_", "headerId_", "title_", "subtitle_", "icon_", "isSectionBreak_", "headerType_", DotsShared$Header$HeaderType$HeaderTypeVerifier.INSTANCE, "backgroundGradientStartColor_"});
            }
            if (ordinal == 3) {
                return new DotsShared$Header();
            }
            if (ordinal == 4) {
                return new DotsShared$Header$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw null;
            }
            Parser parser2 = PARSER;
            if (parser2 != null) {
                return parser2;
            }
            synchronized (DotsShared$Header.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
            return parser;
        }
        return (byte) 1;
    }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public String getTitle() {
    return title_;
  }

  /** A builder of this message (the lite message's newBuilder()). */
  public static DotsShared$Header$Builder newBuilder() {
    return (DotsShared$Header$Builder) DEFAULT_INSTANCE.createBuilder();
  }
}
