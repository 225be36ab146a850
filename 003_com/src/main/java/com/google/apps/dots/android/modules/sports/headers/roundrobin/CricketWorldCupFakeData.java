/*
 * Builds a whole round-robin cricket tournament message from a fixed list of teams and randomly
 * picked score lines, and returns it ready to use. createFakeData drives the work: it makes a
 * group stage with an intro card, one segment per team and an overall standings card, then adds a
 * knockout stage when a flag is on. The private helpers each return one finished piece, such as a
 * game, a standings table, a team, a summary card or a link, and the main method slots it into its
 * builders. The static block must build the colors, the ten teams, TEAMS and FAKE_SCORES before
 * any call. The static knockoutState counter carries the knockout bracket's progress from one call
 * to the next.
 */
package com.google.apps.dots.android.modules.sports.headers.roundrobin;

import com.google.apps.dots.android.modules.animation.WinnerAnimationHelper;
import com.google.apps.dots.android.modules.flags.Flags;
import com.google.apps.dots.proto.DotsClientColor$ClientColor;
import com.google.apps.dots.proto.DotsClientColor$ClientColor$Builder;
import com.google.apps.dots.proto.DotsShared$AnimatedVectorImage;
import com.google.apps.dots.proto.DotsShared$ClientEntity;
import com.google.apps.dots.proto.DotsShared$ClientEntity$Builder;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$ClientIcon$Builder;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$ClientLink$Builder;
import com.google.apps.dots.proto.DotsShared$ClientLink$EditionOptions;
import com.google.apps.dots.proto.DotsShared$ClientLink$EditionOptions$Builder;
import com.google.apps.dots.proto.DotsShared$ClientLink$EditionOptions$EditionType;
import com.google.apps.dots.proto.DotsShared$ClientLink$Type;
import com.google.apps.dots.proto.DotsShared$ClientLink$UrlOptions;
import com.google.apps.dots.proto.DotsShared$ClientLink$UrlOptions$Builder;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image$Builder;
import com.google.apps.dots.proto.DotsShared$Item$Value$Video;
import com.google.apps.dots.proto.DotsShared$Item$Value$Video$Builder;
import com.google.apps.dots.proto.DotsShared$SportsScore;
import com.google.apps.dots.proto.DotsShared$SportsScore$Builder;
import com.google.apps.dots.proto.DotsShared$SportsScore$Team;
import com.google.apps.dots.proto.DotsShared$SportsScore$Team$Builder;
import com.google.apps.dots.proto.DotsShared$SportsTournament;
import com.google.apps.dots.proto.DotsShared$SportsTournament$Builder;
import com.google.apps.dots.proto.DotsShared$SportsTournament$Card;
import com.google.apps.dots.proto.DotsShared$SportsTournament$Card$Builder;
import com.google.apps.dots.proto.DotsShared$SportsTournament$IntroCard;
import com.google.apps.dots.proto.DotsShared$SportsTournament$IntroCard$Builder;
import com.google.apps.dots.proto.DotsShared$SportsTournament$Segment;
import com.google.apps.dots.proto.DotsShared$SportsTournament$Segment$Builder;
import com.google.apps.dots.proto.DotsShared$SportsTournament$Stage;
import com.google.apps.dots.proto.DotsShared$SportsTournament$Stage$Builder;
import com.google.apps.dots.proto.DotsShared$SportsTournament$Stage$StageType;
import com.google.apps.dots.proto.DotsShared$SportsTournament$TeamSummary;
import com.google.apps.dots.proto.DotsShared$SportsTournament$TeamSummary$Builder;
import com.google.apps.dots.proto.DotsShared$SportsTournament$TournamentTeam;
import com.google.apps.dots.proto.DotsShared$SportsTournament$TournamentTeam$Builder;
import com.google.apps.dots.proto.DotsShared$SportsTournament$VisualClientLinkGroup;
import com.google.apps.dots.proto.DotsShared$SportsTournament$VisualClientLinkGroup$Builder;
import com.google.apps.dots.proto.DotsShared$Table;
import com.google.apps.dots.proto.DotsShared$Table$Builder;
import com.google.apps.dots.proto.DotsShared$Table$Row;
import com.google.apps.dots.proto.DotsShared$Table$Row$Builder;
import com.google.apps.dots.proto.DotsShared$Table$Row$Cell;
import com.google.apps.dots.proto.DotsShared$Table$Row$Cell$Builder;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$VideoSummary$Builder;
import com.google.apps.dots.proto.DotsShared$VisualClientLink;
import com.google.apps.dots.proto.DotsShared$VisualClientLink$Builder;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;

import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * All members are static and no instances are made. The only value that changes between calls is
 * knockoutState, so two calls in a row can return different knockout stages as well as different
 * random scores. Messages here are edited by writing a builder's instance fields directly, each
 * write followed or preceded by its presence bit, instead of through setters. Built messages are
 * immutable protocol buffers, so one team, color or cell object can be shared by many games, rows
 * and cards.
 */
public final class CricketWorldCupFakeData {
  /**
   * Built in the static block as a light and dark mode pair. createStandings paints it behind the
   * rows at positions 1 to 4 of every standings table, whether or not that row is also
   * highlighted.
   */
  private static final DotsClientColor$ClientColor BACKGROUND_COLOR_TOP_FOUR;
  /**
   * Text color for the row of the team whose segment a standings table belongs to. createStandings
   * sets it on that row together with shouldHighlight_. The overall table is built with -1, so
   * none of its rows gets this color.
   */
  private static final DotsClientColor$ClientColor TEXT_COLOR_SELECTED_TEAM;
  /**
   * Read only by createTeamSummaryCard, which chooses between this color and the eliminated color
   * from the team's position alone. The choice does not depend on any games or scores.
   */
  private static final DotsClientColor$ClientColor STATUS_COLOR_QUALIFIED_TEAM;
  private static final DotsClientColor$ClientColor STATUS_COLOR_ELIMINATED_TEAM;
  /**
   * Each team is built once by createTeam in the static block. Games start a builder from
   * dynamicMethod$ar$edu(5) and mergeFrom the team before adding scores and outcomes. PAK, AUS,
   * IND and ENG are also named directly by the knockout stage.
   */
  private static final DotsShared$SportsScore$Team AUS;
  private static final DotsShared$SportsScore$Team BAN;
  private static final DotsShared$SportsScore$Team ENG;
  private static final DotsShared$SportsScore$Team IND;
  private static final DotsShared$SportsScore$Team NZ;
  private static final DotsShared$SportsScore$Team PAK;
  private static final DotsShared$SportsScore$Team SA;
  private static final DotsShared$SportsScore$Team SL;
  private static final DotsShared$SportsScore$Team WI;
  private static final DotsShared$SportsScore$Team AFG;
  /**
   * The order of this array drives a great deal. A team's index sets its place in the schedule,
   * its rank in every standings table (index plus one), its summary position and colors, and which
   * of its games are final, live or upcoming. With ten entries each team plays nine games. The
   * card inserts at indices 4, 6 and 7 in createFakeData need at least six teams, or the insert
   * fails with an index out of range.
   */
  private static final DotsShared$SportsScore$Team[] TEAMS;
  /**
   * Each entry holds the losing side's score and overs, the winning side's score and overs, and a
   * result format that takes the winning side's short name.
   */
  private static final ImmutableList<String[]> FAKE_SCORES;
  // Advances on every call so the knockout bracket cycles through upcoming, live and final states.
  private static int knockoutState = 0;

