package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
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
    // Fields the offer screens read that no schema in the tree numbers: numbers 16 to 28 are chosen here.
    public String offerId_ = "";
    public String acceptVerb_ = "";
    public String acceptVerbContentDescription_ = "";
    public String rejectVerb_ = "";
    public String formattedFullAmount_ = "";
    public long fullPriceMicros_;
    public String color_ = "";
    public DotsShared$OfferSummary$SwgDetails swgDetails_;
    public DotsShared$OfferSummary$SwgPsvDetails swgPsvDetails_;
    public DotsShared$OfferSummary$RentalTerms rentalTerms_;
    public DotsShared$OfferSummary$SubscriptionTerms subscriptionTerms_;
    public boolean shouldAddToLibrary_;
    public Internal$ProtobufList offerPayment_ = GeneratedMessageLite.emptyProtobufList();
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
            return newMessageInfo(DEFAULT_INSTANCE, "\004\032\000\001\001\034\032\000\001\002\001\u1008\001\002\u1008\002\003\u1008\003\004\u1008\004\005\u1004\005\006\u1004\006\007\u1008\007\010\u1008\010\011\u1004\011\012\u1002\012\014\u1004\013\015\u1409\015\016\u1409\014\020\u1008\000\021\u1008\021\022\u1008\022\023\u1008\023\024\u1008\025\025\u1002\026\026\u1008\027\027\u1009\032\030\u1009\033\031\u1009\016\032\u1009\017\033\u1007\020\034\033", new Object[]{"bitField0_", "currencyCode_", "amount_", "name_", "description_", "backendId_", "docType_", "backendDocId_", "fullDocId_", "offerType_", "micros_", "type_", "appSummary_", "appFamilySummary_", "offerId_", "acceptVerb_", "acceptVerbContentDescription_", "rejectVerb_", "formattedFullAmount_", "fullPriceMicros_", "color_", "swgDetails_", "swgPsvDetails_", "rentalTerms_", "subscriptionTerms_", "shouldAddToLibrary_", "offerPayment_", DotsShared$OfferSummary$OfferPayment.class});
        }
    }

    // Accessors in the form callers read the fields (the lite message's getters).

    public DotsShared$AppFamilySummary getAppFamilySummary() {
        return appFamilySummary_ == null ? DotsShared$AppFamilySummary.DEFAULT_INSTANCE : appFamilySummary_;
    }

    public DotsShared$ApplicationSummary getAppSummary() {
        return appSummary_ == null ? DotsShared$ApplicationSummary.DEFAULT_INSTANCE : appSummary_;
    }

  // Fields the callers read, numbered as the NSClient schema of the same message numbers them; the presence bits
  // are the ones the first-commit readers test (currency code 0x2, amount 0x4, micros 0x400, app summary 0x2000...).
  public String getAmount() {
    return amount_;
  }

  public String getCurrencyCode() {
    return currencyCode_;
  }

  public boolean hasCurrencyCode() {
    return (bitField0_ & 0x2) != 0;
  }

  /** The offer's type (SUBSCRIPTION 0, ISSUE 1, PSV 2), null for a number the enum lacks. */
  public DotsShared$OfferSummary$Type getType() {
    return DotsShared$OfferSummary$Type.forNumber(type_);
  }

  public boolean hasSwgDetails() {
    return (bitField0_ & 0x4000000) != 0;
  }

  public String getOfferId() {
    return offerId_;
  }

  public String getFullDocId() {
    return fullDocId_;
  }

  public long getMicros() {
    return micros_;
  }

  public boolean hasMicros() {
    return (bitField0_ & 0x400) != 0;
  }
}
