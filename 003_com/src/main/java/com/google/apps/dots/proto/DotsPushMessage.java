package com.google.apps.dots.proto;

import com.airbnb.lottie.LottieAnimationView;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

import java.util.List;

public final class DotsPushMessage {

    public static final class PushMessage extends GeneratedMessageLite<PushMessage, PushMessage.Builder> implements MessageLiteOrBuilder {
        public static final PushMessage DEFAULT_INSTANCE = new PushMessage();
        private static volatile Parser<PushMessage> PARSER;
        public DotsClientVersion.ClientVersionRange androidClientVersionRange_;
        public long autoDismissDurationMillis_;
        public int bitField0_;
        public int environment_;
        public long expireTimestampMillis_;
        public Object typeParams_;
        public int type_;
        public int typeParamsCase_ = 0;
        private byte memoizedIsInitialized = 2;
        public String messageId_ = "";
        public String recipientUserId_ = "";
        public String category_ = "";
        public String pingOnReceivedUrl_ = "";
        public String alertOnActionSuccessText_ = "";
        public String alertOnActionFailureText_ = "";
        public String alertOnMessageReceivedText_ = "";

        public static final class DismissNotificationParams extends GeneratedMessageLite<DismissNotificationParams, DismissNotificationParams.Builder> implements MessageLiteOrBuilder {
            public static final DismissNotificationParams DEFAULT_INSTANCE = new DismissNotificationParams();
            private static volatile Parser<DismissNotificationParams> PARSER;
            public int bitField0_;
            public String notificationId_ = "";

            public static final class Builder extends GeneratedMessageLite.Builder<DismissNotificationParams, Builder> implements MessageLiteOrBuilder {
                Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }

            static {
                GeneratedMessageLite.registerDefaultInstance(DismissNotificationParams.class, DEFAULT_INSTANCE);
            }

            private DismissNotificationParams() {
            }

            public final String getNotificationId() {
                return this.notificationId_;
            }

