package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A reader as other readers see them.
 */
public final class DotsShared$ClientUserProfile extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$ClientUserProfile DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String displayName_;
    public DotsContactInfo$ContactInfo contactInfo_;
    public String profilePhotoUrl_;

    static {
        DotsShared$ClientUserProfile message = new DotsShared$ClientUserProfile();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ClientUserProfile.class, message);
    }

    private DotsShared$ClientUserProfile() {
        this.displayName_ = "";
        this.profilePhotoUrl_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "displayName_", "contactInfo_", "profilePhotoUrl_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u1008\u0002", objects);
            case 3:
                return new DotsShared$ClientUserProfile();
            case 4:
                return new DotsShared$ClientUserProfile$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ClientUserProfile.class) {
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
  public DotsContactInfo$ContactInfo getContactInfo() {
    return contactInfo_ == null ? DotsContactInfo$ContactInfo.DEFAULT_INSTANCE : contactInfo_;
  }

  public String getDisplayName() {
    return displayName_;
  }
}
