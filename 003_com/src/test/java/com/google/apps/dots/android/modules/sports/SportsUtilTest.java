/*
 * Tests how SportsUtil turns a game into display strings. getScoreString reads a Team built with
 * its numeric score, its text score, both or neither, after the current account's app locale is
 * set to Arabic with Arabic digits. getGameStatus reads a SportsScore whose start time is one hour
 * before now. The team and score helpers build messages by writing fields straight into the
 * builder's instance after copyOnWrite, then calling build.
 */
package com.google.apps.dots.android.modules.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsShared$SportsScore;
import com.google.apps.dots.proto.DotsShared$SportsScore$Builder;
import com.google.apps.dots.proto.DotsShared$SportsScore$Team;
import com.google.apps.dots.proto.DotsShared$SportsScore$Team$Builder;

import host.ProgramTestRunner;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** A game's scores read in the app's language, and a started game shows its status. */
@RunWith(ProgramTestRunner.class)
public class SportsUtilTest {

  @Test
  public void scoresAndStatusOfAStartedGame() {
    // The nu-arab extension of the tag selects Arabic-Indic digits, so a numeric score of 3 is
    // expected as that script's digit rather than "3".
    NSDepend.prefs().forCurrentAccount().setAppLocale$ar$ds(Locale.forLanguageTag("ar-u-nu-arab"));
    // The number wins over the text, and is written with the app language's digits.
    assertEquals("\u0663", SportsUtil.getScoreString(team(3, "3 (1)")));
    // Without the numeric field the text score comes back as given, and with neither field the
    // result is null.
    assertEquals("3 (1)", SportsUtil.getScoreString(team(null, "3 (1)")));
    assertNull(SportsUtil.getScoreString(team(null, null)));

    Context context = RuntimeEnvironment.getApplication();
    assertEquals("Half time", SportsUtil.getGameStatus(context, score("Half time", "Live")));
    // An empty status falls back to scoreStatusString.
    assertEquals("Live", SportsUtil.getGameStatus(context, score("", "Live")));
  }

  private static DotsShared$SportsScore$Team team(Integer scoreInt, String score) {
    DotsShared$SportsScore$Team$Builder builder =
        (DotsShared$SportsScore$Team$Builder) DotsShared$SportsScore$Team.DEFAULT_INSTANCE.createBuilder();
    // copyOnWrite gives the builder its own mutable instance, so the direct field writes below
    // leave DEFAULT_INSTANCE untouched.
    builder.copyOnWrite();
    DotsShared$SportsScore$Team team = (DotsShared$SportsScore$Team) builder.instance;
    if (scoreInt != null) {
      team.scoreInt_ = scoreInt;
      // Each value is written together with its presence bit in bitField0_ so that the field
      // counts as set. Here 0x20 goes with scoreInt_ and 8 with score_.
      team.bitField0_ |= 0x20;
    }
    if (score != null) {
      team.score_ = score;
      team.bitField0_ |= 8;
    }
    return (DotsShared$SportsScore$Team) builder.build();
  }

  /** A game that started an hour ago. */
  private static DotsShared$SportsScore score(String status, String scoreStatusString) {
    DotsShared$SportsScore$Builder builder =
        (DotsShared$SportsScore$Builder) DotsShared$SportsScore.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    DotsShared$SportsScore score = (DotsShared$SportsScore) builder.instance;
    // 3,600,000 ms is one hour, so the game has already started when getGameStatus runs.
    score.startTime_ = System.currentTimeMillis() - 3_600_000L;
    score.status_ = status;
    score.scoreStatusString_ = scoreStatusString;
    return (DotsShared$SportsScore) builder.build();
  }
}
