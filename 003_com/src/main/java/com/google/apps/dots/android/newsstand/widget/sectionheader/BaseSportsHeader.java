/*
 * Turns a section header row that carries a sports score into binding data for a two-team score
 * layout. transformData reads the header out of the row and stores the game status, each team's
 * name, score and logo id, and an accessibility summary under the DK_ keys. It also points the row
 * at the sports_header layout. For a team whose curation app differs from the current app, it adds
 * a click listener that tracks an event and opens that team's edition, and it posts a preload of
 * that edition's header list. getEqualityFields and shouldRefresh tell the list how to compare and
 * refresh rows.
 */
package com.google.apps.dots.android.newsstand.widget.sectionheader;

import android.app.Activity;
import android.view.View;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.widget.BindingFrameLayout;
import com.google.apps.dots.android.newsstand.NSApplication;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.AnalyticsFormatter;
import com.google.apps.dots.android.newsstand.analytics.trackable.SportsTeamEditionClickEvent;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.newsstand.datasource.SectionHeaderList;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl;
import com.google.apps.dots.android.newsstand.util.SportsUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.widget.WidgetUtil;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;
import com.google.apps.dots.proto.nano.DotsShared$SectionHeader;
import com.google.apps.dots.proto.nano.DotsShared$SportsScore;

abstract public class BaseSportsHeader extends BaseSectionHeader {

  private final static Logd LOGD = Logd.get(BaseSportsHeader.class);

  /**
   * These are the keys under which transformData stores values in the row's Data. The
   * click-listener keys are set only for teams that are not the current app, so a bound layout may
   * find them absent.
   */
  public final static int DK_SPORT_GAME_STATUS = R.id.CardClusterItemHeader_sportGameStatus;
  public final static int DK_FIRST_TEAM_NAME = R.id.CardClusterItemHeader_firstTeamName;
  public final static int DK_FIRST_TEAM_SCORE = R.id.CardClusterItemHeader_firstTeamScore;
  public final static int DK_FIRST_TEAM_LOGO = R.id.CardClusterItemHeader_firstTeamLogo;
  public final static int DK_FIRST_TEAM_CLICK_LISTENER =
      R.id.CardClusterItemHeader_firstTeamOnClickListener;
  public final static int DK_SECOND_TEAM_NAME = R.id.CardClusterItemHeader_secondTeamName;
  public final static int DK_SECOND_TEAM_SCORE = R.id.CardClusterItemHeader_secondTeamScore;
  public final static int DK_SECOND_TEAM_LOGO = R.id.CardClusterItemHeader_secondTeamLogo;
  public final static int DK_SECOND_TEAM_CLICK_LISTENER =
      R.id.CardClusterItemHeader_secondTeamOnClickListener;
  public static final int DK_CONTENT_DESCRIPTION = R.id.CardClusterItemHeader_contentDescription;

  /**
   * scoreView is kept for subclasses. hasScore is what shouldRefresh reports, and it stays false
   * unless a subclass sets it.
   */
  protected BindingFrameLayout scoreView;
  protected boolean hasScore;

  public BaseSportsHeader(BindingFrameLayout scoreView, View containerView,
      View transitionSourceView) {

    super(containerView, transitionSourceView);
    this.scoreView = scoreView;
  }

  @Override
  public boolean shouldRefresh() {
    return hasScore;
  }

  /**
   * Only the status, names and scores decide equality. Two rows that differ only in logos, freshly
   * built click listeners or content description still count as the same item when these five
   * values match.
   */
  @Override
  public Collection<Integer> getEqualityFields() {
    return Lists.newArrayList(
        DK_SPORT_GAME_STATUS,
        DK_FIRST_TEAM_NAME,
        DK_FIRST_TEAM_SCORE,
        DK_SECOND_TEAM_NAME,
        DK_SECOND_TEAM_SCORE);
  }

