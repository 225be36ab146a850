package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$MessageAction extends GeneratedMessageLite<DotsShared$MessageAction, DotsShared$MessageAction$Builder> implements MessageLiteOrBuilder {
    public int actionType_;
    public int bitField0_;
    public boolean dismissParent_;
    public int iconCase_ = 0;
    public Object icon_;
    private byte memoizedIsInitialized = 2;
    public String title_ = "";
    public String body_ = "";
    public String footer_ = "";
    public String analyticsUrl_ = "";
    public String analyticsId_ = "";
    public DotsShared$MessageAction$Target target_;
    public boolean headerAction_;
    public long veid_;
    public static final DotsShared$MessageAction DEFAULT_INSTANCE = new DotsShared$MessageAction();
    private static volatile Parser<DotsShared$MessageAction> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsShared$MessageAction.class, DEFAULT_INSTANCE);
    }

    public static void _$$Nest$msetDismissParent$ar$ds(DotsShared$MessageAction action) {
        action.bitField0_ |= 0x80;
        action.dismissParent_ = true;
    }

    private DotsShared$MessageAction() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (ordinal == 1) {
            this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
            return null;
        }
        if (ordinal != 4) {
            if (ordinal == 6) {
                Parser<DotsShared$MessageAction> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$MessageAction.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    return new DotsShared$MessageAction();
                }
                if (ordinal != 5) {
                    throw null;
                }
            } else {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\r\u0001\u0001\u0001\u000f\r\0\0\u0001\u0001\u1008\0\u0002\u1008\u0001\u0003;\0\u0004\u083f\0\u0005\u1409\u0003\u0006\u1008\u0004\u0007\u1008\u0005\b\u1007\u0007\n\u1008\u0002\u000b<\0\r\u1007\b\u000e\u1002\u0006\u000f\u180c\t", new Object[]{"icon_", "iconCase_", "bitField0_", "title_", "body_", DotsShared$MessageAction$ClientDefinedIcon$ClientDefinedIconVerifier.INSTANCE, "target_", "analyticsUrl_", "analyticsId_", "dismissParent_", "footer_", DotsShared$Item$Value$Image.class, "headerAction_", "veid_", "actionType_", DotsShared$MessageAction$ActionType$ActionTypeVerifier.INSTANCE});
            }
            return DEFAULT_INSTANCE;
        }
        return new DotsShared$MessageAction$Builder();
    }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public static DotsShared$MessageAction parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  /** The client-defined icon (field 4 of the icon oneof) as 1 + its ordinal, or 0 when none is set. */
  public int getIconEnum() {
    return iconCase_ == 4
        ? DotsShared$MessageAction$ClientDefinedIcon.forNumber$ar$edu$ccc63d2f_0((Integer) icon_) : 0;
  }

  public boolean getDismissParent() {
    return dismissParent_;
  }

  public String getTitle() {
    return title_;
  }

  /** A builder of this message (the lite message's newBuilder()). */
  public static DotsShared$MessageAction$Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public DotsShared$MessageAction$Target getTarget() {
    return target_ == null ? DotsShared$MessageAction$Target.DEFAULT_INSTANCE : target_;
  }

  public long getVeid() {
    return veid_;
  }

  /** Field 14 (veid), has-bit 0x40 as the message info gives it. */
  public boolean hasVeid() {
    return (bitField0_ & 0x40) != 0;
  }

  public String getAnalyticsId() {
    return analyticsId_;
  }

  public static DotsShared$MessageAction getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
