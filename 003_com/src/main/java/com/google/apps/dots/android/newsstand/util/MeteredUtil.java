package com.google.apps.dots.android.newsstand.util;

import android.content.Context;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$MeteredPolicy;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ArticleMonetizationInfo;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ArticleMonetizationInfo$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ClientAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ClientAnalytics$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

import java.util.HashMap;
import java.util.Map;

public final class MeteredUtil {

  /** Metered reads spent in this process, by account and app family. */
  private static final Map<String, Integer> meteredReadsSpent = new HashMap<>();

  /**
   * The metered reads the family's policy still allows (its max article count less the reads
   * spent), done at once. With spendFreeRead, one read is spent after counting when any remain, so
   * the count returned is the one before that read.
   */
  public static synchronized ListenableFuture<Integer> getMeteredArticlesRemainingFuture(
      AsyncToken token, boolean spendFreeRead, Edition edition,
      DotsShared$AppFamilySummary appFamilySummary) {
    DotsShared$MeteredPolicy meteredPolicy = appFamilySummary.meteredPolicy_;
    int maxArticleCount = (meteredPolicy == null
        ? DotsShared$MeteredPolicy.DEFAULT_INSTANCE : meteredPolicy).maxArticleCount_;
    String key = (token.account == null ? "" : token.account.name) + "/"
        + appFamilySummary.appFamilyId_;
    Integer spent = meteredReadsSpent.get(key);
    int spentCount = spent == null ? 0 : spent;
    int remaining = Math.max(0, maxArticleCount - spentCount);
    if (spendFreeRead && remaining > 0) {
      meteredReadsSpent.put(key, spentCount + 1);
    }
    return Futures.immediateFuture(remaining);
  }

  /**
   * Whether the post is premium (metered) content: the post card warns about it, for an edition
   * not purchased, by the post's own metered flag.
   */
  public static boolean isPremiumPost(DotsShared$PostSummary postSummary) {
    return postSummary.getIsMetered();
  }

  /** Whether the post is premium content under the family's metered policy: the post's own flag. */
  public static boolean isPremium(DotsShared$MeteredPolicy meteredPolicy,
      DotsShared$PostSummary postSummary) {
    return isPremiumPost(postSummary);
  }

  /**
   * The meter's status once its free reads are spent ("You have read your 5 free articles this
   * month"), for the policy's period unit, as the free reads header picks its text.
   */
  public static String getMeteredStatusHtmlPast(Context context,
      DotsShared$MeteredPolicy meteredPolicy, DotsShared$PostSummary postSummary) {
    int quantityStringId;
    switch (meteredPolicy.getPeriod().getUnit().ordinal()) {
      case 1:
        quantityStringId = R.plurals.zero_free_articles_left_today;
        break;
      case 2:
        quantityStringId = R.plurals.zero_free_articles_left_week;
        break;
      case 3:
        quantityStringId = R.plurals.zero_free_articles_left_month;
        break;
      case 4:
        quantityStringId = R.plurals.zero_free_articles_left_year;
        break;
      case 8:
        quantityStringId = R.plurals.zero_free_articles_left;
        break;
      default:
        quantityStringId = R.plurals.zero_free_articles_left_period;
        break;
    }
    int maxArticleCount = meteredPolicy.maxArticleCount_;
    return context.getResources().getQuantityString(quantityStringId, maxArticleCount,
        String.format("%d", maxArticleCount));
  }

  /** The coins header's status: the free reads the meter has left ("3 free articles left"). */
  public static String getCoinsStatusText(Context context, int meterCount) {
    return context.getResources().getQuantityString(R.plurals.free_articles_left, meterCount,
        String.format("%d", meterCount));
  }

