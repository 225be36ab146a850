package com.google.apps.dots.android.newsstand.util;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.newsstand.reading.ArticleBlockingManager;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ArticleMonetizationInfo;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ArticleMonetizationInfo$Builder;

/**
 * The monetization info of a metered article, for the meter dialog's analytics events
 * (ArticleBlockingManager makes one for the dialog it shows). No file shows the rule the info
 * follows: it is a metered restriction (type 3) with the reads count it is given (bits 1 and 4,
 * the field numbers of the message), done at once.
 */
public final class MeteredUtil$ArticleMonetizationInfoFutureProvider {
  final ArticleBlockingManager articleBlockingManager;

  public MeteredUtil$ArticleMonetizationInfoFutureProvider(
      ArticleBlockingManager articleBlockingManager) {
    this.articleBlockingManager = articleBlockingManager;
  }

  public ListenableFuture<PlayNewsstand$ArticleMonetizationInfo> get(
      AsyncToken token, int remainingReads) {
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