  @Override
  public void transformData(Data data, EditionSummary editionSummary) {
    // A null row, or one whose header lacks a sports header or score, is left untouched and keeps
    // whatever layout and values it already had.
    if (data == null) return;
    DotsShared$SectionHeader sectionHeader =
        sectionHeader(data);
    if (sectionHeader == null ||
        sectionHeader.getSportsHeader() == null ||
        sectionHeader.getSportsHeader().sportsScore == null) {
      return;
    }
    final DotsShared$SportsScore sportsScore = sectionHeader.getSportsHeader().sportsScore;
    final Edition edition1 = EditionUtil.fromClientEntity(sportsScore.firstTeam.clientEntity);
    final Edition edition2 = EditionUtil.fromClientEntity(sportsScore.secondTeam.clientEntity);
    // editionSummary must be non-null here; only its appSummary may be missing. Example: while the
    // first team's own edition is open, its curation app id equals currentAppId, so only the
    // second team becomes clickable.
    String currentAppId = (editionSummary.appSummary == null
        ? ""
        : editionSummary.appSummary.appId_);

    // Only create a click listener on the first team if it's not the current app.
    if (!currentAppId.equals(sportsScore.firstTeam.clientEntity.getCurationAppId())) {
      // The screen-name future starts now, at transform time, rather than on click. The click's
      // blocking get then only waits for whatever work remains.
      final ListenableFuture<String> analyticsScreenName =
          AnalyticsFormatter.getScreenStringFuture(edition1, NSAsyncScope.userWriteToken());
      data.put(DK_FIRST_TEAM_CLICK_LISTENER,
          createSportTeamClickListener(edition1, analyticsScreenName, R.id.first_team_logo_image));
      // The preload of the team edition's section header list is posted to the main thread.
      // edition1 is final so that the anonymous Runnable can capture it.
      NSApplication.postOnMainThread(new Runnable() {
        @Override
        public void run() {
          NSDepend.dataSources(NSDepend.prefs().getAccount()).sectionHeaderList(edition1).preload(0);
        }
      });
    }

    // Only create a click listener on the second team if it's not the current app.
    if (!currentAppId.equals(sportsScore.secondTeam.clientEntity.getCurationAppId())) {
      final ListenableFuture<String> analyticsScreenName =
          AnalyticsFormatter.getScreenStringFuture(edition2, NSAsyncScope.userWriteToken());
      data.put(DK_SECOND_TEAM_CLICK_LISTENER,
          createSportTeamClickListener(edition2, analyticsScreenName, R.id.second_team_logo_image));
      NSApplication.postOnMainThread(new Runnable() {
        @Override
        public void run() {
          NSDepend.dataSources(NSDepend.prefs().getAccount()).sectionHeaderList(edition2).preload(0);
        }
      });
    }

    // Points the binding adapter at the sports layout, so this row is inflated from sports_header.
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.sports_header);
    String sportGameStatus = SportsUtil.getGameStatus(sportsScore);
    data.put(DK_SPORT_GAME_STATUS, sportGameStatus);
    String firstTeamName = sportsScore.firstTeam.clientEntity.getDescription();
    String firstTeamScore = SportsUtil.getScoreString(sportsScore.firstTeam);
    data.put(DK_FIRST_TEAM_NAME, firstTeamName);
    data.put(DK_FIRST_TEAM_SCORE, firstTeamScore);
    data.put(DK_FIRST_TEAM_LOGO, sportsScore.firstTeam.getIconAttachmentId());
    String secondTeamName = sportsScore.secondTeam.clientEntity.getDescription();
    String secondTeamScore = SportsUtil.getScoreString(sportsScore.secondTeam);
    data.put(DK_SECOND_TEAM_NAME, secondTeamName);
    data.put(DK_SECOND_TEAM_SCORE, secondTeamScore);
    data.put(DK_SECOND_TEAM_LOGO, sportsScore.secondTeam.getIconAttachmentId());
    // The accessibility summary fills the format string's five arguments in this order: first
    // name, first score, second name, second score, game status.
    String contentDescription = NSDepend.appContext().getString(R.string.sports_header_summary,
        firstTeamName, firstTeamScore, secondTeamName, secondTeamScore, sportGameStatus);
    data.put(DK_CONTENT_DESCRIPTION, contentDescription);
  }

  /**
   * transitionElementId names the logo view that becomes the shared transition element. It is
   * looked up at click time inside the clicked view's enclosing SectionHeaderWidget, not held as a
   * view reference.
   */
  private SafeOnClickListener createSportTeamClickListener(
      final Edition edition, final ListenableFuture<String> analyticsScreenName,
      final int transitionElementId) {

    // Each call builds a new listener bound to one edition and to that edition's own screen-name
    // future.
    return new SafeOnClickListener() {
      @Override
      public void onClickSafely(View v, Activity activity) {
        // The click blocks on the screen-name future. An exception from it or from tracking is
        // logged; the edition still opens, without a referrer if the event was not built.
        Trackable$ContextualAnalyticsEvent event = null;
        try {
          event =
              new SportsTeamEditionClickEvent(analyticsScreenName.get(), edition, R.layout.sports_header)
                  .fromView(v);
          event.track(false);
        } catch (Exception exception) {
          LOGD.e(exception, "Analytics event failed for section header widget.");
        }
        new EditionIntentBuilderImpl(activity)
            .setEdition(edition)
            .setTransitionElement(
                WidgetUtil.findViewInParent(v, SectionHeaderWidget.class, transitionElementId))
            .setReferrer(event)
            .start();
      }
    };
  }
}
