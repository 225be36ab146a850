package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$SportsScore$Team extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$SportsScore$Team DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public DotsShared$ClientEntity clientEntity_;
    public DotsShared$ClientIcon clientIcon_;
    public int outcome_;
    public String score_ = "";
    public String shortName_ = "";
    // Fields 2, 4, 5 and 6 as the nano copy numbers them; presence bits as the program's callers set
    // and test them (icon 0x2, secondary score 0x10, score int 0x20, color 0x40).
    public String iconAttachmentId_ = "";
    public String color_ = "";
    public int scoreInt_;
    public String secondaryScore_ = "";

    static {
        DotsShared$SportsScore$Team instance = new DotsShared$SportsScore$Team();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$SportsScore$Team.class, instance);
    }

    private DotsShared$SportsScore$Team() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser parser;
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1008\u0001\u0003\u1008\u0003\u0004\u1008\u0006\u0005\u1004\u0005\u0006\u1008\u0004\u0007\u1008\u0007\b\u180c\b\t\u1009\u0002", new Object[]{"bitField0_", "clientEntity_", "iconAttachmentId_", "score_", "color_", "scoreInt_", "secondaryScore_", "shortName_", "outcome_", DotsShared$SportsScore$Team$Outcome$OutcomeVerifier.INSTANCE, "clientIcon_"});
        }
        if (ordinal != 3) {
            if (ordinal == 4) {
                return new DotsShared$SportsScore$Team$Builder();
            }
            if (ordinal != 5) {
                if (ordinal == 6) {
                    Parser cachedParser = PARSER;
                    if (cachedParser == null) {
                        synchronized (DotsShared$SportsScore$Team.class) {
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
        return new DotsShared$SportsScore$Team();
    }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public DotsShared$ClientEntity getClientEntity() {
    return clientEntity_ == null ? DotsShared$ClientEntity.DEFAULT_INSTANCE : clientEntity_;
  }

  public boolean hasClientEntity() {
    return clientEntity_ != null;
  }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public String getIconAttachmentId() {
    return iconAttachmentId_;
  }

  public String getScore() {
    return score_;
  }
}