            @Override
            protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object arg) {
                switch (methodToInvoke - 1) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2:
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\b\u0000", new Object[]{"bitField0_", "notificationId_"});
                    case 3:
                        return new DismissNotificationParams();
                    case 4:
                        return new Builder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6:
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (DismissNotificationParams.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
        }

        public static final class DisplayNotificationParams extends GeneratedMessageLite<DisplayNotificationParams, DisplayNotificationParams.Builder> implements MessageLiteOrBuilder {
            public static final DisplayNotificationParams DEFAULT_INSTANCE = new DisplayNotificationParams();
            private static volatile Parser<DisplayNotificationParams> PARSER;
            public DotsShared.ClientNotification clientNotification_;
            public int bitField0_;
            private byte memoizedIsInitialized = 2;
            public String notificationId_ = "";
            public String notificationUrl_ = "";
            public Internal$ProtobufList<String> notificationIdsToReplace_ = (Internal$ProtobufList<String>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

            public static final class Builder extends GeneratedMessageLite.Builder<DisplayNotificationParams, Builder> implements MessageLiteOrBuilder {
                Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public final Builder setNotificationId(String value) {
                    copyOnWrite();
                    DisplayNotificationParams instance = (DisplayNotificationParams) this.instance;
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    instance.bitField0_ |= 1;
                    instance.notificationId_ = value;
                    return this;
                }

                public final Builder setNotificationUrl(String value) {
                    copyOnWrite();
                    DisplayNotificationParams instance = (DisplayNotificationParams) this.instance;
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    instance.bitField0_ |= 2;
                    instance.notificationUrl_ = value;
                    return this;
                }
            }

            static {
                GeneratedMessageLite.registerDefaultInstance(DisplayNotificationParams.class, DEFAULT_INSTANCE);
            }

            private DisplayNotificationParams() {
            }

            public final String getNotificationId() {
                return this.notificationId_;
            }

            public final String getNotificationUrl() {
                return this.notificationUrl_;
            }

            public final List<String> getNotificationIdsToReplaceList() {
                return this.notificationIdsToReplace_;
            }

            public final int getNotificationIdsToReplaceCount() {
                return this.notificationIdsToReplace_.size();
            }

            public final boolean hasClientNotification() {
                return (this.bitField0_ & 32) != 0;
            }

            public final DotsShared.ClientNotification getClientNotification() {
                DotsShared.ClientNotification clientNotification = this.clientNotification_;
                return clientNotification == null ? DotsShared.ClientNotification.DEFAULT_INSTANCE : clientNotification;
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            @Override
            protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object arg) {
                switch (methodToInvoke - 1) {
                    case 0:
                        return Byte.valueOf(this.memoizedIsInitialized);
                    case 1:
                        this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                        return null;
                    case 2:
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0007\u0004\u0000\u0001\u0001\u0001\b\u0000\u0002\b\u0001\u0004\u001a\u0007\u0409\u0005", new Object[]{"bitField0_", "notificationId_", "notificationUrl_", "notificationIdsToReplace_", "clientNotification_"});
                    case 3:
                        return new DisplayNotificationParams();
                    case 4:
                        return new Builder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6:
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (DisplayNotificationParams.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
        }

        public static final class IOSDisplayNotificationParams extends GeneratedMessageLite<IOSDisplayNotificationParams, IOSDisplayNotificationParams.Builder> implements MessageLiteOrBuilder {
            public static final IOSDisplayNotificationParams DEFAULT_INSTANCE = new IOSDisplayNotificationParams();
            private static volatile Parser<IOSDisplayNotificationParams> PARSER;

            public static final class Builder extends GeneratedMessageLite.Builder<IOSDisplayNotificationParams, Builder> implements MessageLiteOrBuilder {
                Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }

            static {
                GeneratedMessageLite.registerDefaultInstance(IOSDisplayNotificationParams.class, DEFAULT_INSTANCE);
            }

            private IOSDisplayNotificationParams() {
            }

            @Override
            protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object arg) {
                switch (methodToInvoke - 1) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2:
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
                    case 3:
                        return new IOSDisplayNotificationParams();
                    case 4:
                        return new Builder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6:
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (IOSDisplayNotificationParams.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
        }

        public static final class NewIssueNotificationParams extends GeneratedMessageLite<NewIssueNotificationParams, NewIssueNotificationParams.Builder> implements MessageLiteOrBuilder {
            public static final NewIssueNotificationParams DEFAULT_INSTANCE = new NewIssueNotificationParams();
            private static volatile Parser<NewIssueNotificationParams> PARSER;
            public int bitField0_;
            public Internal$ProtobufList<NewIssue> issues_ = (Internal$ProtobufList<NewIssue>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
            public String preferenceCategory_ = "";

            public static final class Builder extends GeneratedMessageLite.Builder<NewIssueNotificationParams, Builder> implements MessageLiteOrBuilder {
                Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }

            public static final class NewIssue extends GeneratedMessageLite<NewIssue, NewIssue.Builder> implements MessageLiteOrBuilder {
                public static final NewIssue DEFAULT_INSTANCE = new NewIssue();
                private static volatile Parser<NewIssue> PARSER;
                public int bitField0_;
                public String appId_ = "";

                public static final class Builder extends GeneratedMessageLite.Builder<NewIssue, Builder> implements MessageLiteOrBuilder {
                    Builder() {
                        super(DEFAULT_INSTANCE);
                    }
                }

                static {
                    GeneratedMessageLite.registerDefaultInstance(NewIssue.class, DEFAULT_INSTANCE);
                }

                private NewIssue() {
                }

                public final String getAppId() {
                    return this.appId_;
                }

                @Override
                protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object arg) {
                    switch (methodToInvoke - 1) {
                        case 0:
                            return (byte) 1;
                        case 1:
                            return null;
                        case 2:
                            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\b\u0000", new Object[]{"bitField0_", "appId_"});
                        case 3:
                            return new NewIssue();
                        case 4:
                            return new Builder();
                        case 5:
                            return DEFAULT_INSTANCE;
                        case 6:
                            Parser parser = PARSER;
                            if (parser == null) {
                                synchronized (NewIssue.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        default:
                            throw new UnsupportedOperationException();
                    }
                }
            }

            static {
                GeneratedMessageLite.registerDefaultInstance(NewIssueNotificationParams.class, DEFAULT_INSTANCE);
            }

            private NewIssueNotificationParams() {
            }

            public static Parser<NewIssueNotificationParams> parser() {
                return (Parser) DEFAULT_INSTANCE.dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(LottieAnimationView.CacheStrategy.GET_PARSER$9HHMUR9FCTNMUPRCCKNN0SJFEHNM4TB65T3MARJ5E9GN8PB49LIN6SR1CTIKOQBKCKI4QPBKD1NM8L3F95N7CRRBCKTG____0, null);
            }

            public final List<NewIssue> getIssuesList() {
                return this.issues_;
            }

            public final String getPreferenceCategory() {
                return this.preferenceCategory_;
            }

            @Override
            protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object arg) {
                switch (methodToInvoke - 1) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2:
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\b\u0000", new Object[]{"bitField0_", "issues_", NewIssue.class, "preferenceCategory_"});
                    case 3:
                        return new NewIssueNotificationParams();
                    case 4:
                        return new Builder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6:
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (NewIssueNotificationParams.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
        }

        public static final class PingParams extends GeneratedMessageLite<PingParams, PingParams.Builder> implements MessageLiteOrBuilder {
            public static final PingParams DEFAULT_INSTANCE = new PingParams();
            private static volatile Parser<PingParams> PARSER;
            public int bitField0_;
            public String pingUrl_ = "";

            public static final class Builder extends GeneratedMessageLite.Builder<PingParams, Builder> implements MessageLiteOrBuilder {
                Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }

            static {
                GeneratedMessageLite.registerDefaultInstance(PingParams.class, DEFAULT_INSTANCE);
            }

            private PingParams() {
            }

            public final String getPingUrl() {
                return this.pingUrl_;
            }

            @Override
            protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object arg) {
                switch (methodToInvoke - 1) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2:
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\b\u0000", new Object[]{"bitField0_", "pingUrl_"});
                    case 3:
                        return new PingParams();
                    case 4:
                        return new Builder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6:
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (PingParams.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
        }

        public static final class WebDisplayNotificationParams extends GeneratedMessageLite<WebDisplayNotificationParams, WebDisplayNotificationParams.Builder> implements MessageLiteOrBuilder {
            public static final WebDisplayNotificationParams DEFAULT_INSTANCE = new WebDisplayNotificationParams();
            private static volatile Parser<WebDisplayNotificationParams> PARSER;

            public static final class Builder extends GeneratedMessageLite.Builder<WebDisplayNotificationParams, Builder> implements MessageLiteOrBuilder {
                Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }

            static {
                GeneratedMessageLite.registerDefaultInstance(WebDisplayNotificationParams.class, DEFAULT_INSTANCE);
            }

            private WebDisplayNotificationParams() {
            }

            @Override
            protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object arg) {
                switch (methodToInvoke - 1) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2:
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
                    case 3:
                        return new WebDisplayNotificationParams();
                    case 4:
                        return new Builder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6:
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (WebDisplayNotificationParams.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PushMessage, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(DEFAULT_INSTANCE);
            }

            public final Builder setAlertOnActionFailureText(String value) {
                copyOnWrite();
                PushMessage instance = (PushMessage) this.instance;
                if (value == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 131072;
                instance.alertOnActionFailureText_ = value;
                return this;
            }

            public final Builder setAlertOnActionSuccessText(String value) {
                copyOnWrite();
                PushMessage instance = (PushMessage) this.instance;
                if (value == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 65536;
                instance.alertOnActionSuccessText_ = value;
                return this;
            }

            public final Builder setAlertOnMessageReceivedText(String value) {
                copyOnWrite();
                PushMessage instance = (PushMessage) this.instance;
                if (value == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 262144;
                instance.alertOnMessageReceivedText_ = value;
                return this;
            }

            @Deprecated
            public final Builder setCategory(String value) {
                copyOnWrite();
                PushMessage instance = (PushMessage) this.instance;
                if (value == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 512;
                instance.category_ = value;
                return this;
            }

            public final Builder setDisplayNotificationParams(DisplayNotificationParams.Builder builderForValue) {
                copyOnWrite();
                PushMessage instance = (PushMessage) this.instance;
                instance.typeParams_ = builderForValue.build();
                instance.typeParamsCase_ = 10;
                return this;
            }

            public final Builder setMessageId(String value) {
                copyOnWrite();
                PushMessage instance = (PushMessage) this.instance;
                if (value == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 1;
                instance.messageId_ = value;
                return this;
            }

            public final Builder setType(MessageType value) {
                copyOnWrite();
                PushMessage instance = (PushMessage) this.instance;
                if (value == null) {
                    throw new NullPointerException();
                }
                instance.bitField0_ |= 4;
                instance.type_ = value.value;
                return this;
            }
        }

        public enum MessageType implements Internal$EnumLite {
            UNKNOWN(0),
            PING(1),
            @Deprecated DEPRECATED_SYSTEM_INTENT(2),
            CONFIG_REFRESH(3),
            REREGISTER_WITH_SERVER(4),
            DISPLAY_NOTIFICATION(10),
            DISMISS_NOTIFICATION(11),
            REFRESH_NOTIFICATION_PREFERENCES(12),
            IOS_DISPLAY_NOTIFICATION(13),
            WEB_DISPLAY_NOTIFICATION(14),
            LIBRARY_REFRESH(20),
            NEW_ISSUE_NOTIFICATION(21);

            public final int value;

            MessageType(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            @Override
            public final String toString() {
                return "<" + MessageType.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + name() + '>';
            }

            public static MessageType forNumber(int value) {
                if (value == 0) {
                    return UNKNOWN;
                }
                if (value != 1) {
                    if (value == 2) {
                        return DEPRECATED_SYSTEM_INTENT;
                    }
                    if (value != 3) {
                        if (value == 4) {
                            return REREGISTER_WITH_SERVER;
                        }
                        if (value == 20) {
                            return LIBRARY_REFRESH;
                        }
                        if (value != 21) {
                            switch (value) {
                                case 10:
                                    return DISPLAY_NOTIFICATION;
                                case 11:
                                    return DISMISS_NOTIFICATION;
                                case 12:
                                    return REFRESH_NOTIFICATION_PREFERENCES;
                                case 13:
                                    return IOS_DISPLAY_NOTIFICATION;
                                case 14:
                                    return WEB_DISPLAY_NOTIFICATION;
                                default:
                                    return null;
                            }
                        }
                        return NEW_ISSUE_NOTIFICATION;
                    }
                    return CONFIG_REFRESH;
                }
                return PING;
            }

            public static Internal$EnumVerifier internalGetVerifier() {
                return DotsPushMessage$PushMessage$MessageType$MessageTypeVerifier.INSTANCE;
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(PushMessage.class, DEFAULT_INSTANCE);
        }

        private PushMessage() {
        }

        public static Parser<PushMessage> parser() {
            return (Parser) DEFAULT_INSTANCE.dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(LottieAnimationView.CacheStrategy.GET_PARSER$9HHMUR9FCTNMUPRCCKNN0SJFEHNM4TB65T3MARJ5E9GN8PB49LIN6SR1CTIKOQBKCKI4QPBKD1NM8L3F95N7CRRBCKTG____0, null);
        }

        public final PingParams getPingParams() {
            if (this.typeParamsCase_ == 9) {
                return (PingParams) this.typeParams_;
            }
            return PingParams.DEFAULT_INSTANCE;
        }

        public final DotsClientVersion.ClientVersionRange getAndroidClientVersionRange() {
            DotsClientVersion.ClientVersionRange androidClientVersionRange = this.androidClientVersionRange_;
            return androidClientVersionRange == null ? DotsClientVersion.ClientVersionRange.DEFAULT_INSTANCE : androidClientVersionRange;
        }

        public final DisplayNotificationParams getDisplayNotificationParams() {
            if (this.typeParamsCase_ == 10) {
                return (DisplayNotificationParams) this.typeParams_;
            }
            return DisplayNotificationParams.DEFAULT_INSTANCE;
        }

        public final DismissNotificationParams getDismissNotificationParams() {
            if (this.typeParamsCase_ == 11) {
                return (DismissNotificationParams) this.typeParams_;
            }
            return DismissNotificationParams.DEFAULT_INSTANCE;
        }

        public final NewIssueNotificationParams getNewIssueNotificationParams() {
            if (this.typeParamsCase_ == 14) {
                return (NewIssueNotificationParams) this.typeParams_;
            }
            return NewIssueNotificationParams.DEFAULT_INSTANCE;
        }

        public final String getMessageId() {
            return this.messageId_;
        }

        public final String getRecipientUserId() {
            return this.recipientUserId_;
        }

        public final MessageType getType() {
            MessageType result = MessageType.forNumber(this.type_);
            return result == null ? MessageType.UNKNOWN : result;
        }

        public final boolean hasPingParams() {
            return this.typeParamsCase_ == 9;
        }

        public final boolean hasDisplayNotificationParams() {
            return this.typeParamsCase_ == 10;
        }

        public final boolean hasDismissNotificationParams() {
            return this.typeParamsCase_ == 11;
        }

        public final boolean hasNewIssueNotificationParams() {
            return this.typeParamsCase_ == 14;
        }

        public final long getExpireTimestampMillis() {
            return this.expireTimestampMillis_;
        }

        public final boolean hasAutoDismissDurationMillis() {
            return (this.bitField0_ & 2048) != 0;
        }

        public final long getAutoDismissDurationMillis() {
            return this.autoDismissDurationMillis_;
        }

        public final DotsConstants$ServerEnvironment getEnvironment() {
            DotsConstants$ServerEnvironment environment = DotsConstants$ServerEnvironment.forNumber(this.environment_);
            return environment == null ? DotsConstants$ServerEnvironment.UNKNOWN_ENVIRONMENT : environment;
        }

        public final boolean hasAndroidClientVersionRange() {
            return (this.bitField0_ & 8192) != 0;
        }

        public final String getPingOnReceivedUrl() {
            return this.pingOnReceivedUrl_;
        }

        public final String getAlertOnActionSuccessText() {
            return this.alertOnActionSuccessText_;
        }

        public final String getAlertOnActionFailureText() {
            return this.alertOnActionFailureText_;
        }

        public final String getAlertOnMessageReceivedText() {
            return this.alertOnMessageReceivedText_;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object arg) {
            switch (methodToInvoke - 1) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                    return null;
                case 2:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0012\u0001\u0001\u0001\u0018\u0012\u0000\u0000\u0001\u0001\b\u0000\u0002\b\u0001\u0003\f\u0002\u0006\b\t\u0007\u0003\n\b\f\f\t<\u0000\n\u043c\u0000\u000b<\u0000\f\b\u000f\u000e<\u0000\u0011\t\r\u0013\b\u0010\u0014\b\u0011\u0015\b\u0012\u0016<\u0000\u0017<\u0000\u0018\u0003\u000b", new Object[]{"typeParams_", "typeParamsCase_", "bitField0_", "messageId_", "recipientUserId_", "type_", MessageType.internalGetVerifier(), "category_", "expireTimestampMillis_", "environment_", DotsConstants$ServerEnvironment.internalGetVerifier(), PingParams.class, DisplayNotificationParams.class, DismissNotificationParams.class, "pingOnReceivedUrl_", NewIssueNotificationParams.class, "androidClientVersionRange_", "alertOnActionSuccessText_", "alertOnActionFailureText_", "alertOnMessageReceivedText_", IOSDisplayNotificationParams.class, WebDisplayNotificationParams.class, "autoDismissDurationMillis_"});
                case 3:
                    return new PushMessage();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (PushMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }
}
