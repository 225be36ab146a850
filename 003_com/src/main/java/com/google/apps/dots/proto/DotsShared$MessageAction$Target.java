package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$MessageAction$Target extends GeneratedMessageLite<DotsShared$MessageAction$Target, DotsShared$MessageAction$Target$Builder> implements MessageLiteOrBuilder {
    public int bitField0_;
    public Object details_;
    public int detailsCase_ = 0;
    private byte memoizedIsInitialized = 2;
    public String deepLinkUrl_ = "";
    public static final DotsShared$MessageAction$Target DEFAULT_INSTANCE = new DotsShared$MessageAction$Target();
    private static volatile Parser<DotsShared$MessageAction$Target> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsShared$MessageAction$Target.class, DEFAULT_INSTANCE);
    }

    private DotsShared$MessageAction$Target() {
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
                Parser<DotsShared$MessageAction$Target> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$MessageAction$Target.class) {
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
                    return new DotsShared$MessageAction$Target();
                }
                if (ordinal != 5) {
                    throw null;
                }
            } else {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u000e\u0001\u0001\u0001\u000f\u000e\0\0\u0007\u0001\u1008\0\u0002<\0\u0003\u043c\0\u0004\u043c\0\u0005<\0\u0006\u043c\0\u0007\u043c\0\t<\0\n\u043c\0\u000b\u043c\0\f<\0\r;\0\u000e<\0\u000f\u043c\0", new Object[]{"details_", "detailsCase_", "bitField0_", "deepLinkUrl_", DotsShared$MessageAction$Target$SharingDetails.class, DotsShared$MessageAction$Target$BookmarkDetails.class, DotsShared$MessageAction$Target$SubscribeDetails.class, DotsShared$ClientLink.class, DotsShared$SourceBlacklistItem.class, DotsShared$MessageAction$Target$SnackbarDetails.class, DotsShared$MessageAction$Target$ShowLessDetails.class, DotsShared$MessageAction$Target$ToggleSubscriptionDetails.class, DotsShared$MessageAction$Target$PurchaseDetails.class, DotsShared$MessageAction$Target$UpgradeDetails.class, DotsShared$MessageAction$Target$CollapseDetails.class, DotsShared$SourceBlacklistItem$GranularFeedback.class});
            }
            return DEFAULT_INSTANCE;
        }
        return new DotsShared$MessageAction$Target$Builder();
    }

  /** A builder of this message (the lite message's newBuilder()). */
  public static DotsShared$MessageAction$Target$Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  // The oneof's members as the lite message reads them: the member when its case is set, else the
  // default instance (case numbers are the members' field numbers, as the message info lists them).
  public DotsShared$ClientLink getClientLink() {
    return detailsCase_ == 5 ? (DotsShared$ClientLink) details_ : DotsShared$ClientLink.DEFAULT_INSTANCE;
  }

  public DotsShared$SourceBlacklistItem getSourceBlacklistItem() {
    return detailsCase_ == 6 ? (DotsShared$SourceBlacklistItem) details_ : DotsShared$SourceBlacklistItem.DEFAULT_INSTANCE;
  }

  public DotsShared$MessageAction$Target$ToggleSubscriptionDetails getToggleSubscriptionDetails() {
    return detailsCase_ == 10 ? (DotsShared$MessageAction$Target$ToggleSubscriptionDetails) details_ : DotsShared$MessageAction$Target$ToggleSubscriptionDetails.DEFAULT_INSTANCE;
  }

  public DotsShared$SourceBlacklistItem$GranularFeedback getGranularFeedback() {
    return detailsCase_ == 15 ? (DotsShared$SourceBlacklistItem$GranularFeedback) details_ : DotsShared$SourceBlacklistItem$GranularFeedback.DEFAULT_INSTANCE;
  }

  public boolean hasGranularFeedback() {
    return detailsCase_ == 15;
  }

  /** Which member of the details oneof is set (the case of detailsCase_, the member's field number). */
  public DotsShared$MessageAction$Target$DetailsCase getDetailsCase() {
    return DotsShared$MessageAction$Target$DetailsCase.forNumber(detailsCase_);
  }
}
