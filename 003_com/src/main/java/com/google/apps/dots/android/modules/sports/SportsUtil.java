package com.google.apps.dots.android.modules.sports;

import android.content.Context;
import android.text.format.DateUtils;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Scope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$SportsScore;
import com.google.apps.dots.proto.DotsShared$SportsScore$Team;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Utility methods for sports, such as common workflows for formatting scores and populating card
 * data with scores.
 */
public final class SportsUtil {
  private static final Logd LOGD = Logd.get(SportsUtil.class);

  // Returns the string used to display a game's score for a particular team.
  public static String getScoreString(DotsShared$SportsScore$Team team) {
    // The integer score takes precedence when both forms are present. Returns null when neither is
    // set.
    Preferences prefs = NSInject.get(Preferences.class);
    Locale appLocale = prefs.forCurrentAccount().getAppLocale();
    // Integer score is present
    if ((team.bitField0_ & 0x20) != 0) {
      // Formatted with the app locale, so digits follow the app's language rather than the
      // device's.
      return String.format(appLocale, "%d", team.scoreInt_);
    }
    // String score is present
    if ((team.bitField0_ & 8) != 0) {
      return team.score_;
    }
    return null;
  }

  // Populates player and team icon fields from the ClientIcon proto.
  public static void fillTeamIcon(
      Context context, Data dest, DotsShared$SportsScore$Team team, int playerIconKey) {
    // An icon scope is always stored, and it is left empty when the team has no client icon.
    Data iconData = new Data();

    // Client icon is present
    if ((team.bitField0_ & 4) != 0) {
      DotsShared$ClientIcon clientIcon = team.clientIcon_;
      // A null icon falls back to the default instance instead of failing.
      EditionIcon.forClientIcon(clientIcon == null ? DotsShared$ClientIcon.DEFAULT_INSTANCE : clientIcon)
          .fillInData(iconData, context.getResources());
    }
    dest.putInternal(playerIconKey, new Data$Scope(iconData));
    dest.hasScopes = true;
  }

  /**
   * Calculates gameStatus as seen over view cards.
   */
  public static String getGameStatus(Context context, DotsShared$SportsScore score) {
    String gameStatus;
    // Start time is compared in epoch milliseconds against the device wall clock.
    long startTime = score.startTime_;
    long now = System.currentTimeMillis();
    if (startTime > now) {
      // More than 24 hours ahead shows a date. Example: a start 30 hours away gets the date, while
      // 10 hours away gets a relative day such as "Tomorrow".
      boolean useDateFormat = now + TimeUnit.HOURS.toMillis(24) < startTime;
      // Relative day string, such as "Tomorrow"
      String gameStatusDate =
          DateUtils.getRelativeTimeSpanString(startTime, now, DateUtils.DAY_IN_MILLIS).toString();
      String dateString = DateUtils.formatDateTime(context, startTime, DateUtils.FORMAT_SHOW_DATE);

      // If it's in the future, show the time.
      gameStatus = context.getString(
          R.string.sports_game_time, useDateFormat ? dateString : gameStatusDate,
          DateUtils.formatDateTime(context, startTime, DateUtils.FORMAT_SHOW_TIME));

      // Only add in the statusString when in the future.
      if (!score.status_.isEmpty()) {
        // The status goes on its own line under the date and time.
        gameStatus += "\n" + score.status_;
      }
      LOGD.d("Game status debug: useDateFormat: %s, dateString: %s, dayString: %s", useDateFormat, dateString, gameStatusDate);
    } else {
      // if it's live or just ended
      gameStatus = !score.status_.isEmpty() ? score.status_ : score.scoreStatusString_;
    }
    return gameStatus;
  }
}
