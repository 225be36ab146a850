/*
 * Fills card data for the articles of a Garamond post group by turning each node's Garamond info
 * into bindable keys. onPostCreateCardData reads the node's web page summary and copies its title,
 * author, primary image, overline and snippet. For bullet, timeline or summary subcomponents it
 * builds one child Data per entry, carrying the entry's layout, text, link listener, analytics
 * tags and time, and gathers them into a DataList. It then sets weights and padding for the
 * related-articles and rundown-list group types, adds brand fonts and colors through
 * applyBrandInfo, and extends the view equality fields. buildCluster hands the post data back
 * unchanged, and the layout selector is fixed at construction.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.analytics.a2.A2ContentIds;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemBridge;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemMediaView;
import com.google.apps.dots.android.modules.cluster.BaseClusterVisitorDelegate;
import com.google.apps.dots.android.modules.cluster.ClusterContextDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProviderImpl;
import com.google.apps.dots.android.modules.garamond.GaramondDataKeys;
import com.google.apps.dots.android.modules.garamond.GaramondPanelLayout;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.navigation.WebViewIntentBuilderFactory;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.proto.DotsShared$Author;
import com.google.apps.dots.proto.DotsShared$GaramondBrandInfo;
import com.google.apps.dots.proto.DotsShared$GaramondBrandInfo$Font;
import com.google.apps.dots.proto.DotsShared$GaramondInfo;
import com.google.apps.dots.proto.DotsShared$GaramondInfo$OverlinePosition;
import com.google.apps.dots.proto.DotsShared$GaramondInfo$SubcomponentEntry;
import com.google.apps.dots.proto.DotsShared$GaramondInfo$SubcomponentEntry$LinkCase;
import com.google.apps.dots.proto.DotsShared$GaramondInfo$SubcomponentType;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.protos.logs.feature.DocData;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

import j$.time.Instant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

/** Determines view bindings for all types within Garamond's PostGroupSummary assets. */
public final class GaramondPostGroupDelegate extends BaseClusterVisitorDelegate {

  /**
   * Shared by both log sites: an unknown subcomponent type in onPostCreateCardData and a malformed
   * accent color in applyBrandInfo.
   */
  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/apps/dots/android/newsstand/datasource/cluster/GaramondPostGroupDelegate");
  /**
   * Built once from the parent collection asset in the constructor; getLayoutSelector hands out
   * this same instance on every call.
   */
  private final ArticleLayoutSelector selector;

  public GaramondPostGroupDelegate(
      DotsSharedGroup$PostGroupSummary parentCollectionAsset,
      ClusterDataProvider clusterDataProvider,
      ClusterContextDataProvider clusterContextDataProvider) {
    super(parentCollectionAsset, clusterDataProvider, clusterContextDataProvider);
    // The selector captures the parent asset, so layout choice depends on the group it was created
    // for, not on the cluster asset passed to later calls.
    selector = new GaramondPostGroupDelegate$$ExternalSyntheticLambda0(parentCollectionAsset);
  }

  /**
   * Uses the brand info held by the cluster context provider; when that is null, the static
   * overload leaves the data untouched.
   */
  private void applyBrandInfo(Data data) {
    applyBrandInfo(data, clusterContextDataProvider.garamondBrandInfo);
  }

  /**
   * True for every link case except 4, so entries with link cases 1, 2 or 3 all count as linked:
   * they are underlined and get the bullet-with-link layout.
   */
  private static boolean isLinkedBulletExists(DotsShared$GaramondInfo$SubcomponentEntry entry) {
    return DotsShared$GaramondInfo$SubcomponentEntry$LinkCase.forNumber$ar$edu$da50031_0(
            entry.linkCase_)
        != 4;
  }

  /**
   * Adds no rows of its own: the post data list comes back as given, so all per-card work happens
   * in onPostCreateCardData.
   */
  @Override
  public List buildCluster$ar$ds(
      Context context,
      DotsSharedGroup$PostGroupSummary clusterAsset,
      Data clusterData,
      Data parentData,
      Data positionData,
      List postClusterData,
      LibrarySnapshot librarySnapshot) {
    return postClusterData;
  }

