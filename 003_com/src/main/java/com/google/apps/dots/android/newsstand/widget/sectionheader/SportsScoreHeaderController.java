/*
 * Turns a sports section header that carries a game score into bindable data for the sports_header
 * layout. supportsSectionHeader accepts only such headers, inflateView creates the layout, and
 * getData fills a Data with team names, scores, icons, game status and a combined content
 * description. For a team whose edition differs from the one on screen, getData also adds a click
 * listener and posts a preload of that team's section header list. The click listener waits on the
 * team's name future, tracks an analytics event and opens the team edition. The refresh methods
 * ask for a refresh whatever the header's age and periodically, with a ten-minute maximum age, but
 * not on resume.
 */
package com.google.apps.dots.android.newsstand.widget.sectionheader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.BindingViewGroup;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.modules.sports.SportsUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderContainer;
import com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderController;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.SportsTeamEditionClickEvent;
import com.google.apps.dots.android.newsstand.card.CardSportsUtil;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ClientEntity;
import com.google.apps.dots.proto.DotsShared$SectionHeader;
import com.google.apps.dots.proto.DotsShared$SectionHeader$SportsHeader;
import com.google.apps.dots.proto.DotsShared$SectionHeader$Type;
import com.google.apps.dots.proto.DotsShared$SportsScore;
import com.google.apps.dots.proto.DotsShared$SportsScore$Team;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

/** Handles a sports score section header. */
public class SportsScoreHeaderController implements SectionHeaderController {
  /**
   * Used only when the team click listener fails to read the name or track the event.
   */
  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/apps/dots/android/newsstand/widget/sectionheader/SportsScoreHeaderController");
  /**
   * Ten minutes, i.e. 600,000 ms, reported by maxAgeMs.
   */
  private static final long MAX_AGE = TimeUnit.MINUTES.toMillis(10);

  /**
   * Returns true for any age, so the header refreshes whenever asked.
   */
  @Override
  public boolean shouldRefresh(long lastRefreshAgeMs) {
    return true;
  }

  @Override
  public boolean shouldRefreshPeriodically() {
    return true;
  }

  @Override
  public long maxAgeMs() {
    return MAX_AGE;
  }

  /**
   * Resume alone does not trigger a refresh.
   */
  @Override
  public boolean shouldRefreshOnResume() {
    return false;
  }

  /**
   * screenIndex and screenSummary are ignored. A null header gives false. headerContentCase_ 2
   * selects the SportsHeader. Any other case reads the proto default instance, whose bits are
   * unset, so the result is false.
   */
  @Override
  public boolean supportsSectionHeader(
      int screenIndex, EditionSummary screenSummary, DotsShared$SectionHeader sectionHeader) {
    // Supported only when the sports header carries a sports score.
    return sectionHeader != null
        && ((sectionHeader.headerContentCase_ == 2
                    ? (DotsShared$SectionHeader$SportsHeader) sectionHeader.headerContent_
                    : DotsShared$SectionHeader$SportsHeader.DEFAULT_INSTANCE)
                .bitField0_
            & 2)
            != 0;
  }

  /**
   * Inflated without a parent, and the container argument is unused.
   */
  @Override
  public BindingViewGroup inflateView(
      LayoutInflater inflater, SectionHeaderContainer sectionHeaderContainer) {
    return (BindingViewGroup) inflater.inflate(R.layout.sports_header, null);
  }

