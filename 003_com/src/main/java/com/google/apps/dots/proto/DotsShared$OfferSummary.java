package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

@Deprecated
public final class DotsShared$OfferSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public String amount_ = "";
    public String backendDocId_ = "";
    public int backendId_;
    public String currencyCode_ = "";
    public String description_ = "";
    public int docType_;
    public String fullDocId_ = "";
    public long micros_;
    public String name_ = "";
    public int offerType_;
    public int type_;
    public static final DotsShared$OfferSummary DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public DotsShared$AppFamilySummary appFamilySummary_;
    public DotsShared$ApplicationSummary appSummary_;
    public int bitField0_;
    private byte memoizedIsInitialized = 2;

    static {
        DotsShared$OfferSummary dotsShared$OfferSummary = new DotsShared$OfferSummary();
        DEFAULT_INSTANCE = dotsShared$OfferSummary;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$OfferSummary.class, dotsShared$OfferSummary);
    }

    private DotsShared$OfferSummary() {
        emptyProtobufList();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return memoizedIsInitialized;
        }
        if (ordinal == 1) {
            memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
            return null;
        } else if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            Parser parser = PARSER;
                            if (parser == null) {
                                synchronized (DotsShared$OfferSummary.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        throw null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new DotsShared$OfferSummary$Builder();
            }
            return new DotsShared$OfferSummary();
        } else {
            return newMessageInfo(DEFAULT_INSTANCE, "\004\015\000\001\001\016\015\000\000\002\015\u1409\015\016\u1409\016\002\u1008\017\007\u1008\020\005\u1004\021\001\u1008\022\004\u1008\023\006\u1004\024\010\u1008\025\012\u1002\026\003\u1008\027\011\u1004\030\014\u1004\031", new Object[]{"bitField0_", "appSummary_", "appFamilySummary_", "amount_", "backendDocId_", "backendId_", "currencyCode_", "description_", "docType_", "fullDocId_", "micros_", "name_", "offerType_", "type_"});
        }
    }

    // Accessors in the form callers read the fields (the lite message's getters).

    public DotsShared$AppFamilySummary getAppFamilySummary() {
        return appFamilySummary_ == null ? DotsShared$AppFamilySummary.DEFAULT_INSTANCE : appFamilySummary_;
    }

    public DotsShared$ApplicationSummary getAppSummary() {
        return appSummary_ == null ? DotsShared$ApplicationSummary.DEFAULT_INSTANCE : appSummary_;
    }

  // Fields the callers read, numbered as the NSClient schema of the same message numbers them.
  public String getAmount() {
    return amount_;
  }

  public String getCurrencyCode() {
    return currencyCode_;
  }

  public boolean hasCurrencyCode() {
    return (bitField0_ & 0x40000) != 0;
  }

  public String getFullDocId() {
    return fullDocId_;
  }

  public long getMicros() {
    return micros_;
  }

  public boolean hasMicros() {
    return (bitField0_ & 0x400000) != 0;
  }
}
