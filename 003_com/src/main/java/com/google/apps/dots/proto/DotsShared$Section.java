package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$Section extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public DotsShared$Section$DisplayOptions displayOptions_;
    private DotsShared$Section$Acl acl_;
    public int bitField0_;
    private UserWhenProtos$UserWhen created_;
    private byte memoizedIsInitialized = 2;
    public int syncImageTransform_;
    /** The section's category (DotsCategory$Category number; field 40 as in the nano copy). */
    public int category_;
    private UserWhenProtos$UserWhen updated_;
    private UserWhenProtos$UserWhen visibilityUpdate_;
    private String appId_ = "";
    public String sectionId_ = "";
    public String name_ = "";
    public String formId_ = "";
    /** The section's own attachments (field 47 as in the nano copy). */
    public Internal$ProtobufList sectionLevelAttachmentIds_ = GeneratedMessageLite.emptyProtobufList();

    private static volatile Parser PARSER;
    public static final DotsShared$Section DEFAULT_INSTANCE;

    static {
        DotsShared$Section dotsShared$Section = new DotsShared$Section();
        DEFAULT_INSTANCE = dotsShared$Section;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$Section.class, dotsShared$Section);
    }

    private DotsShared$Section() {
        emptyIntList();
        emptyProtobufList();
        emptyIntList();
        GeneratedMessageLite.emptyProtobufList();
        GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object args, Object args2) {
        Object newMessageInfo;
        // Dispatch on the ordinal of the requested method
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = args == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\004\014\000\001\001/\014\000\001\006\001\u1508\000\002\u1508\002\004\u1409\004\005\u1409\005\006\u1008\007\010\u1008\010\012\u1409\016 \u1409\032*\u180c\036\014\u1009\017(\u1004\037/\u021a", new Object[]{"bitField0_", "appId_", "sectionId_", "created_", "updated_", "name_", "formId_", "acl_", "visibilityUpdate_", "syncImageTransform_", DotsShared$Section$SyncImageTransform$SyncImageTransformVerifier.INSTANCE, "displayOptions_", "category_", "sectionLevelAttachmentIds_"});
                break;
            case 3:
                return new DotsShared$Section();
            case 4:
                return new DotsShared$Section$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$Section.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
        return newMessageInfo;
    }

    // The lite message's getter, in the form callers read the section name.
    public String getName() {
        return name_;
    }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public String getFormId() {
    return formId_;
  }

  public boolean hasFormId() {
    return (bitField0_ & 0x100) != 0;
  }

  public java.util.List<String> getSectionLevelAttachmentIdsList() {
    return sectionLevelAttachmentIds_;
  }
}