  @Override
  public Data getData(EditionSummary edition, DotsShared$SectionHeader sectionHeader) {
    Context context = NSDepend.appContext();
    Data data = new Data();
    // Uses the same case-2 unwrapping as supportsSectionHeader. Each nested message below falls
    // back to its default instance, so no later field read meets null.
    DotsShared$SportsScore sportsScore =
        (sectionHeader.headerContentCase_ == 2
                ? (DotsShared$SectionHeader$SportsHeader) sectionHeader.headerContent_
                : DotsShared$SectionHeader$SportsHeader.DEFAULT_INSTANCE)
            .sportsScore_;
    if (sportsScore == null) {
      sportsScore = DotsShared$SportsScore.DEFAULT_INSTANCE;
    }
    DotsShared$SportsScore$Team firstTeam =
        sportsScore.firstTeam_ == null
            ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE
            : sportsScore.firstTeam_;
    DotsShared$SportsScore$Team secondTeam =
        sportsScore.secondTeam_ == null
            ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE
            : sportsScore.secondTeam_;
    DotsShared$ClientEntity firstEntity =
        firstTeam.clientEntity_ == null
            ? DotsShared$ClientEntity.DEFAULT_INSTANCE
            : firstTeam.clientEntity_;
    DotsShared$ClientEntity secondEntity =
        secondTeam.clientEntity_ == null
            ? DotsShared$ClientEntity.DEFAULT_INSTANCE
            : secondTeam.clientEntity_;

    // Editions are built for both teams, but they are used only by the click listener and preload
    // branches.
    Edition team1Edition = EditionUtil.fromClientEntity(firstEntity);
    Edition team2Edition = EditionUtil.fromClientEntity(secondEntity);

    // With no app summary, an empty id is compared against each team entity's curationAppId_.
    DotsShared$ApplicationSummary appSummary = edition.appSummary;
    String curationAppId = appSummary == null ? "" : appSummary.appId_;
    String team1Name;
    // Bit 1 marks a team that has a client entity.
    if ((firstTeam.bitField0_ & 1) != 0) {
      // Link to the team's edition unless it is the one being shown.
      if (!curationAppId.equals(firstEntity.curationAppId_)) {
        // The screen-string lookup starts at bind time. The click listener later reads it with a
        // blocking get.
        final ListenableFuture<String> team1NameFuture =
            team1Edition.getScreenStringFuture(NSAsyncScope.userWriteToken());
        data.put(
            CardSportsUtil.DK_FIRST_TEAM_CLICK_LISTENER,
            createSportTeamClickListener(team1Edition, team1NameFuture));
        // The current account and its DataSourcesCacheImpl are resolved when the posted runnable
        // runs on the main thread, not during getData.
        AsyncUtil.postOnMainThread(
            () ->
                NSInject.get(
                        NSInject.get(Preferences.class).global().getCurrentAccount(),
                        DataSourcesCacheImpl.class)
                    .sectionHeaderList(team1Edition)
                    .preload$ar$ds());
      }

      team1Name = firstEntity.description_;
    } else {
      // A team without the entity bit gets the team_unknown string and never receives a click
      // listener or preload.
      team1Name = NSDepend.getStringResource(R.string.team_unknown);
    }
    // The score is read whether or not the team has an entity.
    String team1Score = SportsUtil.getScoreString(firstTeam);

    data.put(CardSportsUtil.DK_FIRST_TEAM_NAME, team1Name);
    data.put(CardSportsUtil.DK_FIRST_TEAM_SCORE, team1Score);
    // The icon is bound to first_team_icon_image. The second team uses second_team_icon_image.
    SportsUtil.fillTeamIcon(context, data, firstTeam, R.id.first_team_icon_image);

    // Mirrors the first team's logic, writing to the DK_SECOND_* keys.
    String team2Name;
    if ((secondTeam.bitField0_ & 1) != 0) {
      if (!curationAppId.equals(secondEntity.curationAppId_)) {
        ListenableFuture<String> team2NameFuture =
            team2Edition.getScreenStringFuture(NSAsyncScope.userWriteToken());
        data.put(
            CardSportsUtil.DK_SECOND_TEAM_CLICK_LISTENER,
            createSportTeamClickListener(team2Edition, team2NameFuture));
        AsyncUtil.postOnMainThread(
            () ->
                NSInject.get(
                        NSInject.get(Preferences.class).global().getCurrentAccount(),
                        DataSourcesCacheImpl.class)
                    .sectionHeaderList(team2Edition)
                    .preload$ar$ds());
      }

      team2Name = secondEntity.description_;
    } else {
      team2Name = NSDepend.getStringResource(R.string.team_unknown);
    }
    String team2Score = SportsUtil.getScoreString(secondTeam);

    data.put(CardSportsUtil.DK_SECOND_TEAM_NAME, team2Name);
    data.put(CardSportsUtil.DK_SECOND_TEAM_SCORE, team2Score);
    SportsUtil.fillTeamIcon(context, data, secondTeam, R.id.second_team_icon_image);
    // Tells the binding adapter which layout this Data belongs to.
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.sports_header);
    String gameStatus = SportsUtil.getGameStatus(context, sportsScore);
    data.put(CardSportsUtil.DK_SPORT_GAME_STATUS, gameStatus);
    // The format arguments are passed in the order first name, first score, second name, second
    // score, status, so the sports_header_summary string must expect them that way.
    String contentDescription =
        NSDepend.appContext()
            .getString(
                R.string.sports_header_summary,
                team1Name,
                team1Score,
                team2Name,
                team2Score,
                gameStatus);
    data.put(CardSportsUtil.DK_CONTENT_DESCRIPTION, contentDescription);
    return data;
  }

  /**
   * The returned listener captures the team edition and the name future created in getData.
   */
  private static SafeOnClickListener createSportTeamClickListener(
      Edition teamEdition, ListenableFuture<String> teamNameFuture) {
    return SafeOnClickListener.from(
        (v, activity) -> {
          // Stays null if the future or event construction throws, which later decides whether a
          // referrer is set.
          Trackable$ContextualAnalyticsEvent event = null;
          try {
            // get() blocks the clicking thread until the team name resolves, and any exception
            // falls to the catch below.
            event =
                new SportsTeamEditionClickEvent(
                        teamNameFuture.get(), teamEdition, R.layout.sports_header)
                    .fromView(v);
            event.track$ar$ds$26e7d567_0(false);
          } catch (Exception e) {
            // A failure of the name future or the event is logged here; the team edition still
            // opens below, without a referrer if the event was not built.
            logger
                .atSevere()
                .withCause(e)
                .withInjectedLogSite("com/google/apps/dots/android/newsstand/widget/sectionheader/SportsScoreHeaderController", "lambda$createSportTeamClickListener$2", 179, "SportsScoreHeaderController.java")
                .log("Analytics event failed for section header widget.");
          }
          // The cast assumes the factory returns an EditionIntentBuilderImpl so the edition can be
          // assigned directly.
          EditionIntentBuilder builder =
              NSInject.get(EditionIntentBuilderFactory.class).newInstance(activity);
          ((EditionIntentBuilderImpl) builder).edition = teamEdition;
          // The referrer is attached only when the analytics event was built before any failure.
          if (event != null) {
            ((AbstractNavigationIntentBuilder) builder).setReferrer$ar$ds$4ef4b33_0(event);
          }
          builder.start();
        });
  }

  /**
   * Type-based matching is never claimed, so only supportsSectionHeader can select this
   * controller.
   */
  @Override
  public boolean supportsSectionHeaderType(int screenIndex, DotsShared$SectionHeader$Type type) {
    return false;
  }

  @Override
  public boolean hideAppbarShadow() {
    return false;
  }

  @Override
  public void onToolbarStateChanged(boolean expanded, BindingViewGroup containerView) {}

  public boolean supportsFollowButton() {
    return false;
  }

  @Override
  public boolean isFullbleed() {
    return false;
  }

  @Override
  public void onTabSelected(BindingViewGroup containerView) {}

  /**
   * Nothing is held per view, so destroy has nothing to release.
   */
  @Override
  public void destroy(BindingViewGroup containerView, DataList dataList, String pageRequestUri) {}

  /**
   * Returning false leaves error handling to the caller.
   */
  @Override
  public boolean handleError(BindingViewGroup containerView) {
    return false;
  }

  @Override
  public boolean preventTouchInterception(BindingViewGroup containerView, MotionEvent ev) {
    // Touch interception is never blocked.
    return false;
  }

  @Override
  public boolean alwaysShowCollapsedInfo() {
    return false;
  }
}
