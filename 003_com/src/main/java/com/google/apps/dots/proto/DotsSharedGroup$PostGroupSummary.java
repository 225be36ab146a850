package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharedGroup$PostGroupSummary extends GeneratedMessageLite<DotsSharedGroup$PostGroupSummary, DotsSharedGroup$PostGroupSummary$Builder> implements MessageLiteOrBuilder {
    public final static DotsSharedGroup$PostGroupSummary DEFAULT_INSTANCE;
    public int bitField0_;
    public int type_;
    public String groupId_;
    public DotsSharedGroup$GroupInfo groupInfo_;
    public boolean hidePublisherIcons_;
    public DotsSharedGroup$GroupDecorator decorator_;
    public int cardType_;
    public String feedSectionId_;
    public boolean hidePostImages_;
    public boolean beta_;
    public int maxCardsAboveFold_;
    public DotsSharedGroup$PostGroupSummary$GaramondGroupInfo garamondGroupInfo_;
    private byte memoizedIsInitialized;
    private static volatile Parser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsSharedGroup$PostGroupSummary.class, DEFAULT_INSTANCE = new DotsSharedGroup$PostGroupSummary());
    }

    {
        this.memoizedIsInitialized = 2;
        this.groupId_ = "";
        this.feedSectionId_ = "";
    }

    private DotsSharedGroup$PostGroupSummary() {
        super();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite$MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                throw null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                final Object[] array = {"bitField0_", "type_", DotsSharedGroup$PostGroupSummary$Type$TypeVerifier.INSTANCE, "groupInfo_", "hidePublisherIcons_", "decorator_", "cardType_", DotsSharedGroup$PostGroupSummary$CardType$CardTypeVerifier.INSTANCE, "hidePostImages_", "beta_", "maxCardsAboveFold_", "garamondGroupInfo_", "feedSectionId_", "groupId_"};
                return GeneratedMessageLite.newMessageInfo(DotsSharedGroup$PostGroupSummary.DEFAULT_INSTANCE, "\u0004\u000b\u0000\u0001\u0001\u000e\u000b\u0000\u0000\u0001\u0001\u180c\u0001\u0002\u1009\u0002\u0004\u1007\u0004\u0005\u1409\u0006\u0006\u180c\u0007\b\u1007\u0005\t\u1007\t\n\u100b\n\u000b\u1009\u000b\f\u1008\f\u000e\u1008\u0000", array);
            }
            case 3: {
                return new DotsSharedGroup$PostGroupSummary();
            }
            case 4: {
                return new DotsSharedGroup$PostGroupSummary$Builder();
            }
            case 5: {
                return DotsSharedGroup$PostGroupSummary.DEFAULT_INSTANCE;
            }
            case 6: {
                final Parser parser = DotsSharedGroup$PostGroupSummary.PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (DotsSharedGroup$PostGroupSummary.class) {
                    final Parser parser2 = DotsSharedGroup$PostGroupSummary.PARSER;
                    if (parser2 == null) {
                        final Parser parser3 = new GeneratedMessageLite$DefaultInstanceBasedParser(DotsSharedGroup$PostGroupSummary.DEFAULT_INSTANCE);
                        DotsSharedGroup$PostGroupSummary.PARSER = parser3;
                        return parser3;
                    }
                    return parser2;
                }
            }
        }
    }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public DotsSharedGroup$GroupInfo getGroupInfo() {
    return groupInfo_ == null ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : groupInfo_;
  }

  public boolean getHidePublisherIcons() {
    return hidePublisherIcons_;
  }

  public DotsSharedGroup$PostGroupSummary$Type getType() {
    // An unknown number reads as the first value, as a lite message's enum getter does.
    DotsSharedGroup$PostGroupSummary$Type value = DotsSharedGroup$PostGroupSummary$Type.forNumber(type_);
    return value == null ? DotsSharedGroup$PostGroupSummary$Type.UNKNOWN : value;
  }

  public boolean hasGroupInfo() {
    return groupInfo_ != null;
  }

  public DotsSharedGroup$GroupDecorator getDecorator() {
    return decorator_ == null ? DotsSharedGroup$GroupDecorator.DEFAULT_INSTANCE : decorator_;
  }
}