  @Override
  public ArticleLayoutSelector getLayoutSelector() {
    return selector;
  }

  /** Copies the node's Garamond info and the brand styling into the card data. */
  @Override
  public void onPostCreateCardData(
      Context context,
      Data postData,
      List postResourceData,
      DotsSyncV3$Node node,
      CollectionInfo collectionInfo) {
    // A missing summary becomes the default instance, so the presence check below reads a cleared
    // bit instead of dereferencing null.
    DotsShared$WebPageSummary webPageSummary =
        node.webPageSummary_ == null
            ? DotsShared$WebPageSummary.DEFAULT_INSTANCE
            : node.webPageSummary_;
    // Garamond info is used only when its has-bit (0x20) is set. Otherwise targetContainer stays
    // null, every Garamond field is skipped, and only the group-type tweaks, brand styling and
    // equality fields further down are applied.
    DotsShared$GaramondInfo targetContainer =
        (webPageSummary.bitField0_ & 0x20) != 0
            ? webPageSummary.garamondInfo_ == null
                ? DotsShared$GaramondInfo.DEFAULT_INSTANCE
                : webPageSummary.garamondInfo_
            : null;
    if (targetContainer != null) {
      Data$Key overlineKey;
      // Each field is copied only when its own has-bit is set (0x20 title, 16 author, 64 image, 1
      // overline, 2 snippet), so an unset field leaves its key absent rather than storing a
      // default value.
      if ((targetContainer.bitField0_ & 0x20) != 0) {
        postData.put(CardArticleItem.DK_TITLE, targetContainer.title_);
      }
      if ((targetContainer.bitField0_ & 16) != 0) {
        postData.put(
            GaramondDataKeys.DK_AUTHOR,
            (targetContainer.author_ == null ? DotsShared$Author.DEFAULT_INSTANCE
                    : targetContainer.author_).name_);
      }
      if ((targetContainer.bitField0_ & 64) != 0) {
        DotsShared$Item$Value$Image primaryImage =
            targetContainer.primaryImage_ == null
                ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE
                : targetContainer.primaryImage_;
        CardArticleItemMediaView.addPrimaryImageData(context, postData, primaryImage);
      }
      if ((targetContainer.bitField0_ & 1) != 0) {
        // An overline position of 0 is treated as 1. Positions 1 and 2 map to switch cases 0 and 1
        // and use the top key; every other value stores the overline under the bottom key.
        int overlinePosition =
            DotsShared$GaramondInfo$OverlinePosition.forNumber$ar$edu$758bbddc_0(
                targetContainer.overlinePosition_);
        if (overlinePosition == 0) {
          overlinePosition = 1;
        }
        switch (overlinePosition - 1) {
          case 0:
          case 1:
            overlineKey = GaramondDataKeys.DK_OVERLINE_TOP;
            postData.put(overlineKey, targetContainer.overline_);
            break;
          default:
            overlineKey = GaramondDataKeys.DK_OVERLINE_BOTTOM;
            postData.put(overlineKey, targetContainer.overline_);
            break;
        }
      }
      if ((targetContainer.bitField0_ & 2) != 0) {
        postData.put(GaramondDataKeys.DK_SNIPPET, targetContainer.snippet_);
      }
      // Entries are ignored unless there is at least one, and a subcomponent type of 0 or 1 also
      // yields no entry list.
      if (targetContainer.entries_.size() > 0) {
        int subcomponentType =
            DotsShared$GaramondInfo$SubcomponentType.forNumber$ar$edu$5da3728f_0(
                targetContainer.subcomponentType_);
        if (subcomponentType == 0) {
          subcomponentType = 1;
        }
        if (subcomponentType != 1) {
          // These per-loop values gather the child rows and detect whether two timeline entries
          // render the same relative time.
          List subComponentSubData = new ArrayList();
          Set uniqueTimeStamps = new HashSet();
          boolean existingRelativeTimeStamp = false;
          int i = 0;
          while (true) {
            int subLayout;
            if (i >= targetContainer.entries_.size()) {
              break;
            }
            DotsShared$GaramondInfo$SubcomponentEntry subcomponentEntry =
                (DotsShared$GaramondInfo$SubcomponentEntry) targetContainer.entries_.get(i);
            // The type is read again for each entry. Type 2 gives a bullet layout, linked or
            // plain; 3 gives a timeline; 4 gives a summary. Any other value logs and yields layout
            // 0, which stops the loop, so later entries get no rows.
            subcomponentType =
                DotsShared$GaramondInfo$SubcomponentType.forNumber$ar$edu$5da3728f_0(
                    targetContainer.subcomponentType_);
            if (subcomponentType == 0) {
              subcomponentType = 1;
            }
            switch (subcomponentType - 1) {
              case 1:
                subLayout = (true != isLinkedBulletExists(subcomponentEntry)) ? R.layout.garamond_subcomponent_bullet : R.layout.garamond_subcomponent_linked_bullet;
                break;
              case 2:
                subLayout = R.layout.garamond_subcomponent_timeline;
                break;
              case 3:
                subLayout = R.layout.garamond_subcomponent_summary;
                break;
              default:
                int unknownType =
                    DotsShared$GaramondInfo$SubcomponentType.forNumber$ar$edu$5da3728f_0(
                        targetContainer.subcomponentType_);
                logger.atSevere().withInjectedLogSite(
                            "com/google/apps/dots/android/newsstand/datasource/cluster/GaramondPostGroupDelegate",
                            "getSubcomponentLayout", 376, "GaramondPostGroupDelegate.java")
                    .log(
                        "Unknown subcomponent type %s",
                        unknownType == 0 || unknownType == 1
                            ? "UNKNOWN_SUBCOMPONENT_TYPE"
                            : unknownType != 2
                                ? unknownType != 3 ? "SUMMARY" : "TIMELINE"
                                : "BULLETS");
                subLayout = 0;
                break;
            }
            if (subLayout == 0) {
              break;
            }
            // The counter advances before the row is filled, so DK_ENTRY_INDEX is zero-based while
            // the visual element and A2 position use one-based i. For example, the first entry
            // gets index 0 and position 1.
            i++;
            Data subData = new Data();
            subData.put(GaramondDataKeys.DK_ENTRY_INDEX, i - 1);
            subData.put(BindAdapter.DK_VIEW_RES_ID, subLayout);
            Data$Key key = GaramondDataKeys.DK_ENTRY_TEXT;
            String str = subcomponentEntry.text_;
            Object entryText;
            if (isLinkedBulletExists(subcomponentEntry)) {
              // Linked entries are shown underlined.
              SpannableString underlined = new SpannableString(str);
              // Text inserted at either edge is not underlined.
              underlined.setSpan(new UnderlineSpan(), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
              entryText = underlined;
            } else {
              entryText = str;
            }
            subData.put(key, entryText);
            // This switch uses the raw type without remapping 0 to 1. Case 2 (bullets) wires links
            // and analytics, case 3 (timeline) adds a time label, and summaries add nothing more.
            subcomponentType =
                DotsShared$GaramondInfo$SubcomponentType.forNumber$ar$edu$5da3728f_0(
                    targetContainer.subcomponentType_);
            switch (subcomponentType) {
              case 2:
                {
                  // Unlinked bullets keep only their plain text, layout and index.
                  if (!isLinkedBulletExists(subcomponentEntry)) {
                    break;
                  }
                  int linkCase = subcomponentEntry.linkCase_;
                  int linkType =
                      DotsShared$GaramondInfo$SubcomponentEntry$LinkCase.forNumber$ar$edu$da50031_0(
                          linkCase);
                  // A link kind of 0 throws a NullPointerException here and aborts building the
                  // whole card.
                  if (linkType == 0) {
                    throw new NullPointerException();
                  }
                  View.OnClickListener clickListener = null;
                  // Link kinds 1 and 3 get a listener. Kind 1 passes a URL string when the stored
                  // case is 3, else an empty string. Kind 3 passes a web page summary when the
                  // stored case is 5, else the default summary. Kind 2 stores a null listener, so
                  // its text is underlined but not clickable.
                  if (linkType != 2 && linkType != 4) {
                    DotsShared$WebPageSummary linkedSummary = null;
                    String linkedUrl = null;
                    if (linkType == 1) {
                      linkedUrl = linkCase == 3 ? (String) subcomponentEntry.link_ : "";
                    } else if (linkType == 3) {
                      linkedSummary =
                          linkCase == 5
                              ? (DotsShared$WebPageSummary) subcomponentEntry.link_
                              : DotsShared$WebPageSummary.DEFAULT_INSTANCE;
                    }
                    CardArticleItemBridge bridge =
                        NSInject.get(CardArticleItemBridge.class);
                    WebViewIntentBuilderFactory factory =
                        NSInject.get(WebViewIntentBuilderFactory.class);
                    // The cast assumes the injected data provider is a ClusterDataProviderImpl,
                    // whose reading edition the listener opens the link in.
                    clickListener =
                        bridge.makeWebArticleOnClickListener$ar$ds(
                            linkedSummary,
                            linkedUrl,
                            ((ClusterDataProviderImpl) this.clusterDataProvider).readingEdition,
                            factory);
                  }
                  subData.put(GaramondDataKeys.DK_ENTRY_CLICK_LISTENER, clickListener);
                  Data$Key key5 = GaramondDataKeys.DK_ENTRY_VE;
                  DocData docData;
                  // The visual element's doc data mirrors the listener: the URL for kind 1,
                  // metadata from the summary for kind 3, and none otherwise.
                  if (linkType == 1) {
                    String link = linkCase == 3 ? (String) subcomponentEntry.link_ : "";
                    docData = DotsVisualElements.getDocData(link, link);
                  } else if (linkType == 3) {
                    docData =
                        DotsVisualElements.getDocDataMetadata(
                            linkCase == 5
                                ? (DotsShared$WebPageSummary) subcomponentEntry.link_
                                : DotsShared$WebPageSummary.DEFAULT_INSTANCE);
                  } else {
                    docData = null;
                  }
                  subData.put(key5, VisualElementData.docLinkVe$ar$ds(i, docData));
                  Data$Key key6 = A2TaggingUtil.DK_A2_SYNC_NODE_PATH;
                  // The A2 path always records the one-based position, but it is stored on the row
                  // only when a content id can be built below.
                  A2Path a2SyncNodePath = A2Path.create();
                  PlayNewsstand$Element$Builder target = a2SyncNodePath.target();
                  target.copyOnWrite();
                  PlayNewsstand$Element element = target.instance;
                  element.bitField0_ |= 8;
                  element.positionWithinParent_ = i;
                  PlayNewsstand$ContentId contentId = null;
                  // Kind 1 wraps the URL string in a content id with its web-url has-bit (256)
                  // set. Kind 3 derives the id from the linked summary. Other kinds leave it null,
                  // so no path is stored.
                  switch (linkType) {
                    case 1:
                      PlayNewsstand$ContentId$Builder webUrl =
                          PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
                      String str2 =
                          subcomponentEntry.linkCase_ == 3 ? (String) subcomponentEntry.link_ : "";
                      webUrl.copyOnWrite();
                      PlayNewsstand$ContentId urlContentId = webUrl.instance;
                      str2.getClass();
                      urlContentId.bitField0_ |= 256;
                      urlContentId.webUrl_ = str2;
                      contentId = webUrl.build();
                      break;
                    case 3:
                      contentId =
                          NSInject.get(A2ContentIds.class)
                              .from(
                                  subcomponentEntry.linkCase_ == 5
                                      ? (DotsShared$WebPageSummary) subcomponentEntry.link_
                                      : DotsShared$WebPageSummary.DEFAULT_INSTANCE);
                      break;
                    default:
                      break;
                  }
                  if (contentId != null) {
                    // The target element is tagged with sync node type 5 and the content id, each
                    // with its has-bit set, before the path is stored on the row.
                    target.copyOnWrite();
                    PlayNewsstand$Element element3 = target.instance;
                    element3.syncNodeType_ = 5;
                    element3.bitField0_ |= 2;
                    target.copyOnWrite();
                    PlayNewsstand$Element element4 = target.instance;
                    element4.contentId_ = contentId;
                    element4.bitField0_ |= 4;
                    subData.put(key6, a2SyncNodePath);
                  }
                  break;
                }
              case 3:
                {
                  // Each time label is kept in a set so that a repeat, such as two entries with
                  // the same relative text, flips the collision flag.
                  String timeBefore = StringUtil.relativePastTimeString(Instant.ofEpochMilli(subcomponentEntry.timestampMs_));
                  existingRelativeTimeStamp |= uniqueTimeStamps.contains(timeBefore);
                  uniqueTimeStamps.add(timeBefore);
                  subData.put(GaramondDataKeys.DK_ENTRY_TIME, timeBefore);
                  break;
                }
              default:
                break;
            }
            // Every child row gets the same brand fonts and accent colors as the card itself.
            applyBrandInfo(subData);
            subComponentSubData.add(subData);
          }
          // Relative times collide, so show more precise date-times instead.
          if (existingRelativeTimeStamp) {
            // The rewrite walks every entry and writes into the row of the same index. DateUtils
            // shows relative times down to the minute and switches to absolute dates for times
            // more than 52 weeks old.
            for (int j = 0; j < targetContainer.entries_.size(); j++) {
              Instant instant =
                  Instant.ofEpochMilli(
                      ((DotsShared$GaramondInfo$SubcomponentEntry) targetContainer.entries_.get(j))
                          .timestampMs_);
              String fullTimeAgo =
                  DateUtils.getRelativeDateTimeString(
                          context,
                          instant.toEpochMilli(),
                          DateUtils.MINUTE_IN_MILLIS,
                          52 * DateUtils.WEEK_IN_MILLIS,
                          0)
                      .toString();
              ((Data) subComponentSubData.get(j)).put(GaramondDataKeys.DK_ENTRY_TIME, fullTimeAgo);
            }
          }
          // The list is keyed by DK_ENTRY_INDEX, so rows are identified by their zero-based entry
          // position.
          postData.put(
              GaramondDataKeys.DK_ENTRY_LIST,
              new DataList(GaramondDataKeys.DK_ENTRY_INDEX, subComponentSubData));
        }
      }
    }
    // A type number that has no enum value is treated as UNKNOWN, which adds no layout tweaks.
    DotsSharedGroup$PostGroupSummary$Type recircArticleType =
        DotsSharedGroup$PostGroupSummary$Type.forNumber(postGroupSummary.type_);
    switch (recircArticleType != null ? recircArticleType : DotsSharedGroup$PostGroupSummary$Type.UNKNOWN) {
      // Related articles keep a 3:1 article-to-image weight, allow two headline lines and use
      // four-thirds padding; rundown lists use the same weights but allow three lines and
      // full-bleed padding.
      case GARAMOND_RELATED_ARTICLES:
        postData.put(GaramondDataKeys.DK_ARTICLE_WEIGHT, 3);
        postData.put(GaramondDataKeys.DK_IMAGE_WEIGHT, 1);
        postData.put(GaramondDataKeys.DK_HEADLINE_MAX_LINES, 2);
        postData.put(GaramondDataKeys.DK_ARTICLE_TOP_PADDING_RES_ID, R.dimen.card_inner_content_four_thirds_padding);
        postData.put(GaramondDataKeys.DK_ARTICLE_BOTTOM_PADDING_RES_ID, R.dimen.card_inner_content_four_thirds_padding);
        break;
      case GARAMOND_RUNDOWN_LIST:
        postData.put(GaramondDataKeys.DK_ARTICLE_WEIGHT, 3);
        postData.put(GaramondDataKeys.DK_IMAGE_WEIGHT, 1);
        postData.put(GaramondDataKeys.DK_HEADLINE_MAX_LINES, 3);
        postData.put(GaramondDataKeys.DK_ARTICLE_TOP_PADDING_RES_ID, R.dimen.card_inner_padding_fullbleed);
        postData.put(GaramondDataKeys.DK_ARTICLE_BOTTOM_PADDING_RES_ID, R.dimen.card_inner_padding_fullbleed);
        break;
      default:
        break;
    }
    // Brand styling is applied to the card whether or not Garamond info was present.
    applyBrandInfo(postData);
    Data$Key key7 = BindAdapter.DK_VIEW_EQUALITY_FIELDS;
    // The equality fields must already be set on postData, and ARTICLE_STYLING_FIELDS must hold at
    // least four ids. For example, three existing fields become a seven-element array with the
    // four styling fields appended.
    int[] styingFields1 = postData.get(BindAdapter.DK_VIEW_EQUALITY_FIELDS);
    int[] styingFields2 = GaramondPanelLayout.ARTICLE_STYLING_FIELDS;
    int i4 = styingFields1.length;
    int[] copyOf = Arrays.copyOf(styingFields1, i4 + 4);
    System.arraycopy(
        styingFields2, 0, copyOf, i4, 4);
    postData.put(key7, copyOf);
  }

  /**
   * Does nothing for null brand info. Fonts are written only when their attachment id is
   * non-empty, while both accent keys are always written, falling back to resource ids.
   */
  public static void applyBrandInfo(Data data, DotsShared$GaramondBrandInfo garamondBrandInfo) {
    if (garamondBrandInfo != null) {
      String str =
          (garamondBrandInfo.headlineGaramondFont_ == null
                  ? DotsShared$GaramondBrandInfo$Font.DEFAULT_INSTANCE
                  : garamondBrandInfo.headlineGaramondFont_)
              .attachmentId_;
      if (!str.isEmpty()) {
        data.put(GaramondDataKeys.DK_HEADLINE_FONT, str);
      }
      String str2 =
          (garamondBrandInfo.bodyGaramondFont_ == null
                  ? DotsShared$GaramondBrandInfo$Font.DEFAULT_INSTANCE
                  : garamondBrandInfo.bodyGaramondFont_)
              .attachmentId_;
      if (!str2.isEmpty()) {
        data.put(GaramondDataKeys.DK_BODY_FONT, str2);
      }

      // The accent color applies only when the flag for the current day or night mode allows it;
      // otherwise the empty string selects the default secondary text color.
      String accentFontColor =
          NSInject.get(DaynightUtil.class).isNightUiMode()
              ? garamondBrandInfo.useAccentColorAsForegroundDarkMode_
                  ? garamondBrandInfo.accentFontColor_
                  : ""
              : garamondBrandInfo.useAccentColorAsForegroundLightMode_
                  ? garamondBrandInfo.accentFontColor_
                  : "";
      if (!accentFontColor.isEmpty()) {
        try {
          // DK_ACCENT_COLOR holds either a ColorStateList or an Integer resource id, so readers of
          // this key have to handle both types.
          data.put(
              GaramondDataKeys.DK_ACCENT_COLOR,
              ColorStateList.valueOf(Color.parseColor(accentFontColor)));
        } catch (IllegalArgumentException e) {
          // A color string that Color.parseColor rejects is logged and replaced by the default
          // secondary text color, so the card still binds.
          logger.at(Level.SEVERE).withCause(e)
                      .withInjectedLogSite(
                          "com/google/apps/dots/android/newsstand/datasource/cluster/GaramondPostGroupDelegate",
                          "applyFontColor",
                          421,
                          "GaramondPostGroupDelegate.java")
              .log("Ignoring malformed color %s", accentFontColor);
          data.put(GaramondDataKeys.DK_ACCENT_COLOR, Integer.valueOf(R.color.garamond_secondary_text));
        }
      } else {
        data.put(GaramondDataKeys.DK_ACCENT_COLOR, Integer.valueOf(R.color.garamond_secondary_text));
      }
      // When has-bit 8 is set, the line color is stored as the raw accent string without parsing;
      // otherwise it falls back to the default accent line color resource id.
      if ((garamondBrandInfo.bitField0_ & 8) != 0) {
        data.put(GaramondDataKeys.DK_ACCENT_LINE_COLOR, garamondBrandInfo.accentFontColor_);
      } else {
        data.put(GaramondDataKeys.DK_ACCENT_LINE_COLOR, Integer.valueOf(R.color.garamond_accent_line_default));
      }
    }
  }
}
