package com.google.apps.dots.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.PrimitiveNonBoxingCollection;
import com.google.protobuf.ProtobufArrayList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DotsPostRenderingStyle {

  public static final class LayerStyle extends GeneratedMessageLite<LayerStyle, LayerStyle.Builder>
      implements MessageLiteOrBuilder {
    private LayerStyle() {
      id_ = "";
      contentAlignment_ = 1;
    }

    public int bitField0_;
    public String id_;
    public final String getId() {
      return id_;
    }

    public int contentAlignment_;
    public final boolean hasContentAlignment() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public final DotsPostRenderingStyle$VerticalAlignment getContentAlignment() {
      DotsPostRenderingStyle$VerticalAlignment result = DotsPostRenderingStyle$VerticalAlignment.forNumber(contentAlignment_);
      return result == null ? DotsPostRenderingStyle$VerticalAlignment.VERTICAL_ALIGNMENT_TOP : result;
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
          return new LayerStyle();
        }
        case 4: { // new builder
          return new Builder();
        }
        case 2: { // build message info
            Object[] objects = new Object[] {
              "bitField0_",
              "id_",
              "contentAlignment_",
              DotsPostRenderingStyle$VerticalAlignment.internalGetVerifier(),
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\b\u0000\u0002"
                + "\f\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 5: { // default instance
          return DEFAULT_INSTANCE;
        }
        case 6: { // parser
          com.google.protobuf.Parser<LayerStyle> parser = PARSER;
          if (parser == null) {
            synchronized (LayerStyle.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<LayerStyle>(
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
    public static final class Builder extends
        GeneratedMessageLite.Builder<LayerStyle, Builder> implements
        MessageLiteOrBuilder {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    private static volatile com.google.protobuf.Parser<LayerStyle> PARSER;
    public static final LayerStyle DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new LayerStyle();
      GeneratedMessageLite.registerDefaultInstance(
        LayerStyle.class, DEFAULT_INSTANCE);
    }
  }
  public static final class SpanStyle extends GeneratedMessageLite<SpanStyle, SpanStyle.Builder>
      implements MessageLiteOrBuilder {
    private SpanStyle() {
      id_ = "";
      fontFamilyId_ = "";
      textColor_ = "";
      backgroundColor_ = "";
      textTransform_ = 1;
    }

    public int bitField0_;
    public String id_;
    public final String getId() {
      return id_;
    }

    public String fontFamilyId_;
    public final boolean hasFontFamilyId() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public final String getFontFamilyId() {
      return fontFamilyId_;
    }

    public DotsPostRenderingDimensions.Dimension fontSize_;
    public final boolean hasFontSize() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    public final DotsPostRenderingDimensions.Dimension getFontSize() {
      return fontSize_ == null ? DotsPostRenderingDimensions.Dimension.DEFAULT_INSTANCE : fontSize_;
    }

    public String textColor_;
    public final boolean hasTextColor() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    public final String getTextColor() {
      return textColor_;
    }

    public String backgroundColor_;
    public final boolean hasBackgroundColor() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    public final String getBackgroundColor() {
      return backgroundColor_;
    }

    public DotsPostRenderingDimensions.Spacing backgroundColorPadding_;
    public final boolean hasBackgroundColorPadding() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    public final DotsPostRenderingDimensions.Spacing getBackgroundColorPadding() {
      return backgroundColorPadding_ == null ? DotsPostRenderingDimensions.Spacing.DEFAULT_INSTANCE : backgroundColorPadding_;
    }

    public int fontWeight_;
    public final boolean hasFontWeight() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    public final int getFontWeight() {
      return fontWeight_;
    }

    public boolean italic_;
    public final boolean hasItalic() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    public final boolean getItalic() {
      return italic_;
    }

    public boolean underline_;
    public final boolean hasUnderline() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    public final boolean getUnderline() {
      return underline_;
    }

    public boolean superscript_;
    public final boolean hasSuperscript() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    public final boolean getSuperscript() {
      return superscript_;
    }

    public boolean subscript_;
    public final boolean hasSubscript() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    public final boolean getSubscript() {
      return subscript_;
    }

    public boolean strikethrough_;
    public final boolean hasStrikethrough() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    public final boolean getStrikethrough() {
      return strikethrough_;
    }

    public int textTransform_;
    public final boolean hasTextTransform() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    public final DotsPostRenderingStyle$TextTransform getTextTransform() {
      DotsPostRenderingStyle$TextTransform result = DotsPostRenderingStyle$TextTransform.forNumber(textTransform_);
      return result == null ? DotsPostRenderingStyle$TextTransform.NONE : result;
    }

    public float letterSpacing_;
    public final boolean hasLetterSpacing() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    public final float getLetterSpacing() {
      return letterSpacing_;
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
          return new SpanStyle();
        }
        case 4: { // new builder
          return new Builder();
        }
        case 2: { // build message info
            Object[] objects = new Object[] {
              "bitField0_",
              "id_",
              "fontFamilyId_",
              "fontSize_",
              "textColor_",
              "backgroundColor_",
              "fontWeight_",
              "italic_",
              "underline_",
              "superscript_",
              "subscript_",
              "strikethrough_",
              "textTransform_",
              DotsPostRenderingStyle$TextTransform.internalGetVerifier(),
              "letterSpacing_",
              "backgroundColorPadding_",
            };
            String info =
                "\u0001\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0000\u0000\u0001\b\u0000\u0002"
                + "\b\u0001\u0003\t\u0002\u0004\b\u0003\u0005\b\u0004\u0006\u0004\u0006\u0007\u0007"
                + "\u0007\b\u0007\b\t\u0007\t\n\u0007\n\u000b\u0007\u000b\f\f\f\r\u0001\r\u000e\t\u0005";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 5: { // default instance
          return DEFAULT_INSTANCE;
        }
        case 6: { // parser
          com.google.protobuf.Parser<SpanStyle> parser = PARSER;
          if (parser == null) {
            synchronized (SpanStyle.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SpanStyle>(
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
    public static final class Builder extends
        GeneratedMessageLite.Builder<SpanStyle, Builder> implements
        MessageLiteOrBuilder {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    private static volatile com.google.protobuf.Parser<SpanStyle> PARSER;
    public static final SpanStyle DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SpanStyle();
      GeneratedMessageLite.registerDefaultInstance(
        SpanStyle.class, DEFAULT_INSTANCE);
    }
  }
  public static final class BlockStyle extends GeneratedMessageLite<BlockStyle, BlockStyle.Builder>
      implements MessageLiteOrBuilder {
    private BlockStyle() {
      id_ = "";
      blockAlignment_ = 2;
      background_ = (ProtobufList<Background>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
      textAlignment_ = 1;
      storyboardId_ = "";
    }

    public int bitField0_;
    public String id_;
    public final String getId() {
      return id_;
    }

    public DotsPostRenderingDimensions.Dimension lineHeight_;
    public final boolean hasLineHeight() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    public final DotsPostRenderingDimensions.Dimension getLineHeight() {
      return lineHeight_ == null ? DotsPostRenderingDimensions.Dimension.DEFAULT_INSTANCE : lineHeight_;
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

    public DotsPostRenderingDimensions.Dimension maxWidth_;
    public final boolean hasMaxWidth() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    public final DotsPostRenderingDimensions.Dimension getMaxWidth() {
      return maxWidth_ == null ? DotsPostRenderingDimensions.Dimension.DEFAULT_INSTANCE : maxWidth_;
    }

    public DotsPostRenderingDimensions.Spacing margin_;
    public final boolean hasMargin() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public final DotsPostRenderingDimensions.Spacing getMargin() {
      return margin_ == null ? DotsPostRenderingDimensions.Spacing.DEFAULT_INSTANCE : margin_;
    }

    public DotsPostRenderingDimensions.Spacing padding_;
    public final boolean hasPadding() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    public final DotsPostRenderingDimensions.Spacing getPadding() {
      return padding_ == null ? DotsPostRenderingDimensions.Spacing.DEFAULT_INSTANCE : padding_;
    }

    public int blockAlignment_;
    public final DotsPostRenderingStyle$Alignment getBlockAlignment() {
      DotsPostRenderingStyle$Alignment result = DotsPostRenderingStyle$Alignment.forNumber(blockAlignment_);
      return result == null ? DotsPostRenderingStyle$Alignment.CENTER : result;
    }

    public com.google.protobuf.Internal.ProtobufList<Background> background_;
    public final int getBackgroundCount() {
      return background_.size();
    }
    public final Background getBackground(int index) {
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
          return new BlockStyle();
        }
        case 4: { // new builder
          return new Builder();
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
              Background.class,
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
          com.google.protobuf.Parser<BlockStyle> parser = PARSER;
          if (parser == null) {
            synchronized (BlockStyle.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<BlockStyle>(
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
    public static final class Builder extends
        GeneratedMessageLite.Builder<BlockStyle, Builder> implements
        MessageLiteOrBuilder {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    private static volatile com.google.protobuf.Parser<BlockStyle> PARSER;
    public static final BlockStyle DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new BlockStyle();
      GeneratedMessageLite.registerDefaultInstance(
        BlockStyle.class, DEFAULT_INSTANCE);
    }
  }
  public static final class ChevronStyle extends GeneratedMessageLite<ChevronStyle, ChevronStyle.Builder>
      implements MessageLiteOrBuilder {
    private ChevronStyle() {
      id_ = "";
      color_ = "";
    }

    public int bitField0_;
    public String id_;
    public final String getId() {
      return id_;
    }

    public String color_;
    public final String getColor() {
      return color_;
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
          return new ChevronStyle();
        }
        case 4: { // new builder
          return new Builder();
        }
        case 2: { // build message info
            Object[] objects = new Object[] {
              "bitField0_",
              "id_",
              "color_",
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\b\u0000\u0002"
                + "\b\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 5: { // default instance
          return DEFAULT_INSTANCE;
        }
        case 6: { // parser
          com.google.protobuf.Parser<ChevronStyle> parser = PARSER;
          if (parser == null) {
            synchronized (ChevronStyle.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ChevronStyle>(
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
    public static final class Builder extends
        GeneratedMessageLite.Builder<ChevronStyle, Builder> implements
        MessageLiteOrBuilder {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    private static volatile com.google.protobuf.Parser<ChevronStyle> PARSER;
    public static final ChevronStyle DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ChevronStyle();
      GeneratedMessageLite.registerDefaultInstance(
        ChevronStyle.class, DEFAULT_INSTANCE);
    }
  }
  public static final class PublisherMetadataContentStyle extends GeneratedMessageLite<PublisherMetadataContentStyle, PublisherMetadataContentStyle.Builder>
      implements MessageLiteOrBuilder {
    private PublisherMetadataContentStyle() {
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
    public final DotsPostRenderingDimensions.Dimension getLogoWidth() {
      if (logoSizeCase_ == 2) {
         return (DotsPostRenderingDimensions.Dimension) logoSize_;
      }
      return DotsPostRenderingDimensions.Dimension.DEFAULT_INSTANCE;
    }

    public final boolean hasLogoHeight() {
      return logoSizeCase_ == 4;
    }
    public final DotsPostRenderingDimensions.Dimension getLogoHeight() {
      if (logoSizeCase_ == 4) {
         return (DotsPostRenderingDimensions.Dimension) logoSize_;
      }
      return DotsPostRenderingDimensions.Dimension.DEFAULT_INSTANCE;
    }

    public final DotsPostRenderingDimensions.Dimension getLogoMaxWidth() {
      if (logoMaxSizeCase_ == 3) {
         return (DotsPostRenderingDimensions.Dimension) logoMaxSize_;
      }
      return DotsPostRenderingDimensions.Dimension.DEFAULT_INSTANCE;
    }

    public final DotsPostRenderingDimensions.Dimension getLogoMaxHeight() {
      if (logoMaxSizeCase_ == 5) {
         return (DotsPostRenderingDimensions.Dimension) logoMaxSize_;
      }
      return DotsPostRenderingDimensions.Dimension.DEFAULT_INSTANCE;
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
          return new PublisherMetadataContentStyle();
        }
        case 4: { // new builder
          return new Builder();
        }
        case 2: { // build message info
            Object[] objects = new Object[] {
              "logoSize_",
              "logoSizeCase_",
              "logoMaxSize_",
              "logoMaxSizeCase_",
              "bitField0_",
              "id_",
              DotsPostRenderingDimensions.Dimension.class,
              DotsPostRenderingDimensions.Dimension.class,
              DotsPostRenderingDimensions.Dimension.class,
              DotsPostRenderingDimensions.Dimension.class,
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
          com.google.protobuf.Parser<PublisherMetadataContentStyle> parser = PARSER;
          if (parser == null) {
            synchronized (PublisherMetadataContentStyle.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PublisherMetadataContentStyle>(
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
    public static final class Builder extends
        GeneratedMessageLite.Builder<PublisherMetadataContentStyle, Builder> implements
        MessageLiteOrBuilder {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    private static volatile com.google.protobuf.Parser<PublisherMetadataContentStyle> PARSER;
    public static final PublisherMetadataContentStyle DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PublisherMetadataContentStyle();
      GeneratedMessageLite.registerDefaultInstance(
        PublisherMetadataContentStyle.class, DEFAULT_INSTANCE);
    }
  }
  public static final class HorizontalRuleStyle extends GeneratedMessageLite<HorizontalRuleStyle, HorizontalRuleStyle.Builder>
      implements MessageLiteOrBuilder {
    private HorizontalRuleStyle() {
      color_ = "";
      alignment_ = 2;
      id_ = "";
    }

    public int bitField0_;
    public String id_;
    public final String getId() {
      return id_;
    }

    public DotsPostRenderingDimensions.Dimension length_;
    public final DotsPostRenderingDimensions.Dimension getLength() {
      return length_ == null ? DotsPostRenderingDimensions.Dimension.DEFAULT_INSTANCE : length_;
    }

    public DotsPostRenderingDimensions.Dimension thickness_;
    public final DotsPostRenderingDimensions.Dimension getThickness() {
      return thickness_ == null ? DotsPostRenderingDimensions.Dimension.DEFAULT_INSTANCE : thickness_;
    }

    public String color_;
    public final String getColor() {
      return color_;
    }

    public int alignment_;
    public final DotsPostRenderingStyle$Alignment getAlignment() {
      DotsPostRenderingStyle$Alignment result = DotsPostRenderingStyle$Alignment.forNumber(alignment_);
      return result == null ? DotsPostRenderingStyle$Alignment.CENTER : result;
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
          return new HorizontalRuleStyle();
        }
        case 4: { // new builder
          return new Builder();
        }
        case 2: { // build message info
            Object[] objects = new Object[] {
              "bitField0_",
              "length_",
              "thickness_",
              "color_",
              "alignment_",
              DotsPostRenderingStyle$Alignment.internalGetVerifier(),
              "id_",
            };
            String info =
                "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\t\u0000\u0002"
                + "\t\u0001\u0003\b\u0002\u0004\f\u0003\u0005\b\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 5: { // default instance
          return DEFAULT_INSTANCE;
        }
        case 6: { // parser
          com.google.protobuf.Parser<HorizontalRuleStyle> parser = PARSER;
          if (parser == null) {
            synchronized (HorizontalRuleStyle.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<HorizontalRuleStyle>(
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
    public static final class Builder extends
        GeneratedMessageLite.Builder<HorizontalRuleStyle, Builder> implements
        MessageLiteOrBuilder {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    private static volatile com.google.protobuf.Parser<HorizontalRuleStyle> PARSER;
    public static final HorizontalRuleStyle DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new HorizontalRuleStyle();
      GeneratedMessageLite.registerDefaultInstance(
        HorizontalRuleStyle.class, DEFAULT_INSTANCE);
    }
  }
  public static final class ImageStyle extends GeneratedMessageLite<ImageStyle, ImageStyle.Builder>
      implements MessageLiteOrBuilder {
    private ImageStyle() {
      id_ = "";
      tintColor_ = "";
    }

    public int bitField0_;
    public String id_;
    public final String getId() {
      return id_;
    }

    public DotsPostRenderingDimensions.Dimension elevation_;
    public final boolean hasElevation() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public final DotsPostRenderingDimensions.Dimension getElevation() {
      return elevation_ == null ? DotsPostRenderingDimensions.Dimension.DEFAULT_INSTANCE : elevation_;
    }

    public DotsPostRenderingDimensions.Dimension cornerRadius_;
    public final boolean hasCornerRadius() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    public final DotsPostRenderingDimensions.Dimension getCornerRadius() {
      return cornerRadius_ == null ? DotsPostRenderingDimensions.Dimension.DEFAULT_INSTANCE : cornerRadius_;
    }

    public String tintColor_;
    public final boolean hasTintColor() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    public final String getTintColor() {
      return tintColor_;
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
          return new ImageStyle();
        }
        case 4: { // new builder
          return new Builder();
        }
        case 2: { // build message info
            Object[] objects = new Object[] {
              "bitField0_",
              "id_",
              "elevation_",
              "cornerRadius_",
              "tintColor_",
            };
            String info =
                "\u0001\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0000\u0000\u0001\b\u0000\u0002"
                + "\t\u0001\u0004\t\u0002\u0005\b\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 5: { // default instance
          return DEFAULT_INSTANCE;
        }
        case 6: { // parser
          com.google.protobuf.Parser<ImageStyle> parser = PARSER;
          if (parser == null) {
            synchronized (ImageStyle.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ImageStyle>(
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
    public static final class Builder extends
        GeneratedMessageLite.Builder<ImageStyle, Builder> implements
        MessageLiteOrBuilder {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    private static volatile com.google.protobuf.Parser<ImageStyle> PARSER;
    public static final ImageStyle DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ImageStyle();
      GeneratedMessageLite.registerDefaultInstance(
        ImageStyle.class, DEFAULT_INSTANCE);
    }
  }
  public static final class Condition extends GeneratedMessageLite<Condition, Condition.Builder>
      implements MessageLiteOrBuilder {
    private Condition() {
    }
    public int bitField0_;
    public int viewportMinWidthDp_;
    public final boolean hasViewportMinWidthDp() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public final int getViewportMinWidthDp() {
      return viewportMinWidthDp_;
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
          return new Condition();
        }
        case 4: { // new builder
          return new Builder();
        }
        case 2: { // build message info
            Object[] objects = new Object[] {
              "bitField0_",
              "viewportMinWidthDp_",
            };
            String info =
                "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 5: { // default instance
          return DEFAULT_INSTANCE;
        }
        case 6: { // parser
          com.google.protobuf.Parser<Condition> parser = PARSER;
          if (parser == null) {
            synchronized (Condition.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Condition>(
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
    public static final class Builder extends
        GeneratedMessageLite.Builder<Condition, Builder> implements
        MessageLiteOrBuilder {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    private static volatile com.google.protobuf.Parser<Condition> PARSER;
    public static final Condition DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Condition();
      GeneratedMessageLite.registerDefaultInstance(
        Condition.class, DEFAULT_INSTANCE);
    }
  }
  public static final class StyleSet extends GeneratedMessageLite<StyleSet, StyleSet.Builder>
      implements MessageLiteOrBuilder {
    private StyleSet() {
      articleBackground_ = (ProtobufList<Background>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
      blockStyles_ = (ProtobufList<BlockStyle>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
      spanStyles_ = (ProtobufList<SpanStyle>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
      imageStyles_ = (ProtobufList<ImageStyle>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
      horizontalRuleStyles_ = (ProtobufList<HorizontalRuleStyle>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
      publisherMetadataStyles_ = (ProtobufList<PublisherMetadataContentStyle>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
      chevronStyles_ = (ProtobufList<ChevronStyle>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
      layerStyles_ = (ProtobufList<LayerStyle>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
      storyboards_ = (ProtobufList<DotsImmersiveRenderingContent.Storyboard>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
    }

    public int bitField0_;
    public Condition condition_;
    public final boolean hasCondition() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public final Condition getCondition() {
      return condition_ == null ? Condition.DEFAULT_INSTANCE : condition_;
    }

    public com.google.protobuf.Internal.ProtobufList<Background> articleBackground_;
    public final List<Background> getArticleBackgroundList() {
      return articleBackground_;
    }
    public final int getArticleBackgroundCount() {
      return articleBackground_.size();
    }
    public final Background getArticleBackground(int index) {
      return articleBackground_.get(index);
    }

    public com.google.protobuf.Internal.ProtobufList<BlockStyle> blockStyles_;
    public final List<BlockStyle> getBlockStylesList() {
      return blockStyles_;
    }

    public com.google.protobuf.Internal.ProtobufList<SpanStyle> spanStyles_;
    public final List<SpanStyle> getSpanStylesList() {
      return spanStyles_;
    }

    public com.google.protobuf.Internal.ProtobufList<ImageStyle> imageStyles_;
    public final List<ImageStyle> getImageStylesList() {
      return imageStyles_;
    }

    public com.google.protobuf.Internal.ProtobufList<HorizontalRuleStyle> horizontalRuleStyles_;
    public final List<HorizontalRuleStyle> getHorizontalRuleStylesList() {
      return horizontalRuleStyles_;
    }

    public com.google.protobuf.Internal.ProtobufList<LayerStyle> layerStyles_;
    public final List<LayerStyle> getLayerStylesList() {
      return layerStyles_;
    }

    public com.google.protobuf.Internal.ProtobufList<DotsImmersiveRenderingContent.Storyboard> storyboards_;
    public final List<DotsImmersiveRenderingContent.Storyboard> getStoryboardsList() {
      return storyboards_;
    }

    public com.google.protobuf.Internal.ProtobufList<PublisherMetadataContentStyle> publisherMetadataStyles_;
    public final List<PublisherMetadataContentStyle> getPublisherMetadataStylesList() {
      return publisherMetadataStyles_;
    }

    public com.google.protobuf.Internal.ProtobufList<ChevronStyle> chevronStyles_;
    public final List<ChevronStyle> getChevronStylesList() {
      return chevronStyles_;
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
          return new StyleSet();
        }
        case 4: { // new builder
          return new Builder();
        }
        case 2: { // build message info
            Object[] objects = new Object[] {
              "bitField0_",
              "condition_",
              "articleBackground_",
              Background.class,
              "blockStyles_",
              BlockStyle.class,
              "spanStyles_",
              SpanStyle.class,
              "imageStyles_",
              ImageStyle.class,
              "horizontalRuleStyles_",
              HorizontalRuleStyle.class,
              "layerStyles_",
              LayerStyle.class,
              "storyboards_",
              DotsImmersiveRenderingContent.Storyboard.class,
              "publisherMetadataStyles_",
              PublisherMetadataContentStyle.class,
              "chevronStyles_",
              ChevronStyle.class,
            };
            String info =
                "\u0001\n\u0000\u0001\u0001\n\n\u0000\t\u0000\u0001\t\u0000\u0002\u001b\u0003\u001b"
                + "\u0004\u001b\u0005\u001b\u0006\u001b\u0007\u001b\b\u001b\t\u001b\n\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 5: { // default instance
          return DEFAULT_INSTANCE;
        }
        case 6: { // parser
          com.google.protobuf.Parser<StyleSet> parser = PARSER;
          if (parser == null) {
            synchronized (StyleSet.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<StyleSet>(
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
    public static final class Builder extends
        GeneratedMessageLite.Builder<StyleSet, Builder> implements
        MessageLiteOrBuilder {
      Builder() {
        super(DEFAULT_INSTANCE);
      }

      public final StyleSet.Builder clearArticleBackground() {
        copyOnWrite();
        instance.articleBackground_ = (ProtobufList<Background>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
        return this;
      }

      // Appends every value; a null element rolls back what was added and throws.
      public final StyleSet.Builder addAllArticleBackground(Iterable<? extends Background> values) {
        copyOnWrite();
        StyleSet message = instance;
        if (!message.articleBackground_.isModifiable()) {
          message.articleBackground_ = GeneratedMessageLite.mutableCopy(message.articleBackground_);
        }
        List target = message.articleBackground_;
        Internal.checkNotNull(values);
        if (values instanceof LazyStringList) {
          List underlyingElements = ((LazyStringList) values).getUnderlyingElements();
          LazyStringList list = (LazyStringList) target;
          int startSize = target.size();
          for (Object element : underlyingElements) {
            if (element == null) {
              String error = "Element at index " + (list.size() - startSize) + " is null.";
              for (int index = list.size() - 1; index >= startSize; index--) {
                list.remove(index);
              }
              throw new NullPointerException(error);
            }
            if (element instanceof ByteString) {
              list.add((ByteString) element);
              continue;
            }
            list.add((String) element);
          }
        } else if (values instanceof PrimitiveNonBoxingCollection) {
          target.addAll((Collection) values);
        } else {
          if (target instanceof ArrayList && values instanceof Collection) {
            ((ArrayList) target).ensureCapacity(target.size() + ((Collection) values).size());
          }
          int startSize = target.size();
          for (Object element : values) {
            if (element == null) {
              String error = "Element at index " + (target.size() - startSize) + " is null.";
              for (int index = target.size() - 1; index >= startSize; index--) {
                target.remove(index);
              }
              throw new NullPointerException(error);
            }
            target.add(element);
          }
        }
        return this;
      }

      public final StyleSet.Builder setBlockStyles(int index, BlockStyle value) {
        copyOnWrite();
        StyleSet message = instance;
        if (value == null) {
          throw new NullPointerException();
        }
        if (!message.blockStyles_.isModifiable()) {
          message.blockStyles_ = GeneratedMessageLite.mutableCopy(message.blockStyles_);
        }
        message.blockStyles_.set(index, value);
        return this;
      }

      public final StyleSet.Builder setHorizontalRuleStyles(int index, HorizontalRuleStyle value) {
        copyOnWrite();
        StyleSet message = instance;
        if (value == null) {
          throw new NullPointerException();
        }
        if (!message.horizontalRuleStyles_.isModifiable()) {
          message.horizontalRuleStyles_ = GeneratedMessageLite.mutableCopy(message.horizontalRuleStyles_);
        }
        message.horizontalRuleStyles_.set(index, value);
        return this;
      }

      public final StyleSet.Builder setImageStyles(int index, ImageStyle value) {
        copyOnWrite();
        StyleSet message = instance;
        if (value == null) {
          throw new NullPointerException();
        }
        if (!message.imageStyles_.isModifiable()) {
          message.imageStyles_ = GeneratedMessageLite.mutableCopy(message.imageStyles_);
        }
        message.imageStyles_.set(index, value);
        return this;
      }

      public final StyleSet.Builder setSpanStyles(int index, SpanStyle value) {
        copyOnWrite();
        StyleSet message = instance;
        if (value == null) {
          throw new NullPointerException();
        }
        if (!message.spanStyles_.isModifiable()) {
          message.spanStyles_ = GeneratedMessageLite.mutableCopy(message.spanStyles_);
        }
        message.spanStyles_.set(index, value);
        return this;
      }
    }
    private static volatile com.google.protobuf.Parser<StyleSet> PARSER;
    public static final StyleSet DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new StyleSet();
      GeneratedMessageLite.registerDefaultInstance(
        StyleSet.class, DEFAULT_INSTANCE);
    }
  }
  public static final class Style extends GeneratedMessageLite<Style, Style.Builder>
      implements MessageLiteOrBuilder {
    private Style() {
      fontFamily_ = (ProtobufList<FontFamily>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
      styleSets_ = (ProtobufList<StyleSet>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
    }

    public com.google.protobuf.Internal.ProtobufList<FontFamily> fontFamily_;
    public final List<FontFamily> getFontFamilyList() {
      return fontFamily_;
    }

    public com.google.protobuf.Internal.ProtobufList<StyleSet> styleSets_;
    public final List<StyleSet> getStyleSetsList() {
      return styleSets_;
    }
    public final int getStyleSetsCount() {
      return styleSets_.size();
    }
    public final StyleSet getStyleSets(int index) {
      return styleSets_.get(index);
    }

    public static Style.Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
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
          return new Style();
        }
        case 4: { // new builder
          return new Builder();
        }
        case 2: { // build message info
            Object[] objects = new Object[] {
              "fontFamily_",
              FontFamily.class,
              "styleSets_",
              StyleSet.class,
            };
            String info =
                "\u0001\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 5: { // default instance
          return DEFAULT_INSTANCE;
        }
        case 6: { // parser
          com.google.protobuf.Parser<Style> parser = PARSER;
          if (parser == null) {
            synchronized (Style.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Style>(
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
    public static final class Builder extends
        GeneratedMessageLite.Builder<Style, Builder> implements
        MessageLiteOrBuilder {
      Builder() {
        super(DEFAULT_INSTANCE);
      }

      // Appends every value; a null element rolls back what was added and throws.
      public final Style.Builder addAllFontFamily(Iterable<? extends FontFamily> values) {
        copyOnWrite();
        Style message = instance;
        if (!message.fontFamily_.isModifiable()) {
          message.fontFamily_ = GeneratedMessageLite.mutableCopy(message.fontFamily_);
        }
        List target = message.fontFamily_;
        Internal.checkNotNull(values);
        if (values instanceof LazyStringList) {
          List underlyingElements = ((LazyStringList) values).getUnderlyingElements();
          LazyStringList list = (LazyStringList) target;
          int startSize = target.size();
          for (Object element : underlyingElements) {
            if (element == null) {
              String error = "Element at index " + (list.size() - startSize) + " is null.";
              for (int index = list.size() - 1; index >= startSize; index--) {
                list.remove(index);
              }
              throw new NullPointerException(error);
            }
            if (element instanceof ByteString) {
              list.add((ByteString) element);
              continue;
            }
            list.add((String) element);
          }
        } else if (values instanceof PrimitiveNonBoxingCollection) {
          target.addAll((Collection) values);
        } else {
          if (target instanceof ArrayList && values instanceof Collection) {
            ((ArrayList) target).ensureCapacity(target.size() + ((Collection) values).size());
          }
          int startSize = target.size();
          for (Object element : values) {
            if (element == null) {
              String error = "Element at index " + (target.size() - startSize) + " is null.";
              for (int index = target.size() - 1; index >= startSize; index--) {
                target.remove(index);
              }
              throw new NullPointerException(error);
            }
            target.add(element);
          }
        }
        return this;
      }

      public final Style.Builder addStyleSets(StyleSet value) {
        copyOnWrite();
        Style message = instance;
        if (value == null) {
          throw new NullPointerException();
        }
        if (!message.styleSets_.isModifiable()) {
          message.styleSets_ = GeneratedMessageLite.mutableCopy(message.styleSets_);
        }
        message.styleSets_.add(value);
        return this;
      }
    }
    private static volatile com.google.protobuf.Parser<Style> PARSER;
    public static final Style DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Style();
      GeneratedMessageLite.registerDefaultInstance(
        Style.class, DEFAULT_INSTANCE);
    }
  }
  public static final class FontFamily extends GeneratedMessageLite<FontFamily, FontFamily.Builder>
      implements MessageLiteOrBuilder {
    private FontFamily() {
      id_ = "";
      font_ = (ProtobufList<Font>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
    }

    public int bitField0_;
    public String id_;
    public final String getId() {
      return id_;
    }

    public com.google.protobuf.Internal.ProtobufList<Font> font_;
    public final List<Font> getFontList() {
      return font_;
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
          return new FontFamily();
        }
        case 4: { // new builder
          return new Builder();
        }
        case 2: { // build message info
            Object[] objects = new Object[] {
              "bitField0_",
              "id_",
              "font_",
              Font.class,
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\b\u0000\u0002"
                + "\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 5: { // default instance
          return DEFAULT_INSTANCE;
        }
        case 6: { // parser
          com.google.protobuf.Parser<FontFamily> parser = PARSER;
          if (parser == null) {
            synchronized (FontFamily.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<FontFamily>(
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
    public static final class Builder extends
        GeneratedMessageLite.Builder<FontFamily, Builder> implements
        MessageLiteOrBuilder {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    private static volatile com.google.protobuf.Parser<FontFamily> PARSER;
    public static final FontFamily DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new FontFamily();
      GeneratedMessageLite.registerDefaultInstance(
        FontFamily.class, DEFAULT_INSTANCE);
    }
  }
  public static final class Font extends GeneratedMessageLite<Font, Font.Builder>
      implements MessageLiteOrBuilder {
    private Font() {
      fontLocalName_ = "";
    }

    public int bitField0_;
    public DotsPostRenderingCommon.AttachmentRef attachment_;
    public final DotsPostRenderingCommon.AttachmentRef getAttachment() {
      return attachment_ == null ? DotsPostRenderingCommon.AttachmentRef.DEFAULT_INSTANCE : attachment_;
    }

    public int fontWeight_;
    public final int getFontWeight() {
      return fontWeight_;
    }

    public boolean isItalic_;
    public final boolean getIsItalic() {
      return isItalic_;
    }

    public String fontLocalName_;
    public final boolean hasFontLocalName() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    public final String getFontLocalName() {
      return fontLocalName_;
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
          return new Font();
        }
        case 4: { // new builder
          return new Builder();
        }
        case 2: { // build message info
            Object[] objects = new Object[] {
              "bitField0_",
              "attachment_",
              "fontWeight_",
              "isItalic_",
              "fontLocalName_",
            };
            String info =
                "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0000\u0002"
                + "\u0004\u0001\u0003\u0007\u0002\u0004\b\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 5: { // default instance
          return DEFAULT_INSTANCE;
        }
        case 6: { // parser
          com.google.protobuf.Parser<Font> parser = PARSER;
          if (parser == null) {
            synchronized (Font.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Font>(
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
    public static final class Builder extends
        GeneratedMessageLite.Builder<Font, Builder> implements
        MessageLiteOrBuilder {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    private static volatile com.google.protobuf.Parser<Font> PARSER;
    public static final Font DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Font();
      GeneratedMessageLite.registerDefaultInstance(
        Font.class, DEFAULT_INSTANCE);
    }
  }
  public static final class Background extends GeneratedMessageLite<Background, Background.Builder>
      implements MessageLiteOrBuilder {
    private Background() {
      storyboardId_ = "";
    }
    public int bitField0_;
    public int contentCase_ = 0;
    public Object content_;

    @Deprecated public final boolean hasColor() {
      return contentCase_ == 1;
    }
    @Deprecated public final String getColor() {
      if (contentCase_ == 1) {
         return (String) content_;
      }
      return "";
    }

    public final boolean hasImage() {
      return contentCase_ == 2;
    }
    public final DotsPostRenderingCommon.Image getImage() {
      if (contentCase_ == 2) {
         return (DotsPostRenderingCommon.Image) content_;
      }
      return DotsPostRenderingCommon.Image.DEFAULT_INSTANCE;
    }

    public final boolean hasLinearGradient() {
      return contentCase_ == 3;
    }
    public final DotsPostRenderingCommon.LinearGradient getLinearGradient() {
      if (contentCase_ == 3) {
         return (DotsPostRenderingCommon.LinearGradient) content_;
      }
      return DotsPostRenderingCommon.LinearGradient.DEFAULT_INSTANCE;
    }

    public final boolean hasTrapezoid() {
      return contentCase_ == 4;
    }
    public final DotsPostRenderingCommon.RightTrapezoid getTrapezoid() {
      if (contentCase_ == 4) {
         return (DotsPostRenderingCommon.RightTrapezoid) content_;
      }
      return DotsPostRenderingCommon.RightTrapezoid.DEFAULT_INSTANCE;
    }

    public final boolean hasVideo() {
      return contentCase_ == 7;
    }
    public final DotsPostRenderingCommon.Video getVideo() {
      if (contentCase_ == 7) {
         return (DotsPostRenderingCommon.Video) content_;
      }
      return DotsPostRenderingCommon.Video.DEFAULT_INSTANCE;
    }

    public final boolean hasCurve() {
      return contentCase_ == 8;
    }
    public final DotsPostRenderingCommon.RightCurve getCurve() {
      if (contentCase_ == 8) {
         return (DotsPostRenderingCommon.RightCurve) content_;
      }
      return DotsPostRenderingCommon.RightCurve.DEFAULT_INSTANCE;
    }

    public final boolean hasClientColor() {
      return contentCase_ == 9;
    }
    public final DotsClientColor.ClientColor getClientColor() {
      if (contentCase_ == 9) {
         return (DotsClientColor.ClientColor) content_;
      }
      return DotsClientColor.ClientColor.DEFAULT_INSTANCE;
    }

    public int scaleType_;
    public final boolean hasScaleType() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    public final DotsPostRenderingStyle$ImageScaleType getScaleType() {
      DotsPostRenderingStyle$ImageScaleType result = DotsPostRenderingStyle$ImageScaleType.forNumber(scaleType_);
      return result == null ? DotsPostRenderingStyle$ImageScaleType.CONTAIN : result;
    }

    public String storyboardId_;
    public final boolean hasStoryboardId() {
      return ((bitField0_ & 0x00000100) != 0);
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
          return new Background();
        }
        case 4: { // new builder
          return new Builder();
        }
        case 2: { // build message info
            Object[] objects = new Object[] {
              "content_",
              "contentCase_",
              "bitField0_",
              DotsPostRenderingCommon.Image.class,
              DotsPostRenderingCommon.LinearGradient.class,
              DotsPostRenderingCommon.RightTrapezoid.class,
              "scaleType_",
              DotsPostRenderingStyle$ImageScaleType.internalGetVerifier(),
              "storyboardId_",
              DotsPostRenderingCommon.Video.class,
              DotsPostRenderingCommon.RightCurve.class,
              DotsClientColor.ClientColor.class,
            };
            String info =
                "\u0001\t\u0001\u0001\u0001\t\t\u0000\u0000\u0000\u0001;\u0000\u0002<\u0000\u0003<"
                + "\u0000\u0004<\u0000\u0005\f\u0007\u0006\b\b\u0007<\u0000\b<\u0000\t<\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 5: { // default instance
          return DEFAULT_INSTANCE;
        }
        case 6: { // parser
          com.google.protobuf.Parser<Background> parser = PARSER;
          if (parser == null) {
            synchronized (Background.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Background>(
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
    public static final class Builder extends
        GeneratedMessageLite.Builder<Background, Builder> implements
        MessageLiteOrBuilder {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    private static volatile com.google.protobuf.Parser<Background> PARSER;
    public static final Background DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Background();
      GeneratedMessageLite.registerDefaultInstance(
        Background.class, DEFAULT_INSTANCE);
    }
  }

}
