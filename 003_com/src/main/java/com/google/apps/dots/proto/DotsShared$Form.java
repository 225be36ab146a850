package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$Form extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public Internal$ProtobufList field_ = GeneratedMessageLite.emptyProtobufList();
    public static final DotsShared$Form DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public int bitField0_;
    public DotsShared$DisplayTemplate postTemplate_;
    public String formId_;
    public String postTemplateId_;
    // field 25: the post template's CSS (readers append it after the template markup)
    public String postTemplateCss_ = "";
    private String appId_ = "";
    private UserWhenProtos$UserWhen created_;
    public UserWhenProtos$UserWhen updated_;
    private byte memoizedIsInitialized = 2;

    static {
        DotsShared$Form dotsShared$Form = new DotsShared$Form();
        DEFAULT_INSTANCE = dotsShared$Form;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$Form.class, dotsShared$Form);
    }

    private DotsShared$Form() {
        this.formId_ = "";
        emptyProtobufList();
        this.postTemplateId_ = "article_default";
    }

    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objectsToBePruned = {"bitField0_", "formId_", "appId_", "created_", "updated_", "field_", DotsShared$Form$Field.class, "postTemplate_", "postTemplateId_", "postTemplateCss_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\004\010\000\001\001\031\010\000\001\004\001\u1508\000\002\u1508\002\003\u1409\006\004\u1409\007\011\033\022\u1009\010\030\u1008\012\031\u1008\013", objectsToBePruned);
            case 3:
                return new DotsShared$Form();
            case 4:
                return new DotsShared$Form$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser defaultInstanceBasedParser = PARSER;
                if (defaultInstanceBasedParser == null) {
                    synchronized (DotsShared$Form.class) {
                        defaultInstanceBasedParser = PARSER;
                        if (defaultInstanceBasedParser == null) {
                            defaultInstanceBasedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return defaultInstanceBasedParser;
            default:
                throw null;
        }
    }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public String getPostTemplateId() {
    return postTemplateId_;
  }

  public String getFormId() {
    return formId_;
  }

  // Fields the callers read, numbered as the NSClient schema of the same message numbers them.
  public String getPostTemplateCss() {
    return postTemplateCss_;
  }
}
