/*
 * Section header type for headers that carry a sports score between two teams. getData turns the
 * score into a Data row for the sports_header layout: names, scores, logo attachment ids, game
 * status and a spoken summary. Each team whose edition differs from the one being shown also gets
 * a click listener, which logs an analytics event and opens that team's edition. It also gets a
 * preload of that edition's section header list, posted to the main thread. Headers of this type
 * always ask to refresh and expire after ten minutes.
 */
package com.google.apps.dots.android.newsstand.widget.sectionheader;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.BindingViewGroup;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.sports.SportsUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.AnalyticsFormatter;
import com.google.apps.dots.android.newsstand.analytics.trackable.SportsTeamEditionClickEvent;
import com.google.apps.dots.android.newsstand.card.CardSportsUtil;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.nano.DotsShared$SectionHeader;
import com.google.apps.dots.proto.nano.DotsShared$SportsScore;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

/** Section header view for a sports score header. */
public class SportsScoreHeader implements SectionHeaderType {
  public static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
  /**
   * Ten minutes, that is 600,000 ms, returned by maxAgeMs.
   */
  public static final long MAX_AGE = TimeUnit.MINUTES.toMillis(10);

  @Override
  public boolean supportsSectionHeader(DotsShared$SectionHeader sectionHeader) {
    // getData dereferences the sports header and score without checks, so it relies on this
    // returning true first.
    return sectionHeader != null && sectionHeader.getSportsHeader() != null
        && sectionHeader.getSportsHeader().sportsScore != null;
  }

  @Override
  public BindingViewGroup getView(LayoutInflater inflater) {
    // Inflated with no parent; the root of sports_header must be a BindingViewGroup or the cast
    // fails.
    return (BindingViewGroup) inflater.inflate(R.layout.sports_header, null);
  }

  @Override
  public Data getData(EditionSummary editionSummary, DotsShared$SectionHeader sectionHeader) {
    Data data = new Data();

    DotsShared$SportsScore sportsScore = sectionHeader.getSportsHeader().sportsScore;
    // These editions back the click listeners and preloads below.
    Edition firstTeamEdition = EditionUtil.fromClientEntity(sportsScore.firstTeam.clientEntity);
    Edition secondTeamEdition = EditionUtil.fromClientEntity(sportsScore.secondTeam.clientEntity);

    // Falls back to an empty string when the summary has no app, so the equals checks below cannot
    // throw on it.
    String editionAppId =
        (editionSummary.appSummary == null) ? "" : editionSummary.appSummary.appId_;

    // First team click handler, unless the header is already shown in that team's edition
    if (!editionAppId.equals(sportsScore.firstTeam.clientEntity.curationAppId_)) {
      // The screen-name future starts now and is only awaited when the logo is clicked.
      ListenableFuture<String> captionsFuture =
          AnalyticsFormatter.getScreenStringFuture(firstTeamEdition, NSAsyncScope.userWriteToken());
      data.put(CardSportsUtil.DK_FIRST_TEAM_CLICK_LISTENER,
          createSportTeamClickListener(firstTeamEdition, captionsFuture));
      // Posted to the main thread; the account and its data sources are looked up when the task
      // runs, not when it is posted.
      NSDepend.nsApplication().postOnMainThread(() -> NSDepend.dataSources(NSDepend.prefs().getAccount())
          .sectionHeaderList(firstTeamEdition).preload(0));
    }

    // Second team click handler, unless the header is already shown in that team's edition
    if (!editionAppId.equals(sportsScore.secondTeam.clientEntity.curationAppId_)) {
      ListenableFuture<String> captionsFuture =
          AnalyticsFormatter.getScreenStringFuture(secondTeamEdition, NSAsyncScope.userWriteToken());
      data.put(CardSportsUtil.DK_SECOND_TEAM_CLICK_LISTENER,
          createSportTeamClickListener(secondTeamEdition, captionsFuture));
      NSDepend.nsApplication().postOnMainThread(() -> NSDepend.dataSources(NSDepend.prefs().getAccount())
          .sectionHeaderList(secondTeamEdition).preload(0));
    }

    // Same layout as getView, so this row binds to that view.
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.sports_header);
    String gameStatus = SportsUtil.getGameStatus(NSDepend.appContext(), sportsScore);
    data.put(CardSportsUtil.DK_SPORT_GAME_STATUS, gameStatus);

    String firstTeamName = sportsScore.firstTeam.clientEntity.description_;
    String firstTeamScore = SportsUtil.getScoreString(sportsScore.firstTeam);
    data.put(CardSportsUtil.DK_FIRST_TEAM_NAME, firstTeamName);
    data.put(CardSportsUtil.DK_FIRST_TEAM_SCORE, firstTeamScore);
    data.put(CardSportsUtil.DK_FIRST_TEAM_LOGO_ATTACHMENT_ID, sportsScore.firstTeam.iconAttachmentId_);

    String secondTeamName = sportsScore.secondTeam.clientEntity.description_;
    String secondTeamScore = SportsUtil.getScoreString(sportsScore.secondTeam);
    data.put(CardSportsUtil.DK_SECOND_TEAM_NAME, secondTeamName);
    data.put(CardSportsUtil.DK_SECOND_TEAM_SCORE, secondTeamScore);
    data.put(CardSportsUtil.DK_SECOND_TEAM_LOGO_ATTACHMENT_ID, sportsScore.secondTeam.iconAttachmentId_);

    // The summary string takes five arguments in this order: first name, first score, second name,
    // second score, status.
    String description =
        NSDepend.appContext().getString(R.string.sports_header_summary, firstTeamName,
            firstTeamScore, secondTeamName, secondTeamScore, gameStatus);
    data.put(CardSportsUtil.DK_CONTENT_DESCRIPTION, description);

    return data;
  }

  @Override
  public boolean shouldRefresh() {
    // Unconditionally true for every sports header, whatever the game status.
    return true;
  }

  @Override
  public long maxAgeMs() {
    return MAX_AGE;
  }

  // Creates a safe click listener for the team logo that opens the team's edition.
  private static SafeOnClickListener createSportTeamClickListener(
      final Edition edition, final ListenableFuture<String> analyticsScreenName) {
    return new SafeOnClickListener() {
      @Override
      public void onClickSafely(View view, Activity context) {
        // get() blocks until the screen name resolves. The edition opens even if the analytics
        // event cannot be created, just without a referrer.
        Trackable$ContextualAnalyticsEvent event = null;
        try {
          // If track throws, event is already assigned, so the edition still opens with the
          // referrer. Only a failure in get(), the constructor or fromView leaves event null.
          event = new SportsTeamEditionClickEvent(analyticsScreenName.get(),
              edition, R.layout.sports_header).fromView(view);
          event.track(false);
        } catch (Exception e) {
          logger.atSevere().withCause(e).log(
              "Analytics event failed for section header widget.");
        }
        if (event != null) {
          NSDepend.editionIntentBuilderFactory()
              .newInstance(context).setEdition(edition).setReferrer(event).start();
        } else {
          NSDepend.editionIntentBuilderFactory()
              .newInstance(context).setEdition(edition).start();
        }
      }
    };
  }
}
