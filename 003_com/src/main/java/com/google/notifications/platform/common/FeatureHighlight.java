package com.google.notifications.platform.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FeatureHighlight extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FeatureHighlight DEFAULT_INSTANCE = new FeatureHighlight();
    private static volatile Parser PARSER;
    public int bitField0_;
    public FeatureEducation featureEducation_;
    public ColorScheme highlightedElementDarkTheme_;
    public ColorScheme highlightedElementLightTheme_;
    public int pulseAnimationType_;
    public boolean recolorHighlightedElement_;
    public float elementScale_ = 1.0f;

    private FeatureHighlight() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"bitField0_", "featureEducation_", "highlightedElementLightTheme_", "highlightedElementDarkTheme_", "pulseAnimationType_", FeatureHighlight$PulseAnimationType$PulseAnimationTypeVerifier.INSTANCE, "elementScale_", "recolorHighlightedElement_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\0\u0001\u0001\u0007\u0006\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u180c\u0003\u0006\u1001\u0005\u0007\u1007\u0006", objArr);
            case 3:
                return new FeatureHighlight();
            case 4:
                return new FeatureHighlight$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FeatureHighlight.class) {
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
        GeneratedMessageLite.registerDefaultInstance(FeatureHighlight.class, DEFAULT_INSTANCE);
    }
}
