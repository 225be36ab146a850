package com.google.apps.people.oz.apiary.ext.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MergedPersonExtensions {

  public static final class EmailExtendedData extends GeneratedMessageLite<EmailExtendedData, EmailExtendedData.Builder>
      implements MessageLiteOrBuilder {
        public static final EmailExtendedData DEFAULT_INSTANCE;
        private static volatile Parser<EmailExtendedData> PARSER;
        public int bitField0_;
        public boolean smtpServerSupportsTls_;

        static {
          GeneratedMessageLite.registerDefaultInstance(EmailExtendedData.class, DEFAULT_INSTANCE = new EmailExtendedData());
        }

        private EmailExtendedData() {
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(final int n, final Object o) {
          switch (n - 1) {
            case 0: {
              return (byte) 1;
            }
            case 1: {
              return null;
            }
            case 2: {
              final Object[] o2 = {"bitField0_", "smtpServerSupportsTls_"};
              return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007\u0000", o2);
            }
            case 3: {
              return new EmailExtendedData();
            }
            case 4: {
              return new Builder();
            }
            case 5: {
              return DEFAULT_INSTANCE;
            }
            case 6: {
              Parser<EmailExtendedData> parser;
              if ((parser = EmailExtendedData.PARSER) == null) {
                synchronized (EmailExtendedData.class) {
                  if ((parser = EmailExtendedData.PARSER) == null) {
                    parser = new DefaultInstanceBasedParser<EmailExtendedData>(DEFAULT_INSTANCE);
                    EmailExtendedData.PARSER = parser;
                  }
                }
              }
              return parser;
            }
            default: {
              throw new UnsupportedOperationException();
            }
          }
        }
        public final boolean getSmtpServerSupportsTls() {
              return this.smtpServerSupportsTls_;
        }
        public static final class Builder extends GeneratedMessageLite.Builder<EmailExtendedData, Builder> implements MessageLiteOrBuilder
        {
          Builder() {
            super(DEFAULT_INSTANCE);
          }
        }
      }  

      public static final class GoogleGroupExtendedData extends GeneratedMessageLite<GoogleGroupExtendedData, GoogleGroupExtendedData.Builder>
          implements MessageLiteOrBuilder {
        public static final GoogleGroupExtendedData DEFAULT_INSTANCE;
        private static volatile Parser<GoogleGroupExtendedData> PARSER;
        public int bitField0_;
        public DynamiteExtendedData dynamiteExtendedData_;

        static {
          GeneratedMessageLite.registerDefaultInstance(GoogleGroupExtendedData.class, DEFAULT_INSTANCE = new GoogleGroupExtendedData());
        }

        private GoogleGroupExtendedData() {}

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(final int n, final Object o) {
          switch (n - 1) {
            case 0: {
              return (byte) 1;
            }
            case 1: {
              return null;
            }
            case 2: {
              final Object[] o2 = {"bitField0_", "dynamiteExtendedData_"};
              return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t\u0000", o2);
            }
            case 3: {
              return new GoogleGroupExtendedData();
            }
            case 4: {
              return new Builder();
            }
            case 5: {
              return DEFAULT_INSTANCE;
            }
            case 6: {
              Parser<GoogleGroupExtendedData> parser;
              if ((parser = GoogleGroupExtendedData.PARSER) == null) {
                synchronized (GoogleGroupExtendedData.class) {
                  if ((parser = GoogleGroupExtendedData.PARSER) == null) {
                    parser = new DefaultInstanceBasedParser<GoogleGroupExtendedData>(DEFAULT_INSTANCE);
                    GoogleGroupExtendedData.PARSER = parser;
                  }
                }
              }
              return parser;
            }
            default: {
              throw new UnsupportedOperationException();
            }
          }
        }

        public final DynamiteExtendedData getDynamiteExtendedData() {
          final DynamiteExtendedData dynamiteExtendedData_ = this.dynamiteExtendedData_;
          return (dynamiteExtendedData_ == null) ? DynamiteExtendedData.DEFAULT_INSTANCE : dynamiteExtendedData_;
        }

        public final boolean hasDynamiteExtendedData() {
          return (this.bitField0_ & 0x1) != 0x0;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GoogleGroupExtendedData, Builder> implements MessageLiteOrBuilder
        {
          Builder() {
            super(DEFAULT_INSTANCE);
          }
        }
      }

      public static final class PersonExtendedData extends GeneratedMessageLite<PersonExtendedData, PersonExtendedData.Builder>
          implements MessageLiteOrBuilder {
        public static final PersonExtendedData DEFAULT_INSTANCE;
        private static volatile Parser<PersonExtendedData> PARSER;
        public int bitField0_;
        public DynamiteExtendedData dynamiteExtendedData_;
        public boolean isPlaceholder_;

        static {
          GeneratedMessageLite.registerDefaultInstance(PersonExtendedData.class, DEFAULT_INSTANCE = new PersonExtendedData());
        }

        private PersonExtendedData() {}

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(final int n, final Object o) {
          switch (n - 1) {
            case 0: {
              return (byte) 1;
            }
            case 1: {
              return null;
            }
            case 2: {
              final Object[] o2 = {"bitField0_", "dynamiteExtendedData_", "isPlaceholder_"};
              return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0005\u0006\u0002\u0000\u0000\u0000\u0005\t\u0003\u0006\u0007\u0004", o2);
            }
            case 3: {
              return new PersonExtendedData();
            }
            case 4: {
              return new Builder();
            }
            case 5: {
              return DEFAULT_INSTANCE;
            }
            case 6: {
              Parser<PersonExtendedData> parser;
              if ((parser = PersonExtendedData.PARSER) == null) {
                synchronized (PersonExtendedData.class) {
                  if ((parser = PersonExtendedData.PARSER) == null) {
                    parser = new DefaultInstanceBasedParser<PersonExtendedData>(DEFAULT_INSTANCE);
                    PersonExtendedData.PARSER = parser;
                  }
                }
              }
              return parser;
            }
            default: {
              throw new UnsupportedOperationException();
            }
          }
        }

        public final DynamiteExtendedData getDynamiteExtendedData() {
          final DynamiteExtendedData dynamiteExtendedData_ = this.dynamiteExtendedData_;
          return (dynamiteExtendedData_ == null) ? DynamiteExtendedData.DEFAULT_INSTANCE : dynamiteExtendedData_;
        }

        public final boolean getIsPlaceholder() {
          return this.isPlaceholder_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PersonExtendedData, Builder> implements MessageLiteOrBuilder
        {
          Builder() {
            super(DEFAULT_INSTANCE);
          }
        }
      }

}
