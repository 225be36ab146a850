package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$ClientIcon extends GeneratedMessageLite<DotsShared$ClientIcon, DotsShared$ClientIcon$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsShared$ClientIcon DEFAULT_INSTANCE;
    public float aspectRatio_;
    public String attributionHtml_;
    public String backgroundColorHexCode_;
    public int bitField0_;
    public Object content_;
    public int contentCase_ = 0;
    public int imageFit_;
    public boolean imageIncludesPadding_;
    public String label_;
    public String materialBackgroundColorHexCode_;
    public int type_;

    static {
        DotsShared$ClientIcon defaultInstance = new DotsShared$ClientIcon();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ClientIcon.class, defaultInstance);
    }

    private DotsShared$ClientIcon() {
        String str = "";
        this.backgroundColorHexCode_ = str;
        this.materialBackgroundColorHexCode_ = str;
        this.aspectRatio_ = 1.0f;
        this.attributionHtml_ = str;
        this.label_ = str;
    }

    /** The image attachment id: the content oneof's field 2 (as AttachmentUtil reads it), else "". */
    public String getUri() {
        return this.contentCase_ == 2 ? (String) this.content_ : "";
    }

    public boolean hasUri() {
        return this.contentCase_ == 2;
    }

    /** The icon text: the content oneof's field 3 (as EditionIcon$Builder reads it), else "". */
    public String getText() {
        return this.contentCase_ == 3 ? (String) this.content_ : "";
    }

    public String getLabel() {
        return this.label_;
    }

    public String getBackgroundColorHexCode() {
        return this.backgroundColorHexCode_;
    }

    public String getMaterialBackgroundColorHexCode() {
        return this.materialBackgroundColorHexCode_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object unusedArgument) {
        // Dispatches on the ordinal of the requested operation.
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new DotsShared$ClientIcon();
            case 4:
                return new DotsShared$ClientIcon$Builder();
            case 2:
                Object[] fieldInfo = {"content_", "contentCase_", "bitField0_", "type_", DotsShared$ClientIcon$Type$TypeVerifier.INSTANCE, "backgroundColorHexCode_", "aspectRatio_", "imageFit_", DotsShared$ClientIcon$ImageFit$ImageFitVerifier.INSTANCE, "attributionHtml_", "label_", "imageIncludesPadding_", "materialBackgroundColorHexCode_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\n\u0001\u0001\u0001\u000f\n\0\0\0\u0001\u180c\0\u0002;\0\u0003;\0\u0005\u1008\u0002\u0006\u1001\u0004\u0007\u180c\u0005\b\u1008\u0006\r\u1008\u000b\u000e\u1007\f\u000f\u1008\u0003", fieldInfo);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ClientIcon.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            default:
                throw null;
        }
    }
}
