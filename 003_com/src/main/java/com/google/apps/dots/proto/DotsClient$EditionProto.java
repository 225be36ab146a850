package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import unnamed.DisplayOptions;
import unnamed.SourceSpec;

public final class DotsClient$EditionProto extends GeneratedMessageLite<DotsClient$EditionProto, DotsClient$EditionProto$Builder> implements MessageLiteOrBuilder {
  public static final DotsClient$EditionProto DEFAULT_INSTANCE;
  private static volatile Parser<DotsClient$EditionProto> PARSER;
  public int bitField0_;
  // The edition infos the edition classes build and read (field numbers as the nano copy reads
  // them: magazine 4, article tails 10, assistant 12, related videos 14; the article drawer's 19
  // sits between 18 and 20 by its presence bit 0x20000, which ArticleDrawerEdition sets).
  public DotsClient$EditionProto$MagazineEditionInfo magazine_;
  public DotsClient$EditionProto$ArticleTailsEditionInfo articleTails_;
  public DotsClient$EditionProto$AssistantEditionInfo assistant_;
  public DotsClient$EditionProto$RelatedVideosEditionInfo relatedVideos_;
  public DotsClient$EditionProto$ArticleDrawerEditionInfo articleDrawer_;
  public DotsClient$EditionProto$CuratedTopicEditionInfo curatedTopic_;
  // A pandemic edition's info (its location mid): no copy numbers it; 6, the number the lite and nano
  // copies leave free between topic (5) and search posts (7), presence bit 0x20.
  public DotsClient$EditionProto$PandemicInfo pandemicInfo_;
  // The publisher info edition's info: field 15 as the nano copy numbers it (presence bit 0x1000000).
  public DotsClient$EditionProto$PublisherInfoEditionInfo publisherInfo_;
  // Whether the edition may be downloaded (CollectionEdition reads it; no copy numbers it: 16, the
  // lowest number the lite and nano copies leave free, presence bit 0x4000).
  public boolean downloadEnabled_;
  public boolean downloadedOnly_;
  public DotsClient$EditionProto$FacetSelectorInfo facetSelectorInfo_;
  public DotsClient$EditionProto$FCSDataSourceInfo fcsDataSource_;
  public DotsClient$EditionProto$GaramondPreviewInfo garamondPreviewInfo_;
  public DotsShared$NativeStorePageInfo nativeStorePageInfo_;
  public DotsClient$EditionProto$NewsEditionInfo news_;
  public DotsClient$EditionProto$RelatedPostsEditionInfo relatedPosts_;
  public DotsClient$EditionProto$SearchPostsEditionInfo searchPosts_;
  public DotsClient$EditionProto$SectionEditionInfo section_;
  public DotsClient$EditionProto$TopicPreviewEditionInfo topicPreviewInfo_;
  public DotsClient$EditionProto$TopicEditionInfo topic_;
  public int type_;
  public DotsClient$EditionProto$FireballFilterEditionInfo fireballFilterInfo_;
  private DotsClient$EditionProto$LocalTopicClusterInfo localTopicClusterInfo_;
  // The edition's title and catalog title, which the header edition fragment reads. No copy numbers
  // them: 25 and 22 (has-bits 0x400000, 0x800000), the lowest this message and its nano copy leave free.
  public String title_ = "";
  public String catalogTitle_ = "";
  // The edition's display options (their style), read by the header edition fragment. No copy has
  // them and they are not a message, so they are kept outside the wire form (null when unset).
  public DisplayOptions displayOptions_;
  // The source spec a facet selector edition resolves its edition id from (FacetSelectorEdition
  // reads it). No copy has it and it is not a message: kept outside the wire form (null when unset).
  public SourceSpec sourceSpec_;
  private byte memoizedIsInitialized = 2;

  static {
    DotsClient$EditionProto defaultInstance = new DotsClient$EditionProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(DotsClient$EditionProto.class, defaultInstance);
  }

  private DotsClient$EditionProto() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
    switch (methodToInvoke.ordinal()) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
        Object[] objArr = {"bitField0_", "type_", DotsClient$EditionProto$EditionType$EditionTypeVerifier.INSTANCE, "news_", "section_", "magazine_", "topic_", "pandemicInfo_", "searchPosts_", "relatedPosts_", "curatedTopic_", "articleTails_", "fcsDataSource_", "assistant_", "nativeStorePageInfo_", "relatedVideos_", "publisherInfo_", "downloadEnabled_", "downloadedOnly_", "topicPreviewInfo_", "articleDrawer_", "fireballFilterInfo_", "localTopicClusterInfo_", "catalogTitle_", "facetSelectorInfo_", "garamondPreviewInfo_", "title_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0019\0\u0001\u0001\u0019\u0019\0\0\u0005\u0001\u180c\0\u0002\u1009\u0001\u0003\u1409\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u1009\u0006\b\u1009\u0007\t\u1009\b\n\u1009\t\u000b\u1409\n\f\u1009\u000b\r\u1009\f\u000e\u1009\r\u000f\u1009\u0018\u0010\u1007\u000e\u0011\u1007\u000f\u0012\u1009\u0010\u0013\u1009\u0011\u0014\u1409\u0012\u0015\u1409\u0013\u0016\u1008\u0017\u0017\u1409\u0014\u0018\u1009\u0015\u0019\u1008\u0016", objArr);
      case 3:
        return new DotsClient$EditionProto();
      case 4:
        return new DotsClient$EditionProto$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<DotsClient$EditionProto> parser = PARSER;
        if (parser == null) {
          synchronized (DotsClient$EditionProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    throw null;
  }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public DotsClient$EditionProto$MagazineEditionInfo getMagazine() {
    return magazine_ == null ? DotsClient$EditionProto$MagazineEditionInfo.DEFAULT_INSTANCE : magazine_;
  }

  public DotsClient$EditionProto$RelatedPostsEditionInfo getRelatedPosts() {
    return relatedPosts_ == null ? DotsClient$EditionProto$RelatedPostsEditionInfo.DEFAULT_INSTANCE : relatedPosts_;
  }

  public boolean getDownloadEnabled() {
    return downloadEnabled_;
  }

  public int getType() {
    return type_;
  }

  public String getTitle() {
    return title_;
  }

  public String getCatalogTitle() {
    return catalogTitle_;
  }

  public DisplayOptions getDisplayOptions() {
    return displayOptions_ == null ? DisplayOptions.DEFAULT_INSTANCE : displayOptions_;
  }

  public SourceSpec getSourceSpec() {
    return sourceSpec_ == null ? SourceSpec.DEFAULT_INSTANCE : sourceSpec_;
  }

  public DotsClient$EditionProto$FireballFilterEditionInfo getFireballFilterInfo() {
    return fireballFilterInfo_ == null ? DotsClient$EditionProto$FireballFilterEditionInfo.DEFAULT_INSTANCE : fireballFilterInfo_;
  }

  /** A builder of this message (the lite message's newBuilder()). */
  public static DotsClient$EditionProto$Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
}
