package com.google.apps.dots.proto;

import com.airbnb.lottie.LottieAnimationView;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsObjectId {

  public static final class ObjectIdProto extends
      GeneratedMessageLite<
          ObjectIdProto, ObjectIdProto.Builder>
      implements
      MessageLiteOrBuilder {
    private byte memoizedIsInitialized = 2;

    private ObjectIdProto() {
      type_ = 10;
      externalId_ = ByteString.EMPTY;
      secondaryExternalId_ = ByteString.EMPTY;
      targetTranslationLanguage_ = "";
    }

    public enum Type
        implements Internal$EnumLite {
      /**
       * <code>APP_FAMILY = 10;</code>
       */
      APP_FAMILY(10),
      /**
       * <code>APPLICATION = 0;</code>
       */
      APPLICATION(0),
      /**
       * <code>POST = 2;</code>
       */
      POST(2),
      /**
       * <code>FORM = 3;</code>
       */
      FORM(3),
      /**
       * <code>SECTION = 4;</code>
       */
      SECTION(4),
      /**
       * <code>ATTACHMENT = 5;</code>
       */
      ATTACHMENT(5),
      /**
       * <code>ROLE = 8;</code>
       */
      ROLE(8),
      /**
       * <code>SUBSCRIPTION = 9;</code>
       */
      SUBSCRIPTION(9),
      /**
       * <code>PUBLISHER = 11;</code>
       */
      PUBLISHER(11),
      /**
       * <code>PRODUCT_PURCHASE = 12;</code>
       */
      PRODUCT_PURCHASE(12),
      /**
       * <code>PRODUCT = 13;</code>
       */
      PRODUCT(13),
      /**
       * <code>TAX_TABLE = 14;</code>
       */
      TAX_TABLE(14),
      /**
       * <code>DESIGNED_TEMPLATE = 15;</code>
       */
      DESIGNED_TEMPLATE(15),
      /**
       * <code>BILLING_CONFIG = 16;</code>
       */
      BILLING_CONFIG(16),
      /**
       * <code>PRODUCT_PRICE_CHANGE = 17;</code>
       */
      PRODUCT_PRICE_CHANGE(17),
      /**
       * <code>SHORT_ID = 18;</code>
       */
      SHORT_ID(18),
      /**
       * <code>LIVE_POST = 19;</code>
       */
      LIVE_POST(19),
      /**
       * <code>PROMOTION = 20;</code>
       */
      PROMOTION(20),
      /**
       * <code>PRICE_PROMOTION = 22;</code>
       */
      PRICE_PROMOTION(22),
      /**
       * <code>BULK_EDIT_PROJECT = 23;</code>
       */
      BULK_EDIT_PROJECT(23),
      /**
       * <code>NOTIFICATION = 24;</code>
       */
      NOTIFICATION(24),
      /**
       * <code>MAGAZINE_AD_SHELF = 25;</code>
       */
      MAGAZINE_AD_SHELF(25),
      /**
       * <code>MAGAZINE_AD_SHELF_ITEM = 26;</code>
       */
      MAGAZINE_AD_SHELF_ITEM(26),
      /**
       * <code>NOTIFICATION_SHARD = 27;</code>
       */
      NOTIFICATION_SHARD(27),
      /**
       * <code>SESSION_STATE_KEY = 28;</code>
       */
      SESSION_STATE_KEY(28),
      /**
       * <code>DOMAIN_NAME = 29;</code>
       */
      DOMAIN_NAME(29),
      /**
       * <code>EDITORIAL_MIX = 31;</code>
       */
      EDITORIAL_MIX(31),
      /**
       * <code>VIDEO = 32;</code>
       */
      VIDEO(32),
      /**
       * <code>CONVERSATION = 33;</code>
       */
      CONVERSATION(33),
      /**
       * <code>CONVERSATION_MESSAGE = 34;</code>
       */
      CONVERSATION_MESSAGE(34),
      /**
       * <code>EMAIL_ADDRESS = 35;</code>
       */
      EMAIL_ADDRESS(35),
      /**
       * <code>MERCH_CAMPAIGN = 36;</code>
       */
      MERCH_CAMPAIGN(36),
      /**
       * <code>STORY = 37;</code>
       */
      STORY(37),
      /**
       * <code>ORGANIZATION = 38;</code>
       */
      ORGANIZATION(38),
      /**
       * <code>ANIMATION = 39;</code>
       */
      ANIMATION(39),
      ;

      @Override
      public final int getNumber() { return value; }

      @Override
      public final java.lang.String toString() {
        return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this))
            + " number=" + value + " name=" + name() + ">";
      }

      public static Type forNumber(int value) {
        switch (value) {
          case 0: return APPLICATION;
          case 10: return APP_FAMILY;
          case 2: return POST;
          case 3: return FORM;
          case 4: return SECTION;
          case 5: return ATTACHMENT;
          case 8: return ROLE;
          case 9: return SUBSCRIPTION;
          case 11: return PUBLISHER;
          case 12: return PRODUCT_PURCHASE;
          case 13: return PRODUCT;
          case 14: return TAX_TABLE;
          case 15: return DESIGNED_TEMPLATE;
          case 16: return BILLING_CONFIG;
          case 17: return PRODUCT_PRICE_CHANGE;
          case 18: return SHORT_ID;
          case 19: return LIVE_POST;
          case 20: return PROMOTION;
          case 22: return PRICE_PROMOTION;
          case 23: return BULK_EDIT_PROJECT;
          case 24: return NOTIFICATION;
          case 25: return MAGAZINE_AD_SHELF;
          case 26: return MAGAZINE_AD_SHELF_ITEM;
          case 27: return NOTIFICATION_SHARD;
          case 28: return SESSION_STATE_KEY;
          case 29: return DOMAIN_NAME;
          case 31: return EDITORIAL_MIX;
          case 32: return VIDEO;
          case 33: return CONVERSATION;
          case 34: return CONVERSATION_MESSAGE;
          case 35: return EMAIL_ADDRESS;
          case 36: return MERCH_CAMPAIGN;
          case 37: return STORY;
          case 38: return ORGANIZATION;
          case 39: return ANIMATION;
          default: return null;
        }
      }

      public static Internal$EnumVerifier
          internalGetVerifier() {
        return ObjectIdTypeVerifier.INSTANCE;
      }

      public final int value;

      private Type(int value) {
        this.value = value;
      }
    }

    public enum VideoType
        implements Internal$EnumLite {
      /**
       * <pre>
       * Default
       * </pre>
       *
       * <code>UNKNOWN = 0;</code>
       */
      UNKNOWN(0),
      /**
       * <code>YOUTUBE = 1;</code>
       */
      YOUTUBE(1),
      ;

      @Override
      public final int getNumber() { return value; }

      @Override
      public final java.lang.String toString() {
        return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this))
            + " number=" + value + " name=" + name() + ">";
      }

      public static VideoType forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN;
          case 1: return YOUTUBE;
          default: return null;
        }
      }

      public static Internal$EnumVerifier
          internalGetVerifier() {
        return ObjectIdVideoTypeVerifier.INSTANCE;
      }

      private final int value;

      private VideoType(int value) {
        this.value = value;
      }
    }

    public int bitField0_;
    public int type_;
    /**
     * Defaults to APP_FAMILY when unset or unknown.
     */
    public final Type getType() {
      Type result = Type.forNumber(type_);
      return result == null ? Type.APP_FAMILY : result;
    }

    public ByteString externalId_;
    public final boolean hasExternalId() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    public final ByteString getExternalId() {
      return externalId_;
    }

    public ByteString secondaryExternalId_;
    public final boolean hasSecondaryExternalId() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    public final ByteString getSecondaryExternalId() {
      return secondaryExternalId_;
    }

    public DotsObjectId.ObjectIdProto parentId_;
    public final boolean hasParentId() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * Returns the default instance when no parent is set.
     */
    public final DotsObjectId.ObjectIdProto getParentId() {
      return parentId_ == null ? DEFAULT_INSTANCE : parentId_;
    }

    public java.lang.String targetTranslationLanguage_;
    /**
     * Target language for translation.
     */
    public final boolean hasTargetTranslationLanguage() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * Target language for translation.
     */
    public final java.lang.String getTargetTranslationLanguage() {
      return targetTranslationLanguage_;
    }

    public int videoType_;
    /**
     * Defaults to UNKNOWN when unset or unknown.
     */
    public final VideoType getVideoType() {
      VideoType result = VideoType.forNumber(videoType_);
      return result == null ? VideoType.UNKNOWN : result;
    }

    public static Parser<ObjectIdProto> parser() {
      return (Parser) DEFAULT_INSTANCE.dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(
          LottieAnimationView.CacheStrategy.GET_PARSER$9HHMUR9FCTNMUPRCCKNN0SJFEHNM4TB65T3MARJ5E9GN8PB49LIN6SR1CTIKOQBKCKI4QPBKD1NM8L3F95N7CRRBCKTG____0,
          null);
    }

    public static ObjectIdProto.Builder newBuilder() {
      return (ObjectIdProto.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ObjectIdProto, Builder>
        implements
        MessageLiteOrBuilder {
      Builder() {
        super(DEFAULT_INSTANCE);
      }

      public final ObjectIdProto.Builder setType(Type value) {
        copyOnWrite();
        ObjectIdProto instance = (ObjectIdProto) this.instance;
        if (value == null) {
          throw new NullPointerException();
        }
        instance.bitField0_ |= 0x00000001;
        instance.type_ = value.value;
        return this;
      }

      public final ObjectIdProto.Builder setExternalId(ByteString value) {
        copyOnWrite();
        ObjectIdProto instance = (ObjectIdProto) this.instance;
        if (value == null) {
          throw new NullPointerException();
        }
        instance.bitField0_ |= 0x00000008;
        instance.externalId_ = value;
        return this;
      }

      public final ObjectIdProto.Builder setParentId(DotsObjectId.ObjectIdProto value) {
        copyOnWrite();
        ObjectIdProto instance = (ObjectIdProto) this.instance;
        if (value == null) {
          throw new NullPointerException();
        }
        instance.parentId_ = value;
        instance.bitField0_ |= 0x00000040;
        return this;
      }

      /**
       * Sets the target language for translation.
       */
      public final ObjectIdProto.Builder setTargetTranslationLanguage(java.lang.String value) {
        copyOnWrite();
        ObjectIdProto instance = (ObjectIdProto) this.instance;
        if (value == null) {
          throw new NullPointerException();
        }
        instance.bitField0_ |= 0x00000200;
        instance.targetTranslationLanguage_ = value;
        return this;
      }
      /**
       * Clears the target language for translation.
       */
      public final ObjectIdProto.Builder clearTargetTranslationLanguage() {
        copyOnWrite();
        ObjectIdProto instance = (ObjectIdProto) this.instance;
        instance.bitField0_ &= ~0x00000200;
        instance.targetTranslationLanguage_ = ObjectIdProto.DEFAULT_INSTANCE.targetTranslationLanguage_;
        return this;
      }
    }

    // Dispatches on the library's method index, offset by one.
    @Override
    @SuppressWarnings("unchecked")
    protected final java.lang.Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(
        int method, java.lang.Object arg) {
      switch (method - 1) {
        case 0: {
          return memoizedIsInitialized;
        }
        case 1: {
          memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
          return null;
        }
        case 2: {
            java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "type_",
            DotsObjectId.ObjectIdProto.Type.internalGetVerifier(),
            "externalId_",
            "parentId_",
            "targetTranslationLanguage_",
            "videoType_",
            DotsObjectId.ObjectIdProto.VideoType.internalGetVerifier(),
            "secondaryExternalId_",
          };
          java.lang.String info =
              "\u0001\u0006\u0000\u0001\u0001\u001a\u0006\u0000\u0000\u0002\u0001\u050c\u0000\u0004" +
              "\n\u0003\u0005\u0409\u0006\u000b\b\t\u0013\f\n\u001a\n\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 3: {
          return new ObjectIdProto();
        }
        case 4: {
          return new Builder();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          Parser<ObjectIdProto> parser = PARSER;
          if (parser == null) {
            synchronized (ObjectIdProto.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ObjectIdProto>(
                        DEFAULT_INSTANCE);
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


    public static final ObjectIdProto DEFAULT_INSTANCE;
    static {
      ObjectIdProto defaultInstance = new ObjectIdProto();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ObjectIdProto.class, defaultInstance);
    }

    private static volatile Parser<ObjectIdProto> PARSER;
  }
}
