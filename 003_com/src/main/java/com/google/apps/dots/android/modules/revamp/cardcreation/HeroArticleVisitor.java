/*
 * Builds the card data for a hero article from a web page summary node: one lead article plus a
 * list of bullet articles made from that summary's subcomponent entries. Only the web page summary
 * overload of visit does any work, and every other overload has an empty body, so other node kinds
 * add nothing. Results are handed back through two public fields rather than return values, so
 * callers read innerHero and bulletsBuilder after the node tree has been walked. Each web page
 * visit overwrites innerHero but appends to bulletsBuilder, so state carries over between visits
 * on the same instance.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation;

import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor$Options;
import com.google.apps.dots.android.modules.nodetree.NodeVisitor;
import com.google.apps.dots.android.modules.revamp.cardcreation.util.GaramondUtilKt;
import com.google.apps.dots.android.modules.revamp.carddata.GaramondArticle;
import com.google.apps.dots.proto.DotsAnalytics$AnalyticsNodeData;
import com.google.apps.dots.proto.DotsConversationalHeaders$ConversationalHeader;
import com.google.apps.dots.proto.DotsShared$ActionableInfoCard;
import com.google.apps.dots.proto.DotsShared$CollectionSummary;
import com.google.apps.dots.proto.DotsShared$ContinuationSummary;
import com.google.apps.dots.proto.DotsShared$FAQ;
import com.google.apps.dots.proto.DotsShared$GaramondInfo;
import com.google.apps.dots.proto.DotsShared$GaramondInfo$SubcomponentEntry;
import com.google.apps.dots.proto.DotsShared$Header;
import com.google.apps.dots.proto.DotsShared$InfoDisclaimer;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$LucidInterestPickerSummary;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsShared$PreludeBulletPointSummary;
import com.google.apps.dots.proto.DotsShared$PreludeSummary;
import com.google.apps.dots.proto.DotsShared$SectionHeader;
import com.google.apps.dots.proto.DotsShared$SectionSummary;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$SuggestItem;
import com.google.apps.dots.proto.DotsShared$SuggestItemGroupSummary;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSharedGroup$ClientLinkGroup;
import com.google.apps.dots.proto.DotsSharedGroup$FacetSelector;
import com.google.apps.dots.proto.DotsSharedGroup$GaramondGroup;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsTweets$TwitterTweet;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.optionals.OptionalsKt;

/**
 * Node visitor whose output is read from its public fields once the traversal that calls it has
 * finished.
 */
final class HeroArticleVisitor implements NodeVisitor {
  /**
   * Gains one GaramondArticle per subcomponent entry of each visited web page summary, in entry
   * order; nothing here clears it, so visiting two summaries leaves both summaries' bullets in one
   * list.
   */
  public final List bulletsBuilder;
  /**
   * Stays null until a web page summary is visited; each such visit replaces it, so after several
   * visits it holds the article for the last one.
   */
  public GaramondArticle innerHero;

  public HeroArticleVisitor() {
    this.bulletsBuilder = new ArrayList();
    this.innerHero = null;
  }

