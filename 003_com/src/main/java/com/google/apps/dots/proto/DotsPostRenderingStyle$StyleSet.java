package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ProtobufArrayList;
import java.util.List;

public final class DotsPostRenderingStyle$StyleSet extends GeneratedMessageLite<DotsPostRenderingStyle$StyleSet, DotsPostRenderingStyle$StyleSet$Builder>
    implements MessageLiteOrBuilder {
  private DotsPostRenderingStyle$StyleSet() {
    articleBackground_ = (Internal$ProtobufList<DotsPostRenderingStyle$Background>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    blockStyles_ = (Internal$ProtobufList<DotsPostRenderingStyle$BlockStyle>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    spanStyles_ = (Internal$ProtobufList<DotsPostRenderingStyle$SpanStyle>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    imageStyles_ = (Internal$ProtobufList<DotsPostRenderingStyle$ImageStyle>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    horizontalRuleStyles_ = (Internal$ProtobufList<DotsPostRenderingStyle$HorizontalRuleStyle>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    publisherMetadataStyles_ = (Internal$ProtobufList<DotsPostRenderingStyle$PublisherMetadataContentStyle>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    chevronStyles_ = (Internal$ProtobufList<DotsPostRenderingStyle$ChevronStyle>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    layerStyles_ = (Internal$ProtobufList<DotsPostRenderingStyle$LayerStyle>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    storyboards_ = (Internal$ProtobufList<DotsImmersiveRenderingContent$Storyboard>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
  }

  public int bitField0_;
  public DotsPostRenderingStyle$Condition condition_;
  public final boolean hasCondition() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public final DotsPostRenderingStyle$Condition getCondition() {
    return condition_ == null ? DotsPostRenderingStyle$Condition.DEFAULT_INSTANCE : condition_;
  }

  public Internal$ProtobufList<DotsPostRenderingStyle$Background> articleBackground_;
  public final List<DotsPostRenderingStyle$Background> getArticleBackgroundList() {
    return articleBackground_;
  }
  public final int getArticleBackgroundCount() {
    return articleBackground_.size();
  }
  public final DotsPostRenderingStyle$Background getArticleBackground(int index) {
    return articleBackground_.get(index);
  }

  public Internal$ProtobufList<DotsPostRenderingStyle$BlockStyle> blockStyles_;
  public final List<DotsPostRenderingStyle$BlockStyle> getBlockStylesList() {
    return blockStyles_;
  }

  public Internal$ProtobufList<DotsPostRenderingStyle$SpanStyle> spanStyles_;
  public final List<DotsPostRenderingStyle$SpanStyle> getSpanStylesList() {
    return spanStyles_;
  }

  public Internal$ProtobufList<DotsPostRenderingStyle$ImageStyle> imageStyles_;
  public final List<DotsPostRenderingStyle$ImageStyle> getImageStylesList() {
    return imageStyles_;
  }

  public Internal$ProtobufList<DotsPostRenderingStyle$HorizontalRuleStyle> horizontalRuleStyles_;
  public final List<DotsPostRenderingStyle$HorizontalRuleStyle> getHorizontalRuleStylesList() {
    return horizontalRuleStyles_;
  }

  public Internal$ProtobufList<DotsPostRenderingStyle$LayerStyle> layerStyles_;
  public final List<DotsPostRenderingStyle$LayerStyle> getLayerStylesList() {
    return layerStyles_;
  }

  public Internal$ProtobufList<DotsImmersiveRenderingContent$Storyboard> storyboards_;
  public final List<DotsImmersiveRenderingContent$Storyboard> getStoryboardsList() {
    return storyboards_;
  }

  public Internal$ProtobufList<DotsPostRenderingStyle$PublisherMetadataContentStyle> publisherMetadataStyles_;
  public final List<DotsPostRenderingStyle$PublisherMetadataContentStyle> getPublisherMetadataStylesList() {
    return publisherMetadataStyles_;
  }

  public Internal$ProtobufList<DotsPostRenderingStyle$ChevronStyle> chevronStyles_;
  public final List<DotsPostRenderingStyle$ChevronStyle> getChevronStylesList() {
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
        return new DotsPostRenderingStyle$StyleSet();
      }
      case 4: { // new builder
        return new DotsPostRenderingStyle$StyleSet$Builder();
      }
      case 2: { // build message info
          Object[] objects = new Object[] {
            "bitField0_",
            "condition_",
            "articleBackground_",
            DotsPostRenderingStyle$Background.class,
            "blockStyles_",
            DotsPostRenderingStyle$BlockStyle.class,
            "spanStyles_",
            DotsPostRenderingStyle$SpanStyle.class,
            "imageStyles_",
            DotsPostRenderingStyle$ImageStyle.class,
            "horizontalRuleStyles_",
            DotsPostRenderingStyle$HorizontalRuleStyle.class,
            "layerStyles_",
            DotsPostRenderingStyle$LayerStyle.class,
            "storyboards_",
            DotsImmersiveRenderingContent$Storyboard.class,
            "publisherMetadataStyles_",
            DotsPostRenderingStyle$PublisherMetadataContentStyle.class,
            "chevronStyles_",
            DotsPostRenderingStyle$ChevronStyle.class,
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
        com.google.protobuf.Parser<DotsPostRenderingStyle$StyleSet> parser = PARSER;
        if (parser == null) {
          synchronized (DotsPostRenderingStyle$StyleSet.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite$DefaultInstanceBasedParser<DotsPostRenderingStyle$StyleSet>(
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
  private static volatile com.google.protobuf.Parser<DotsPostRenderingStyle$StyleSet> PARSER;
  public static final DotsPostRenderingStyle$StyleSet DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DotsPostRenderingStyle$StyleSet();
    GeneratedMessageLite.registerDefaultInstance(
      DotsPostRenderingStyle$StyleSet.class, DEFAULT_INSTANCE);
  }
}
