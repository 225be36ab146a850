/*
 * Helpers for the sports cluster header: data keys derived from the header's view ids, a click
 * listener that opens a team's edition, a preload hook for both teams' section headers, and
 * bolding of a team name. On a click, the listener first tracks a team-click analytics event built
 * from the clicked view. It then reuses that same event as the referrer of the edition intent it
 * starts. The preload listener resolves one data sources cache for the current account and
 * preloads the first team's section header list, then the second team's.
 */
package com.google.apps.dots.android.newsstand.card;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.analytics.trackable.SportsTeamEditionClickEvent;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl;

public final class CardSportsUtil {
  /**
   * Logs a debug line before each team preload.
   */
  public static final Logd LOGD = Logd.get(CardSportsUtil.class);
  /**
   * Each key is made from a view id in the cluster item header layout, so every header field has
   * its own key.
   */
  public static final Data$Key DK_SPORT_GAME_STATUS = Data.key(R.id.CardClusterItemHeader_sportGameStatus);
  public static final Data$Key DK_FIRST_TEAM_NAME = Data.key(R.id.CardClusterItemHeader_firstTeamName);
  public static final Data$Key DK_FIRST_TEAM_SCORE = Data.key(R.id.CardClusterItemHeader_firstTeamScore);
  public static final Data$Key DK_FIRST_TEAM_CLICK_LISTENER = Data.key(R.id.CardClusterItemHeader_firstTeamOnClickListener);
  public static final Data$Key DK_SECOND_TEAM_NAME = Data.key(R.id.CardClusterItemHeader_secondTeamName);
  public static final Data$Key DK_SECOND_TEAM_SCORE = Data.key(R.id.CardClusterItemHeader_secondTeamScore);
  public static final Data$Key DK_SECOND_TEAM_CLICK_LISTENER = Data.key(R.id.CardClusterItemHeader_secondTeamOnClickListener);
  /** Each team's logo attachment (the header's team logo keys). */
  public static final Data$Key DK_FIRST_TEAM_LOGO_ATTACHMENT_ID = Data.key(R.id.CardClusterItemHeader_firstTeamLogo);
  public static final Data$Key DK_SECOND_TEAM_LOGO_ATTACHMENT_ID = Data.key(R.id.CardClusterItemHeader_secondTeamLogo);
  public static final Data$Key DK_CONTENT_DESCRIPTION = Data.key(R.id.CardClusterItemHeader_contentDescription);
  /**
   * One span instance is shared by every team name this class bolds.
   */
  private static final StyleSpan BOLD_SPAN = new StyleSpan(Typeface.BOLD);

  /**
   * Builds the listener for one team; organization, edition and position are captured now and used
   * only when a click happens, for the analytics event and for the edition to open.
   */
  public static SafeOnClickListener createSportTeamClickListener(final Edition edition, final String organization, final int position) {
    SafeOnClickListener$OnClickSafelyListener clickListener = (view, activity) -> {
      EditionIntentBuilder editionIntentBuilder;
      // The event is tied to the clicked view and tracked before the intent is built, so the same
      // object can then be set as the intent's referrer.
      Trackable$ContextualAnalyticsEvent analyticsEvent = new SportsTeamEditionClickEvent(organization, edition, position).fromView(view);
      analyticsEvent.track$ar$ds$26e7d567_0(false);
      // The builder comes from the injected factory for the clicking activity; the two casts below
      // need it to be an EditionIntentBuilderImpl that is also an AbstractNavigationIntentBuilder,
      // or a ClassCastException is thrown on click.
      editionIntentBuilder = NSInject.get(EditionIntentBuilderFactory.class).newInstance(activity);
      ((EditionIntentBuilderImpl) editionIntentBuilder).edition = edition;
      ((AbstractNavigationIntentBuilder) editionIntentBuilder).setReferrer$ar$ds$4ef4b33_0(analyticsEvent);
      editionIntentBuilder.start();
    };
    // The wrapped callback receives both the clicked view and an activity, which the event and the
    // intent builder need.
    return SafeOnClickListener.from(clickListener);
  }

  /** Preloads the section headers of both teams as soon as any part of the card is on screen. */
  static OnCardSeenListener createTeamsPreloadListener(final Edition firstTeamEdition, final Edition secondTeamEdition) {
    return new OnCardSeenListener() {
      @Override
      public final float getCardAreaThreshold() {
        return 0.0F;
      }

      @Override
      public final void onCardSeen(View view, Data data) {
        LOGD.d("Preloading first team ".concat(String.valueOf(firstTeamEdition.getAppId())));
        // One cache, resolved for the account currently selected in global preferences, serves
        // both preloads; the account is read when the card is seen, not when the listener is
        // created.
        DataSourcesCacheImpl dataSourcesCache = NSInject.get(NSInject.get(Preferences.class).global().getCurrentAccount(), DataSourcesCacheImpl.class);
        dataSourcesCache.sectionHeaderList(firstTeamEdition).preload$ar$ds();
        LOGD.d("Preloading second team ".concat(String.valueOf(secondTeamEdition.getAppId())));
        dataSourcesCache.sectionHeaderList(secondTeamEdition).preload$ar$ds();
      }
    };
  }

  public static Spannable getSpannableTeamName(String teamName, boolean boldTeam) {
    SpannableString spannableString = new SpannableString(teamName);
    // When boldTeam is false the name comes back with no spans; an empty name gets a zero-length
    // bold span.
    if (boldTeam) {
      // Text inserted at either end of the name is not bolded.
      spannableString.setSpan(BOLD_SPAN, 0, teamName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return spannableString;
  }

}
