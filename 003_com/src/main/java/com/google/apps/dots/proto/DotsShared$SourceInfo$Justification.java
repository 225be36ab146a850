package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$SourceInfo$Justification extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$SourceInfo$Justification DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String itemName_ = "";
    // The justified edition (fields 6 to 8, as the nano copy reads them).
    public String appFamilyId_ = "";
    public String appId_ = "";
    public String entityId_ = "";
    public int recommendationType_;
    // Field 5 as the nano copy numbers it (values 0 to 4 there; the lite enum names only 0, so the
    // number is kept unchecked).
    public int justificationType_;
    public String text_ = "";

    static {
        DotsShared$SourceInfo$Justification instance = new DotsShared$SourceInfo$Justification();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$SourceInfo$Justification.class, instance);
    }

    private DotsShared$SourceInfo$Justification() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser parser;
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\u0000\u0001\u0001\r\u0007\u0000\u0000\u0000\u0001\u1008\u0000\u0004\u1008\u0003\u0005\u100c\u0004\u0006\u1008\u0005\u0007\u1008\u0006\b\u1008\u0007\r\u180c\f", new Object[]{"bitField0_", "text_", "itemName_", "justificationType_", "appFamilyId_", "appId_", "entityId_", "recommendationType_", DotsShared$SourceInfo$Justification$RecommendationType$RecommendationTypeVerifier.INSTANCE});
        }
        if (ordinal != 3) {
            if (ordinal == 4) {
                return new DotsShared$SourceInfo$Justification$Builder();
            }
            if (ordinal != 5) {
                if (ordinal == 6) {
                    Parser cachedParser = PARSER;
                    if (cachedParser == null) {
                        synchronized (DotsShared$SourceInfo$Justification.class) {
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
        return new DotsShared$SourceInfo$Justification();
    }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public String getAppFamilyId() {
    return appFamilyId_;
  }

  public String getAppId() {
    return appId_;
  }

  public String getEntityId() {
    return entityId_;
  }

  public int getJustificationType() {
    return justificationType_;
  }

  public String getItemName() {
    return itemName_;
  }

  public String getText() {
    return text_;
  }

  public boolean hasAppFamilyId() {
    return (bitField0_ & 0x20) != 0;
  }

  public boolean hasAppId() {
    return (bitField0_ & 0x40) != 0;
  }

  public boolean hasItemName() {
    return (bitField0_ & 0x8) != 0;
  }

  public static DotsShared$SourceInfo$Justification getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
