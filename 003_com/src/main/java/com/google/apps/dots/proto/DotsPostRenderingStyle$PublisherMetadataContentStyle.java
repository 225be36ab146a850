package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRenderingStyle$PublisherMetadataContentStyle extends GeneratedMessageLite<DotsPostRenderingStyle$PublisherMetadataContentStyle, DotsPostRenderingStyle$PublisherMetadataContentStyle$Builder>
    implements MessageLiteOrBuilder {
  private DotsPostRenderingStyle$PublisherMetadataContentStyle() {
    id_ = "";
  }

  public int bitField0_;
  public int logoSizeCase_ = 0;
  public Object logoSize_;

  public int logoMaxSizeCase_ = 0;
  public Object logoMaxSize_;

  public String id_;
  public final String getId() {
    return id_;
  }

  public final boolean hasLogoWidth() {
    return logoSizeCase_ == 2;
  }
  public final DotsPostRenderingDimensions$Dimension getLogoWidth() {
    if (logoSizeCase_ == 2) {
       return (DotsPostRenderingDimensions$Dimension) logoSize_;
    }
    return DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE;
  }

  public final boolean hasLogoHeight() {
    return logoSizeCase_ == 4;
  }
  public final DotsPostRenderingDimensions$Dimension getLogoHeight() {
    if (logoSizeCase_ == 4) {
       return (DotsPostRenderingDimensions$Dimension) logoSize_;
    }
    return DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE;
  }

  public final DotsPostRenderingDimensions$Dimension getLogoMaxWidth() {
    if (logoMaxSizeCase_ == 3) {
       return (DotsPostRenderingDimensions$Dimension) logoMaxSize_;
    }
    return DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE;
  }

  public final DotsPostRenderingDimensions$Dimension getLogoMaxHeight() {
    if (logoMaxSizeCase_ == 5) {
       return (DotsPostRenderingDimensions$Dimension) logoMaxSize_;
    }
    return DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE;
  }

  public int logoVerticalAlignment_;
  public final DotsPostRenderingStyle$VerticalAlignment getLogoVerticalAlignment() {
    DotsPostRenderingStyle$VerticalAlignment result = DotsPostRenderingStyle$VerticalAlignment.forNumber(logoVerticalAlignment_);
    return result == null ? DotsPostRenderingStyle$VerticalAlignment.UNKNOWN_VERTICAL_ALIGNMENT : result;
  }

  @Override
  protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(
      int method,
      Object arg0) {
    switch (method - 1) {
      case 0: { // memoized isInitialized
        return (byte) 1;
      }
      case 1: { // set memoized isInitialized
        return null;
      }
      case 3: { // new mutable instance
        return new DotsPostRenderingStyle$PublisherMetadataContentStyle();
      }
      case 4: { // new builder
        return new DotsPostRenderingStyle$PublisherMetadataContentStyle$Builder();
      }
      case 2: { // build message info
          Object[] objects = new Object[] {
            "logoSize_",
            "logoSizeCase_",
            "logoMaxSize_",
            "logoMaxSizeCase_",
            "bitField0_",
            "id_",
            DotsPostRenderingDimensions$Dimension.class,
            DotsPostRenderingDimensions$Dimension.class,
            DotsPostRenderingDimensions$Dimension.class,
            DotsPostRenderingDimensions$Dimension.class,
            "logoVerticalAlignment_",
            DotsPostRenderingStyle$VerticalAlignment.internalGetVerifier(),
          };
          String info =
              "\u0001\u0006\u0002\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\b\u0000\u0002"
              + "<\u0000\u0003<\u0001\u0004<\u0000\u0005<\u0001\u0006\f\u0005";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: { // default instance
        return DEFAULT_INSTANCE;
      }
      case 6: { // parser
        com.google.protobuf.Parser<DotsPostRenderingStyle$PublisherMetadataContentStyle> parser = PARSER;
        if (parser == null) {
          synchronized (DotsPostRenderingStyle$PublisherMetadataContentStyle.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite$DefaultInstanceBasedParser<DotsPostRenderingStyle$PublisherMetadataContentStyle>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }
  private static volatile com.google.protobuf.Parser<DotsPostRenderingStyle$PublisherMetadataContentStyle> PARSER;
  public static final DotsPostRenderingStyle$PublisherMetadataContentStyle DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DotsPostRenderingStyle$PublisherMetadataContentStyle();
    GeneratedMessageLite.registerDefaultInstance(
      DotsPostRenderingStyle$PublisherMetadataContentStyle.class, DEFAULT_INSTANCE);
  }
}
