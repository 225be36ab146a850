package com.google.apps.dots.proto;

import com.google.personalization.context.ContextFence;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSyncV3$Node extends GeneratedMessageLite<DotsSyncV3$Node, DotsSyncV3$Node$Builder> implements MessageLiteOrBuilder {
    public DotsShared$SuggestedEditionsSummary suggestedEditionsSummary_;
    public DotsShared$PurchaseSummary purchaseSummary_;
    public DotsShared$PsvStart psvStart_;
    public DotsShared$PsvStatus psvStatus_;
    public DotsShared$SectionAds sectionAds_;
    public boolean incomplete_;
    /**
     * A crossword node's text, clue and puzzle (the crossword screen reads them; no copy numbers them:
     * the lowest free numbers, 14, 17 and 18, and free presence bits, 101, 109 and 113).
     */
    public DotsShared$Item$Value$Text text_;
    public DotsCrosswords$CrosswordItem crosswordItem_;
    public DotsCrosswords$ClientCrosswordPuzzle crossword_;
    public static final DotsSyncV3$Node DEFAULT_INSTANCE = new DotsSyncV3$Node();
    private static volatile Parser PARSER;
    public DotsShared$ActionableInfoCard actionInfoCard_;
    public DotsShared$Ad ad_;
    public DotsAnalytics$AnalyticsNodeData analyticsNodeData_;
    public DotsShared$AppFamilySummary appFamilySummary_;
    public DotsShared$ApplicationSummary appSummary_;
    public DotsShared$ArticleCredibilityInfo articleCredibilityInfo_;
    public int bitField0_;
    public int bitField1_;
    public int bitField2_;
    public int bitField3_;
    public int bitField4_;
    public DotsShared$BriefingCover briefingCover_;
    public DotsShared$BriefingEnd briefingEnd_;
    public DotsShared$BriefingFooter briefingFooter_;
    public DotsSharedGroup$Chart chart_;
    public DotsShared$ClientConfig clientConfig_;
    public DotsSharedGroup$ClientLinkGroup clientLinkGroup_;
    public DotsShared$ClientNotification clientNotification_;
    public DotsShared$ClusterSummary clusterSummary_;
    public DotsShared$CollectionFooterCard collectionFooterCard_;
    public DotsShared$CollectionSummary collectionSummary_;
    public DotsSharedGroup$ContextSummary contextSummary_;
    public DotsShared$ContextualQuestion contextualQuestion_;
    public DotsContextualTask$ContextualTaskSummary contextualTaskSummary_;
    public DotsShared$ContinuationSummary continuationSummary_;
    public DotsConversationalHeaders$ConversationalHeader conversationalHeader_;
    public DotsClientDebug$DebugInfo debugInfo_;
    public DotsClientDebug$DebugNode debugNode_;
    public DotsShared$DiscoverCategoryGroup discoverCategoryGroup_;
    public DotsShared$EditionCarouselElement editionCarouselElement_;
    public DotsSharedGroup$EditionGroupSummary editionGroupSummary_;
    public DotsSharedGroup$EditionSpotlightGroup editionSpotlightGroup_;
    public DotsSharedGroup$EditorPicksGroup editorPicksGroup_;
    public DotsSharedGroup$FacetSelector facetSelector_;
    public DotsShared$FAQ faq_;
    public DotsSharedGroup$FinskyDocumentGroupSummary finskyDocumentGroupSummary_;
    public DotsFinsky$FinskyDocumentSummary finskyDocument_;
    public DotsShared$Form form_;
    public DotsSharedGroup$GaramondGroup garamondGroup_;
    public DotsShared$GeoLocationSummary geoLocationSummary_;
    public DotsShared$Header header_;
    public DotsShared$Item$Value$Image image_;
    public DotsShared$InfoCard infoCard_;
    public DotsShared$InfoDisclaimer infoDisclaimer_;
    public DotsShared$InterestPicker interestPicker_;
    public boolean isSimulationNode_;
    public DotsShared$KnowledgeCard knowledgeCard_;
    public DotsSharedGroup$KnowledgeItemGroupSummary knowledgeItemGroupSummary_;
    public DotsSharedGroup$KnowledgeItem knowledgeItem_;
    public DotsSharedGroup$LibraryShortcutGroupSummary libraryShortcutGroupSummary_;
    public DotsShared$LucidInterestPickerSummary lucidInterestPickerSummary_;
    public DotsShared$MerchInfoCard merchInfoCard_;
    public DotsShared$MerchandisingShelfSummary merchandisingShelfSummary_;
    public DotsShared$MultiDayWeatherForecast multiDayWeatherForecast_;
    public DotsShared$MultiOffer multiOffer_;
    public DotsSharedGroup$MultiTable multiTable_;
    public DotsShared$NotificationPreferences notificationPreferences_;
    public DotsShared$NotificationSummary notificationSummary_;
    public DotsShared$OfferSpotlight offerSpotlight_;
    public DotsShared$OfferSummary offerSummary_;
    public DotsShared$OneBox oneBox_;
    public DotsShared$PersonalizedHeader personalizedHeader_;
    public DotsShared$PostDecorator postDecorator_;
    public DotsSharedGroup$PostGroupSummary postGroupSummary_;
    public DotsShared$PostReadState postReadState_;
    public DotsShared$PostSummary postSummary_;
    public DotsSyncV3$PrefetchContent prefetchContent_;
    public DotsShared$PreludeBulletPointSummary preludeBulletPointSummary_;
    public DotsShared$PreludeSummary preludeSummary_;
    public DotsShared$PublisherCredibilityInfo publisherCredibilityInfo_;
    public DotsShared$RelatedTopicItem relatedTopicItem_;
    public DotsPostRendering$Article renderedPost_;
    public DotsShared$SectionHeader sectionHeader_;
    public DotsShared$SectionSummary sectionSummary_;
    public DotsSyncV3$Link self_;
    public DotsShared$ShareSummary shareSummary_;
    public DotsShared$SourceBlacklistItem sourceBlacklistItem_;
    public DotsShared$SourceBlacklistLink sourceBlacklistLink_;
    public DotsShared$SourceInfo sourceInfo_;
    public DotsShared$StoryHeader storyHeader_;
    public DotsShared$StoryInfo storyInfo_;
    public DotsShared$StructuredOnboardingPagesSummary structuredOnboardingPagesSummary_;
    public DotsShared$SuggestItemGroupSummary suggestItemGroupSummary_;
    public DotsShared$SuggestItem suggestItem_;
    public DotsShared$SuggestQueryTerm suggestQueryTerm_;
    public DotsShared$SuggestSearchResults suggestSearchResults_;
    public DotsShared$Summary summary_;
    public DotsShared$Table table_;
    public DotsSharedGroup$TrendingTopicGroup trendingTopic_;
    public DotsShared$TtsBriefingItem ttsBriefingItem_;
    public DotsTweets$TwitterTweet twitterTweet_;
    public int type_;
    public DotsSharedGroup$VideoPreviewSummary videoPreviewSummary_;
    public DotsShared$VideoSummary videoSummary_;
    public int visibilityWhenOffline_;
    public DotsShared$VisualDataArtifact visualDataArtifact_;
    public DotsShared$WebPageSummary webPageSummary_;
    // The header's targeting fence and the AMP ad parameters, as the card list visitor and the DFP ad
    // util read them; no copy in the tree numbers them: 44 and 45, the lowest numbers this message and
    // its copies (DotsSyncV3, client.DotsSyncV3) leave free, with the has-bits the callers test
    // (bitField2_ 0x8000 and 0x10).
    public ContextFence targetingFence_;
    public DotsShared$AmpAdParams ampAdParams_;
    // The video monetization info, as the article card's collection info reads it; no copy in the tree
    // numbers it: 50, the lowest number the message and its copies leave free, with the lowest free
    // has-bit (bitField0_ 0x2).
    public DotsAds$VideoMonetizationInfo monetizationInfo_;
    private byte memoizedIsInitialized = 2;
    public Internal$ProtobufList<DotsSyncV3$Link> resource_ = emptyProtobufList();
    public Internal$ProtobufList<DotsSyncV3$Node> child_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsSyncV3$Node.class, DEFAULT_INSTANCE);
    }

    // Marks the node as a simulation node and sets its presence bit.
    public static void _$$Nest$msetIsSimulationNode$ar$ds(DotsSyncV3$Node node) {
        node.bitField2_ |= 0x40;
        node.isSimulationNode_ = true;
    }

    private DotsSyncV3$Node() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {"bitField0_", "bitField1_", "bitField2_", "bitField3_", "bitField4_", "self_", "type_", DotsSyncV3$Node$Type$TypeVerifier.INSTANCE, "resource_", DotsSyncV3$Link.class, "child_", DotsSyncV3$Node.class, "postSummary_", "sectionSummary_", "appSummary_", "appFamilySummary_", "webPageSummary_", "clusterSummary_", "postReadState_", "offerSummary_", "geoLocationSummary_", "merchandisingShelfSummary_", "form_", "clientConfig_", "debugInfo_", "collectionSummary_", "ad_", "finskyDocument_", "analyticsNodeData_", "sourceInfo_", "header_", "sectionHeader_", "notificationSummary_", "renderedPost_", "suggestSearchResults_", "continuationSummary_", "infoCard_", "suggestQueryTerm_", "knowledgeCard_", "summary_", "image_", "postGroupSummary_", "editionGroupSummary_", "actionInfoCard_", "knowledgeItem_", "knowledgeItemGroupSummary_", "briefingCover_", "briefingFooter_", "suggestItem_", "finskyDocumentGroupSummary_", "personalizedHeader_", "multiDayWeatherForecast_", "sourceBlacklistItem_", "sourceBlacklistLink_", "isSimulationNode_", "twitterTweet_", "contextSummary_", "visibilityWhenOffline_", DotsShared$NodeVisibility$NodeVisibilityVerifier.INSTANCE, "videoSummary_", "multiOffer_", "videoPreviewSummary_", "postDecorator_", "conversationalHeader_", "faq_", "clientNotification_", "shareSummary_", "oneBox_", "notificationPreferences_", "debugNode_", "discoverCategoryGroup_", "editionSpotlightGroup_", "clientLinkGroup_", "editorPicksGroup_", "offerSpotlight_", "trendingTopic_", "editionCarouselElement_", "collectionFooterCard_", "infoDisclaimer_", "table_", "contextualQuestion_", "storyHeader_", "prefetchContent_", "articleCredibilityInfo_", "storyInfo_", "publisherCredibilityInfo_", "visualDataArtifact_", "merchInfoCard_", "relatedTopicItem_", "ttsBriefingItem_", "interestPicker_", "garamondGroup_", "facetSelector_", "multiTable_", "chart_", "briefingEnd_", "contextualTaskSummary_", "lucidInterestPickerSummary_", "libraryShortcutGroupSummary_", "structuredOnboardingPagesSummary_", "preludeSummary_", "preludeBulletPointSummary_", "suggestItemGroupSummary_", "purchaseSummary_", "incomplete_", "suggestedEditionsSummary_", "psvStart_", "psvStatus_", "sectionAds_", "targetingFence_", "ampAdParams_", "monetizationInfo_", "text_", "crosswordItem_", "crossword_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\004j\000\005\001\231g\000\002%\001\u1009\000\003\u180c\002\004\033\005\u041b\006\u1409\004\007\u1009\005\010\u1409\006\011\u1409\007\012\u1409\010\013\u1009\011\014\u1009\012\015\u1409\013\017\u1009\015\020\u1009\016\023\u1409\021\027\u1409\025\032\u1009\031\033\u1009\032\036\u1009\034\037\u1009\035 \u1409\003%\u1009\042'\u1009$.\u1009(/\u1409)1\u1409*3\u1009+4\u1009,5\u1009-6\u1009.7\u1009/8\u100909\u10091:\u14092;\u10093=\u14095?\u10097@\u10098A\u10099B\u1009:C\u1409;D\u1009<E\u1009=G\u1009?H\u1409@I\u1009AJ\u1007FK\u1009BN\u1409IO\u180cGS\u1009JU\u1409KZ\u1009L[\u1409M]\u1009N^\u1009E`\u1409Pa\u1009Qb\u1409Rc\u1009Se\u1009Uf\u1009Vg\u1409Wh\u1009Xi\u1409Yj\u1409Zl\u1409\134o\u1409`p\u1409aq\u1009bt\u1009du\u1409fv\u1409gw\u1409hx\u1409iy\u1409jz\u1409k|\u1009l~\u1409]\177\u1409n\200\u1009o\201\u1409p\210\u1409s\212\u1009t\214\u1009v\215\u1009w\220\u1009x\221\u1409y\222\u1009z\223\u1009{\225\u1009}\227\u1009~\230\u1009\177\231\u1009\200\025\u1009\201\002\u1007\202#\u1009\203\035\u1009\033\042\u1009\037\053\u1009\047\054\u1009\117\055\u1009\104\062\u1009\001\016\u1009e\021\u1009m\022\u1009q", objects);
            case 3:
                return new DotsSyncV3$Node();
            case 4:
                return new DotsSyncV3$Node$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsSyncV3$Node.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final void ensureChildIsMutable() {
        Internal$ProtobufList tmp = this.child_;
        if (!tmp.isModifiable()) {
            this.child_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public DotsAnalytics$AnalyticsNodeData getAnalyticsNodeData() {
    return analyticsNodeData_ == null ? DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE : analyticsNodeData_;
  }

  public DotsShared$PostDecorator getPostDecorator() {
    return postDecorator_ == null ? DotsShared$PostDecorator.DEFAULT_INSTANCE : postDecorator_;
  }

  public DotsAds$VideoMonetizationInfo getMonetizationInfo() {
    return monetizationInfo_ == null ? DotsAds$VideoMonetizationInfo.DEFAULT_INSTANCE : monetizationInfo_;
  }

  public DotsShared$PostSummary getPostSummary() {
    return postSummary_ == null ? DotsShared$PostSummary.DEFAULT_INSTANCE : postSummary_;
  }

  public DotsSyncV3$Link getSelf() {
    return self_ == null ? DotsSyncV3$Link.DEFAULT_INSTANCE : self_;
  }

  public int getType() {
    return type_;
  }

  public DotsShared$VideoSummary getVideoSummary() {
    return videoSummary_ == null ? DotsShared$VideoSummary.DEFAULT_INSTANCE : videoSummary_;
  }

  public DotsShared$WebPageSummary getWebPageSummary() {
    return webPageSummary_ == null ? DotsShared$WebPageSummary.DEFAULT_INSTANCE : webPageSummary_;
  }

  public boolean hasPostDecorator() {
    return postDecorator_ != null;
  }

  public boolean hasSelf() {
    return self_ != null;
  }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public int getChildCount() {
    return child_.size();
  }

  @SuppressWarnings("unchecked")
  public java.util.List<DotsSyncV3$Node> getChildList() {
    return (java.util.List<DotsSyncV3$Node>) child_;
  }

  public DotsSyncV3$Node getChild(int index) {
    return child_.get(index);
  }

  @SuppressWarnings("unchecked")
  public java.util.List<DotsSyncV3$Link> getResourceList() {
    return (java.util.List<DotsSyncV3$Link>) resource_;
  }

  // Fields the callers read, numbered as the first commit's other copies of this message (proto/DotsSyncV3.java,
  // proto/client/DotsSyncV3.java) number them.
  public boolean getIncomplete() {
    return incomplete_;
  }
}
