package com.google.apps.dots.android.modules.experimental.briefingheader;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.common.base.Predicate;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import com.google.apps.dots.proto.DotsShared$SportsScore;

/** Bridge to the app services used by the briefing header chips. */
public interface BriefingHeaderDataSourceBridge {

  /** Returns the edition associated with the adaptive feed. */
  Edition adaptiveFeedEdition();

  /** Returns the edition opened from the Oscars spotlight chip. */
  Edition oscarsEdition();

  /** Returns a future that will fetch the latest sports game data. */
  ListenableFuture<List<DotsShared$SportsScore>> fetchLatestGameDatas(AsyncToken token);

  /** Returns an async list of the topic editions matching the given predicate. */
  ListenableFuture<List<Data>> getTopicEditions(Predicate<Data> predicate);
}
