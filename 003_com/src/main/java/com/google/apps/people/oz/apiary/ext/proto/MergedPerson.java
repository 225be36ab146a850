package com.google.apps.people.oz.apiary.ext.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.IntArrayList;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$ListAdapter;
import com.google.protobuf.Internal$ListAdapter$Converter;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protos.proto2.bridge.MessageSet;
import com.google.social.graph.wire.proto.peopleapi.AffinityMetadata;

import java.util.List;

public final class MergedPerson {

   public static final class Name extends GeneratedMessageLite<Name, Name.Builder> implements MessageLiteOrBuilder {
      public static final Name DEFAULT_INSTANCE;
      private static volatile Parser<Name> PARSER;
      public int bitField0_;
      public PersonFieldMetadata metadata_;
      private byte memoizedIsInitialized = (byte)2;
      public String displayName_ = "";

      private Name() {
      }

      protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg) {
         switch(method - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
            return null;
         case 2:
            Object[] objects = new Object[]{"bitField0_", "metadata_", "displayName_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u0409\u0000\u0002\b\u0001", objects);
         case 3:
            return new Name();
         case 4:
            return new Name.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(Name.class) {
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

      public final PersonFieldMetadata getMetadata() {
         PersonFieldMetadata metadata = this.metadata_;
         if (metadata == null) {
            metadata = PersonFieldMetadata.DEFAULT_INSTANCE;
         }

         return metadata;
      }

      public final boolean hasMetadata() {
         return (this.bitField0_ & 1) != 0;
      }

      public final String getDisplayName() {
         return this.displayName_;
      }

      static {
         Name defaultInstance = new Name();
         DEFAULT_INSTANCE = defaultInstance;
         GeneratedMessageLite.registerDefaultInstance(Name.class, defaultInstance);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<Name, Name.Builder> implements MessageLiteOrBuilder {
         Builder() {
            super(Name.DEFAULT_INSTANCE);
         }

      }
   }

   public static final class Email extends GeneratedMessageLite<Email, Email.Builder> implements MessageLiteOrBuilder {
      public static final Email DEFAULT_INSTANCE;
      private static volatile Parser<Email> PARSER;
      public int bitField0_;
      public MergedPersonExtensions.EmailExtendedData extendedData_;
      public PersonFieldMetadata metadata_;
      private byte memoizedIsInitialized = (byte)2;
      public String value_ = "";
      public Internal$ProtobufList<Certificate> certificate_;

      private Email() {
         this.certificate_ = (Internal$ProtobufList<Certificate>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
      }

      protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg) {
         switch(method - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
            return null;
         case 2:
            Object[] objects = new Object[]{"bitField0_", "metadata_", "value_", "certificate_", Certificate.class, "extendedData_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\b\u0004\u0000\u0001\u0002\u0001\u0409\u0000\u0002\b\u0001\u0007\u041b\b\t\u0005", objects);
         case 3:
            return new Email();
         case 4:
            return new Email.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(Email.class) {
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

      public final MergedPersonExtensions.EmailExtendedData getExtendedData() {
         MergedPersonExtensions.EmailExtendedData extendedData = this.extendedData_;
         if (extendedData == null) {
            extendedData = MergedPersonExtensions.EmailExtendedData.DEFAULT_INSTANCE;
         }

         return extendedData;
      }

      public final PersonFieldMetadata getMetadata() {
         PersonFieldMetadata metadata = this.metadata_;
         if (metadata == null) {
            metadata = PersonFieldMetadata.DEFAULT_INSTANCE;
         }

         return metadata;
      }

      public final boolean hasMetadata() {
         return (this.bitField0_ & 1) != 0;
      }

      public final String getValue() {
         return this.value_;
      }

      public final List<Certificate> getCertificateList() {
         return this.certificate_;
      }

      public final int getCertificateCount() {
         return this.certificate_.size();
      }

      public final boolean hasExtendedData() {
         return (this.bitField0_ & 32) != 0;
      }

      static {
         Email defaultInstance = new Email();
         DEFAULT_INSTANCE = defaultInstance;
         GeneratedMessageLite.registerDefaultInstance(Email.class, defaultInstance);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<Email, Email.Builder> implements MessageLiteOrBuilder {
         Builder() {
            super(Email.DEFAULT_INSTANCE);
         }

      }

      public static final class Certificate extends GeneratedMessageLite<Certificate, Certificate.Builder> implements MessageLiteOrBuilder {
         public static final Certificate DEFAULT_INSTANCE;
         private static volatile Parser<Certificate> PARSER;
         public int bitField0_;
         public PersonFieldMetadata metadata_;
         private byte memoizedIsInitialized = (byte)2;
         public String configurationName_ = "";
         public CertificateStatus status_;

         private Certificate() {
         }

         public final PersonFieldMetadata getMetadata() {
            PersonFieldMetadata metadata = this.metadata_;
            if (metadata == null) {
               metadata = PersonFieldMetadata.DEFAULT_INSTANCE;
            }

            return metadata;
         }

         public final CertificateStatus getStatus() {
            CertificateStatus status = this.status_;
            if (status == null) {
               status = CertificateStatus.DEFAULT_INSTANCE;
            }

            return status;
         }

         public final boolean hasMetadata() {
            return (this.bitField0_ & 1) != 0;
         }

         public final boolean hasConfigurationName() {
            return (this.bitField0_ & 4) != 0;
         }

         public final String getConfigurationName() {
            return this.configurationName_;
         }

         protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg) {
            switch(method - 1) {
            case 0:
               return this.memoizedIsInitialized;
            case 1:
               this.memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
               return null;
            case 2:
               Object[] objects = new Object[]{"bitField0_", "metadata_", "status_", "configurationName_"};
               return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0001\u0001\u0409\u0000\u0002\t\u0001\u0003\b\u0002", objects);
            case 3:
               return new Certificate();
            case 4:
               return new Certificate.Builder();
            case 5:
               return DEFAULT_INSTANCE;
            case 6:
               Parser parser = PARSER;
               if (parser == null) {
                  synchronized(Certificate.class) {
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

         static {
            Certificate defaultInstance = new Certificate();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Certificate.class, defaultInstance);
         }

         public static final class Builder extends GeneratedMessageLite.Builder<Certificate, Certificate.Builder> implements MessageLiteOrBuilder {
            Builder() {
               super(Certificate.DEFAULT_INSTANCE);
            }

         }

         public static final class CertificateStatus extends GeneratedMessageLite<CertificateStatus, CertificateStatus.Builder> implements MessageLiteOrBuilder {
            public static final CertificateStatus DEFAULT_INSTANCE;
            private static volatile Parser<CertificateStatus> PARSER;
            public int bitField0_;
            public long notAfterSec_;
            public int statusCode_;

            private CertificateStatus() {
            }

            public final long getNotAfterSec() {
               return this.notAfterSec_;
            }

            public final StatusCode getStatusCode() {
               StatusCode code = StatusCode.forNumber(this.statusCode_);
               if (code == null) {
                  code = StatusCode.UNKNOWN;
               }

               return code;
            }

            protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg) {
               switch(method - 1) {
               case 0:
                  return (byte)1;
               case 1:
                  return null;
               case 2:
                  Object[] objects = new Object[]{"bitField0_", "notAfterSec_", "statusCode_", StatusCode.internalGetVerifier()};
                  return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0000\u0002\f\u0001", objects);
               case 3:
                  return new CertificateStatus();
               case 4:
                  return new CertificateStatus.Builder();
               case 5:
                  return DEFAULT_INSTANCE;
               case 6:
                  Parser parser = PARSER;
                  if (parser == null) {
                     synchronized(CertificateStatus.class) {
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

            static {
               CertificateStatus defaultInstance = new CertificateStatus();
               DEFAULT_INSTANCE = defaultInstance;
               GeneratedMessageLite.registerDefaultInstance(CertificateStatus.class, defaultInstance);
            }

            public static final class Builder extends GeneratedMessageLite.Builder<CertificateStatus, CertificateStatus.Builder> implements MessageLiteOrBuilder {
               Builder() {
                  super(CertificateStatus.DEFAULT_INSTANCE);
               }

            }

            public static enum StatusCode implements Internal$EnumLite {
               UNKNOWN(0),
               CERTIFICATE_VALID(1),
               CERTIFICATE_MISSING(2),
               CERTIFICATE_EXPIRED(3),
               CERTIFICATE_REVOKED(4);

               private final int value;

               public final int getNumber() {
                  return this.value;
               }

               public final String toString() {
                  String identity = this.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this));
                  int number = this.value;
                  String name = this.name();
                  return "<" + identity + " number=" + number + " name=" + name + '>';
               }

               public static StatusCode forNumber(int number) {
                  switch(number) {
                  case 0:
                     return UNKNOWN;
                  case 1:
                     return CERTIFICATE_VALID;
                  case 2:
                     return CERTIFICATE_MISSING;
                  case 3:
                     return CERTIFICATE_EXPIRED;
                  case 4:
                     return CERTIFICATE_REVOKED;
                  default:
                     return null;
                  }
               }

               public static Internal$EnumVerifier internalGetVerifier() {
                  return MergedPerson$Email$Certificate$CertificateStatus$StatusCode$StatusCodeVerifier.INSTANCE;
               }

               private StatusCode(int value) {
                  this.value = value;
               }
            }
         }
      }
   }

   public static final class Phone extends GeneratedMessageLite<Phone, Phone.Builder> implements MessageLiteOrBuilder {
      public static final Phone DEFAULT_INSTANCE;
      private static volatile Parser<Phone> PARSER;
      public int bitField0_;
      public PersonFieldMetadata metadata_;
      private byte memoizedIsInitialized = (byte)2;
      public String value_ = "";
      public String canonicalizedForm_ = "";

      private Phone() {
      }

      public final PersonFieldMetadata getMetadata() {
         PersonFieldMetadata metadata = this.metadata_;
         if (metadata == null) {
            metadata = PersonFieldMetadata.DEFAULT_INSTANCE;
         }

         return metadata;
      }

      public final boolean hasMetadata() {
         return (this.bitField0_ & 1) != 0;
      }

      public final String getValue() {
         return this.value_;
      }

      public final String getCanonicalizedForm() {
         return this.canonicalizedForm_;
      }

      protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg) {
         switch(method - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
            return null;
         case 2:
            Object[] objects = new Object[]{"bitField0_", "metadata_", "value_", "canonicalizedForm_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0001\u0001\u0409\u0000\u0002\b\u0001\u0004\b\u0004", objects);
         case 3:
            return new Phone();
         case 4:
            return new Phone.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(Phone.class) {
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

      static {
         Phone defaultInstance = new Phone();
         DEFAULT_INSTANCE = defaultInstance;
         GeneratedMessageLite.registerDefaultInstance(Phone.class, defaultInstance);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<Phone, Phone.Builder> implements MessageLiteOrBuilder {
         Builder() {
            super(Phone.DEFAULT_INSTANCE);
         }

      }
   }

   public static final class Photo extends GeneratedMessageLite<Photo, Photo.Builder> implements MessageLiteOrBuilder {
      public static final Photo DEFAULT_INSTANCE;
      private static volatile Parser<Photo> PARSER;
      public int bitField0_;
      public boolean isDefault_;
      public PersonFieldMetadata metadata_;
      private byte memoizedIsInitialized;
      public String url_ = "";

      private Photo() {
         this.memoizedIsInitialized = (byte)2;
      }

      public final PersonFieldMetadata getMetadata() {
         PersonFieldMetadata metadata = this.metadata_;
         if (metadata == null) {
            metadata = PersonFieldMetadata.DEFAULT_INSTANCE;
         }

         return metadata;
      }

      public final String getUrl() {
         return this.url_;
      }

      public final boolean getIsDefault() {
         return this.isDefault_;
      }

      public static Photo.Builder newBuilder() {
         return DEFAULT_INSTANCE.createBuilder();
      }

      protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg) {
         switch(method - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
            return null;
         case 2:
            Object[] objects = new Object[]{"bitField0_", "metadata_", "url_", "isDefault_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0001\u0001\u0409\u0000\u0002\b\u0001\u0003\u0007\u0002", objects);
         case 3:
            return new Photo();
         case 4:
            return new Photo.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(Photo.class) {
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

      static {
         Photo defaultInstance = new Photo();
         DEFAULT_INSTANCE = defaultInstance;
         GeneratedMessageLite.registerDefaultInstance(Photo.class, defaultInstance);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<Photo, Photo.Builder> implements MessageLiteOrBuilder {
         Builder() {
            super(Photo.DEFAULT_INSTANCE);
         }

         public final Photo.Builder setUrl(String url) {
            this.copyOnWrite();
            Photo instance = this.instance;
            if (url == null) {
               throw new NullPointerException();
            } else {
               instance.bitField0_ |= 2;
               instance.url_ = url;
               return this;
            }
         }
      }
   }

   public static final class Affinity extends GeneratedMessageLite<Affinity, Affinity.Builder> implements MessageLiteOrBuilder {
      public static final Affinity DEFAULT_INSTANCE;
      private static volatile Parser<Affinity> PARSER;
      public int affinityType_;
      public AffinityMetadata affinityMetadata_;
      public int bitField0_;
      public MessageSet candidatePayload_;
      public double value_;
      private byte memoizedIsInitialized = (byte)2;
      public String loggingId_ = "";

      private Affinity() {
      }

      public final AffinityMetadata getAffinityMetadata() {
         AffinityMetadata affinityMetadata = this.affinityMetadata_;
         if (affinityMetadata == null) {
            affinityMetadata = AffinityMetadata.DEFAULT_INSTANCE;
         }

         return affinityMetadata;
      }

      protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg) {
         switch(method - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
            return null;
         case 2:
            Object[] objects = new Object[]{"bitField0_", "affinityType_", AffinityType.internalGetVerifier(), "value_", "loggingId_", "candidatePayload_", "affinityMetadata_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0007\u0005\u0000\u0000\u0001\u0001\f\u0000\u0002\u0000\u0001\u0003\b\u0002\u0006\u0409\u0005\u0007\t\u0006", objects);
         case 3:
            return new Affinity();
         case 4:
            return new Affinity.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(Affinity.class) {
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

      public final AffinityType getAffinityType() {
         AffinityType type = AffinityType.forNumber(this.affinityType_);
         if (type == null) {
            type = AffinityType.AFFINITY_TYPE_UNKNOWN;
         }

         return type;
      }

      public final String getLoggingId() {
         return this.loggingId_;
      }

      public final double getValue() {
         return this.value_;
      }

      public final boolean hasAffinityMetadata() {
         return (this.bitField0_ & 64) != 0;
      }

      public final boolean hasLoggingId() {
         return (this.bitField0_ & 4) != 0;
      }

      public final boolean hasValue() {
         return (this.bitField0_ & 2) != 0;
      }

      static {
         Affinity defaultInstance = new Affinity();
         DEFAULT_INSTANCE = defaultInstance;
         GeneratedMessageLite.registerDefaultInstance(Affinity.class, defaultInstance);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<Affinity, Affinity.Builder> implements MessageLiteOrBuilder {
         Builder() {
            super(Affinity.DEFAULT_INSTANCE);
         }

      }

      public static enum AffinityType implements Internal$EnumLite {
         AFFINITY_TYPE_UNKNOWN(0),
         EMAIL_AUTOCOMPLETE(1),
         CONTACTS_PLUS_FREQUENTLY_CONTACTED(2),
         CHAT_AUTOCOMPLETE(3),
         GPLUS_AUTOCOMPLETE(4),
         GLASS_AFFINITY(5),
         PEOPLE_AUTOCOMPLETE_SOCIAL(7),
         FIELD_AUTOCOMPLETE_SOCIAL(8),
         CONTACTS_PLUS_EMAIL(9),
         PHOTOS_PEOPLE_TO_SHARE_WITH_SUGGESTIONS(11),
         PHOTOS_FIELDS_TO_SHARE_WITH_SUGGESTIONS(12),
         INBOX_AFFINITY(13),
         DYNAMITE_AFFINITY(14),
         PHOTOS_SUGGESTIONS_AFFINITY(18),
         PHOTOS_SUGGESTED_TARGETS(32),
         PHOTOS_ASSISTANT_SUGGESTIONS_AFFINITY(30),
         DRIVE_AUTOCOMPLETE(19),
         WALLET_PEOPLE_TO_PAY_SUGGESTIONS(20),
         CONTACTS_PLUS_CONTACT_CENTRIC(21),
         POMEROY_AFFINITY(22),
         CALENDAR_AFFINITY(23),
         SPACES_APP_PEOPLE_AFFINITY(24),
         HOMEROOM_AFFINITY(26),
         PEOPLE_PLAYGROUND_AFFINITY(27),
         FAMILY_AFFINITY(28),
         CONTACTS_ASSISTANT_SUGGESTED_CONTACTS(29),
         TRIPS_AFFINITY(34),
         GOOGLE_VOICE_AFFINITY(35),
         PHOTOS_FACE_AFFINITY(36),
         G3DOC_AUTOCOMPLETE(37),
         LOUPE_SUGGESTIONS_AFFINITY(38),
         MAPS_SHARING_AFFINITY(41),
         CLOUD_SEARCH_AFFINITY(42),
         YOUTUBE_UNPLUGGED(43),
         JAM_AFFINITY(44),
         ITEM_SUGGEST_AFFINITY(45),
         ISSUE_TRACKER_AFFINITY(47),
         APPS_ASSISTANT_AFFINITY(48),
         APDL_CONTACT_CENTRIC_DEFAULT_AFFINITY(49),
         APDL_PROFILE_CENTRIC_DEFAULT_AFFINITY(50),
         SOCIAL_RECOVERY(52),
         TEZ_AFFINITY(53),
         NEWS_AFFINITY(54),
         ALLO_AFFINITY(55),
         GPLUS_PEOPLE_RECOMMENDATIONS(56),
         GPLUS_PEOPLE_RECOMMENDATIONS_SAME_DOMAIN(57),
         DRIVE_AFFINITY(58),
         PODIUM_AFFINITY(59),
         ZOOM_SIGHTS_EMAIL_AFFINITY(60),
         AIRDROME_AFFINITY(61),
         HANGOUTS_MEET_AFFINITY(62),
         GALLERY_AFFINITY(64),
         AGSA_AFFINITY(65),
         PAY_AFFINITY(66),
         SAVES_AFFINITY(67),
         JASPER_AFFINITY(68),
         GOOGLE_HOME_APP_AFFINITY(69),
         TOPAZ_TEAMS_AFFINITY(70),
         DYNAMITE_OUT_OF_DOMAIN_AFFINITY(71),
         GOOGLE_VOICE_SIRI_EXTENSION_AFFINITY(72),
         COURSE_KIT_AFFINITY(73),
         FORMS_AFFINITY(74),
         NOVITAS_AFFINITY(77),
         GTI_PEER_INTERACTIONS_AFFINITY(78),
         ANDROID_EMERGENCY_AFFINITY(79),
         DATA_STUDIO_AFFINITY(80),
         SPUR_AFFINITY(81),
         PLAY_GAMES_SERVICES_AFFINITY(82),
         GROUPS_ADD_MEMBER_AFFINITY(83),
         DUO_AFFINITY(84),
         MY_BUSINESS_AFFINITY(86),
         GMAIL_COMPOSE(87),
         NON_GPLUS_AFFINITY(88),
         ABUSE_AFFINITY(89),
         ASSISTANT_SETTINGS_WEB_UI_AFFINITY(90),
         ARTIFEX_AFFINITY(91),
         CONTACT_STORE_DEFAULT_AFFINITY(92),
         CONTACT_STORE_SELF_EXCLUSIVE(94),
         PHOTOS_FACE_STALE_AFFINITY(95),
         LANDSPEEDER_AFFINITY(96),
         GOOGLE_FI_AFFINITY(97),
         CONTACTS_PLUS_DOMAIN_ONLY(98),
         PHOTOS_SUGGESTED_TARGETS_IN_APP_ONLY(99),
         SOCIETY_AFFINITY(100),
         NANDHI_TEST_SCHEDULER_AFFINITY(101),
         HIJACKING_HIGH_RISK_AFFINITY(102),
         TRUECOLOURS_AFFINITY(103),
         ESPRESSO_AFFINITY(104),
         TAG_AFFINITY(105),
         CORPBOT_AFFINITY(106),
         SHOPPING_LIST_AFFINITY(107),
         INTEGRATION_PLATFORM_AFFINITY(108),
         HOT_ORDERS_UI_AFFINITY(109);

         private final int value;

         public final int getNumber() {
            return this.value;
         }

         public final String toString() {
            String identity = this.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this));
            int number = this.value;
            String name = this.name();
            return "<" + identity + " number=" + number + " name=" + name + '>';
         }

         public static AffinityType forNumber(int number) {
            switch(number) {
            case 0:
               return AFFINITY_TYPE_UNKNOWN;
            case 1:
               return EMAIL_AUTOCOMPLETE;
            case 2:
               return CONTACTS_PLUS_FREQUENTLY_CONTACTED;
            case 3:
               return CHAT_AUTOCOMPLETE;
            case 4:
               return GPLUS_AUTOCOMPLETE;
            case 5:
               return GLASS_AFFINITY;
            case 7:
               return PEOPLE_AUTOCOMPLETE_SOCIAL;
            case 8:
               return FIELD_AUTOCOMPLETE_SOCIAL;
            case 9:
               return CONTACTS_PLUS_EMAIL;
            case 11:
               return PHOTOS_PEOPLE_TO_SHARE_WITH_SUGGESTIONS;
            case 12:
               return PHOTOS_FIELDS_TO_SHARE_WITH_SUGGESTIONS;
            case 13:
               return INBOX_AFFINITY;
            case 14:
               return DYNAMITE_AFFINITY;
            case 18:
               return PHOTOS_SUGGESTIONS_AFFINITY;
            case 19:
               return DRIVE_AUTOCOMPLETE;
            case 20:
               return WALLET_PEOPLE_TO_PAY_SUGGESTIONS;
            case 21:
               return CONTACTS_PLUS_CONTACT_CENTRIC;
            case 22:
               return POMEROY_AFFINITY;
            case 23:
               return CALENDAR_AFFINITY;
            case 24:
               return SPACES_APP_PEOPLE_AFFINITY;
            case 26:
               return HOMEROOM_AFFINITY;
            case 27:
               return PEOPLE_PLAYGROUND_AFFINITY;
            case 28:
               return FAMILY_AFFINITY;
            case 29:
               return CONTACTS_ASSISTANT_SUGGESTED_CONTACTS;
            case 30:
               return PHOTOS_ASSISTANT_SUGGESTIONS_AFFINITY;
            case 32:
               return PHOTOS_SUGGESTED_TARGETS;
            case 34:
               return TRIPS_AFFINITY;
            case 35:
               return GOOGLE_VOICE_AFFINITY;
            case 36:
               return PHOTOS_FACE_AFFINITY;
            case 37:
               return G3DOC_AUTOCOMPLETE;
            case 38:
               return LOUPE_SUGGESTIONS_AFFINITY;
            case 41:
               return MAPS_SHARING_AFFINITY;
            case 42:
               return CLOUD_SEARCH_AFFINITY;
            case 43:
               return YOUTUBE_UNPLUGGED;
            case 44:
               return JAM_AFFINITY;
            case 45:
               return ITEM_SUGGEST_AFFINITY;
            case 47:
               return ISSUE_TRACKER_AFFINITY;
            case 48:
               return APPS_ASSISTANT_AFFINITY;
            case 49:
               return APDL_CONTACT_CENTRIC_DEFAULT_AFFINITY;
            case 50:
               return APDL_PROFILE_CENTRIC_DEFAULT_AFFINITY;
            case 52:
               return SOCIAL_RECOVERY;
            case 53:
               return TEZ_AFFINITY;
            case 54:
               return NEWS_AFFINITY;
            case 55:
               return ALLO_AFFINITY;
            case 56:
               return GPLUS_PEOPLE_RECOMMENDATIONS;
            case 57:
               return GPLUS_PEOPLE_RECOMMENDATIONS_SAME_DOMAIN;
            case 58:
               return DRIVE_AFFINITY;
            case 59:
               return PODIUM_AFFINITY;
            case 60:
               return ZOOM_SIGHTS_EMAIL_AFFINITY;
            case 61:
               return AIRDROME_AFFINITY;
            case 62:
               return HANGOUTS_MEET_AFFINITY;
            case 64:
               return GALLERY_AFFINITY;
            case 65:
               return AGSA_AFFINITY;
            case 66:
               return PAY_AFFINITY;
            case 67:
               return SAVES_AFFINITY;
            case 68:
               return JASPER_AFFINITY;
            case 69:
               return GOOGLE_HOME_APP_AFFINITY;
            case 70:
               return TOPAZ_TEAMS_AFFINITY;
            case 71:
               return DYNAMITE_OUT_OF_DOMAIN_AFFINITY;
            case 72:
               return GOOGLE_VOICE_SIRI_EXTENSION_AFFINITY;
            case 73:
               return COURSE_KIT_AFFINITY;
            case 74:
               return FORMS_AFFINITY;
            case 77:
               return NOVITAS_AFFINITY;
            case 78:
               return GTI_PEER_INTERACTIONS_AFFINITY;
            case 79:
               return ANDROID_EMERGENCY_AFFINITY;
            case 80:
               return DATA_STUDIO_AFFINITY;
            case 81:
               return SPUR_AFFINITY;
            case 82:
               return PLAY_GAMES_SERVICES_AFFINITY;
            case 83:
               return GROUPS_ADD_MEMBER_AFFINITY;
            case 84:
               return DUO_AFFINITY;
            case 86:
               return MY_BUSINESS_AFFINITY;
            case 87:
               return GMAIL_COMPOSE;
            case 88:
               return NON_GPLUS_AFFINITY;
            case 89:
               return ABUSE_AFFINITY;
            case 90:
               return ASSISTANT_SETTINGS_WEB_UI_AFFINITY;
            case 91:
               return ARTIFEX_AFFINITY;
            case 92:
               return CONTACT_STORE_DEFAULT_AFFINITY;
            case 94:
               return CONTACT_STORE_SELF_EXCLUSIVE;
            case 95:
               return PHOTOS_FACE_STALE_AFFINITY;
            case 96:
               return LANDSPEEDER_AFFINITY;
            case 97:
               return GOOGLE_FI_AFFINITY;
            case 98:
               return CONTACTS_PLUS_DOMAIN_ONLY;
            case 99:
               return PHOTOS_SUGGESTED_TARGETS_IN_APP_ONLY;
            case 100:
               return SOCIETY_AFFINITY;
            case 101:
               return NANDHI_TEST_SCHEDULER_AFFINITY;
            case 102:
               return HIJACKING_HIGH_RISK_AFFINITY;
            case 103:
               return TRUECOLOURS_AFFINITY;
            case 104:
               return ESPRESSO_AFFINITY;
            case 105:
               return TAG_AFFINITY;
            case 106:
               return CORPBOT_AFFINITY;
            case 107:
               return SHOPPING_LIST_AFFINITY;
            case 108:
               return INTEGRATION_PLATFORM_AFFINITY;
            case 109:
               return HOT_ORDERS_UI_AFFINITY;
            default:
               return null;
            }
         }

         public static Internal$EnumVerifier internalGetVerifier() {
            return MergedPerson$Affinity$AffinityType$AffinityTypeVerifier.INSTANCE;
         }

         private AffinityType(int value) {
            this.value = value;
         }
      }
   }

   public static final class IdentityInfo extends GeneratedMessageLite<IdentityInfo, IdentityInfo.Builder> implements MessageLiteOrBuilder {
      public static final IdentityInfo DEFAULT_INSTANCE;
      private static volatile Parser<IdentityInfo> PARSER;
      public Internal$ProtobufList<SourceIdentity> sourceIds_;

      private IdentityInfo() {
         this.sourceIds_ = (Internal$ProtobufList<SourceIdentity>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
      }

      public final List<SourceIdentity> getSourceIdsList() {
         return this.sourceIds_;
      }

      protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg) {
         switch(method - 1) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            Object[] objects = new Object[]{"sourceIds_", SourceIdentity.class};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0003\u0003\u0001\u0000\u0001\u0000\u0003\u001b", objects);
         case 3:
            return new IdentityInfo();
         case 4:
            return new IdentityInfo.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(IdentityInfo.class) {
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

      static {
         IdentityInfo defaultInstance = new IdentityInfo();
         DEFAULT_INSTANCE = defaultInstance;
         GeneratedMessageLite.registerDefaultInstance(IdentityInfo.class, defaultInstance);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<IdentityInfo, IdentityInfo.Builder> implements MessageLiteOrBuilder {
         Builder() {
            super(IdentityInfo.DEFAULT_INSTANCE);
         }

      }
   }

   public static final class InAppNotificationTarget extends GeneratedMessageLite<InAppNotificationTarget, InAppNotificationTarget.Builder> implements MessageLiteOrBuilder {
      public static final InAppNotificationTarget DEFAULT_INSTANCE;
      private static volatile Parser<InAppNotificationTarget> PARSER;
      public int bitField0_;
      public PersonFieldMetadata metadata_;
      public int type_;
      private byte memoizedIsInitialized = (byte)2;
      public Internal$IntList app_ = IntArrayList.EMPTY_LIST;
      public String value_ = "";
      public Internal$ProtobufList<OriginatingField> originatingField_;
      private static final Internal$ListAdapter$Converter<Integer, App> app_converter_;

      private InAppNotificationTarget() {
         this.originatingField_ = (Internal$ProtobufList<OriginatingField>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
      }

      public final PersonFieldMetadata getMetadata() {
         PersonFieldMetadata metadata = this.metadata_;
         if (metadata == null) {
            metadata = PersonFieldMetadata.DEFAULT_INSTANCE;
         }

         return metadata;
      }

      protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg) {
         int index = method - 1;
         switch(index) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
            return null;
         case 2:
            Object[] objects = new Object[]{"bitField0_", "metadata_", "app_", App.internalGetVerifier(), "type_", Type.internalGetVerifier(), "value_", "originatingField_", OriginatingField.class};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0002\u0001\u0001\u0409\u0000\u0002\u001e\u0003\f\u0001\u0004\b\u0002\u0005\u001b", objects);
         case 3:
            return new InAppNotificationTarget();
         case 4:
            return new InAppNotificationTarget.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(InAppNotificationTarget.class) {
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

      public final List<App> getAppList() {
         return new Internal$ListAdapter<>(this.app_, app_converter_);
      }

      public final List<OriginatingField> getOriginatingFieldList() {
         return this.originatingField_;
      }

      public final Type getType() {
         Type type = Type.forNumber(this.type_);
         if (type == null) {
            type = Type.UNKNOWN_KEY_TYPE;
         }

         return type;
      }

      public final String getValue() {
         return this.value_;
      }

      public final boolean hasMetadata() {
         return (this.bitField0_ & 1) != 0;
      }

      static {
         InAppNotificationTarget defaultInstance = new InAppNotificationTarget();
         DEFAULT_INSTANCE = defaultInstance;
         GeneratedMessageLite.registerDefaultInstance(InAppNotificationTarget.class, defaultInstance);
         app_converter_ = new MergedPerson$InAppNotificationTarget$1();
      }

      public static final class Builder extends GeneratedMessageLite.Builder<InAppNotificationTarget, InAppNotificationTarget.Builder> implements MessageLiteOrBuilder {
         Builder() {
            super(InAppNotificationTarget.DEFAULT_INSTANCE);
         }

      }

      public static final class OriginatingField extends GeneratedMessageLite<OriginatingField, OriginatingField.Builder> implements MessageLiteOrBuilder {
         public static final OriginatingField DEFAULT_INSTANCE;
         private static volatile Parser<OriginatingField> PARSER;
         public int bitField0_;
         public int fieldIndex_;
         public int fieldType_;
         public String value_ = "";

         private OriginatingField() {
         }

         protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg) {
            switch(method - 1) {
            case 0:
               return (byte)1;
            case 1:
               return null;
            case 2:
               Object[] objects = new Object[]{"bitField0_", "fieldType_", FieldType.internalGetVerifier(), "fieldIndex_", "value_"};
               return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0000\u0002\u0004\u0001\u0003\b\u0002", objects);
            case 3:
               return new OriginatingField();
            case 4:
               return new OriginatingField.Builder();
            case 5:
               return DEFAULT_INSTANCE;
            case 6:
               Parser parser = PARSER;
               if (parser == null) {
                  synchronized(OriginatingField.class) {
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

         public final int getFieldIndex() {
            return this.fieldIndex_;
         }

         public final FieldType getFieldType() {
            FieldType type = FieldType.forNumber(this.fieldType_);
            if (type == null) {
               type = FieldType.UNKNOWN_FIELD_TYPE;
            }

            return type;
         }

         public final String getValue() {
            return this.value_;
         }

         public final boolean hasFieldIndex() {
            return (this.bitField0_ & 2) != 0;
         }

         static {
            OriginatingField defaultInstance = new OriginatingField();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(OriginatingField.class, defaultInstance);
         }

         public static final class Builder extends GeneratedMessageLite.Builder<OriginatingField, OriginatingField.Builder> implements MessageLiteOrBuilder {
            Builder() {
               super(OriginatingField.DEFAULT_INSTANCE);
            }

         }

         public static enum FieldType implements Internal$EnumLite {
            UNKNOWN_FIELD_TYPE(0),
            PHONE(1),
            EMAIL(2);

            private final int value;

            public final int getNumber() {
               return this.value;
            }

            public final String toString() {
               String identity = this.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this));
               int number = this.value;
               String name = this.name();
               return "<" + identity + " number=" + number + " name=" + name + '>';
            }

            public static FieldType forNumber(int number) {
               if (number != 0) {
                  return number != 1 ? (number != 2 ? null : EMAIL) : PHONE;
               } else {
                  return UNKNOWN_FIELD_TYPE;
               }
            }

            public static Internal$EnumVerifier internalGetVerifier() {
               return MergedPerson$InAppNotificationTarget$OriginatingField$FieldType$FieldTypeVerifier.INSTANCE;
            }

            private FieldType(int value) {
               this.value = value;
            }
         }
      }

      public static enum App implements Internal$EnumLite {
         UNKNOWN(0),
         BABEL(6),
         YOUTUBE(11),
         WHOS_DOWN(13),
         YOUTUBE_MANGO(15),
         PHOTOS(16),
         GOOGLE_ASSISTANT(17),
         KABOO(19),
         COMMERCE_PLATFORM(20),
         SPACES(22),
         MAPS(24),
         @Deprecated
         LOUPE_UNUSED(27),
         POMEROY(28),
         LOUPE(29),
         PEOPLE_PLAYGROUND(30),
         NEWS_360(34),
         DUO(40);

         private final int value;

         public final int getNumber() {
            return this.value;
         }

         public final String toString() {
            String identity = this.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this));
            int number = this.value;
            String name = this.name();
            return "<" + identity + " number=" + number + " name=" + name + '>';
         }

         public static App forNumber(int number) {
            if (number == 0) {
               return UNKNOWN;
            } else if (number == 6) {
               return BABEL;
            } else {
               switch(number) {
               case 11:
                  return YOUTUBE;
               case 12:
               case 14:
               case 18:
               case 21:
               case 23:
               case 25:
               case 26:
               case 31:
               case 32:
               case 33:
               case 35:
               case 36:
               case 37:
               case 38:
               case 39:
               default:
                  return null;
               case 13:
                  return WHOS_DOWN;
               case 15:
                  return YOUTUBE_MANGO;
               case 16:
                  return PHOTOS;
               case 17:
                  return GOOGLE_ASSISTANT;
               case 19:
                  return KABOO;
               case 20:
                  return COMMERCE_PLATFORM;
               case 22:
                  return SPACES;
               case 24:
                  return MAPS;
               case 27:
                  return LOUPE_UNUSED;
               case 28:
                  return POMEROY;
               case 29:
                  return LOUPE;
               case 30:
                  return PEOPLE_PLAYGROUND;
               case 34:
                  return NEWS_360;
               case 40:
                  return DUO;
               }
            }
         }

         public static Internal$EnumVerifier internalGetVerifier() {
            return MergedPerson$InAppNotificationTarget$App$AppVerifier.INSTANCE;
         }

         private App(int value) {
            this.value = value;
         }
      }

      public static enum Type implements Internal$EnumLite {
         UNKNOWN_KEY_TYPE(0),
         PHONE(1),
         OBFUSCATED_GAIA_ID(2),
         EMAIL(3);

         private final int value;

         public final int getNumber() {
            return this.value;
         }

         public final String toString() {
            String identity = this.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this));
            int number = this.value;
            String name = this.name();
            return "<" + identity + " number=" + number + " name=" + name + '>';
         }

         public static Type forNumber(int number) {
            if (number != 0) {
               if (number != 1) {
                  if (number != 2) {
                     return number != 3 ? null : EMAIL;
                  } else {
                     return OBFUSCATED_GAIA_ID;
                  }
               } else {
                  return PHONE;
               }
            } else {
               return UNKNOWN_KEY_TYPE;
            }
         }

         public static Internal$EnumVerifier internalGetVerifier() {
            return MergedPerson$InAppNotificationTarget$Type$TypeVerifier.INSTANCE;
         }

         private Type(int value) {
            this.value = value;
         }
      }
   }

   public static final class PersonMetadata extends GeneratedMessageLite<PersonMetadata, PersonMetadata.Builder> implements MessageLiteOrBuilder {
      public static final PersonMetadata DEFAULT_INSTANCE;
      private static volatile Parser<PersonMetadata> PARSER;
      public Internal$ProtobufList<Affinity> affinity_;
      public int bitField0_;
      public IdentityInfo identityInfo_;
      private byte memoizedIsInitialized = (byte)2;
      public String ownerId_ = "";

      private PersonMetadata() {
         this.affinity_ = (Internal$ProtobufList<Affinity>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
      }

      protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg) {
         switch(method - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
            return null;
         case 2:
            Object[] objects = new Object[]{"bitField0_", "ownerId_", "affinity_", Affinity.class, "identityInfo_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0004\u0016\u0003\u0000\u0001\u0001\u0004\b\t\u0011\u041b\u0016\t\u0007", objects);
         case 3:
            return new PersonMetadata();
         case 4:
            return new PersonMetadata.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(PersonMetadata.class) {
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

      public static PersonMetadata.Builder newBuilder() {
         return DEFAULT_INSTANCE.createBuilder();
      }

      public final List<Affinity> getAffinityList() {
         return this.affinity_;
      }

      public final IdentityInfo getIdentityInfo() {
         IdentityInfo identityInfo = this.identityInfo_;
         if (identityInfo == null) {
            identityInfo = IdentityInfo.DEFAULT_INSTANCE;
         }

         return identityInfo;
      }

      public final boolean hasIdentityInfo() {
         return (this.bitField0_ & 128) != 0;
      }

      @Deprecated
      public final String getOwnerId() {
         return this.ownerId_;
      }

      static {
         PersonMetadata defaultInstance = new PersonMetadata();
         DEFAULT_INSTANCE = defaultInstance;
         GeneratedMessageLite.registerDefaultInstance(PersonMetadata.class, defaultInstance);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<PersonMetadata, PersonMetadata.Builder> implements MessageLiteOrBuilder {
         Builder() {
            super(PersonMetadata.DEFAULT_INSTANCE);
         }

         @Deprecated
         public final PersonMetadata.Builder setOwnerId(String ownerId) {
            this.copyOnWrite();
            PersonMetadata instance = this.instance;
            if (ownerId == null) {
               throw new NullPointerException();
            } else {
               instance.bitField0_ |= 512;
               instance.ownerId_ = ownerId;
               return this;
            }
         }
      }
   }

   public static final class EdgeKeyInfo extends GeneratedMessageLite<EdgeKeyInfo, EdgeKeyInfo.Builder> implements MessageLiteOrBuilder {
      public static final EdgeKeyInfo DEFAULT_INSTANCE;
      private static volatile Parser<EdgeKeyInfo> PARSER;
      public int bitField0_;
      public int containerType_;
      public String containerId_ = "";

      private EdgeKeyInfo() {
      }

      public final String getContainerId() {
         return this.containerId_;
      }

      public final MergedPerson$ContainerType getContainerType() {
         MergedPerson$ContainerType type = MergedPerson$ContainerType.forNumber(this.containerType_);
         if (type == null) {
            type = MergedPerson$ContainerType.UNKNOWN_CONTAINER;
         }

         return type;
      }

      protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg) {
         int index = method - 1;
         switch(index) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            Object[] objects = new Object[]{"bitField0_", "containerId_", "containerType_", MergedPerson$ContainerType.internalGetVerifier()};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\b\u0000\u0002\f\u0001", objects);
         case 3:
            return new EdgeKeyInfo();
         case 4:
            return new EdgeKeyInfo.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(EdgeKeyInfo.class) {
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

      static {
         EdgeKeyInfo defaultInstance = new EdgeKeyInfo();
         DEFAULT_INSTANCE = defaultInstance;
         GeneratedMessageLite.registerDefaultInstance(EdgeKeyInfo.class, defaultInstance);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<EdgeKeyInfo, EdgeKeyInfo.Builder> implements MessageLiteOrBuilder {
         Builder() {
            super(EdgeKeyInfo.DEFAULT_INSTANCE);
         }

      }
   }

   public static final class PersonFieldMetadata extends GeneratedMessageLite<PersonFieldMetadata, PersonFieldMetadata.Builder> implements MessageLiteOrBuilder {
      public static final PersonFieldMetadata DEFAULT_INSTANCE;
      private static volatile Parser<PersonFieldMetadata> PARSER;
      public Internal$ProtobufList<Affinity> affinity_;
      public int bitField0_;
      public int containerType_;
      public Internal$ProtobufList<EdgeKeyInfo> edgeKeyInfo_;
      public boolean primary_;
      public boolean verified_;
      private byte memoizedIsInitialized;
      public String encodedContainerId_ = "";

      private PersonFieldMetadata() {
         this.memoizedIsInitialized = (byte)2;
         this.edgeKeyInfo_ = (Internal$ProtobufList<EdgeKeyInfo>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
         this.affinity_ = (Internal$ProtobufList<Affinity>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
      }

      protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg) {
         switch(method - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
            return null;
         case 2:
            Object[] objects = new Object[]{"bitField0_", "primary_", "verified_", "encodedContainerId_", "affinity_", Affinity.class, "edgeKeyInfo_", EdgeKeyInfo.class, "containerType_", MergedPerson$ContainerType.internalGetVerifier()};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0003\u000f\u0006\u0000\u0002\u0001\u0003\u0007\u0005\u0007\u0007\b\t\b\u0004\n\u041b\r\u001b\u000f\f\u0002", objects);
         case 3:
            return new PersonFieldMetadata();
         case 4:
            return new PersonFieldMetadata.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(PersonFieldMetadata.class) {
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

      public final MergedPerson$ContainerType getContainerType() {
         MergedPerson$ContainerType type = MergedPerson$ContainerType.forNumber(this.containerType_);
         if (type == null) {
            type = MergedPerson$ContainerType.UNKNOWN_CONTAINER;
         }

         return type;
      }

      // Returns the affinity at the given index.
      public final Affinity getAffinity(int index) {
         return this.affinity_.get(index);
      }

      public final int getAffinityCount() {
         return this.affinity_.size();
      }

      public final String getEncodedContainerId() {
         return this.encodedContainerId_;
      }

      public final List<EdgeKeyInfo> getEdgeKeyInfoList() {
         return this.edgeKeyInfo_;
      }

      public final boolean getPrimary() {
         return this.primary_;
      }

      public final boolean getVerified() {
         return this.verified_;
      }

      public final boolean hasEncodedContainerId() {
         return (this.bitField0_ & 16) != 0;
      }

      static {
         PersonFieldMetadata defaultInstance = new PersonFieldMetadata();
         DEFAULT_INSTANCE = defaultInstance;
         GeneratedMessageLite.registerDefaultInstance(PersonFieldMetadata.class, defaultInstance);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<PersonFieldMetadata, PersonFieldMetadata.Builder> implements MessageLiteOrBuilder {
         Builder() {
            super(PersonFieldMetadata.DEFAULT_INSTANCE);
         }

      }
   }

   public static final class SourceIdentity extends GeneratedMessageLite<SourceIdentity, SourceIdentity.Builder> implements MessageLiteOrBuilder {
      public static final SourceIdentity DEFAULT_INSTANCE;
      private static volatile Parser<SourceIdentity> PARSER;
      public int bitField0_;
      public int containerType_;
      public String id_ = "";

      private SourceIdentity() {
      }

      public final MergedPerson$ContainerType getContainerType() {
         MergedPerson$ContainerType type = MergedPerson$ContainerType.forNumber(this.containerType_);
         if (type == null) {
            type = MergedPerson$ContainerType.UNKNOWN_CONTAINER;
         }

         return type;
      }

      public final String getId() {
         return this.id_;
      }

      public final boolean hasId() {
         return (this.bitField0_ & 4) != 0;
      }

      protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg) {
         int index = method - 1;
         switch(index) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            Object[] objects = new Object[]{"bitField0_", "id_", "containerType_", MergedPerson$ContainerType.internalGetVerifier()};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0002\u0006\u0002\u0000\u0000\u0000\u0002\b\u0002\u0006\f\u0001", objects);
         case 3:
            return new SourceIdentity();
         case 4:
            return new SourceIdentity.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(SourceIdentity.class) {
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

      static {
         SourceIdentity defaultInstance = new SourceIdentity();
         DEFAULT_INSTANCE = defaultInstance;
         GeneratedMessageLite.registerDefaultInstance(SourceIdentity.class, defaultInstance);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<SourceIdentity, SourceIdentity.Builder> implements MessageLiteOrBuilder {
         Builder() {
            super(SourceIdentity.DEFAULT_INSTANCE);
         }

      }
   }
}