  /**
   * Only views[0] is read: an empty array throws ArrayIndexOutOfBoundsException, and later views
   * are ignored.
   */
  public static void addMonetizationInfoPlaceholders(View... views) {
    A2TaggingUtil a2TaggingUtil = NSInject.get(A2TaggingUtil.class);
    A2Elements a2Elements = NSInject.get(A2Elements.class);
    // Only the first view is tagged.
    for (int i = 0; i <= 0; i++) {
      View view = views[i];
      // A null view or a view without an A2 context is skipped and nothing is written.
      if (view == null) {
        continue;
      }

      A2Context viewA2Context = a2TaggingUtil.getViewA2Context(view);
      if (viewA2Context == null) {
        continue;
      }

      PlayNewsstand$Element$Builder a2EltBuilder = viewA2Context.path().target();
      PlayNewsstand$ClientAnalytics$Builder clientAnalyticsBuilder =
          A2Elements.clientAnalytics(a2EltBuilder);
      // Adds an empty monetization info when none is set yet.
      if ((clientAnalyticsBuilder.instance.bitField0_ & 0x10) == 0) {
        PlayNewsstand$ArticleMonetizationInfo placeholder =
            PlayNewsstand$ArticleMonetizationInfo.DEFAULT_INSTANCE;
        // The builder may hold an immutable message; copying first keeps the write off the shared
        // instance.
        if (!clientAnalyticsBuilder.instance.isMutable()) {
          clientAnalyticsBuilder.copyOnWriteInternal();
        }
        PlayNewsstand$ClientAnalytics clientAnalytics = clientAnalyticsBuilder.instance;
        placeholder.getClass();
        clientAnalytics.articleMonetizationInfo_ = placeholder;
        // Setting the presence bit together with the field keeps the check above from adding a
        // second placeholder.
        clientAnalytics.bitField0_ |= 0x10;
      }

      if (!a2EltBuilder.instance.isMutable()) {
        a2EltBuilder.copyOnWriteInternal();
      }
      PlayNewsstand$Element element = a2EltBuilder.instance;
      // The client analytics is always written back into the element, even when no placeholder was
      // added.
      PlayNewsstand$ClientAnalytics builtClientAnalytics = clientAnalyticsBuilder.build();
      builtClientAnalytics.getClass();
      element.clientAnalytics_ = builtClientAnalytics;
      element.bitField0_ |= 0x10;

      PlayNewsstand$ArticleMonetizationInfo monetizationInfo =
          clientAnalyticsBuilder.instance.articleMonetizationInfo_;
      if (monetizationInfo == null) {
        monetizationInfo = PlayNewsstand$ArticleMonetizationInfo.DEFAULT_INSTANCE;
      }

      // Stores the modified context on the view.
      a2TaggingUtil.updateViewA2Tag(view, viewA2Context);
    }
  }

  /**
   * Returns an already-completed future holding restrictionType_ 1 and accessReason_ 1, with
   * presence bits 1 and 2 set.
   */
  public static ListenableFuture<PlayNewsstand$ArticleMonetizationInfo>
      getUnrestrictedMonetizationInfoFuture() {
    PlayNewsstand$ArticleMonetizationInfo$Builder builder =
        PlayNewsstand$ArticleMonetizationInfo.DEFAULT_INSTANCE.createBuilder();
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    PlayNewsstand$ArticleMonetizationInfo info = builder.instance;
    info.restrictionType_ = 1;
    info.bitField0_ |= 1;
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    PlayNewsstand$ArticleMonetizationInfo updatedInfo = builder.instance;
    updatedInfo.accessReason_ = 1;
    updatedInfo.bitField0_ |= 2;
    return
        Futures.immediateFuture(builder.build());
  }
  /**
   * The monetization info of a metered read spent through the article blocking manager (its
   * EvaluatorRunner, which cannot name the not-built manager's type here): a metered restriction
   * (type 3) with the reads remaining, as MeteredUtil$ArticleMonetizationInfoFutureProvider
   * gives it; done at once.
   */
  public static ListenableFuture<PlayNewsstand$ArticleMonetizationInfo> getMonetizationInfoFuture(
      com.google.apps.dots.android.modules.async.AsyncToken token, Object articleBlockingManager,
      int remainingReads) {
    PlayNewsstand$ArticleMonetizationInfo$Builder builder =
        PlayNewsstand$ArticleMonetizationInfo.DEFAULT_INSTANCE.createBuilder();
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    PlayNewsstand$ArticleMonetizationInfo info = builder.instance;
    info.restrictionType_ = 3;
    info.bitField0_ |= 1;
    info.remainingReads_ = remainingReads;
    info.bitField0_ |= 4;
    return Futures.immediateFuture(builder.build());
  }
}