  /**
   * Converts the summary into innerHero via GaramondUtilKt.toGaramondArticle, then turns each
   * garamondInfo entry into a bullet, either a linked article or a text-only one.
   */
  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsShared$WebPageSummary webPageSummary, Optional optional) {
    // The getClass calls throw NullPointerException on a null node, options or summary before
    // either field is touched.
    NodeTreeProcessor$Options options = (NodeTreeProcessor$Options) obj;
    node.getClass();
    options.getClass();
    webPageSummary.getClass();
    // Missing analytics messages are swapped for their default instances, so the source analytics
    // passed on below is never null.
    DotsAnalytics$AnalyticsNodeData analyticsNodeData = node.analyticsNodeData_;
    if (analyticsNodeData == null) {
      analyticsNodeData = DotsAnalytics$AnalyticsNodeData.DEFAULT_INSTANCE;
    }
    PlayNewsstand$SourceAnalytics sourceAnalytics =
        analyticsNodeData.sourceAnalytics_;
    if (sourceAnalytics == null) {
      sourceAnalytics = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE;
    }
    // A present decorator maps to its story info, or to the default StoryInfo when it has none; an
    // empty optional stays empty, so null story info reaches toGaramondArticle only when no
    // decorator was supplied.
    Optional storyInfo = optional.map((Object value) -> {
      DotsShared$PostDecorator decorator = (DotsShared$PostDecorator) value;
      decorator.getClass();
      DotsShared$StoryInfo decoratorStoryInfo = decorator.storyInfo_;
      return decoratorStoryInfo == null ? DotsShared$StoryInfo.DEFAULT_INSTANCE : decoratorStoryInfo;
    });
    storyInfo.getClass();
    // The hero is assigned before the loop, so if a later entry throws on a null field, innerHero
    // has already changed and the bullets before that entry are already in the list.
    this.innerHero = GaramondUtilKt.toGaramondArticle(webPageSummary, sourceAnalytics,
        (DotsShared$StoryInfo) storyInfo.orElse(null));
    DotsShared$GaramondInfo garamondInfo = webPageSummary.garamondInfo_;
    if (garamondInfo == null) {
      garamondInfo = DotsShared$GaramondInfo.DEFAULT_INSTANCE;
    }
    // A summary without garamondInfo falls back to the default instance, whose entries give no
    // bullets; otherwise each entry yields exactly one bullet, whichever branch it takes.
    Iterator it = garamondInfo.entries_.iterator();
    while (it.hasNext()) {
      DotsShared$GaramondInfo$SubcomponentEntry subcomponentEntry =
          (DotsShared$GaramondInfo$SubcomponentEntry) it.next();
      // The entry links to a web page summary.
      if (subcomponentEntry.linkCase_ == 5) {
        List bullets = this.bulletsBuilder;
        DotsShared$WebPageSummary link =
            (DotsShared$WebPageSummary) subcomponentEntry.link_;
        link.getClass();
        String text = subcomponentEntry.text_;
        text.getClass();
        // The single visual element is a doc link keyed by the linked summary's hashCode, with
        // metadata taken from that same summary.
        List visualElements = CollectionsKt.listOf(VisualElementData.docLinkVe$ar$ds(
            link.hashCode(),
            DotsVisualElements.getDocDataMetadata(link)));
        long externalCreatedMs = link.externalCreatedMs_;
        DotsShared$GaramondInfo linkGaramondInfo = link.garamondInfo_;
        if (linkGaramondInfo == null) {
          linkGaramondInfo = DotsShared$GaramondInfo.DEFAULT_INSTANCE;
        }
        // When the linked page has no garamondInfo or no primary image, the attachment id comes
        // from the default Image instance instead of failing.
        DotsShared$Item$Value$Image image = linkGaramondInfo.primaryImage_;
        if (image == null) {
          image = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
        }
        String attachmentId = image.attachmentId_;
        String webPageUrl = link.webPageUrl_;
        // The URL must be non-null, as the share URL is passed as read without any such check.
        webPageUrl.getClass();
        String shareUrl = link.shareUrl_;
        // Reads the same garamondInfo_ field as linkGaramondInfo above, with the same default
        // fallback, here only to supply the overline.
        DotsShared$GaramondInfo overlineGaramondInfo = link.garamondInfo_;
        if (overlineGaramondInfo == null) {
          overlineGaramondInfo = DotsShared$GaramondInfo.DEFAULT_INSTANCE;
        }
        // The entry's text becomes the title-position argument and the linked summary is stored
        // with the article; the remaining unset arguments are null and the final int is passed as
        // written.
        bullets.add(new GaramondArticle(visualElements, null, text, attachmentId, link, webPageUrl,
            Long.valueOf(externalCreatedMs), shareUrl, null, null, overlineGaramondInfo.overline_, null, 3590));
      } else {
        // Any other link case gives a text-only bullet: the entry text with the default
        // WebPageSummary and an empty URL in place of real link data, and no visual elements,
        // image or timestamps.
        List bullets = this.bulletsBuilder;
        String text = subcomponentEntry.text_;
        if (text == null) {
          throw new NullPointerException();
        }
        DotsShared$WebPageSummary defaultInstance = DotsShared$WebPageSummary.DEFAULT_INSTANCE;
        if (defaultInstance == null) {
          throw new NullPointerException();
        }
        bullets.add(new GaramondArticle(null, null, text, null, defaultInstance, "", null, null, null, null, null, null, 16279));
      }
    }
  }

  /**
   * This overload and all that follow have empty bodies, so these node kinds leave both fields
   * unchanged.
   */
  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsConversationalHeaders$ConversationalHeader conversationalHeader) {
  }

  @Override
  public final void visit$ar$ds$1270c366_0(Object obj,
      DotsShared$SectionHeader sectionHeader) {
  }

  @Override
  public final void visit$ar$ds$a042c3f1_0(Object obj,
      DotsSharedGroup$FacetSelector facetSelector) {
  }

  @Override
  public final void visit$ar$ds$c6df9599_0(Object obj,
      DotsShared$Header header) {
  }

  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsShared$ActionableInfoCard actionableInfoCard) {
  }

  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsShared$ContinuationSummary continuationSummary) {
  }

  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsShared$CollectionSummary collectionSummary) {
  }

  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsShared$FAQ faq) {
  }

  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsShared$InfoDisclaimer infoDisclaimer) {
  }

  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsShared$LucidInterestPickerSummary lucidInterestPickerSummary) {
  }

  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsShared$PreludeBulletPointSummary preludeBulletPointSummary) {
  }

  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsShared$PreludeSummary preludeSummary) {
  }

  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsShared$SectionSummary sectionSummary) {
  }

  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsShared$SuggestItem suggestItem) {
  }

  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsShared$SuggestItemGroupSummary suggestItemGroupSummary) {
  }

  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsShared$VideoSummary videoSummary) {
  }

  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsSharedGroup$ClientLinkGroup clientLinkGroup) {
  }

  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsSharedGroup$GaramondGroup garamondGroup) {
  }

  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsSharedGroup$PostGroupSummary postGroupSummary) {
  }

  @Override
  public final void visit(DotsSyncV3$Node node, Object obj,
      DotsTweets$TwitterTweet twitterTweet) {
  }
}