  /**
   * Returns a new tournament on each call. The group stage is finished first, with the intro card,
   * then one segment per team, then the overall standings. It is handed to the tournament builder
   * only after all of its cards exist. When the knockout flag is on, the knockout stage follows
   * and knockoutState moves one step. The scores, outcomes and knockout score lines come from an
   * unseeded Random, so they differ from call to call.
   */
  public static DotsShared$SportsTournament createFakeData() {
    DotsShared$SportsTournament$Stage$Builder groupStageBuilder =
        (DotsShared$SportsTournament$Stage$Builder)
            DotsShared$SportsTournament$Stage.DEFAULT_INSTANCE.createBuilder();
    DotsShared$SportsTournament$Stage$StageType groupStageType =
        DotsShared$SportsTournament$Stage$StageType.GROUP_STAGE;
    // Lite builders share their instance with the last message they built. When isBuilt is set,
    // copyOnWriteInternal gives the builder its own copy, so the direct field writes below cannot
    // change a message that build() already returned. Each repeat of this guard in the file has
    // the same job, and it must run before the first write that follows any build() on that
    // builder.
    if (groupStageBuilder.isBuilt) {
      groupStageBuilder.copyOnWriteInternal();
      groupStageBuilder.isBuilt = false;
    }
    DotsShared$SportsTournament$Stage groupStage =
        (DotsShared$SportsTournament$Stage) groupStageBuilder.instance;
    // Each direct field write is paired with a bit in bitField0_ that marks the field as present;
    // without the bit, presence checks treat the field as unset even though the value is stored.
    // Bit 1 here covers stageType_.
    groupStage.stageType_ = groupStageType.value;
    groupStage.bitField0_ |= 1;
    DotsShared$SportsTournament$IntroCard$Builder introCardBuilder =
        (DotsShared$SportsTournament$IntroCard$Builder)
            DotsShared$SportsTournament$IntroCard.DEFAULT_INSTANCE.createBuilder();
    if (introCardBuilder.isBuilt) {
      introCardBuilder.copyOnWriteInternal();
      introCardBuilder.isBuilt = false;
    }
    DotsShared$SportsTournament$IntroCard introCard =
        (DotsShared$SportsTournament$IntroCard) introCardBuilder.instance;
    // The intro card text is fixed. header_, body_ and footer_ take presence bits 1, 2 and 4, and
    // the link attached below takes bit 0x10.
    introCard.bitField0_ |= 1;
    introCard.header_ = "DAY";
    introCard.bitField0_ |= 2;
    introCard.body_ = "18";
    introCard.bitField0_ |= 4;
    introCard.footer_ = "Round Robin Stage";
    // The intro link is of URL type. Its options are built separately and then stored in the
    // linkOptions_ oneof.
    DotsShared$ClientLink$Builder introLinkBuilder =
        (DotsShared$ClientLink$Builder) DotsShared$ClientLink.DEFAULT_INSTANCE.createBuilder();
    DotsShared$ClientLink$Type urlType = DotsShared$ClientLink$Type.URL;
    if (introLinkBuilder.isBuilt) {
      introLinkBuilder.copyOnWriteInternal();
      introLinkBuilder.isBuilt = false;
    }
    DotsShared$ClientLink introLink = (DotsShared$ClientLink) introLinkBuilder.instance;
    introLink.type_ = urlType.value;
    introLink.bitField0_ |= 1;
    DotsShared$ClientLink$UrlOptions$Builder introUrlOptionsBuilder =
        (DotsShared$ClientLink$UrlOptions$Builder)
            DotsShared$ClientLink$UrlOptions.DEFAULT_INSTANCE.createBuilder();
    if (introUrlOptionsBuilder.isBuilt) {
      introUrlOptionsBuilder.copyOnWriteInternal();
      introUrlOptionsBuilder.isBuilt = false;
    }
    DotsShared$ClientLink$UrlOptions introUrlOptions =
        (DotsShared$ClientLink$UrlOptions) introUrlOptionsBuilder.instance;
    introUrlOptions.bitField0_ |= 1;
    introUrlOptions.href_ = "https://www.youtube.com/watch?v=L8pmSW_j2Ms";
    DotsShared$ClientLink$UrlOptions builtIntroUrlOptions =
        (DotsShared$ClientLink$UrlOptions) introUrlOptionsBuilder.build();
    if (introLinkBuilder.isBuilt) {
      introLinkBuilder.copyOnWriteInternal();
      introLinkBuilder.isBuilt = false;
    }
    introLink = (DotsShared$ClientLink) introLinkBuilder.instance;
    // getClass() is called only so that a null value throws NullPointerException before it is
    // stored. The same idiom guards almost every object assignment in the file.
    builtIntroUrlOptions.getClass();
    introLink.linkOptions_ = builtIntroUrlOptions;
    // Case 5 records that linkOptions_ holds UrlOptions; the edition links elsewhere use case 3
    // with EditionOptions. The case number and the stored object must match, or a reader expecting
    // one type finds the other.
    introLink.linkOptionsCase_ = 5;
    if (introCardBuilder.isBuilt) {
      introCardBuilder.copyOnWriteInternal();
      introCardBuilder.isBuilt = false;
    }
    introCard = (DotsShared$SportsTournament$IntroCard) introCardBuilder.instance;
    DotsShared$ClientLink builtIntroLink = (DotsShared$ClientLink) introLinkBuilder.build();
    builtIntroLink.getClass();
    introCard.clientLink_ = builtIntroLink;
    introCard.bitField0_ |= 0x10;
    DotsShared$SportsTournament$IntroCard builtIntroCard =
        (DotsShared$SportsTournament$IntroCard) introCardBuilder.build();
    // A card's cardType_ and dataCase_ go together throughout this file: an intro card is type 4
    // with its data in case 5, game cards are type 1 with case 2, standings are 2 with 3, team
    // summaries 3 with 4, and link groups 5 with 6.
    DotsShared$SportsTournament$Card$Builder introCardHolderBuilder =
        (DotsShared$SportsTournament$Card$Builder)
            DotsShared$SportsTournament$Card.DEFAULT_INSTANCE.createBuilder();
    if (introCardHolderBuilder.isBuilt) {
      introCardHolderBuilder.copyOnWriteInternal();
      introCardHolderBuilder.isBuilt = false;
    }
    DotsShared$SportsTournament$Card introCardHolder =
        (DotsShared$SportsTournament$Card) introCardHolderBuilder.instance;
    introCardHolder.cardType_ = 4;
    introCardHolder.bitField0_ |= 1;
    builtIntroCard.getClass();
    introCardHolder.data_ = builtIntroCard;
    introCardHolder.dataCase_ = 5;
    // The intro card is added first, so it leads the stage's card list. The live game cards are
    // appended during the team loop, and the overall standings card is added after the loop.
    groupStageBuilder.addCard((DotsShared$SportsTournament$Card) introCardHolderBuilder.build());
    // The first game starts 30 days from now, and each game created in the loop is one day later
    // than the last. With ten teams the 90 group games run from day 30 to day 119, and all three
    // knockout games reuse the value left after the loop, day 120.
    long startTime = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30L);
    // A new unseeded Random is made on each call. Score lines, outcomes, cancellations and
    // knockout score lines therefore change from call to call.
    Random random = new Random();
    // One segment is made per team, in TEAMS order. Each holds that team's games against every
    // other team and three extra cards, and is appended to the group stage at the end of its pass.
    for (int teamIndex = 0; teamIndex < TEAMS.length; teamIndex++) {
      DotsShared$SportsTournament$Segment$Builder segmentBuilder =
          (DotsShared$SportsTournament$Segment$Builder)
              DotsShared$SportsTournament$Segment.DEFAULT_INSTANCE.createBuilder();
      if (segmentBuilder.isBuilt) {
        segmentBuilder.copyOnWriteInternal();
        segmentBuilder.isBuilt = false;
      }
      DotsShared$SportsTournament$Segment segment =
          (DotsShared$SportsTournament$Segment) segmentBuilder.instance;
      // Group segments are type 3 and carry their team as a TournamentTeam in element case 7. The
      // knockout segments further down are type 1 and carry a single game in element case 2.
      segment.segmentType_ = 3;
      segment.bitField0_ |= 1;
      DotsShared$SportsTournament$TournamentTeam$Builder tournamentTeamBuilder =
          (DotsShared$SportsTournament$TournamentTeam$Builder)
              DotsShared$SportsTournament$TournamentTeam.DEFAULT_INSTANCE.createBuilder();
      DotsShared$SportsScore$Team segmentTeam = TEAMS[teamIndex];
      if (tournamentTeamBuilder.isBuilt) {
        tournamentTeamBuilder.copyOnWriteInternal();
        tournamentTeamBuilder.isBuilt = false;
      }
      DotsShared$SportsTournament$TournamentTeam tournamentTeam =
          (DotsShared$SportsTournament$TournamentTeam) tournamentTeamBuilder.instance;
      segmentTeam.getClass();
      tournamentTeam.team_ = segmentTeam;
      tournamentTeam.bitField0_ |= 1;
      DotsShared$SportsTournament$TournamentTeam builtTournamentTeam =
          (DotsShared$SportsTournament$TournamentTeam) tournamentTeamBuilder.build();
      if (segmentBuilder.isBuilt) {
        segmentBuilder.copyOnWriteInternal();
        segmentBuilder.isBuilt = false;
      }
      segment = (DotsShared$SportsTournament$Segment) segmentBuilder.instance;
      builtTournamentTeam.getClass();
      segment.element_ = builtTournamentTeam;
      segment.elementCase_ = 7;
      // This loop walks all of TEAMS, including the team itself, and the equals check skips the
      // self pairing. Message equals compares content, so two identical entries in TEAMS would
      // also skip each other, and each would play one game fewer.
      for (int opponentIndex = 0; opponentIndex < TEAMS.length; opponentIndex++) {
        DotsShared$SportsScore$Team firstTeam = TEAMS[teamIndex];
        DotsShared$SportsScore$Team secondTeam = TEAMS[opponentIndex];
        if (!firstTeam.equals(secondTeam)) {
          // Games against the first five opponents are over, the sixth is live, the rest upcoming.
          int scoreStatus = opponentIndex < 5 ? 4 : opponentIndex == 5 ? 3 : 2;
          String status = null;
          // The status codes are 4 for final, 3 for live and 2 for upcoming, and createGame stores
          // each one lower. For opponentIndex 5 this gives code 3 and "Live". The default branch
          // below can replace the string with Cancelled while the code stays 4.
          String scoreStatusString =
              scoreStatus != 4 ? scoreStatus != 3 ? "Upcoming" : "Live" : "Final";
          if (opponentIndex < 5) {
            // Each finished game draws one of the score lines at random; with the three current
            // entries each has a one-in-three chance. A new draw is made per game, so the same
            // pair can show different results in their two segments.
            String[] scores = FAKE_SCORES.get(random.nextInt(FAKE_SCORES.size()));
            // nextInt(5) yields 0 to 4. A 1 makes the row team win, a 2 makes the opponent win and
            // a 3 is a tie, while 0 and 4 both fall to default and cancel the game. On average two
            // in five finished games are therefore cancelled.
            switch (random.nextInt(5)) {
              case 1:
                {
                  // The winner gets outcome 1 and the winning side's score and overs from entries
                  // 2 and 3. The loser gets outcome 2 and entries 0 and 1. firstTeam and
                  // secondTeam are reassigned to the rebuilt teams, so the game built below
                  // carries the scores.
                  GeneratedMessageLite$Builder winnerMessageBuilder =
                      (GeneratedMessageLite$Builder) firstTeam.dynamicMethod$ar$edu(5);
                  winnerMessageBuilder.mergeFrom(firstTeam);
                  DotsShared$SportsScore$Team$Builder winnerBuilder =
                      (DotsShared$SportsScore$Team$Builder) winnerMessageBuilder;
                  if (winnerBuilder.isBuilt) {
                    winnerBuilder.copyOnWriteInternal();
                    winnerBuilder.isBuilt = false;
                  }
                  DotsShared$SportsScore$Team winner =
                      (DotsShared$SportsScore$Team) winnerBuilder.instance;
                  winner.outcome_ = 1;
                  winner.bitField0_ |= 0x100;
                  String winnerScore = scores[2];
                  winnerScore.getClass();
                  winner.bitField0_ |= 8;
                  winner.score_ = winnerScore;
                  String winnerSecondaryScore = scores[3];
                  winnerSecondaryScore.getClass();
                  winner.bitField0_ |= 0x10;
                  winner.secondaryScore_ = winnerSecondaryScore;
                  firstTeam = (DotsShared$SportsScore$Team) winnerBuilder.build();
                  GeneratedMessageLite$Builder loserMessageBuilder =
                      (GeneratedMessageLite$Builder) secondTeam.dynamicMethod$ar$edu(5);
                  loserMessageBuilder.mergeFrom(secondTeam);
                  DotsShared$SportsScore$Team$Builder loserBuilder =
                      (DotsShared$SportsScore$Team$Builder) loserMessageBuilder;
                  if (loserBuilder.isBuilt) {
                    loserBuilder.copyOnWriteInternal();
                    loserBuilder.isBuilt = false;
                  }
                  DotsShared$SportsScore$Team loser =
                      (DotsShared$SportsScore$Team) loserBuilder.instance;
                  loser.outcome_ = 2;
                  loser.bitField0_ |= 0x100;
                  String loserScore = scores[0];
                  loserScore.getClass();
                  loser.bitField0_ |= 8;
                  loser.score_ = loserScore;
                  String loserSecondaryScore = scores[1];
                  loserSecondaryScore.getClass();
                  loser.bitField0_ |= 0x10;
                  loser.secondaryScore_ = loserSecondaryScore;
                  secondTeam = (DotsShared$SportsScore$Team) loserBuilder.build();
                  // With the first score line and AUS as the row team, the format gives "AUS won
                  // by 7 wickets". The format has a single %s, filled by the winner's short name.
                  status = String.format(scores[4], firstTeam.shortName_);
                  break;
                }
              case 2:
                {
                  // This case mirrors case 1 with the roles swapped: the opponent gets outcome 1
                  // and the winning entries, the row team gets outcome 2 and the losing entries,
                  // and the status names the opponent.
                  GeneratedMessageLite$Builder winnerMessageBuilder =
                      (GeneratedMessageLite$Builder) secondTeam.dynamicMethod$ar$edu(5);
                  winnerMessageBuilder.mergeFrom(secondTeam);
                  DotsShared$SportsScore$Team$Builder winnerBuilder =
                      (DotsShared$SportsScore$Team$Builder) winnerMessageBuilder;
                  if (winnerBuilder.isBuilt) {
                    winnerBuilder.copyOnWriteInternal();
                    winnerBuilder.isBuilt = false;
                  }
                  DotsShared$SportsScore$Team winner =
                      (DotsShared$SportsScore$Team) winnerBuilder.instance;
                  winner.outcome_ = 1;
                  winner.bitField0_ |= 0x100;
                  String winnerScore = scores[2];
                  winnerScore.getClass();
                  winner.bitField0_ |= 8;
                  winner.score_ = winnerScore;
                  String winnerSecondaryScore = scores[3];
                  winnerSecondaryScore.getClass();
                  winner.bitField0_ |= 0x10;
                  winner.secondaryScore_ = winnerSecondaryScore;
                  secondTeam = (DotsShared$SportsScore$Team) winnerBuilder.build();
                  GeneratedMessageLite$Builder loserMessageBuilder =
                      (GeneratedMessageLite$Builder) firstTeam.dynamicMethod$ar$edu(5);
                  loserMessageBuilder.mergeFrom(firstTeam);
                  DotsShared$SportsScore$Team$Builder loserBuilder =
                      (DotsShared$SportsScore$Team$Builder) loserMessageBuilder;
                  if (loserBuilder.isBuilt) {
                    loserBuilder.copyOnWriteInternal();
                    loserBuilder.isBuilt = false;
                  }
                  DotsShared$SportsScore$Team loser =
                      (DotsShared$SportsScore$Team) loserBuilder.instance;
                  loser.outcome_ = 2;
                  loser.bitField0_ |= 0x100;
                  String loserScore = scores[0];
                  loserScore.getClass();
                  loser.bitField0_ |= 8;
                  loser.score_ = loserScore;
                  String loserSecondaryScore = scores[1];
                  loserSecondaryScore.getClass();
                  loser.bitField0_ |= 0x10;
                  loser.secondaryScore_ = loserSecondaryScore;
                  firstTeam = (DotsShared$SportsScore$Team) loserBuilder.build();
                  status = String.format(scores[4], secondTeam.shortName_);
                  break;
                }
              case 3:
                {
                  // A tie gives both teams the same entries 0 and 1 of the score line and outcome
                  // 3. Entry 4 is not used; the status is fixed text.
                  GeneratedMessageLite$Builder secondMessageBuilder =
                      (GeneratedMessageLite$Builder) secondTeam.dynamicMethod$ar$edu(5);
                  secondMessageBuilder.mergeFrom(secondTeam);
                  DotsShared$SportsScore$Team$Builder secondBuilder =
                      (DotsShared$SportsScore$Team$Builder) secondMessageBuilder;
                  String secondScore = scores[0];
                  if (secondBuilder.isBuilt) {
                    secondBuilder.copyOnWriteInternal();
                    secondBuilder.isBuilt = false;
                  }
                  DotsShared$SportsScore$Team second =
                      (DotsShared$SportsScore$Team) secondBuilder.instance;
                  secondScore.getClass();
                  second.bitField0_ |= 8;
                  second.score_ = secondScore;
                  String secondSecondaryScore = scores[1];
                  secondSecondaryScore.getClass();
                  second.bitField0_ |= 0x10;
                  second.secondaryScore_ = secondSecondaryScore;
                  second.outcome_ = 3;
                  second.bitField0_ |= 0x100;
                  secondTeam = (DotsShared$SportsScore$Team) secondBuilder.build();
                  GeneratedMessageLite$Builder firstMessageBuilder =
                      (GeneratedMessageLite$Builder) firstTeam.dynamicMethod$ar$edu(5);
                  firstMessageBuilder.mergeFrom(firstTeam);
                  DotsShared$SportsScore$Team$Builder firstBuilder =
                      (DotsShared$SportsScore$Team$Builder) firstMessageBuilder;
                  String firstScore = scores[0];
                  if (firstBuilder.isBuilt) {
                    firstBuilder.copyOnWriteInternal();
                    firstBuilder.isBuilt = false;
                  }
                  DotsShared$SportsScore$Team first =
                      (DotsShared$SportsScore$Team) firstBuilder.instance;
                  firstScore.getClass();
                  first.bitField0_ |= 8;
                  first.score_ = firstScore;
                  String firstSecondaryScore = scores[1];
                  firstSecondaryScore.getClass();
                  first.bitField0_ |= 0x10;
                  first.secondaryScore_ = firstSecondaryScore;
                  first.outcome_ = 3;
                  first.bitField0_ |= 0x100;
                  firstTeam = (DotsShared$SportsScore$Team) firstBuilder.build();
                  status = "Match tied";
                  break;
                }
              default:
                {
                  // A cancelled game clears score, secondaryScore and outcome on both teams by
                  // dropping each presence bit and restoring the default value, with the
                  // copy-on-write guard repeated before each clear. status stays null, so no
                  // status_ is written below, and only scoreStatusString changes to Cancelled.
                  GeneratedMessageLite$Builder secondMessageBuilder =
                      (GeneratedMessageLite$Builder) secondTeam.dynamicMethod$ar$edu(5);
                  secondMessageBuilder.mergeFrom(secondTeam);
                  DotsShared$SportsScore$Team$Builder secondBuilder =
                      (DotsShared$SportsScore$Team$Builder) secondMessageBuilder;
                  if (secondBuilder.isBuilt) {
                    secondBuilder.copyOnWriteInternal();
                    secondBuilder.isBuilt = false;
                  }
                  DotsShared$SportsScore$Team second =
                      (DotsShared$SportsScore$Team) secondBuilder.instance;
                  second.bitField0_ &= ~8;
                  second.score_ = DotsShared$SportsScore$Team.DEFAULT_INSTANCE.score_;
                  if (secondBuilder.isBuilt) {
                    secondBuilder.copyOnWriteInternal();
                    secondBuilder.isBuilt = false;
                  }
                  second = (DotsShared$SportsScore$Team) secondBuilder.instance;
                  second.bitField0_ &= ~0x10;
                  second.secondaryScore_ =
                      DotsShared$SportsScore$Team.DEFAULT_INSTANCE.secondaryScore_;
                  if (secondBuilder.isBuilt) {
                    secondBuilder.copyOnWriteInternal();
                    secondBuilder.isBuilt = false;
                  }
                  second = (DotsShared$SportsScore$Team) secondBuilder.instance;
                  second.bitField0_ &= ~0x100;
                  second.outcome_ = 0;
                  secondTeam = (DotsShared$SportsScore$Team) secondBuilder.build();
                  GeneratedMessageLite$Builder firstMessageBuilder =
                      (GeneratedMessageLite$Builder) firstTeam.dynamicMethod$ar$edu(5);
                  firstMessageBuilder.mergeFrom(firstTeam);
                  DotsShared$SportsScore$Team$Builder firstBuilder =
                      (DotsShared$SportsScore$Team$Builder) firstMessageBuilder;
                  if (firstBuilder.isBuilt) {
                    firstBuilder.copyOnWriteInternal();
                    firstBuilder.isBuilt = false;
                  }
                  DotsShared$SportsScore$Team first =
                      (DotsShared$SportsScore$Team) firstBuilder.instance;
                  first.bitField0_ &= ~8;
                  first.score_ = DotsShared$SportsScore$Team.DEFAULT_INSTANCE.score_;
                  if (firstBuilder.isBuilt) {
                    firstBuilder.copyOnWriteInternal();
                    firstBuilder.isBuilt = false;
                  }
                  first = (DotsShared$SportsScore$Team) firstBuilder.instance;
                  first.bitField0_ &= ~0x10;
                  first.secondaryScore_ =
                      DotsShared$SportsScore$Team.DEFAULT_INSTANCE.secondaryScore_;
                  if (firstBuilder.isBuilt) {
                    firstBuilder.copyOnWriteInternal();
                    firstBuilder.isBuilt = false;
                  }
                  first = (DotsShared$SportsScore$Team) firstBuilder.instance;
                  first.bitField0_ &= ~0x100;
                  first.outcome_ = 0;
                  firstTeam = (DotsShared$SportsScore$Team) firstBuilder.build();
                  scoreStatusString = "Cancelled";
                  break;
                }
            }
          } else if (opponentIndex == 5) {
            // The live game also draws a random score line. The row team shows the winning side's
            // score and overs, the opponent shows the losing side's, and neither team gets an
            // outcome.
            String[] liveScores = FAKE_SCORES.get(random.nextInt(FAKE_SCORES.size()));
            GeneratedMessageLite$Builder firstMessageBuilder =
                (GeneratedMessageLite$Builder) firstTeam.dynamicMethod$ar$edu(5);
            firstMessageBuilder.mergeFrom(firstTeam);
            DotsShared$SportsScore$Team$Builder firstBuilder =
                (DotsShared$SportsScore$Team$Builder) firstMessageBuilder;
            String firstScore = liveScores[2];
            if (firstBuilder.isBuilt) {
              firstBuilder.copyOnWriteInternal();
              firstBuilder.isBuilt = false;
            }
            DotsShared$SportsScore$Team first = (DotsShared$SportsScore$Team) firstBuilder.instance;
            firstScore.getClass();
            first.bitField0_ |= 8;
            first.score_ = firstScore;
            String firstSecondaryScore = liveScores[3];
            firstSecondaryScore.getClass();
            first.bitField0_ |= 0x10;
            first.secondaryScore_ = firstSecondaryScore;
            firstTeam = (DotsShared$SportsScore$Team) firstBuilder.build();
            GeneratedMessageLite$Builder secondMessageBuilder =
                (GeneratedMessageLite$Builder) secondTeam.dynamicMethod$ar$edu(5);
            secondMessageBuilder.mergeFrom(secondTeam);
            DotsShared$SportsScore$Team$Builder secondBuilder =
                (DotsShared$SportsScore$Team$Builder) secondMessageBuilder;
            String secondScore = liveScores[0];
            if (secondBuilder.isBuilt) {
              secondBuilder.copyOnWriteInternal();
              secondBuilder.isBuilt = false;
            }
            DotsShared$SportsScore$Team second =
                (DotsShared$SportsScore$Team) secondBuilder.instance;
            secondScore.getClass();
            second.bitField0_ |= 8;
            second.score_ = secondScore;
            String secondSecondaryScore = liveScores[1];
            secondSecondaryScore.getClass();
            second.bitField0_ |= 0x10;
            second.secondaryScore_ = secondSecondaryScore;
            secondTeam = (DotsShared$SportsScore$Team) secondBuilder.build();
            // The live game's status is fixed text. It is written onto the game below because
            // status is no longer null.
            status = "1st inning";
          }
          // createGame returns an unbuilt builder, so a status and a video summary can still be
          // added. The secondary label uses the sum of both indices: teamIndex 2 against
          // opponentIndex 3 gives "ODI  5 of 48".
          DotsShared$SportsScore$Builder gameBuilder =
              createGame(startTime, firstTeam, secondTeam, scoreStatus, scoreStatusString,
                  "ODI  " + (opponentIndex + teamIndex) + " of 48");
          // Upcoming and cancelled games leave status null and get no status_. Wins, ties and the
          // live game get the text chosen above.
          if (status != null) {
            if (gameBuilder.isBuilt) {
              gameBuilder.copyOnWriteInternal();
              gameBuilder.isBuilt = false;
            }
            DotsShared$SportsScore game = (DotsShared$SportsScore) gameBuilder.instance;
            game.bitField0_ |= 4;
            game.status_ = status;
          }
          // A video is attached only to finished games against an even-indexed opponent. For AUS
          // (index 0) those are opponents 2 and 4; for BAN (index 1) they are opponents 0, 2 and
          // 4. A cancelled game keeps code 4, so it can get a video too.
          if (scoreStatus == 4 && opponentIndex % 2 == 0) {
            DotsShared$Item$Value$Video$Builder videoBuilder =
                (DotsShared$Item$Value$Video$Builder)
                    DotsShared$Item$Value$Video.DEFAULT_INSTANCE.createBuilder();
            if (videoBuilder.isBuilt) {
              videoBuilder.copyOnWriteInternal();
              videoBuilder.isBuilt = false;
            }
            DotsShared$Item$Value$Video video = (DotsShared$Item$Value$Video) videoBuilder.instance;
            // serviceType_ 1 and serviceId_ together identify the clip. Its thumbnail is an image
            // whose attachmentId_ is a URL made by formatting the same id into a fixed pattern.
            video.serviceType_ = 1;
            video.bitField0_ |= 1;
            video.bitField0_ |= 2;
            video.serviceId_ = "L8pmSW_j2Ms";
            DotsShared$Item$Value$Image$Builder thumbnailBuilder =
                (DotsShared$Item$Value$Image$Builder)
                    DotsShared$Item$Value$Image.DEFAULT_INSTANCE.createBuilder();
            String thumbnailUrl =
                String.format("https://i.ytimg.com/vi/%s/mqdefault.jpg", "L8pmSW_j2Ms");
            if (thumbnailBuilder.isBuilt) {
              thumbnailBuilder.copyOnWriteInternal();
              thumbnailBuilder.isBuilt = false;
            }
            DotsShared$Item$Value$Image thumbnail =
                (DotsShared$Item$Value$Image) thumbnailBuilder.instance;
            thumbnailUrl.getClass();
            thumbnail.bitField0_ |= 1;
            thumbnail.attachmentId_ = thumbnailUrl;
            DotsShared$Item$Value$Image builtThumbnail =
                (DotsShared$Item$Value$Image) thumbnailBuilder.build();
            if (videoBuilder.isBuilt) {
              videoBuilder.copyOnWriteInternal();
              videoBuilder.isBuilt = false;
            }
            video = (DotsShared$Item$Value$Video) videoBuilder.instance;
            builtThumbnail.getClass();
            video.thumbnail_ = builtThumbnail;
            video.bitField0_ |= 0x10;
            DotsShared$Item$Value$Video builtVideo =
                (DotsShared$Item$Value$Video) videoBuilder.build();
            DotsShared$VideoSummary$Builder videoSummaryBuilder =
                (DotsShared$VideoSummary$Builder)
                    DotsShared$VideoSummary.DEFAULT_INSTANCE.createBuilder();
            if (videoSummaryBuilder.isBuilt) {
              videoSummaryBuilder.copyOnWriteInternal();
              videoSummaryBuilder.isBuilt = false;
            }
            DotsShared$VideoSummary videoSummary =
                (DotsShared$VideoSummary) videoSummaryBuilder.instance;
            // The video summary takes the built video under presence bit 4 and the same clip id in
            // videoId_ under bit 1.
            builtVideo.getClass();
            videoSummary.video_ = builtVideo;
            videoSummary.bitField0_ |= 4;
            videoSummary.bitField0_ |= 1;
            videoSummary.videoId_ = "L8pmSW_j2Ms";
            // Only the first team's segment gets an override link on its video summaries, a URL
            // link to the same clip. Summaries in all other segments have no overrideLink_.
            if (teamIndex == 0) {
              DotsShared$ClientLink$Builder overrideLinkBuilder =
                  (DotsShared$ClientLink$Builder) DotsShared$ClientLink.DEFAULT_INSTANCE.createBuilder();
              DotsShared$ClientLink$Type overrideLinkType = DotsShared$ClientLink$Type.URL;
              if (overrideLinkBuilder.isBuilt) {
                overrideLinkBuilder.copyOnWriteInternal();
                overrideLinkBuilder.isBuilt = false;
              }
              DotsShared$ClientLink overrideLink =
                  (DotsShared$ClientLink) overrideLinkBuilder.instance;
              overrideLink.type_ = overrideLinkType.value;
              overrideLink.bitField0_ |= 1;
              DotsShared$ClientLink$UrlOptions$Builder overrideUrlOptionsBuilder =
                  (DotsShared$ClientLink$UrlOptions$Builder)
                      DotsShared$ClientLink$UrlOptions.DEFAULT_INSTANCE.createBuilder();
              if (overrideUrlOptionsBuilder.isBuilt) {
                overrideUrlOptionsBuilder.copyOnWriteInternal();
                overrideUrlOptionsBuilder.isBuilt = false;
              }
              DotsShared$ClientLink$UrlOptions overrideUrlOptions =
                  (DotsShared$ClientLink$UrlOptions) overrideUrlOptionsBuilder.instance;
              overrideUrlOptions.bitField0_ |= 1;
              overrideUrlOptions.href_ = "https://www.youtube.com/watch?v=L8pmSW_j2Ms";
              DotsShared$ClientLink$UrlOptions builtOverrideUrlOptions =
                  (DotsShared$ClientLink$UrlOptions) overrideUrlOptionsBuilder.build();
              if (overrideLinkBuilder.isBuilt) {
                overrideLinkBuilder.copyOnWriteInternal();
                overrideLinkBuilder.isBuilt = false;
              }
              overrideLink = (DotsShared$ClientLink) overrideLinkBuilder.instance;
              builtOverrideUrlOptions.getClass();
              overrideLink.linkOptions_ = builtOverrideUrlOptions;
              overrideLink.linkOptionsCase_ = 5;
              if (videoSummaryBuilder.isBuilt) {
                videoSummaryBuilder.copyOnWriteInternal();
                videoSummaryBuilder.isBuilt = false;
              }
              videoSummary = (DotsShared$VideoSummary) videoSummaryBuilder.instance;
              DotsShared$ClientLink builtOverrideLink =
                  (DotsShared$ClientLink) overrideLinkBuilder.build();
              builtOverrideLink.getClass();
              videoSummary.overrideLink_ = builtOverrideLink;
              videoSummary.bitField0_ |= 0x8000;
            }
            // The summary is built only after the optional override link, so that link is part of
            // it. It is then stored on the game with presence bit 0x200.
            DotsShared$VideoSummary builtVideoSummary =
                (DotsShared$VideoSummary) videoSummaryBuilder.build();
            if (gameBuilder.isBuilt) {
              gameBuilder.copyOnWriteInternal();
              gameBuilder.isBuilt = false;
            }
            DotsShared$SportsScore game = (DotsShared$SportsScore) gameBuilder.instance;
            builtVideoSummary.getClass();
            game.videoSummary_ = builtVideoSummary;
            game.bitField0_ |= 0x200;
          }
          // The game is wrapped as a type 1 card. The same built card object goes into the segment
          // and, for the live game, onto the stage as well.
          DotsShared$SportsTournament$Card$Builder gameCardBuilder =
              (DotsShared$SportsTournament$Card$Builder)
                  DotsShared$SportsTournament$Card.DEFAULT_INSTANCE.createBuilder();
          if (gameCardBuilder.isBuilt) {
            gameCardBuilder.copyOnWriteInternal();
            gameCardBuilder.isBuilt = false;
          }
          DotsShared$SportsTournament$Card gameCard =
              (DotsShared$SportsTournament$Card) gameCardBuilder.instance;
          gameCard.cardType_ = 1;
          gameCard.bitField0_ |= 1;
          DotsShared$SportsScore builtGame = (DotsShared$SportsScore) gameBuilder.build();
          builtGame.getClass();
          gameCard.data_ = builtGame;
          gameCard.dataCase_ = 2;
          DotsShared$SportsTournament$Card builtGameCard =
              (DotsShared$SportsTournament$Card) gameCardBuilder.build();
          segmentBuilder.addCard(builtGameCard);
          // The live game is also shown on the stage itself.
          if (opponentIndex == 5) {
            // PAK sits at index 5, so its own segment has no live game. The stage ends up with
            // nine live cards, one from each other team, in TEAMS order.
            groupStageBuilder.addCard(builtGameCard);
          }
          // The clock moves only after a played pairing; the skipped self pairing does not advance
          // it.
          startTime += TimeUnit.DAYS.toMillis(1L);
        }
      }
      // The summary card is inserted at index 4, after the first four game cards, not at the end.
      // For AUS the cards become four finished games, then the summary, then the live game. The
      // insert needs at least four game cards already in the segment.
      segmentBuilder.addCard(4, createTeamSummaryCard(TEAMS[teamIndex], teamIndex + 1));
      if (segmentBuilder.isBuilt) {
        segmentBuilder.copyOnWriteInternal();
        segmentBuilder.isBuilt = false;
      }
      segment = (DotsShared$SportsTournament$Segment) segmentBuilder.instance;
      // selectedCardIndex_ must stay equal to the index used for the summary insert above. If the
      // insert index changed, this value would select whatever card then sits at index 4.
      segment.bitField0_ |= 0x10;
      segment.selectedCardIndex_ = 4;
      DotsShared$SportsTournament$Card$Builder standingsCardBuilder =
          (DotsShared$SportsTournament$Card$Builder)
              DotsShared$SportsTournament$Card.DEFAULT_INSTANCE.createBuilder();
      if (standingsCardBuilder.isBuilt) {
        standingsCardBuilder.copyOnWriteInternal();
        standingsCardBuilder.isBuilt = false;
      }
      DotsShared$SportsTournament$Card standingsCard =
          (DotsShared$SportsTournament$Card) standingsCardBuilder.instance;
      standingsCard.cardType_ = 2;
      standingsCard.bitField0_ |= 1;
      // Passing the team's own index highlights that team's row in this segment's copy of the
      // standings.
      DotsShared$Table standings = createStandings(teamIndex);
      if (standingsCardBuilder.isBuilt) {
        standingsCardBuilder.copyOnWriteInternal();
        standingsCardBuilder.isBuilt = false;
      }
      standingsCard = (DotsShared$SportsTournament$Card) standingsCardBuilder.instance;
      standings.getClass();
      standingsCard.data_ = standings;
      standingsCard.dataCase_ = 3;
      // The standings card is inserted at index 6, after the summary insert, so one game card sits
      // between summary and standings. For AUS the cards are finished games at 0 to 3, summary at
      // 4, live game at 5 and standings at 6.
      segmentBuilder.addCard(6, (DotsShared$SportsTournament$Card) standingsCardBuilder.build());
      DotsShared$SportsTournament$VisualClientLinkGroup$Builder performersBuilder =
          (DotsShared$SportsTournament$VisualClientLinkGroup$Builder)
              DotsShared$SportsTournament$VisualClientLinkGroup.DEFAULT_INSTANCE.createBuilder();
      if (performersBuilder.isBuilt) {
        performersBuilder.copyOnWriteInternal();
        performersBuilder.isBuilt = false;
      }
      DotsShared$SportsTournament$VisualClientLinkGroup performers =
          (DotsShared$SportsTournament$VisualClientLinkGroup) performersBuilder.instance;
      // Every team's segment gets the same group of four links in the same order, under a fixed
      // header with presence bit 1.
      performers.bitField0_ |= 1;
      performers.header_ = "Top performers";
      performersBuilder.addVisualClientLink(createVisualClientLink("Didier Deschamps", "CAAqIggKIhxDQkFTRHdvSkwyMHZNREozZUd3NUVnSmxiaWdBUAE", "fifes://lh6.googleusercontent.com/proxy/Y4FXFpRRjneWV9Vfg9v6xeNMvyf6ui9p-IWaa9YaMbDgtoiSRXDV7bq3d4qaDRa46BZKdv6jSqd0Dr8uGkZTDumUhe5zbDEr-jJgkVk_IuBBCZFccj4wJUANxgh7Ju_x0SZ8p1E0xE4-h3YrHHM"));
      performersBuilder.addVisualClientLink(createVisualClientLink("Tom Brady", "CAAqIggKIhxDQkFTRHdvSkwyMHZNREY0ZVhRM0VnSmxiaWdBUAE", "https://lh6.googleusercontent.com/proxy/pSV_i1OL7IBL-bsyJepgj5uVPk9fWYLAjg2r9nr4EAj3yf40ZlxCHRJl6LAbfjEWStf_mBEbTjwaNK9Loh1RzOuCPZkEZa0_f1oFsCIqVCmvfbjnyZwt2FYjOdPZqgjXKcEewwJJ3SigYXXtKas"));
      performersBuilder.addVisualClientLink(createVisualClientLink("David Ortiz", "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE0zTlRadUVnSmxiaWdBUAE", "https://lh6.googleusercontent.com/proxy/sEA11Q_XvIWoW3hFQaOs3yvsNj5DxnGjbnQFnXdfox1nro8mJFTMawtXrWK5-joIYIqS_HR3sDFFSL-vbeQQqaDiwAgnLpDmOiWLn7JDM1-R2z1IzJe8MmWZSkLEHbv7ckPLxLMcGK9OKfmio4w=p"));
      performersBuilder.addVisualClientLink(createVisualClientLink("Sachin Tendulkar", "CAAqIQgKIhtDQkFTRGdvSUwyMHZNR1p6ZW1RU0FtVnVLQUFQAQ", "https://lh6.googleusercontent.com/proxy/UImgqoZnRoGziGCwq-2poKIsnFjBj9vRZBvJP_D90rfL9JIe7lxYY2nwIXwS9voeThlS4yjB03FQ5G1nhPvqtgakVNJ_d_msbuvtfvrm7gHu1ljTm44tkeMjmQkClJOehuXTOmtILLaAB3N87rM=p"));
      DotsShared$SportsTournament$VisualClientLinkGroup builtPerformers =
          (DotsShared$SportsTournament$VisualClientLinkGroup) performersBuilder.build();
      DotsShared$SportsTournament$Card$Builder performersCardBuilder =
          (DotsShared$SportsTournament$Card$Builder)
              DotsShared$SportsTournament$Card.DEFAULT_INSTANCE.createBuilder();
      if (performersCardBuilder.isBuilt) {
        performersCardBuilder.copyOnWriteInternal();
        performersCardBuilder.isBuilt = false;
      }
      DotsShared$SportsTournament$Card performersCard =
          (DotsShared$SportsTournament$Card) performersCardBuilder.instance;
      performersCard.cardType_ = 5;
      performersCard.bitField0_ |= 1;
      builtPerformers.getClass();
      performersCard.data_ = builtPerformers;
      performersCard.dataCase_ = 6;
      // The link group is inserted at index 7, right after the standings. For AUS the four
      // upcoming games move to indices 8 to 11, and the segment holds twelve cards in all.
      segmentBuilder.addCard(7, (DotsShared$SportsTournament$Card) performersCardBuilder.build());
      if (groupStageBuilder.isBuilt) {
        groupStageBuilder.copyOnWriteInternal();
        groupStageBuilder.isBuilt = false;
      }
      groupStage = (DotsShared$SportsTournament$Stage) groupStageBuilder.instance;
      DotsShared$SportsTournament$Segment builtSegment =
          (DotsShared$SportsTournament$Segment) segmentBuilder.build();
      builtSegment.getClass();
      // The repeated segment list may still be the shared immutable default, so
      // ensureSegmentIsMutable must run before add. Segments are appended in TEAMS order.
      groupStage.ensureSegmentIsMutable();
      groupStage.segment_.add(builtSegment);
    }
    DotsShared$SportsTournament$Card$Builder overallStandingsCardBuilder =
        (DotsShared$SportsTournament$Card$Builder)
            DotsShared$SportsTournament$Card.DEFAULT_INSTANCE.createBuilder();
    if (overallStandingsCardBuilder.isBuilt) {
      overallStandingsCardBuilder.copyOnWriteInternal();
      overallStandingsCardBuilder.isBuilt = false;
    }
    DotsShared$SportsTournament$Card overallStandingsCard =
        (DotsShared$SportsTournament$Card) overallStandingsCardBuilder.instance;
    overallStandingsCard.cardType_ = 2;
    overallStandingsCard.bitField0_ |= 1;
    // Passing -1 matches no TEAMS index, so no row of the overall table is highlighted. Rows 1 to
    // 4 still get the top-four background.
    DotsShared$Table overallStandings = createStandings(-1);
    if (overallStandingsCardBuilder.isBuilt) {
      overallStandingsCardBuilder.copyOnWriteInternal();
      overallStandingsCardBuilder.isBuilt = false;
    }
    overallStandingsCard = (DotsShared$SportsTournament$Card) overallStandingsCardBuilder.instance;
    overallStandings.getClass();
    overallStandingsCard.data_ = overallStandings;
    overallStandingsCard.dataCase_ = 3;
    groupStageBuilder.addCard(
        (DotsShared$SportsTournament$Card) overallStandingsCardBuilder.build());
    DotsShared$SportsTournament$Builder tournamentBuilder =
        (DotsShared$SportsTournament$Builder)
            DotsShared$SportsTournament.DEFAULT_INSTANCE.createBuilder();
    // Adding from a builder stores a build of it as it stands. Every group card must therefore be
    // added before this call; later changes to groupStageBuilder would not reach the tournament.
    tournamentBuilder.addStage(groupStageBuilder);
    // With the flag off the tournament has only the group stage, and knockoutState is left
    // unchanged.
    if (Flags.roundRobinTournamentAddKnockout()) {
      // The second semi-final is built before the first, so its random score line is drawn first.
      // It is added to the stage after the first semi-final, though, so it still shows second.
      DotsShared$SportsTournament$Segment$Builder secondSemiBuilder =
          (DotsShared$SportsTournament$Segment$Builder)
              DotsShared$SportsTournament$Segment.DEFAULT_INSTANCE.createBuilder();
      if (secondSemiBuilder.isBuilt) {
        secondSemiBuilder.copyOnWriteInternal();
        secondSemiBuilder.isBuilt = false;
      }
      DotsShared$SportsTournament$Segment secondSemi =
          (DotsShared$SportsTournament$Segment) secondSemiBuilder.instance;
      secondSemi.segmentType_ = 1;
      secondSemi.bitField0_ |= 1;
      // PAK is passed first, so PAK wins once this game is complete, which happens when
      // knockoutState is above 3.
      DotsShared$SportsScore secondSemiGame = createKnockoutGame(startTime, PAK, AUS,
          knockoutState > 3, "Semi-final", FAKE_SCORES.get(random.nextInt(FAKE_SCORES.size())));
      if (secondSemiBuilder.isBuilt) {
        secondSemiBuilder.copyOnWriteInternal();
        secondSemiBuilder.isBuilt = false;
      }
      secondSemi = (DotsShared$SportsTournament$Segment) secondSemiBuilder.instance;
      secondSemiGame.getClass();
      secondSemi.element_ = secondSemiGame;
      secondSemi.elementCase_ = 2;
      // In states 2 and 3 the second semi-final, built as upcoming, is rebuilt as live. Because
      // its element case was set to 2 just above, the real game is read rather than the default
      // instance. No scores are added, so the live semi-final shows none.
      int currentKnockoutState = knockoutState;
      if (currentKnockoutState == 2 || currentKnockoutState == 3) {
        secondSemi = (DotsShared$SportsTournament$Segment) secondSemiBuilder.instance;
        GeneratedMessageLite currentGame =
            secondSemi.elementCase_ == 2
                ? (DotsShared$SportsScore) secondSemi.element_
                : DotsShared$SportsScore.DEFAULT_INSTANCE;
        GeneratedMessageLite$Builder liveMessageBuilder =
            (GeneratedMessageLite$Builder) currentGame.dynamicMethod$ar$edu(5);
        liveMessageBuilder.mergeFrom(currentGame);
        DotsShared$SportsScore$Builder liveGameBuilder =
            (DotsShared$SportsScore$Builder) liveMessageBuilder;
        if (liveGameBuilder.isBuilt) {
          liveGameBuilder.copyOnWriteInternal();
          liveGameBuilder.isBuilt = false;
        }
        DotsShared$SportsScore liveGame = (DotsShared$SportsScore) liveGameBuilder.instance;
        // 2 is the stored form that createGame writes for code 3, so this game matches the live
        // group games. The two presence bits cover scoreStatus_ and scoreStatusString_.
        liveGame.scoreStatus_ = 2;
        liveGame.bitField0_ |= 0x400;
        liveGame.bitField0_ |= 0x800;
        liveGame.scoreStatusString_ = "Live";
        DotsShared$SportsScore builtLiveGame = (DotsShared$SportsScore) liveGameBuilder.build();
        if (secondSemiBuilder.isBuilt) {
          secondSemiBuilder.copyOnWriteInternal();
          secondSemiBuilder.isBuilt = false;
        }
        secondSemi = (DotsShared$SportsTournament$Segment) secondSemiBuilder.instance;
        builtLiveGame.getClass();
        secondSemi.element_ = builtLiveGame;
        secondSemi.elementCase_ = 2;
      }
      DotsShared$SportsTournament$Stage$Builder knockoutStageBuilder =
          (DotsShared$SportsTournament$Stage$Builder)
              DotsShared$SportsTournament$Stage.DEFAULT_INSTANCE.createBuilder();
      DotsShared$SportsTournament$Stage$StageType knockoutStageType =
          DotsShared$SportsTournament$Stage$StageType.KNOCKOUT_STAGE;
      if (knockoutStageBuilder.isBuilt) {
        knockoutStageBuilder.copyOnWriteInternal();
        knockoutStageBuilder.isBuilt = false;
      }
      DotsShared$SportsTournament$Stage knockoutStage =
          (DotsShared$SportsTournament$Stage) knockoutStageBuilder.instance;
      knockoutStage.stageType_ = knockoutStageType.value;
      knockoutStage.bitField0_ |= 1;
      DotsShared$SportsTournament$Segment$Builder firstSemiBuilder =
          (DotsShared$SportsTournament$Segment$Builder)
              DotsShared$SportsTournament$Segment.DEFAULT_INSTANCE.createBuilder();
      if (firstSemiBuilder.isBuilt) {
        firstSemiBuilder.copyOnWriteInternal();
        firstSemiBuilder.isBuilt = false;
      }
      DotsShared$SportsTournament$Segment firstSemi =
          (DotsShared$SportsTournament$Segment) firstSemiBuilder.instance;
      firstSemi.segmentType_ = 1;
      firstSemi.bitField0_ |= 1;
      // IND is passed first and wins once this game is complete, from knockoutState 2 on. That is
      // two states earlier than the second semi-final.
      DotsShared$SportsScore firstSemiGame = createKnockoutGame(startTime, IND, ENG,
          knockoutState > 1, "Semi-final", FAKE_SCORES.get(random.nextInt(FAKE_SCORES.size())));
      if (firstSemiBuilder.isBuilt) {
        firstSemiBuilder.copyOnWriteInternal();
        firstSemiBuilder.isBuilt = false;
      }
      firstSemi = (DotsShared$SportsTournament$Segment) firstSemiBuilder.instance;
      firstSemiGame.getClass();
      firstSemi.element_ = firstSemiGame;
      firstSemi.elementCase_ = 2;
      // Segment order on the knockout stage follows these adds: first semi-final, second
      // semi-final, then the final when it exists.
      knockoutStageBuilder.addSegment((DotsShared$SportsTournament$Segment) firstSemiBuilder.build());
      knockoutStageBuilder.addSegment((DotsShared$SportsTournament$Segment) secondSemiBuilder.build());
      // The final appears from state 2. Its second team is the default empty team until state 4,
      // when PAK is filled in. The game is complete only in states 6 and 7, where IND, passed
      // first, wins.
      if (knockoutState > 1) {
        DotsShared$SportsTournament$Segment$Builder finalBuilder =
            (DotsShared$SportsTournament$Segment$Builder)
                DotsShared$SportsTournament$Segment.DEFAULT_INSTANCE.createBuilder();
        if (finalBuilder.isBuilt) {
          finalBuilder.copyOnWriteInternal();
          finalBuilder.isBuilt = false;
        }
        DotsShared$SportsTournament$Segment finalSegment =
            (DotsShared$SportsTournament$Segment) finalBuilder.instance;
        finalSegment.segmentType_ = 1;
        finalSegment.bitField0_ |= 1;
        DotsShared$SportsScore finalGame = createKnockoutGame(startTime, IND,
            knockoutState > 3 ? PAK : DotsShared$SportsScore$Team.DEFAULT_INSTANCE,
            knockoutState > 5, "Final", FAKE_SCORES.get(random.nextInt(FAKE_SCORES.size())));
        if (finalBuilder.isBuilt) {
          finalBuilder.copyOnWriteInternal();
          finalBuilder.isBuilt = false;
        }
        finalSegment = (DotsShared$SportsTournament$Segment) finalBuilder.instance;
        finalGame.getClass();
        finalSegment.element_ = finalGame;
        finalSegment.elementCase_ = 2;
        knockoutStageBuilder.addSegment((DotsShared$SportsTournament$Segment) finalBuilder.build());
      }
      tournamentBuilder.addStage(knockoutStageBuilder);
      // The winner animation is added only in states 6 and 7, when the final is complete. It is
      // requested at 120 by 120 and stored with tournament presence bit 2.
      if (knockoutState > 5) {
        DotsShared$AnimatedVectorImage winnerAnimation =
            WinnerAnimationHelper.createWinnerAnimation(120, 120);
        if (tournamentBuilder.isBuilt) {
          tournamentBuilder.copyOnWriteInternal();
          tournamentBuilder.isBuilt = false;
        }
        DotsShared$SportsTournament tournament =
            (DotsShared$SportsTournament) tournamentBuilder.instance;
        winnerAnimation.getClass();
        tournament.winnerAnimation_ = winnerAnimation;
        tournament.bitField0_ |= 2;
      }
      // The counter advances after the stages are built and wraps modulo 8, so each phase lasts
      // two calls. In states 0 and 1 both semi-finals are upcoming; in 2 and 3 the first is final,
      // the second live and the final IND against an empty team; in 4 and 5 both are final and IND
      // plays PAK. States 6 and 7 show the completed final with the animation, then the cycle
      // restarts at 0.
      knockoutState = (knockoutState + 1) % 8;
    }
    // Both stages were added from builders earlier; the winner animation, if any, was written onto
    // the tournament builder's own instance.
    return (DotsShared$SportsTournament) tournamentBuilder.build();
  }

  /**
   * Returns an unbuilt score builder so callers can still add status_ or a video summary.
   * scoreStatus takes this file's 4, 3 or 2 code and is stored one lower. Every game links to a
   * curation edition whose app id is the home team's curationAppId_. home, away and
   * secondaryStatus must not be null, or getClass throws NullPointerException.
   */
  private static DotsShared$SportsScore$Builder createGame(long startTimestamp,
      DotsShared$SportsScore$Team home, DotsShared$SportsScore$Team away,
      int scoreStatus, String statusStr, String secondaryStatus) {
    DotsShared$ClientLink$Builder linkBuilder =
        (DotsShared$ClientLink$Builder) DotsShared$ClientLink.DEFAULT_INSTANCE.createBuilder();
    DotsShared$ClientLink$Type linkType = DotsShared$ClientLink$Type.SCREEN_EDITION;
    if (linkBuilder.isBuilt) {
      linkBuilder.copyOnWriteInternal();
      linkBuilder.isBuilt = false;
    }
    DotsShared$ClientLink link = (DotsShared$ClientLink) linkBuilder.instance;
    link.type_ = linkType.value;
    link.bitField0_ |= 1;
    DotsShared$ClientLink$EditionOptions$Builder editionOptionsBuilder =
        (DotsShared$ClientLink$EditionOptions$Builder)
            DotsShared$ClientLink$EditionOptions.DEFAULT_INSTANCE.createBuilder();
    DotsShared$ClientLink$EditionOptions$EditionType editionType =
        DotsShared$ClientLink$EditionOptions$EditionType.CURATION;
    if (editionOptionsBuilder.isBuilt) {
      editionOptionsBuilder.copyOnWriteInternal();
      editionOptionsBuilder.isBuilt = false;
    }
    DotsShared$ClientLink$EditionOptions editionOptions =
        (DotsShared$ClientLink$EditionOptions) editionOptionsBuilder.instance;
    editionOptions.editionType_ = editionType.value;
    editionOptions.bitField0_ |= 1;
    // A home team without clientEntity_, such as the default empty team, falls back to the default
    // entity. Its curationAppId_ is then used for the link.
    DotsShared$ClientEntity homeEntity = home.clientEntity_;
    if (homeEntity == null) {
      homeEntity = DotsShared$ClientEntity.DEFAULT_INSTANCE;
    }
    String curationAppId = homeEntity.curationAppId_;
    if (editionOptionsBuilder.isBuilt) {
      editionOptionsBuilder.copyOnWriteInternal();
      editionOptionsBuilder.isBuilt = false;
    }
    editionOptions = (DotsShared$ClientLink$EditionOptions) editionOptionsBuilder.instance;
    curationAppId.getClass();
    editionOptions.bitField0_ |= 4;
    editionOptions.appId_ = curationAppId;
    DotsShared$ClientLink$EditionOptions builtEditionOptions =
        (DotsShared$ClientLink$EditionOptions) editionOptionsBuilder.build();
    if (linkBuilder.isBuilt) {
      linkBuilder.copyOnWriteInternal();
      linkBuilder.isBuilt = false;
    }
    link = (DotsShared$ClientLink) linkBuilder.instance;
    builtEditionOptions.getClass();
    link.linkOptions_ = builtEditionOptions;
    link.linkOptionsCase_ = 3;
    DotsShared$ClientLink builtLink = (DotsShared$ClientLink) linkBuilder.build();
    DotsShared$SportsScore$Builder scoreBuilder =
        (DotsShared$SportsScore$Builder) DotsShared$SportsScore.DEFAULT_INSTANCE.createBuilder();
    if (scoreBuilder.isBuilt) {
      scoreBuilder.copyOnWriteInternal();
      scoreBuilder.isBuilt = false;
    }
    DotsShared$SportsScore score = (DotsShared$SportsScore) scoreBuilder.instance;
    score.bitField0_ |= 0x20;
    score.startTime_ = startTimestamp;
    home.getClass();
    score.firstTeam_ = home;
    score.bitField0_ |= 1;
    away.getClass();
    score.secondTeam_ = away;
    score.bitField0_ |= 2;
    // The stored value is one less than the code passed in: a final game passed as 4 is stored as
    // 3, a live game as 2 and an upcoming game as 1.
    score.scoreStatus_ = scoreStatus - 1;
    score.bitField0_ |= 0x400;
    // Both presence bits are set here, covering scoreStatus_ and the status string written next.
    score.bitField0_ |= 0x800;
    score.scoreStatusString_ = statusStr;
    secondaryStatus.getClass();
    score.bitField0_ |= 8;
    score.secondaryStatus_ = secondaryStatus;
    builtLink.getClass();
    score.clientLink_ = builtLink;
    score.bitField0_ |= 0x1000;
    return scoreBuilder;
  }

  /**
   * Builds one knockout game with its two teams, either complete or upcoming. stage becomes the
   * secondary status label, such as Semi-final. When isComplete is true, scores must hold five
   * entries with a %s format last; when false, scores is ignored and both teams are used
   * unchanged.
   */
  private static DotsShared$SportsScore createKnockoutGame(long startTimestamp,
      DotsShared$SportsScore$Team team1, DotsShared$SportsScore$Team team2,
      boolean isComplete, String stage, String[] scores) {
    DotsShared$SportsScore$Team firstTeam = team1;
    DotsShared$SportsScore$Team secondTeam = team2;
    // An incomplete game gets code 2 and Upcoming, a complete one code 4 and Final. createGame
    // stores these as 1 and 3.
    int scoreStatus = true != isComplete ? 2 : 4;
    String scoreStatusString = true != isComplete ? "Upcoming" : "Final";
    if (isComplete) {
      // The first team always wins a completed knockout game.
      GeneratedMessageLite$Builder winnerMessageBuilder =
          (GeneratedMessageLite$Builder) team1.dynamicMethod$ar$edu(5);
      winnerMessageBuilder.mergeFrom(team1);
      DotsShared$SportsScore$Team$Builder winnerBuilder =
          (DotsShared$SportsScore$Team$Builder) winnerMessageBuilder;
      if (winnerBuilder.isBuilt) {
        winnerBuilder.copyOnWriteInternal();
        winnerBuilder.isBuilt = false;
      }
      DotsShared$SportsScore$Team winner = (DotsShared$SportsScore$Team) winnerBuilder.instance;
      winner.outcome_ = 1;
      winner.bitField0_ |= 0x100;
      String winnerScore = scores[2];
      winnerScore.getClass();
      winner.bitField0_ |= 8;
      winner.score_ = winnerScore;
      String winnerSecondaryScore = scores[3];
      winnerSecondaryScore.getClass();
      winner.bitField0_ |= 0x10;
      winner.secondaryScore_ = winnerSecondaryScore;
      firstTeam = (DotsShared$SportsScore$Team) winnerBuilder.build();
      GeneratedMessageLite$Builder loserMessageBuilder =
          (GeneratedMessageLite$Builder) team2.dynamicMethod$ar$edu(5);
      loserMessageBuilder.mergeFrom(team2);
      DotsShared$SportsScore$Team$Builder loserBuilder =
          (DotsShared$SportsScore$Team$Builder) loserMessageBuilder;
      if (loserBuilder.isBuilt) {
        loserBuilder.copyOnWriteInternal();
        loserBuilder.isBuilt = false;
      }
      DotsShared$SportsScore$Team loser = (DotsShared$SportsScore$Team) loserBuilder.instance;
      loser.outcome_ = 2;
      loser.bitField0_ |= 0x100;
      String loserScore = scores[0];
      loserScore.getClass();
      loser.bitField0_ |= 8;
      loser.score_ = loserScore;
      String loserSecondaryScore = scores[1];
      loserSecondaryScore.getClass();
      loser.bitField0_ |= 0x10;
      loser.secondaryScore_ = loserSecondaryScore;
      secondTeam = (DotsShared$SportsScore$Team) loserBuilder.build();
    }
    // firstTeam and secondTeam are still team1 and team2 unless the game is complete, in which
    // case they are the scored teams rebuilt above.
    DotsShared$SportsScore$Builder gameBuilder =
        createGame(startTimestamp, firstTeam, secondTeam, scoreStatus, scoreStatusString, stage);
    // Only a complete game gets a status. With IND winning and the second score line it reads "IND
    // won by 90 runs".
    if (isComplete) {
      String status = String.format(scores[4], firstTeam.shortName_);
      if (gameBuilder.isBuilt) {
        gameBuilder.copyOnWriteInternal();
        gameBuilder.isBuilt = false;
      }
      DotsShared$SportsScore game = (DotsShared$SportsScore) gameBuilder.instance;
      status.getClass();
      game.bitField0_ |= 4;
      game.status_ = status;
    }
    return (DotsShared$SportsScore) gameBuilder.build();
  }

  /**
   * Builds a seven-column standings table: a header row, then one row per team in TEAMS order with
   * rank, short name and flag, followed by fixed zero statistics. teamToHighlight is a TEAMS
   * index; -1, or any value outside the array, highlights no row. The table also links to a fixed
   * curation edition.
   */
  private static DotsShared$Table createStandings(int teamToHighlight) {
    DotsShared$Table$Builder tableBuilder =
        (DotsShared$Table$Builder) DotsShared$Table.DEFAULT_INSTANCE.createBuilder();
    // The first two headers are blank because those columns hold the rank and the team. The count
    // of seven must match both the loop bound below and the seven cells added to each row.
    String[] columnHeaders = new String[]{"", "", "M", "W", "L", "NRR", "PTS"};
    DotsShared$Table$Row$Builder headerRowBuilder =
        (DotsShared$Table$Row$Builder) DotsShared$Table$Row.DEFAULT_INSTANCE.createBuilder();
    for (int i = 0; i < 7; i++) {
      String headerText = columnHeaders[i];
      DotsShared$Table$Row$Cell$Builder headerCellBuilder =
          (DotsShared$Table$Row$Cell$Builder)
              DotsShared$Table$Row$Cell.DEFAULT_INSTANCE.createBuilder();
      if (headerCellBuilder.isBuilt) {
        headerCellBuilder.copyOnWriteInternal();
        headerCellBuilder.isBuilt = false;
      }
      DotsShared$Table$Row$Cell headerCell = (DotsShared$Table$Row$Cell) headerCellBuilder.instance;
      headerText.getClass();
      headerCell.bitField0_ |= 1;
      headerCell.text_ = headerText;
      headerRowBuilder.addCell((DotsShared$Table$Row$Cell) headerCellBuilder.build());
    }
    if (tableBuilder.isBuilt) {
      tableBuilder.copyOnWriteInternal();
      tableBuilder.isBuilt = false;
    }
    DotsShared$Table table = (DotsShared$Table) tableBuilder.instance;
    DotsShared$Table$Row headerRow = (DotsShared$Table$Row) headerRowBuilder.build();
    headerRow.getClass();
    table.columnHeader_ = headerRow;
    table.bitField0_ |= 4;
    // One built zero cell fills the M, W, L and PTS columns of every row. Built messages are
    // immutable, so sharing the object is fine; the net run rate cell is shared the same way.
    DotsShared$Table$Row$Cell$Builder zeroCellBuilder =
        (DotsShared$Table$Row$Cell$Builder) DotsShared$Table$Row$Cell.DEFAULT_INSTANCE.createBuilder();
    if (zeroCellBuilder.isBuilt) {
      zeroCellBuilder.copyOnWriteInternal();
      zeroCellBuilder.isBuilt = false;
    }
    DotsShared$Table$Row$Cell zeroCellInstance = (DotsShared$Table$Row$Cell) zeroCellBuilder.instance;
    zeroCellInstance.bitField0_ |= 1;
    zeroCellInstance.text_ = "0";
    DotsShared$Table$Row$Cell zeroCell = (DotsShared$Table$Row$Cell) zeroCellBuilder.build();
    DotsShared$Table$Row$Cell$Builder netRunRateCellBuilder =
        (DotsShared$Table$Row$Cell$Builder) DotsShared$Table$Row$Cell.DEFAULT_INSTANCE.createBuilder();
    if (netRunRateCellBuilder.isBuilt) {
      netRunRateCellBuilder.copyOnWriteInternal();
      netRunRateCellBuilder.isBuilt = false;
    }
    DotsShared$Table$Row$Cell netRunRateCellInstance =
        (DotsShared$Table$Row$Cell) netRunRateCellBuilder.instance;
    netRunRateCellInstance.bitField0_ |= 1;
    netRunRateCellInstance.text_ = "+0.000";
    DotsShared$Table$Row$Cell netRunRateCell =
        (DotsShared$Table$Row$Cell) netRunRateCellBuilder.build();
    // Positions are one-based and map to teamIndex by subtracting one. AUS, at index 0, is ranked
    // 1.
    int position = 1;
    while (position <= TEAMS.length) {
      int teamIndex = position - 1;
      DotsShared$SportsScore$Team team = TEAMS[teamIndex];
      DotsShared$Table$Row$Cell$Builder rankCellBuilder =
          (DotsShared$Table$Row$Cell$Builder)
              DotsShared$Table$Row$Cell.DEFAULT_INSTANCE.createBuilder();
      String rankText = String.valueOf(position);
      if (rankCellBuilder.isBuilt) {
        rankCellBuilder.copyOnWriteInternal();
        rankCellBuilder.isBuilt = false;
      }
      DotsShared$Table$Row$Cell rankCellInstance = (DotsShared$Table$Row$Cell) rankCellBuilder.instance;
      rankText.getClass();
      rankCellInstance.bitField0_ |= 1;
      rankCellInstance.text_ = rankText;
      DotsShared$Table$Row$Cell rankCell = (DotsShared$Table$Row$Cell) rankCellBuilder.build();
      DotsShared$Table$Row$Cell$Builder teamCellBuilder =
          (DotsShared$Table$Row$Cell$Builder)
              DotsShared$Table$Row$Cell.DEFAULT_INSTANCE.createBuilder();
      String shortName = team.shortName_;
      if (teamCellBuilder.isBuilt) {
        teamCellBuilder.copyOnWriteInternal();
        teamCellBuilder.isBuilt = false;
      }
      DotsShared$Table$Row$Cell teamCellInstance = (DotsShared$Table$Row$Cell) teamCellBuilder.instance;
      shortName.getClass();
      teamCellInstance.bitField0_ |= 1;
      teamCellInstance.text_ = shortName;
      // A team without clientIcon_ gets the default icon, so the cell always carries an icon
      // object.
      DotsShared$ClientIcon teamIcon = team.clientIcon_;
      if (teamIcon == null) {
        teamIcon = DotsShared$ClientIcon.DEFAULT_INSTANCE;
      }
      if (teamCellBuilder.isBuilt) {
        teamCellBuilder.copyOnWriteInternal();
        teamCellBuilder.isBuilt = false;
      }
      teamCellInstance = (DotsShared$Table$Row$Cell) teamCellBuilder.instance;
      teamIcon.getClass();
      teamCellInstance.clientIcon_ = teamIcon;
      teamCellInstance.bitField0_ |= 4;
      // Only the team cell sets horizontalAlignment_, using value 2 with presence bit 0x10.
      teamCellInstance.horizontalAlignment_ = 2;
      teamCellInstance.bitField0_ |= 0x10;
      DotsShared$Table$Row$Cell teamCell = (DotsShared$Table$Row$Cell) teamCellBuilder.build();
      DotsShared$Table$Row$Builder rowBuilder =
          (DotsShared$Table$Row$Builder) DotsShared$Table$Row.DEFAULT_INSTANCE.createBuilder();
      rowBuilder.addCell(rankCell);
      rowBuilder.addCell(teamCell);
      rowBuilder.addCell(zeroCell);
      rowBuilder.addCell(zeroCell);
      rowBuilder.addCell(zeroCell);
      rowBuilder.addCell(netRunRateCell);
      rowBuilder.addCell(zeroCell);
      // Only the team's own row is highlighted. It gets both the selected text color (bit 0x10)
      // and shouldHighlight_ (bit 2).
      if (teamToHighlight == teamIndex) {
        DotsClientColor$ClientColor selectedColor = TEXT_COLOR_SELECTED_TEAM;
        if (rowBuilder.isBuilt) {
          rowBuilder.copyOnWriteInternal();
          rowBuilder.isBuilt = false;
        }
        DotsShared$Table$Row row = (DotsShared$Table$Row) rowBuilder.instance;
        selectedColor.getClass();
        row.textColor_ = selectedColor;
        row.bitField0_ |= 0x10;
        row.bitField0_ |= 2;
        row.shouldHighlight_ = true;
      }
      // The first four rows get the top-four background regardless of highlight. A highlighted
      // team ranked 1 to 4 therefore carries both colors.
      if (position <= 4) {
        DotsClientColor$ClientColor topFourColor = BACKGROUND_COLOR_TOP_FOUR;
        if (rowBuilder.isBuilt) {
          rowBuilder.copyOnWriteInternal();
          rowBuilder.isBuilt = false;
        }
        DotsShared$Table$Row row = (DotsShared$Table$Row) rowBuilder.instance;
        topFourColor.getClass();
        row.backgroundColor_ = topFourColor;
        row.bitField0_ |= 8;
      }
      // Adding from the row builder stores a build of it as it stands, so every cell and color
      // must be set before this line.
      tableBuilder.addRow(rowBuilder);
      position++;
    }
    // The table link is a curation edition link. Its app id and section id are fixed strings,
    // marked with presence bits 4 and 8.
    DotsShared$ClientLink$Builder linkBuilder =
        (DotsShared$ClientLink$Builder) DotsShared$ClientLink.DEFAULT_INSTANCE.createBuilder();
    DotsShared$ClientLink$Type linkType = DotsShared$ClientLink$Type.SCREEN_EDITION;
    if (linkBuilder.isBuilt) {
      linkBuilder.copyOnWriteInternal();
      linkBuilder.isBuilt = false;
    }
    DotsShared$ClientLink link = (DotsShared$ClientLink) linkBuilder.instance;
    link.type_ = linkType.value;
    link.bitField0_ |= 1;
    DotsShared$ClientLink$EditionOptions$Builder editionOptionsBuilder =
        (DotsShared$ClientLink$EditionOptions$Builder)
            DotsShared$ClientLink$EditionOptions.DEFAULT_INSTANCE.createBuilder();
    DotsShared$ClientLink$EditionOptions$EditionType editionType =
        DotsShared$ClientLink$EditionOptions$EditionType.CURATION;
    if (editionOptionsBuilder.isBuilt) {
      editionOptionsBuilder.copyOnWriteInternal();
      editionOptionsBuilder.isBuilt = false;
    }
    DotsShared$ClientLink$EditionOptions editionOptions =
        (DotsShared$ClientLink$EditionOptions) editionOptionsBuilder.instance;
    editionOptions.editionType_ = editionType.value;
    editionOptions.bitField0_ |= 1;
    editionOptions.bitField0_ |= 4;
    editionOptions.appId_ = "CAAqIggKIhxDQkFTRHdvSkwyMHZNR040ZG5KcUVnSmxiaWdBUAE";
    editionOptions.bitField0_ |= 8;
    editionOptions.sectionId_ = "CAQqJggAKiIICiIcQ0JBU0R3b0pMMjB2TUdONGRuSnFFZ0psYmlnQVAB";
    DotsShared$ClientLink$EditionOptions builtEditionOptions =
        (DotsShared$ClientLink$EditionOptions) editionOptionsBuilder.build();
    if (linkBuilder.isBuilt) {
      linkBuilder.copyOnWriteInternal();
      linkBuilder.isBuilt = false;
    }
    link = (DotsShared$ClientLink) linkBuilder.instance;
    builtEditionOptions.getClass();
    link.linkOptions_ = builtEditionOptions;
    link.linkOptionsCase_ = 3;
    DotsShared$ClientLink builtLink = (DotsShared$ClientLink) linkBuilder.build();
    if (tableBuilder.isBuilt) {
      tableBuilder.copyOnWriteInternal();
      tableBuilder.isBuilt = false;
    }
    table = (DotsShared$Table) tableBuilder.instance;
    builtLink.getClass();
    table.clientLink_ = builtLink;
    table.bitField0_ |= 0x20;
    return (DotsShared$Table) tableBuilder.build();
  }

  /**
   * Makes one team from a short name, a display description, one id and a flag image URL. The id
   * fills id_, curationAppId_ and curationAppFamilyId_ alike, and createGame later reads
   * curationAppId_ for game links. The flag URL is stored both in iconAttachmentId_ and as the
   * content of a ClientIcon.
   */
  private static DotsShared$SportsScore$Team createTeam(String shortName, String description,
      String id, String flag) {
    DotsShared$SportsScore$Team$Builder teamBuilder =
        (DotsShared$SportsScore$Team$Builder)
            DotsShared$SportsScore$Team.DEFAULT_INSTANCE.createBuilder();
    if (teamBuilder.isBuilt) {
      teamBuilder.copyOnWriteInternal();
      teamBuilder.isBuilt = false;
    }
    DotsShared$SportsScore$Team team = (DotsShared$SportsScore$Team) teamBuilder.instance;
    // The flag URL and short name take team presence bits 2 and 0x80. The entity and the icon
    // built below take bits 1 and 4.
    team.bitField0_ |= 2;
    team.iconAttachmentId_ = flag;
    team.bitField0_ |= 0x80;
    team.shortName_ = shortName;
    DotsShared$ClientEntity$Builder entityBuilder =
        (DotsShared$ClientEntity$Builder) DotsShared$ClientEntity.DEFAULT_INSTANCE.createBuilder();
    if (entityBuilder.isBuilt) {
      entityBuilder.copyOnWriteInternal();
      entityBuilder.isBuilt = false;
    }
    DotsShared$ClientEntity entity = (DotsShared$ClientEntity) entityBuilder.instance;
    entity.bitField0_ |= 2;
    entity.description_ = description;
    entity.bitField0_ |= 1;
    entity.id_ = id;
    entity.bitField0_ |= 0x10;
    entity.curationAppId_ = id;
    entity.bitField0_ |= 8;
    entity.curationAppFamilyId_ = id;
    if (teamBuilder.isBuilt) {
      teamBuilder.copyOnWriteInternal();
      teamBuilder.isBuilt = false;
    }
    team = (DotsShared$SportsScore$Team) teamBuilder.instance;
    DotsShared$ClientEntity builtEntity = (DotsShared$ClientEntity) entityBuilder.build();
    builtEntity.getClass();
    team.clientEntity_ = builtEntity;
    team.bitField0_ |= 1;
    DotsShared$ClientIcon$Builder iconBuilder =
        (DotsShared$ClientIcon$Builder) DotsShared$ClientIcon.DEFAULT_INSTANCE.createBuilder();
    if (iconBuilder.isBuilt) {
      iconBuilder.copyOnWriteInternal();
      iconBuilder.isBuilt = false;
    }
    DotsShared$ClientIcon icon = (DotsShared$ClientIcon) iconBuilder.instance;
    // The icon sets imageFit_ 1, aspect ratio 1.3333 and type 2. Its content oneof holds the flag
    // URL in case 2, and createStandings shows this icon beside each team's name.
    icon.imageFit_ = 1;
    icon.bitField0_ |= 0x80;
    icon.bitField0_ |= 0x40;
    icon.aspectRatio_ = 1.3333F;
    icon.contentCase_ = 2;
    icon.content_ = flag;
    icon.type_ = 2;
    icon.bitField0_ |= 1;
    DotsShared$ClientIcon builtIcon = (DotsShared$ClientIcon) iconBuilder.build();
    if (teamBuilder.isBuilt) {
      teamBuilder.copyOnWriteInternal();
      teamBuilder.isBuilt = false;
    }
    team = (DotsShared$SportsScore$Team) teamBuilder.instance;
    builtIcon.getClass();
    team.clientIcon_ = builtIcon;
    team.bitField0_ |= 4;
    return (DotsShared$SportsScore$Team) teamBuilder.build();
  }

  /**
   * Every statistic comes from position, which callers pass as the team's rank, its index in TEAMS
   * plus one. Position 3 gives points "3", net run rate "+3.000", played "6", won "3", lost "3" and
   * status "Place #3". Position 1 gives ones, played "2" and "Place #1".
   */
  private static DotsShared$SportsTournament$Card createTeamSummaryCard(
      DotsShared$SportsScore$Team team, int position) {
    // The summary pairs the team, wrapped as a TournamentTeam, with a small statistics table, a
    // status text and a status color. The result is returned as a type 3 card.
    DotsShared$SportsTournament$TeamSummary$Builder summaryBuilder =
        (DotsShared$SportsTournament$TeamSummary$Builder)
            DotsShared$SportsTournament$TeamSummary.DEFAULT_INSTANCE.createBuilder();
    DotsShared$SportsTournament$TournamentTeam$Builder tournamentTeamBuilder =
        (DotsShared$SportsTournament$TournamentTeam$Builder)
            DotsShared$SportsTournament$TournamentTeam.DEFAULT_INSTANCE.createBuilder();
    if (tournamentTeamBuilder.isBuilt) {
      tournamentTeamBuilder.copyOnWriteInternal();
      tournamentTeamBuilder.isBuilt = false;
    }
    DotsShared$SportsTournament$TournamentTeam tournamentTeam =
        (DotsShared$SportsTournament$TournamentTeam) tournamentTeamBuilder.instance;
    team.getClass();
    tournamentTeam.team_ = team;
    tournamentTeam.bitField0_ |= 1;
    DotsShared$SportsTournament$TournamentTeam builtTournamentTeam =
        (DotsShared$SportsTournament$TournamentTeam) tournamentTeamBuilder.build();
    if (summaryBuilder.isBuilt) {
      summaryBuilder.copyOnWriteInternal();
      summaryBuilder.isBuilt = false;
    }
    DotsShared$SportsTournament$TeamSummary summary =
        (DotsShared$SportsTournament$TeamSummary) summaryBuilder.instance;
    builtTournamentTeam.getClass();
    summary.tournamentTeam_ = builtTournamentTeam;
    summary.bitField0_ |= 1;
    // One cell builder is reused for every statistic; each build() snapshots its current state.
    DotsShared$Table$Row$Cell$Builder cellBuilder =
        (DotsShared$Table$Row$Cell$Builder) DotsShared$Table$Row$Cell.DEFAULT_INSTANCE.createBuilder();
    if (cellBuilder.isBuilt) {
      cellBuilder.copyOnWriteInternal();
      cellBuilder.isBuilt = false;
    }
    DotsShared$Table$Row$Cell cell = (DotsShared$Table$Row$Cell) cellBuilder.instance;
    // Alignment is set once on the shared cell builder and carries into every statistic cell built
    // from it.
    cell.horizontalAlignment_ = 2;
    cell.bitField0_ |= 0x10;
    // The first row holds points and net run rate, with net run rate spanning two columns. The
    // second row holds played, won and lost, one column each. Both rows therefore fill three
    // column units.
    DotsShared$Table$Row$Builder firstRowBuilder =
        (DotsShared$Table$Row$Builder) DotsShared$Table$Row.DEFAULT_INSTANCE.createBuilder();
    String pointsText = String.valueOf(position);
    if (cellBuilder.isBuilt) {
      cellBuilder.copyOnWriteInternal();
      cellBuilder.isBuilt = false;
    }
    cell = (DotsShared$Table$Row$Cell) cellBuilder.instance;
    pointsText.getClass();
    cell.bitField0_ |= 1;
    cell.text_ = pointsText;
    cell.bitField0_ |= 2;
    cell.subText_ = "Points";
    firstRowBuilder.addCell((DotsShared$Table$Row$Cell) cellBuilder.build());
    String netRunRateText = "+" + position + ".000";
    if (cellBuilder.isBuilt) {
      cellBuilder.copyOnWriteInternal();
      cellBuilder.isBuilt = false;
    }
    cell = (DotsShared$Table$Row$Cell) cellBuilder.instance;
    netRunRateText.getClass();
    cell.bitField0_ |= 1;
    cell.text_ = netRunRateText;
    cell.bitField0_ |= 2;
    cell.subText_ = "Net run rate";
    // The span of 2 stays on the shared cell builder after this cell is built. The played cell
    // below has to set it back to 1 explicitly.
    cell.bitField0_ |= 0x20;
    cell.columnSpan_ = 2;
    firstRowBuilder.addCell((DotsShared$Table$Row$Cell) cellBuilder.build());
    DotsShared$Table$Row firstRow = (DotsShared$Table$Row) firstRowBuilder.build();
    DotsShared$Table$Row$Builder secondRowBuilder =
        (DotsShared$Table$Row$Builder) DotsShared$Table$Row.DEFAULT_INSTANCE.createBuilder();
    String playedText = String.valueOf(position + position);
    if (cellBuilder.isBuilt) {
      cellBuilder.copyOnWriteInternal();
      cellBuilder.isBuilt = false;
    }
    cell = (DotsShared$Table$Row$Cell) cellBuilder.instance;
    playedText.getClass();
    cell.bitField0_ |= 1;
    cell.text_ = playedText;
    cell.bitField0_ |= 2;
    cell.subText_ = "Played";
    // The span is reset to 1 here, and the won and lost cells inherit it. The points cell was
    // built before any span was set and has none.
    cell.bitField0_ |= 0x20;
    cell.columnSpan_ = 1;
    secondRowBuilder.addCell((DotsShared$Table$Row$Cell) cellBuilder.build());
    String wonText = String.valueOf(position);
    if (cellBuilder.isBuilt) {
      cellBuilder.copyOnWriteInternal();
      cellBuilder.isBuilt = false;
    }
    cell = (DotsShared$Table$Row$Cell) cellBuilder.instance;
    wonText.getClass();
    cell.bitField0_ |= 1;
    cell.text_ = wonText;
    cell.bitField0_ |= 2;
    cell.subText_ = "Won";
    secondRowBuilder.addCell((DotsShared$Table$Row$Cell) cellBuilder.build());
    String lostText = String.valueOf(position);
    if (cellBuilder.isBuilt) {
      cellBuilder.copyOnWriteInternal();
      cellBuilder.isBuilt = false;
    }
    cell = (DotsShared$Table$Row$Cell) cellBuilder.instance;
    lostText.getClass();
    cell.bitField0_ |= 1;
    cell.text_ = lostText;
    cell.bitField0_ |= 2;
    cell.subText_ = "Lost";
    secondRowBuilder.addCell((DotsShared$Table$Row$Cell) cellBuilder.build());
    DotsShared$Table$Row secondRow = (DotsShared$Table$Row) secondRowBuilder.build();
    // The statistics table has exactly two rows and no header row or link, unlike the standings
    // table.
    DotsShared$Table$Builder statisticsBuilder =
        (DotsShared$Table$Builder) DotsShared$Table.DEFAULT_INSTANCE.createBuilder();
    statisticsBuilder.addRow(firstRow);
    statisticsBuilder.addRow(secondRow);
    DotsShared$Table statistics = (DotsShared$Table) statisticsBuilder.build();
    if (summaryBuilder.isBuilt) {
      summaryBuilder.copyOnWriteInternal();
      summaryBuilder.isBuilt = false;
    }
    summary = (DotsShared$SportsTournament$TeamSummary) summaryBuilder.instance;
    statistics.getClass();
    summary.statistics_ = statistics;
    summary.bitField0_ |= 2;
    // Position 5 gives "Place #5" here and, in the next step, the eliminated color.
    String teamStatus = "Place #" + position;
    if (summaryBuilder.isBuilt) {
      summaryBuilder.copyOnWriteInternal();
      summaryBuilder.isBuilt = false;
    }
    summary = (DotsShared$SportsTournament$TeamSummary) summaryBuilder.instance;
    teamStatus.getClass();
    summary.bitField0_ |= 4;
    summary.teamStatus_ = teamStatus;
    // Positions 1 to 4 get the qualified color and 5 and above the eliminated color, so four teams
    // show as qualified.
    DotsClientColor$ClientColor statusColor =
        position > 4 ? STATUS_COLOR_ELIMINATED_TEAM : STATUS_COLOR_QUALIFIED_TEAM;
    if (summaryBuilder.isBuilt) {
      summaryBuilder.copyOnWriteInternal();
      summaryBuilder.isBuilt = false;
    }
    summary = (DotsShared$SportsTournament$TeamSummary) summaryBuilder.instance;
    statusColor.getClass();
    summary.teamStatusColor_ = statusColor;
    summary.bitField0_ |= 8;
    DotsShared$SportsTournament$TeamSummary builtSummary =
        (DotsShared$SportsTournament$TeamSummary) summaryBuilder.build();
    // The summary is returned as a type 3 card with its data in case 4. createFakeData inserts it
    // at index 4 and selects it.
    DotsShared$SportsTournament$Card$Builder cardBuilder =
        (DotsShared$SportsTournament$Card$Builder)
            DotsShared$SportsTournament$Card.DEFAULT_INSTANCE.createBuilder();
    if (cardBuilder.isBuilt) {
      cardBuilder.copyOnWriteInternal();
      cardBuilder.isBuilt = false;
    }
    DotsShared$SportsTournament$Card card = (DotsShared$SportsTournament$Card) cardBuilder.instance;
    card.cardType_ = 3;
    card.bitField0_ |= 1;
    builtSummary.getClass();
    card.data_ = builtSummary;
    card.dataCase_ = 4;
    return (DotsShared$SportsTournament$Card) cardBuilder.build();
  }

  /**
   * Builds one entry for the link group: a ClientIcon showing the image URL, plus a curation
   * edition link whose text is title and whose app id is id. Unlike createTeam's icon, this icon
   * sets no aspect ratio.
   */
  private static DotsShared$VisualClientLink createVisualClientLink(String title, String id,
      String flag) {
    DotsShared$ClientIcon$Builder iconBuilder =
        (DotsShared$ClientIcon$Builder) DotsShared$ClientIcon.DEFAULT_INSTANCE.createBuilder();
    if (iconBuilder.isBuilt) {
      iconBuilder.copyOnWriteInternal();
      iconBuilder.isBuilt = false;
    }
    DotsShared$ClientIcon icon = (DotsShared$ClientIcon) iconBuilder.instance;
    icon.imageFit_ = 1;
    icon.bitField0_ |= 0x80;
    icon.contentCase_ = 2;
    icon.content_ = flag;
    icon.type_ = 2;
    icon.bitField0_ |= 1;
    DotsShared$ClientIcon builtIcon = (DotsShared$ClientIcon) iconBuilder.build();
    DotsShared$ClientLink$Builder linkBuilder =
        (DotsShared$ClientLink$Builder) DotsShared$ClientLink.DEFAULT_INSTANCE.createBuilder();
    if (linkBuilder.isBuilt) {
      linkBuilder.copyOnWriteInternal();
      linkBuilder.isBuilt = false;
    }
    // linkText_ takes presence bit 2 and type_ bit 1. Both are written on the same builder with
    // the copy-on-write guard before each write.
    DotsShared$ClientLink link = (DotsShared$ClientLink) linkBuilder.instance;
    link.bitField0_ |= 2;
    link.linkText_ = title;
    DotsShared$ClientLink$Type linkType = DotsShared$ClientLink$Type.SCREEN_EDITION;
    if (linkBuilder.isBuilt) {
      linkBuilder.copyOnWriteInternal();
      linkBuilder.isBuilt = false;
    }
    link = (DotsShared$ClientLink) linkBuilder.instance;
    link.type_ = linkType.value;
    link.bitField0_ |= 1;
    DotsShared$ClientLink$EditionOptions$Builder editionOptionsBuilder =
        (DotsShared$ClientLink$EditionOptions$Builder)
            DotsShared$ClientLink$EditionOptions.DEFAULT_INSTANCE.createBuilder();
    DotsShared$ClientLink$EditionOptions$EditionType editionType =
        DotsShared$ClientLink$EditionOptions$EditionType.CURATION;
    if (editionOptionsBuilder.isBuilt) {
      editionOptionsBuilder.copyOnWriteInternal();
      editionOptionsBuilder.isBuilt = false;
    }
    DotsShared$ClientLink$EditionOptions editionOptions =
        (DotsShared$ClientLink$EditionOptions) editionOptionsBuilder.instance;
    editionOptions.editionType_ = editionType.value;
    editionOptions.bitField0_ |= 1;
    editionOptions.bitField0_ |= 4;
    editionOptions.appId_ = id;
    DotsShared$ClientLink$EditionOptions builtEditionOptions =
        (DotsShared$ClientLink$EditionOptions) editionOptionsBuilder.build();
    if (linkBuilder.isBuilt) {
      linkBuilder.copyOnWriteInternal();
      linkBuilder.isBuilt = false;
    }
    link = (DotsShared$ClientLink) linkBuilder.instance;
    builtEditionOptions.getClass();
    link.linkOptions_ = builtEditionOptions;
    link.linkOptionsCase_ = 3;
    DotsShared$ClientLink builtLink = (DotsShared$ClientLink) linkBuilder.build();
    // The visual link holds the icon under presence bit 2 and the link under bit 1.
    DotsShared$VisualClientLink$Builder visualLinkBuilder =
        (DotsShared$VisualClientLink$Builder)
            DotsShared$VisualClientLink.DEFAULT_INSTANCE.createBuilder();
    if (visualLinkBuilder.isBuilt) {
      visualLinkBuilder.copyOnWriteInternal();
      visualLinkBuilder.isBuilt = false;
    }
    DotsShared$VisualClientLink visualLink =
        (DotsShared$VisualClientLink) visualLinkBuilder.instance;
    builtIcon.getClass();
    visualLink.clientIcon_ = builtIcon;
    visualLink.bitField0_ |= 2;
    builtLink.getClass();
    visualLink.clientLink_ = builtLink;
    visualLink.bitField0_ |= 1;
    return (DotsShared$VisualClientLink) visualLinkBuilder.build();
  }

  static {
    // The static block runs in textual order: the four colors, then the teams through createTeam,
    // then TEAMS and FAKE_SCORES. createTeam reads no static field, so it can run before TEAMS
    // exists.
    DotsClientColor$ClientColor$Builder topFourBuilder =
        (DotsClientColor$ClientColor$Builder) DotsClientColor$ClientColor.DEFAULT_INSTANCE.createBuilder();
    if (topFourBuilder.isBuilt) {
      topFourBuilder.copyOnWriteInternal();
      topFourBuilder.isBuilt = false;
    }
    DotsClientColor$ClientColor topFourColor = (DotsClientColor$ClientColor) topFourBuilder.instance;
    topFourColor.bitField0_ |= 1;
    topFourColor.lightModeColor_ = "#E8F0FE";
    topFourColor.bitField0_ |= 2;
    topFourColor.darkModeColor_ = "#202124";
    BACKGROUND_COLOR_TOP_FOUR = (DotsClientColor$ClientColor) topFourBuilder.build();
    DotsClientColor$ClientColor$Builder selectedTeamBuilder =
        (DotsClientColor$ClientColor$Builder) DotsClientColor$ClientColor.DEFAULT_INSTANCE.createBuilder();
    if (selectedTeamBuilder.isBuilt) {
      selectedTeamBuilder.copyOnWriteInternal();
      selectedTeamBuilder.isBuilt = false;
    }
    DotsClientColor$ClientColor selectedTeamColor =
        (DotsClientColor$ClientColor) selectedTeamBuilder.instance;
    selectedTeamColor.bitField0_ |= 1;
    selectedTeamColor.lightModeColor_ = "#1A73E8";
    selectedTeamColor.bitField0_ |= 2;
    selectedTeamColor.darkModeColor_ = "#8AB4F8";
    TEXT_COLOR_SELECTED_TEAM = (DotsClientColor$ClientColor) selectedTeamBuilder.build();
    DotsClientColor$ClientColor$Builder qualifiedBuilder =
        (DotsClientColor$ClientColor$Builder) DotsClientColor$ClientColor.DEFAULT_INSTANCE.createBuilder();
    if (qualifiedBuilder.isBuilt) {
      qualifiedBuilder.copyOnWriteInternal();
      qualifiedBuilder.isBuilt = false;
    }
    DotsClientColor$ClientColor qualifiedColor =
        (DotsClientColor$ClientColor) qualifiedBuilder.instance;
    qualifiedColor.bitField0_ |= 1;
    qualifiedColor.lightModeColor_ = "#185ABC";
    qualifiedColor.bitField0_ |= 2;
    qualifiedColor.darkModeColor_ = "#8AB4F8";
    STATUS_COLOR_QUALIFIED_TEAM = (DotsClientColor$ClientColor) qualifiedBuilder.build();
    DotsClientColor$ClientColor$Builder eliminatedBuilder =
        (DotsClientColor$ClientColor$Builder) DotsClientColor$ClientColor.DEFAULT_INSTANCE.createBuilder();
    if (eliminatedBuilder.isBuilt) {
      eliminatedBuilder.copyOnWriteInternal();
      eliminatedBuilder.isBuilt = false;
    }
    DotsClientColor$ClientColor eliminatedColor =
        (DotsClientColor$ClientColor) eliminatedBuilder.instance;
    eliminatedColor.bitField0_ |= 1;
    eliminatedColor.lightModeColor_ = "#5F6368";
    eliminatedColor.bitField0_ |= 2;
    eliminatedColor.darkModeColor_ = "#EEFFFFFF";
    STATUS_COLOR_ELIMINATED_TEAM = (DotsClientColor$ClientColor) eliminatedBuilder.build();
    // Each team gets its short name, full name, one id used for all of its entity ids, and a flag
    // image URL.
    AUS = createTeam("AUS", "Australia", "CAAqIggKIhxDQkFTRHdvSkwyMHZNREl3ZDNsd0VnSmxiaWdBUAE", "https://cdn.countryflags.com/thumbs/australia/flag-square-250.png");
    BAN = createTeam("BAN", "Bangladesh", "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE00WHpaM0VnSmxiaWdBUAE", "https://cdn.countryflags.com/thumbs/bangladesh/flag-square-250.png");
    ENG = createTeam("ENG", "England", "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE00ZW1nMkVnSmxiaWdBUAE", "https://upload.wikimedia.org/wikipedia/commons/thumb/e/e0/Bandeira_de_S._Jorge.svg/768px-Bandeira_de_S._Jorge.svg.png");
    IND = createTeam("IND", "India", "CAAqIggKIhxDQkFTRHdvSkwyMHZNREkwYm1veEVnSmxiaWdBUAE", "https://cdn.countryflags.com/thumbs/india/flag-square-250.png");
    NZ = createTeam("NZ", "New Zealand", "CAAqIggKIhxDQkFTRHdvSkwyMHZNREptWW1JMUVnSmxiaWdBUAE", "https://cdn.countryflags.com/thumbs/new-zealand/flag-square-250.png");
    PAK = createTeam("PAK", "Pakistan", "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE00WHpCNkVnSmxiaWdBUAE", "https://cdn.countryflags.com/thumbs/pakistan/flag-square-250.png");
    SA = createTeam("SA", "South Africa", "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE00ZW5rMUVnSmxiaWdBUAE", "https://cdn.countryflags.com/thumbs/south-africa/flag-square-250.png");
    SL = createTeam("SL", "Sri Lanka", "CAAqIggKIhxDQkFTRHdvSkwyMHZNREl6Wm5od0VnSmxiaWdBUAE", "https://cdn.countryflags.com/thumbs/sri-lanka/flag-square-250.png");
    WI = createTeam("WI", "West Indies", "CAAqIggKIhxDQkFTRHdvSkwyMHZNRGs0YTI1a0VnSmxiaWdBUAE", "https://seeklogo.com/images/W/west-indies-cricket-team-logo-49A5C6EAE7-seeklogo.com.png");
    AFG = createTeam("AFG", "Afghanistan", "CAAqIggKIhxDQkFTRHdvSkwyMHZNRGMyZEc1akVnSmxiaWdBUAE", "https://cdn.countryflags.com/thumbs/afghanistan/flag-square-250.png");
    // The array lists the teams already built above. Changing this order moves every team's
    // schedule, rank and summary position.
    TEAMS = new DotsShared$SportsScore$Team[]{AUS, BAN, ENG, IND, NZ, PAK, SA, SL, WI, AFG};
    // Three score lines, each with five strings whose last is a format taking one %s. Any entry
    // added must keep the five strings in the same order, or the index reads in createFakeData and
    // createKnockoutGame go wrong.
    FAKE_SCORES = ImmutableList.of(new String[]{"243", "49", "245/3", "43", "%s won by 7 wickets"}, new String[]{"234", "40.2", "324/4", "50", "%s won by 90 runs"}, new String[]{"157", "38", "156/2", "Target 156", "%s won by 8 wickets"});
  }
}
