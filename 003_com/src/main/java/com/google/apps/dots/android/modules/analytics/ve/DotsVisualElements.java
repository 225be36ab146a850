/*
 * Static helpers that turn app data into visual-element logging inputs: an auth side channel
 * chosen from the account, DocData built from a web page's, post's or tweet's URLs, GNews metadata
 * wrapping source analytics, and a root VE read back from bound Data. Each getDocDataMetadata
 * overload resolves its URLs and passes them to getDocData, which decides which URL becomes the
 * displayed one. logTapOnFirstAncestor walks up the view tree to hand a tap to a matching
 * ancestor.
 */
package com.google.apps.dots.android.modules.analytics.ve;

import android.accounts.Account;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.logging.ve.ClientVisualElement$Metadata;
import com.google.android.libraries.logging.ve.ClientVisualElement$SideChannel;
import com.google.android.libraries.logging.ve.auth.GaiaAuth;
import com.google.apps.dots.android.modules.amp.AmpUrlProvider;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsTweets$TwitterTweet;
import com.google.common.base.Platform;
import com.google.common.logging.GNewsVisualElementMetadataOuterClass$GNewsVisualElementMetadata;
import com.google.common.logging.GNewsVisualElementMetadataOuterClass$GNewsVisualElementMetadata$Builder;
import com.google.protos.logs.feature.DocData;
import com.google.protos.logs.feature.DocData$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

public final class DotsVisualElements {
  public static final Data$Key<VisualElementData> DK_ROOT_VE = new Data$Key<>(R.id.DotsVisualElements_rootVe);

  /**
   * A null account gives anonymous auth, and an account for which SignedOutUtil.isZwiebackAccount
   * is true gives pseudonymous auth without its name. Any other account is identified by its name
   * as the email.
   */
  public static ClientVisualElement$SideChannel getAuthSideChannel(Account account) {
    return account == null ? GaiaAuth.anonymous()
        : (SignedOutUtil.isZwiebackAccount(account) ? GaiaAuth.pseudonymous()
            : GaiaAuth.email(account.name));
  }

  /**
   * Returns null when the Data holds nothing under DK_ROOT_VE.
   */
  public static VisualElementData getDataRootVe(Data data) {
    return data.get(DK_ROOT_VE, null);
  }

  /**
   * Prefers displayedUrl_ as the displayed URL and sets shortUrl_ only alongside it. With no
   * displayed URL, shortUrl_ becomes the displayed URL and the short URL stays unset. Examples:
   * ("s", null) gives displayed "s" and no short URL; ("s", "d") gives displayed "d" and short
   * "s"; both null or empty gives an empty DocData.
   */
  public static DocData getDocData(String shortUrl_, String displayedUrl_) {
    DocData$Builder builder = (DocData$Builder) DocData.DEFAULT_INSTANCE.createBuilder();
    if (!Platform.stringIsNullOrEmpty(displayedUrl_)) {
      builder.copyOnWrite();
      DocData instance = (DocData) builder.instance;
      displayedUrl_.getClass();
      instance.bitField0_ |= 0x400;
      instance.displayedUrl_ = displayedUrl_;
      if (!Platform.stringIsNullOrEmpty(shortUrl_)) {
        builder.copyOnWrite();
        DocData instance1 = (DocData) builder.instance;
        shortUrl_.getClass();
        instance1.bitField0_ |= 4;
        instance1.shortUrl_ = shortUrl_;
      }
    } else if (!Platform.stringIsNullOrEmpty(shortUrl_)) {
      builder.copyOnWrite();
      DocData instance = (DocData) builder.instance;
      shortUrl_.getClass();
      instance.bitField0_ |= 0x400;
      instance.displayedUrl_ = shortUrl_;
    }
    return (DocData) builder.build();
  }

  /**
   * For AMP pages the share URL is the short URL, otherwise the page URL is. The displayed URL is
   * whatever AmpUrlProvider resolves, and getDocData falls back to the short URL when that is null
   * or empty.
   */
  public static DocData getDocDataMetadata(DotsShared$WebPageSummary source) {
    // AmpUrlProvider is looked up through NSInject on each call, so this static method needs no
    // injected instance.
    AmpUrlProvider ampUrlProvider = NSInject.get(AmpUrlProvider.class);
    String resolvedAmpUrl_ = ampUrlProvider.getAmpUrl(source);
    String shareUrl_ = source.isAmp_ ? source.shareUrl_ : source.webPageUrl_;
    return getDocData(shareUrl_, resolvedAmpUrl_);
  }

  /**
   * A post's doc data, as a web page's: its share url as the short url and its resolved AMP url
   * as the displayed url.
   */
  public static DocData getDocDataMetadata(DotsShared$PostSummary post) {
    AmpUrlProvider ampUrlProvider = NSInject.get(AmpUrlProvider.class);
    return getDocData(post.shareUrl_, ampUrlProvider.getAmpUrl(post));
  }

  public static DocData getDocDataMetadata(DotsTweets$TwitterTweet tweet) {
    // With no displayed URL passed, getDocData's fallback makes the tweet URL the displayed URL.
    return getDocData(tweet.twitterUrl_, null);
  }

  public static ClientVisualElement$Metadata getGNewsVisualElementMetadata(PlayNewsstand$SourceAnalytics
      sourceAnalytics_) {
    // A null source analytics still yields metadata, holding the default GNews metadata instance,
    // so callers always get a non-null result.
    if (sourceAnalytics_ == null) {
      return new ClientVisualElement$Metadata(VeSnapshotExtensions.gNewsVisualElementMetadata,
          GNewsVisualElementMetadataOuterClass$GNewsVisualElementMetadata.DEFAULT_INSTANCE);
    }
    // Builds GNews metadata that holds only the given source analytics and wraps it under the
    // gNewsVisualElementMetadata extension.
    GNewsVisualElementMetadataOuterClass$GNewsVisualElementMetadata$Builder sourceAnalyticsBuilder = (GNewsVisualElementMetadataOuterClass$GNewsVisualElementMetadata$Builder) GNewsVisualElementMetadataOuterClass$GNewsVisualElementMetadata.DEFAULT_INSTANCE.createBuilder();
    sourceAnalyticsBuilder.copyOnWrite();
    GNewsVisualElementMetadataOuterClass$GNewsVisualElementMetadata instance = (GNewsVisualElementMetadataOuterClass$GNewsVisualElementMetadata) sourceAnalyticsBuilder.instance;
    instance.sourceAnalytics_ = sourceAnalytics_;
    instance.bitField0_ |= 2;
    GNewsVisualElementMetadataOuterClass$GNewsVisualElementMetadata instance2 =
        (GNewsVisualElementMetadataOuterClass$GNewsVisualElementMetadata) sourceAnalyticsBuilder.build();
    return new ClientVisualElement$Metadata(VeSnapshotExtensions.gNewsVisualElementMetadata, instance2);
  }

  public static void logTapOnFirstAncestor(View view) {
    // Nothing is logged when no ancestor matches the predicate. A matching ancestor is cast to
    // SupportsVisualElements, and its bridge logs the tap.
    View ancestor = WidgetUtil.findAncestor(view, new DotsVisualElements$$ExternalSyntheticLambda0());
    if (ancestor != null) {
      ((SupportsVisualElements) ancestor).getVisualElementsBridge().logTap();
    }
  }
}
