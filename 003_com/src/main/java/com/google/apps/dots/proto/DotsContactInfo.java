package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Contact information of an account. */
public final class DotsContactInfo {
    public static final class ContactInfo extends GeneratedMessageLite<ContactInfo, ContactInfo.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<ContactInfo> PARSER;
        public static final ContactInfo DEFAULT_INSTANCE = new ContactInfo();
        public int primaryChannel_;
        public String obfuscatedId_ = "";
        public String email_ = "";
        public String phone_ = "";
        public String phoneFormattingCountryCode_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(ContactInfo.class, DEFAULT_INSTANCE);
        }

        private ContactInfo() {}

        public final String getObfuscatedId() {
            return obfuscatedId_;
        }

        public final String getEmail() {
            return email_;
        }

        public final String getPhone() {
            return phone_;
        }

        public static ContactInfo.Builder newBuilder() {
            return (ContactInfo.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        // Generated-message dispatch: initialization state, message info, instances, builder and parser.
        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method,
                Object arg) {
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"obfuscatedId_", "email_", "phone_", "primaryChannel_",
                                "phoneFormattingCountryCode_"};
                        return newMessageInfo(DEFAULT_INSTANCE,
                                "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\f\u0005\u0208",
                                objects);
                    }
                case 3:
                    return new ContactInfo();
                case 4:
                    return new ContactInfo.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (ContactInfo.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ContactInfo, ContactInfo.Builder>
                implements MessageLiteOrBuilder {
            Builder() {
                super(ContactInfo.DEFAULT_INSTANCE);
            }

            public final ContactInfo.Builder setEmail(String email) {
                copyOnWrite();
                ContactInfo instance = (ContactInfo) this.instance;
                if (email == null) {
                    throw new NullPointerException();
                }
                instance.email_ = email;
                return this;
            }

            public final ContactInfo.Builder setObfuscatedId(String obfuscatedId) {
                copyOnWrite();
                ContactInfo instance = (ContactInfo) this.instance;
                if (obfuscatedId == null) {
                    throw new NullPointerException();
                }
                instance.obfuscatedId_ = obfuscatedId;
                return this;
            }

            public final ContactInfo.Builder setPhone(String phone) {
                copyOnWrite();
                ContactInfo instance = (ContactInfo) this.instance;
                if (phone == null) {
                    throw new NullPointerException();
                }
                instance.phone_ = phone;
                return this;
            }

            public final ContactInfo.Builder setPhoneFormattingCountryCode(String phoneFormattingCountryCode) {
                copyOnWrite();
                ContactInfo instance = (ContactInfo) this.instance;
                if (phoneFormattingCountryCode == null) {
                    throw new NullPointerException();
                }
                instance.phoneFormattingCountryCode_ = phoneFormattingCountryCode;
                return this;
            }

            public final ContactInfo.Builder setPrimaryChannel(PrimaryNotificationChannel channel) {
                copyOnWrite();
                ContactInfo instance = (ContactInfo) this.instance;
                if (channel == null) {
                    throw new NullPointerException();
                }
                instance.primaryChannel_ = channel.getNumber();
                return this;
            }
        }

        public enum PrimaryNotificationChannel implements Internal$EnumLite {
            UNKNOWN(0),
            IN_APP(1),
            EMAIL(2),
            PHONE(3),
            UNRECOGNIZED(-1);

            private final int value;

            @Override
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return value;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("<");
                builder.append(getClass().getName());
                builder.append('@');
                builder.append(Integer.toHexString(System.identityHashCode(this)));
                if (this != UNRECOGNIZED) {
                    builder.append(" number=");
                    builder.append(getNumber());
                }
                return builder.append(" name=").append(name()).append('>').toString();
            }

            PrimaryNotificationChannel(int value) {
                this.value = value;
            }
        }
    }
}
