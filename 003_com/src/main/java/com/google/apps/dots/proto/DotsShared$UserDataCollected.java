package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The details a reader gave a publisher.
 */
public final class DotsShared$UserDataCollected extends GeneratedMessageLite<DotsShared$UserDataCollected, DotsShared$UserDataCollected$Builder> implements MessageLiteOrBuilder {
    public static final DotsShared$UserDataCollected DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int responseType_;
    public String email_;
    public boolean firstPartyMarketing_;
    public boolean thirdPartyMarketing_;
    public String firstName_;
    public String lastName_;
    public String city_;
    public String state_;
    public String zip_;
    public String regionCode_;
    public Internal$ProtobufList addressLine_;

    static {
        DotsShared$UserDataCollected message = new DotsShared$UserDataCollected();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$UserDataCollected.class, message);
    }

    private DotsShared$UserDataCollected() {
        this.email_ = "";
        this.firstName_ = "";
        this.lastName_ = "";
        this.city_ = "";
        this.state_ = "";
        this.zip_ = "";
        this.regionCode_ = "";
        this.addressLine_ = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "responseType_", "email_", "firstPartyMarketing_", "thirdPartyMarketing_", "firstName_", "lastName_", "city_", "state_", "zip_", "regionCode_", "addressLine_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1008\u0001\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1008\u0006\u0008\u1008\u0007\u0009\u1008\u0008\n\u1008\u0009\u000b\u001a", objects);
            case 3:
                return new DotsShared$UserDataCollected();
            case 4:
                return new DotsShared$UserDataCollected$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$UserDataCollected.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  @SuppressWarnings("unchecked")
  public java.util.List<String> getAddressLineList() {
    return (java.util.List<String>) addressLine_;
  }

  public String getCity() {
    return city_;
  }

  public String getFirstName() {
    return firstName_;
  }

  public boolean getFirstPartyMarketing() {
    return firstPartyMarketing_;
  }

  public String getLastName() {
    return lastName_;
  }

  public String getRegionCode() {
    return regionCode_;
  }

  public String getState() {
    return state_;
  }

  public boolean getThirdPartyMarketing() {
    return thirdPartyMarketing_;
  }

  public String getZip() {
    return zip_;
  }

  public static DotsShared$UserDataCollected getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
