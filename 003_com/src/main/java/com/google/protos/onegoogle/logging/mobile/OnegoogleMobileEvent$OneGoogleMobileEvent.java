package com.google.protos.onegoogle.logging.mobile;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protos.onegoogle.mobile.metrics.OnegoogleComponentAppearanceCategory$OneGoogleMobileComponentAppearanceCategory$OneGoogleMobileComponentAppearanceCategoryVerifier;
import com.google.protos.onegoogle.mobile.metrics.OnegoogleComponentCategory$OneGoogleMobileComponentCategory$OneGoogleMobileComponentCategoryVerifier;
import com.google.protos.onegoogle.mobile.metrics.OnegoogleComponentStyleCategory$OneGoogleMobileComponentStyleCategory$OneGoogleMobileComponentStyleCategoryVerifier;
import com.google.protos.onegoogle.mobile.metrics.OnegoogleEventCategory$OneGoogleMobileEventCategory$OneGoogleMobileEventCategoryVerifier;

public final class OnegoogleMobileEvent$OneGoogleMobileEvent extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final OnegoogleMobileEvent$OneGoogleMobileEvent DEFAULT_INSTANCE;
    public int event_;
    public int component_;
    public int componentStyle_;
    public int componentAppearance_;
    public String packageName_;
    public int bitField0_;

    static {
        OnegoogleMobileEvent$OneGoogleMobileEvent defaultInstance = new OnegoogleMobileEvent$OneGoogleMobileEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                OnegoogleMobileEvent$OneGoogleMobileEvent.class, defaultInstance);
    }

    private OnegoogleMobileEvent$OneGoogleMobileEvent() {
        this.packageName_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object argument, Object unusedArgument) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OnegoogleMobileEvent$OneGoogleMobileEvent();
            case NEW_BUILDER:
                return new OnegoogleMobileEvent$OneGoogleMobileEvent$Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\u0005\u0000\u0001\u0001\u0007\u0005\u0000\u0000\u0000\u0001\u180C\u0000\u0002\u180C\u0001\u0004\u180C\u0003\u0006\u180C\u0005\u0007\u1008\u0006",
                        new Object[] {
                                "bitField0_",
                                "event_",
                                OnegoogleEventCategory$OneGoogleMobileEventCategory$OneGoogleMobileEventCategoryVerifier
                                        .INSTANCE,
                                "component_",
                                OnegoogleComponentCategory$OneGoogleMobileComponentCategory$OneGoogleMobileComponentCategoryVerifier
                                        .INSTANCE,
                                "componentStyle_",
                                OnegoogleComponentStyleCategory$OneGoogleMobileComponentStyleCategory$OneGoogleMobileComponentStyleCategoryVerifier
                                        .INSTANCE,
                                "componentAppearance_",
                                OnegoogleComponentAppearanceCategory$OneGoogleMobileComponentAppearanceCategory$OneGoogleMobileComponentAppearanceCategoryVerifier
                                        .INSTANCE,
                                "packageName_",
                        });
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OnegoogleMobileEvent$OneGoogleMobileEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite$DefaultInstanceBasedParser(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
        }
        throw null;
    }
}
