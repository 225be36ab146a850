package com.google.notifications.platform.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GnpInAppRenderableContent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GnpInAppRenderableContent DEFAULT_INSTANCE = new GnpInAppRenderableContent();
    private static volatile Parser PARSER;
    public int bitField0_;
    public Object format_;
    public int formatCase_ = 0;
    public boolean isCounterfactual_;
    public int uiTheme_;
    public boolean useDynamicColors_;
    public Internal$IntList westerosMendelId_ = emptyIntList();

    private GnpInAppRenderableContent() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"format_", "formatCase_", "bitField0_", CustomPrompt.class, FeatureHighlight.class, Tooltip.class, PermissionPrompt.class, NativeAppRatingReview.class, "isCounterfactual_", "uiTheme_", GnpInAppRenderableContent$UiTheme$UiThemeVerifier.INSTANCE, "useDynamicColors_", "westerosMendelId_", CustomUi.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\n\u0001\u0001\u0001\r\n\0\u0001\0\u0001<\0\u0002<\0\u0003<\0\u0004<\0\u0005<\0\u0007\u1007\0\b\u180c\u0001\t\u1007\u0002\u000b\u0016\r<\0", objArr);
            case 3:
                return new GnpInAppRenderableContent();
            case 4:
                return new GnpInAppRenderableContent$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GnpInAppRenderableContent.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(GnpInAppRenderableContent.class, DEFAULT_INSTANCE);
    }
}
