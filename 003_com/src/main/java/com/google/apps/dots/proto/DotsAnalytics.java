package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand;

public final class DotsAnalytics {

  public static final class GoogleAnalyticsData extends GeneratedMessageLite<GoogleAnalyticsData, GoogleAnalyticsData.Builder> implements MessageLiteOrBuilder {
    public static final GoogleAnalyticsData DEFAULT_INSTANCE = new GoogleAnalyticsData();
    private static volatile Parser<GoogleAnalyticsData> PARSER;
    public int bitField0_;
    public GoogleAnalyticsNames originalNames_;
    public String originalPublisherAnalyticsId_ = "";
    public int originalStoreType_ = -1;
    public String originalAppFamilyId_ = "";
    public String postId_ = "";

    private GoogleAnalyticsData() {
    }

    public static final class GoogleAnalyticsNames extends GeneratedMessageLite<GoogleAnalyticsNames, GoogleAnalyticsNames.Builder> implements MessageLiteOrBuilder {
      public static final GoogleAnalyticsNames DEFAULT_INSTANCE = new GoogleAnalyticsNames();
      private static volatile Parser<GoogleAnalyticsNames> PARSER;
      public int bitField0_;
      public String appFamilyName_ = "";

      private GoogleAnalyticsNames() {
      }

      static {
        GeneratedMessageLite.registerDefaultInstance(GoogleAnalyticsNames.class, DEFAULT_INSTANCE);
      }

      public final boolean hasAppFamilyName() {
        return (this.bitField0_ & 1) != 0;
      }

      public final String getAppFamilyName() {
        return this.appFamilyName_;
      }

      @Override // com.google.protobuf.GeneratedMessageLite
      protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object arg1) {
        switch (methodToInvoke - 1) {
          case 0:
            return (byte) 1;
          case 1:
            return null;
          case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\b\u0000", new Object[]{"bitField0_", "appFamilyName_"});
          case 3:
            return new GoogleAnalyticsNames();
          case 4:
            return new Builder();
          case 5:
            return DEFAULT_INSTANCE;
          case 6:
            Parser<GoogleAnalyticsNames> parser = PARSER;
            if (parser == null) {
              synchronized (GoogleAnalyticsNames.class) {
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

      public static final class Builder extends GeneratedMessageLite.Builder<GoogleAnalyticsNames, GoogleAnalyticsNames.Builder> implements MessageLiteOrBuilder {
        Builder() {
          super(GoogleAnalyticsNames.DEFAULT_INSTANCE);
        }
      }
    }

    static {
      GeneratedMessageLite.registerDefaultInstance(GoogleAnalyticsData.class, DEFAULT_INSTANCE);
    }

    public final GoogleAnalyticsNames getOriginalNames() {
      GoogleAnalyticsNames googleAnalyticsNames = this.originalNames_;
      return googleAnalyticsNames == null ? GoogleAnalyticsNames.DEFAULT_INSTANCE : googleAnalyticsNames;
    }

    public final String getOriginalPublisherAnalyticsId() {
      return this.originalPublisherAnalyticsId_;
    }

    public final boolean hasOriginalStoreType() {
      return (this.bitField0_ & 8) != 0;
    }

    public final DotsConstants$StoreType getOriginalStoreType() {
      DotsConstants$StoreType forNumber = DotsConstants$StoreType.forNumber(this.originalStoreType_);
      return forNumber == null ? DotsConstants$StoreType.UNKNOWN_STORE_TYPE : forNumber;
    }

    public final boolean hasOriginalAppFamilyId() {
      return (this.bitField0_ & 16) != 0;
    }

    public final String getOriginalAppFamilyId() {
      return this.originalAppFamilyId_;
    }

    public final boolean hasPostId() {
      return (this.bitField0_ & 32) != 0;
    }

    public final String getPostId() {
      return this.postId_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object arg1) {
      switch (methodToInvoke - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u000b\u0005\u0000\u0000\u0000\u0001\b\u0002\u0003\f\u0003\t\t\u0001\n\b\u0004\u000b\b\u0005", new Object[]{"bitField0_", "originalPublisherAnalyticsId_", "originalStoreType_", DotsConstants$StoreType.internalGetVerifier(), "originalNames_", "originalAppFamilyId_", "postId_"});
        case 3:
          return new GoogleAnalyticsData();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          Parser<GoogleAnalyticsData> parser = PARSER;
          if (parser == null) {
            synchronized (GoogleAnalyticsData.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<GoogleAnalyticsData, GoogleAnalyticsData.Builder> implements MessageLiteOrBuilder {
      Builder() {
        super(GoogleAnalyticsData.DEFAULT_INSTANCE);
      }
    }
  }

  public static final class AnalyticsNodeData extends GeneratedMessageLite<AnalyticsNodeData, AnalyticsNodeData.Builder> implements MessageLiteOrBuilder {
    public static final AnalyticsNodeData DEFAULT_INSTANCE = new AnalyticsNodeData();
    private static volatile Parser<AnalyticsNodeData> PARSER;
    public int bitField0_;
    public PlayNewsstand.ContentId contentId_;
    public int elementType_;
    public GoogleAnalyticsData googleAnalyticsData_;
    public PlayNewsstand.SourceAnalytics sourceAnalytics_;

    private AnalyticsNodeData() {
    }

    static {
      GeneratedMessageLite.registerDefaultInstance(AnalyticsNodeData.class, DEFAULT_INSTANCE);
    }

    public final PlayNewsstand.SourceAnalytics getSourceAnalytics() {
      PlayNewsstand.SourceAnalytics sourceAnalytics = this.sourceAnalytics_;
      return sourceAnalytics == null ? PlayNewsstand.SourceAnalytics.DEFAULT_INSTANCE : sourceAnalytics;
    }

    public final boolean hasContentId() {
      return (this.bitField0_ & 2) != 0;
    }

    public final PlayNewsstand.ContentId getContentId() {
      PlayNewsstand.ContentId contentId = this.contentId_;
      return contentId == null ? PlayNewsstand.ContentId.DEFAULT_INSTANCE : contentId;
    }

    public final boolean hasElementType() {
      return (this.bitField0_ & 4) != 0;
    }

    public final DotsConstants$ElementType getElementType() {
      DotsConstants$ElementType forNumber = DotsConstants$ElementType.forNumber(this.elementType_);
      return forNumber == null ? DotsConstants$ElementType.UNKNOWN_ELEMENT_TYPE : forNumber;
    }

    public final boolean hasGoogleAnalyticsData() {
      return (this.bitField0_ & 8) != 0;
    }

    public final GoogleAnalyticsData getGoogleAnalyticsData() {
      GoogleAnalyticsData googleAnalyticsData = this.googleAnalyticsData_;
      return googleAnalyticsData == null ? GoogleAnalyticsData.DEFAULT_INSTANCE : googleAnalyticsData;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object arg1) {
      switch (methodToInvoke - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0000\u0002\t\u0001\u0003\f\u0002\u0004\t\u0003", new Object[]{"bitField0_", "sourceAnalytics_", "contentId_", "elementType_", DotsConstants$ElementType.internalGetVerifier(), "googleAnalyticsData_"});
        case 3:
          return new AnalyticsNodeData();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          Parser<AnalyticsNodeData> parser = PARSER;
          if (parser == null) {
            synchronized (AnalyticsNodeData.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<AnalyticsNodeData, AnalyticsNodeData.Builder> implements MessageLiteOrBuilder {
      Builder() {
        super(AnalyticsNodeData.DEFAULT_INSTANCE);
      }
    }
  }
}
