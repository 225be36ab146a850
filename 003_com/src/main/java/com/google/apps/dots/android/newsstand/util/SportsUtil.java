package com.google.apps.dots.android.newsstand.util;

import android.content.Context;
import android.text.format.DateUtils;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.nano.DotsShared$SportsScore;
import com.google.apps.dots.proto.nano.DotsShared$SportsScore$Team;
import com.google.common.base.Platform;

import java.util.concurrent.TimeUnit;

/**
 * Provides common utility method for formatting Sport team Scores and Status.
 */
public final class SportsUtil {

  private static final Logd LOGD = Logd.get("SportsUtil");

  /**
   * Before the start time, returns the day or date plus the time, with the server status on a new
   * line when it has one. From the start time on, returns score.status_ unchanged, even if it is
   * null or empty.
   */
  public static String getGameStatus(DotsShared$SportsScore score) {
    String gameTimeOrStatus;
    long gameStartTimeMillis = score.startTime_;
    long currentTimeMillis = System.currentTimeMillis();

    if (gameStartTimeMillis > currentTimeMillis) {
      Context context = NSDepend.appContext();

      // Before the game starts, show the relative day (or the date when more than 24 hours
      // away) together with the start time.
      boolean isOver24HoursAway = currentTimeMillis
          + TimeUnit.HOURS.toMillis(24) < gameStartTimeMillis;
      // DAY_IN_MILLIS makes the relative span count whole days rather than hours.
      String dayString = DateUtils.getRelativeTimeSpanString(gameStartTimeMillis,
          currentTimeMillis, DateUtils.DAY_IN_MILLIS).toString();
      String dateString = DateUtils.formatDateTime(context,
          gameStartTimeMillis, DateUtils.FORMAT_SHOW_DATE);
      String timeString = DateUtils.formatDateTime(context,
          gameStartTimeMillis, DateUtils.FORMAT_SHOW_TIME);
      gameTimeOrStatus = context.getString(R.string.sports_game_time,
          isOver24HoursAway ? dateString : dayString, timeString);
      if (!Platform.stringIsNullOrEmpty(score.status_)) {
        // Append the status string from the server on a new line when it is available.
        gameTimeOrStatus = gameTimeOrStatus + "\n" + score.status_;
      }
      LOGD.d("Game status debug: useDateFormat: %s, dateString: %s, dayString: %s",
          isOver24HoursAway, dateString, dayString);
    } else {
      // Once the game has started, use the status from the server.
      gameTimeOrStatus = score.status_;
    }
    return gameTimeOrStatus;
  }

  public static String getScoreString(DotsShared$SportsScore$Team team) {
    String scoreString = team.score_;
    // Bit 4 marks that the integer score is set.
    if ((team.bitField0_ & 4) != 0) {
      // When it is set, the integer score replaces the string score entirely.
      scoreString = String.format("%d", team.scoreInt_);
    }
    return scoreString;
  }
}
