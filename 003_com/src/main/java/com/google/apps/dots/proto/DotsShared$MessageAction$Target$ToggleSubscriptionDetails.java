package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$MessageAction$Target$ToggleSubscriptionDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$MessageAction$Target$ToggleSubscriptionDetails DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public DotsShared$AppFamilySummary appFamilySummary_;
    public DotsShared$ApplicationSummary applicationSummary_;
    public int bitField0_;
    private byte memoizedIsInitialized = 2;
    public boolean showNavigationOnSubscribe_;
    public String subscribeLabel_ = "";
    public String unsubscribeLabel_ = "";

    static {
        DotsShared$MessageAction$Target$ToggleSubscriptionDetails defaultInstance = new DotsShared$MessageAction$Target$ToggleSubscriptionDetails();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$MessageAction$Target$ToggleSubscriptionDetails.class, defaultInstance);
    }

    private DotsShared$MessageAction$Target$ToggleSubscriptionDetails() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DotsShared$MessageAction$Target$ToggleSubscriptionDetails();
            case NEW_BUILDER:
                return new DotsShared$MessageAction$Target$ToggleSubscriptionDetails$Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "appFamilySummary_", "applicationSummary_", "subscribeLabel_", "unsubscribeLabel_", "showNavigationOnSubscribe_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\0\u0002\u0001\u1409\0\u0002\u1409\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1007\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$MessageAction$Target$ToggleSubscriptionDetails.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

  // Accessors in the form callers read the fields (the lite message's getters).
  public DotsShared$AppFamilySummary getAppFamilySummary() {
    return appFamilySummary_ == null ? DotsShared$AppFamilySummary.DEFAULT_INSTANCE : appFamilySummary_;
  }

  public DotsShared$ApplicationSummary getApplicationSummary() {
    return applicationSummary_ == null ? DotsShared$ApplicationSummary.DEFAULT_INSTANCE : applicationSummary_;
  }

  /** Presence bit 0x2, as the message info gives field 2. */
  public boolean hasApplicationSummary() {
    return (bitField0_ & 0x2) != 0;
  }

  public String getSubscribeLabel() {
    return subscribeLabel_;
  }

  public String getUnsubscribeLabel() {
    return unsubscribeLabel_;
  }
}
