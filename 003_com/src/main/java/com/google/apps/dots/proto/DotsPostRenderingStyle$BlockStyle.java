package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ProtobufArrayList;

public final class DotsPostRenderingStyle$BlockStyle extends GeneratedMessageLite<DotsPostRenderingStyle$BlockStyle, DotsPostRenderingStyle$BlockStyle$Builder>
    implements MessageLiteOrBuilder {
  private DotsPostRenderingStyle$BlockStyle() {
    id_ = "";
    blockAlignment_ = 2;
    background_ = (Internal$ProtobufList<DotsPostRenderingStyle$Background>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    textAlignment_ = 1;
    storyboardId_ = "";
  }

  public int bitField0_;
  public String id_;
  public final String getId() {
    return id_;
  }

  public DotsPostRenderingDimensions$Dimension lineHeight_;
  public final boolean hasLineHeight() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  public final DotsPostRenderingDimensions$Dimension getLineHeight() {
    return lineHeight_ == null ? DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE : lineHeight_;
  }

  public float lineHeightMultiplier_;
  public final boolean hasLineHeightMultiplier() {
    return ((bitField0_ & 0x00000200) != 0);
  }
  public final float getLineHeightMultiplier() {
    return lineHeightMultiplier_;
  }

  public int maxTextLines_;
  public final boolean hasMaxTextLines() {
    return ((bitField0_ & 0x00000400) != 0);
  }
  public final int getMaxTextLines() {
    return maxTextLines_;
  }

  public DotsPostRenderingDimensions$Dimension maxWidth_;
  public final boolean hasMaxWidth() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  public final DotsPostRenderingDimensions$Dimension getMaxWidth() {
    return maxWidth_ == null ? DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE : maxWidth_;
  }

  public DotsPostRenderingDimensions$Spacing margin_;
  public final boolean hasMargin() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  public final DotsPostRenderingDimensions$Spacing getMargin() {
    return margin_ == null ? DotsPostRenderingDimensions$Spacing.DEFAULT_INSTANCE : margin_;
  }

  public DotsPostRenderingDimensions$Spacing padding_;
  public final boolean hasPadding() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  public final DotsPostRenderingDimensions$Spacing getPadding() {
    return padding_ == null ? DotsPostRenderingDimensions$Spacing.DEFAULT_INSTANCE : padding_;
  }

  public int blockAlignment_;
  public final DotsPostRenderingStyle$Alignment getBlockAlignment() {
    DotsPostRenderingStyle$Alignment result = DotsPostRenderingStyle$Alignment.forNumber(blockAlignment_);
    return result == null ? DotsPostRenderingStyle$Alignment.CENTER : result;
  }

  public Internal$ProtobufList<DotsPostRenderingStyle$Background> background_;
  public final int getBackgroundCount() {
    return background_.size();
  }
  public final DotsPostRenderingStyle$Background getBackground(int index) {
    return background_.get(index);
  }

  public int textAlignment_;
  public final DotsPostRenderingStyle$Alignment getTextAlignment() {
    DotsPostRenderingStyle$Alignment result = DotsPostRenderingStyle$Alignment.forNumber(textAlignment_);
    return result == null ? DotsPostRenderingStyle$Alignment.START : result;
  }

  public int visibility_;
  public final boolean hasVisibility() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  public final DotsPostRenderingStyle$Visibility getVisibility() {
    DotsPostRenderingStyle$Visibility result = DotsPostRenderingStyle$Visibility.forNumber(visibility_);
    return result == null ? DotsPostRenderingStyle$Visibility.VISIBLE : result;
  }

  public String storyboardId_;
  public final boolean hasStoryboardId() {
    return ((bitField0_ & 0x00000800) != 0);
  }
  public final String getStoryboardId() {
    return storyboardId_;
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
        return new DotsPostRenderingStyle$BlockStyle();
      }
      case 4: { // new builder
        return new DotsPostRenderingStyle$BlockStyle$Builder();
      }
      case 2: { // build message info
          Object[] objects = new Object[] {
            "bitField0_",
            "id_",
            "margin_",
            "padding_",
            "maxWidth_",
            "blockAlignment_",
            DotsPostRenderingStyle$Alignment.internalGetVerifier(),
            "background_",
            DotsPostRenderingStyle$Background.class,
            "textAlignment_",
            DotsPostRenderingStyle$Alignment.internalGetVerifier(),
            "visibility_",
            DotsPostRenderingStyle$Visibility.internalGetVerifier(),
            "lineHeight_",
            "lineHeightMultiplier_",
            "storyboardId_",
            "maxTextLines_",
          };
          String info =
              "\u0001\f\u0000\u0001\u0001\r\f\u0000\u0001\u0000\u0001\b\u0000\u0002\t"
              + "\u0001\u0003\t\u0002\u0004\t\u0003\u0005\f\u0004\u0006\u001b\b\f\u0006\t\f\u0007"
              + "\n\t\b\u000b\u0001\t\f\b\u000b\r\u000b\n";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: { // default instance
        return DEFAULT_INSTANCE;
      }
      case 6: { // parser
        com.google.protobuf.Parser<DotsPostRenderingStyle$BlockStyle> parser = PARSER;
        if (parser == null) {
          synchronized (DotsPostRenderingStyle$BlockStyle.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite$DefaultInstanceBasedParser<DotsPostRenderingStyle$BlockStyle>(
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
  private static volatile com.google.protobuf.Parser<DotsPostRenderingStyle$BlockStyle> PARSER;
  public static final DotsPostRenderingStyle$BlockStyle DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DotsPostRenderingStyle$BlockStyle();
    GeneratedMessageLite.registerDefaultInstance(
      DotsPostRenderingStyle$BlockStyle.class, DEFAULT_INSTANCE);
  }
}
