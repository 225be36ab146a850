/*
 * Builds a complete round-robin cricket tournament message from ten hard-coded teams, three
 * hard-coded score rows and an unseeded Random, so each call can produce different results.
 * createFakeData is the only public entry point. It loops over TEAMS and asks createGame for each
 * pairing, then wraps every game in a card. To each team segment it adds a team summary, a
 * standings table and a link group, built by createTeamSummaryCard, createStandings and
 * createVisualClientLink. Every message is filled by writing fields on a builder's instance and
 * setting the matching presence bit in bitField0_. The static knockoutState counter is shared
 * between calls and moves forward once per call while the knockout flag is on, so successive calls
 * step through the knockout rounds.
 */
package com.google.apps.dots.android.modules.sports.headers.roundrobin.impl;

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

import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Holds only static members, and knockoutState is the only field that changes after the class
 * loads.
 */
public final class CricketWorldCupFakeData {

  /**
   * Background for the first four standings rows.
   */
  private static final DotsClientColor$ClientColor BACKGROUND_COLOR_TOP_FOUR;

  /**
   * Text color for the standings row whose index equals createStandings' selectedIndex.
   */
  private static final DotsClientColor$ClientColor TEXT_COLOR_SELECTED_TEAM;

  /**
   * Team status color that createTeamSummaryCard gives to places 1 to 4.
   */
  private static final DotsClientColor$ClientColor STATUS_COLOR_QUALIFIED_TEAM;

  /**
   * Team status color that createTeamSummaryCard gives to places above 4.
   */
  private static final DotsClientColor$ClientColor STATUS_COLOR_ELIMINATED_TEAM;

  static {
    // Static initializers run in textual order, so this block finishes before the team constants
    // below are built. Each color sets bit 1 with its light-mode string and bit 2 with its
    // dark-mode string before build() seals it.
    DotsClientColor$ClientColor$Builder topFourBuilder =
        (DotsClientColor$ClientColor$Builder) DotsClientColor$ClientColor.DEFAULT_INSTANCE.createBuilder();
    DotsClientColor$ClientColor topFour = (DotsClientColor$ClientColor) topFourBuilder.instance;
    topFour.bitField0_ |= 1;
    topFour.lightModeColor_ = "#E8F0FE";
    topFour.bitField0_ |= 2;
    topFour.darkModeColor_ = "#202124";
    BACKGROUND_COLOR_TOP_FOUR = (DotsClientColor$ClientColor) topFourBuilder.build();

    DotsClientColor$ClientColor$Builder selectedTeamBuilder =
        (DotsClientColor$ClientColor$Builder) DotsClientColor$ClientColor.DEFAULT_INSTANCE.createBuilder();
    DotsClientColor$ClientColor selectedTeam = (DotsClientColor$ClientColor) selectedTeamBuilder.instance;
    selectedTeam.bitField0_ |= 1;
    selectedTeam.lightModeColor_ = "#1A73E8";
    selectedTeam.bitField0_ |= 2;
    selectedTeam.darkModeColor_ = "#8AB4F8";
    TEXT_COLOR_SELECTED_TEAM = (DotsClientColor$ClientColor) selectedTeamBuilder.build();

    DotsClientColor$ClientColor$Builder qualifiedBuilder =
        (DotsClientColor$ClientColor$Builder) DotsClientColor$ClientColor.DEFAULT_INSTANCE.createBuilder();
    DotsClientColor$ClientColor qualified = (DotsClientColor$ClientColor) qualifiedBuilder.instance;
    qualified.bitField0_ |= 1;
    qualified.lightModeColor_ = "#185ABC";
    qualified.bitField0_ |= 2;
    qualified.darkModeColor_ = "#8AB4F8";
    STATUS_COLOR_QUALIFIED_TEAM = (DotsClientColor$ClientColor) qualifiedBuilder.build();

    DotsClientColor$ClientColor$Builder eliminatedBuilder =
        (DotsClientColor$ClientColor$Builder) DotsClientColor$ClientColor.DEFAULT_INSTANCE.createBuilder();
    DotsClientColor$ClientColor eliminated = (DotsClientColor$ClientColor) eliminatedBuilder.instance;
    eliminated.bitField0_ |= 1;
    eliminated.lightModeColor_ = "#5F6368";
    eliminated.bitField0_ |= 2;
    eliminated.darkModeColor_ = "#EEFFFFFF";
    STATUS_COLOR_ELIMINATED_TEAM = (DotsClientColor$ClientColor) eliminatedBuilder.build();
  }

  /**
   * Each team is built once, when the class loads, by createTeam. The game loop makes scored
   * copies and never writes into these constants.
   */
  private static final DotsShared$SportsScore$Team AUS = createTeam("AUS", "Australia",
      "CAAqIggKIhxDQkFTRHdvSkwyMHZNREl3ZDNsd0VnSmxiaWdBUAE",
      "https://cdn.countryflags.com/thumbs/australia/flag-square-250.png");
  private static final DotsShared$SportsScore$Team BAN = createTeam("BAN", "Bangladesh",
      "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE00WHpaM0VnSmxiaWdBUAE",
      "https://cdn.countryflags.com/thumbs/bangladesh/flag-square-250.png");
  private static final DotsShared$SportsScore$Team ENG = createTeam("ENG", "England",
      "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE00ZW1nMkVnSmxiaWdBUAE",
      "https://upload.wikimedia.org/wikipedia/commons/thumb/e/e0/Bandeira_de_S._Jorge.svg/768px"
          + "-Bandeira_de_S._Jorge.svg.png");
  private static final DotsShared$SportsScore$Team IND = createTeam("IND", "India",
      "CAAqIggKIhxDQkFTRHdvSkwyMHZNREkwYm1veEVnSmxiaWdBUAE",
      "https://cdn.countryflags.com/thumbs/india/flag-square-250.png");
  private static final DotsShared$SportsScore$Team NZ = createTeam("NZ", "New Zealand",
      "CAAqIggKIhxDQkFTRHdvSkwyMHZNREptWW1JMUVnSmxiaWdBUAE",
      "https://cdn.countryflags.com/thumbs/new-zealand/flag-square-250.png");
  private static final DotsShared$SportsScore$Team PAK = createTeam("PAK", "Pakistan",
      "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE00WHpCNkVnSmxiaWdBUAE",
      "https://cdn.countryflags.com/thumbs/pakistan/flag-square-250.png");
  private static final DotsShared$SportsScore$Team SA = createTeam("SA", "South Africa",
      "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE00ZW5rMUVnSmxiaWdBUAE",
      "https://cdn.countryflags.com/thumbs/south-africa/flag-square-250.png");
  private static final DotsShared$SportsScore$Team SL = createTeam("SL", "Sri Lanka",
      "CAAqIggKIhxDQkFTRHdvSkwyMHZNREl6Wm5od0VnSmxiaWdBUAE",
      "https://cdn.countryflags.com/thumbs/sri-lanka/flag-square-250.png");
  private static final DotsShared$SportsScore$Team WI = createTeam("WI", "West Indies",
      "CAAqIggKIhxDQkFTRHdvSkwyMHZNRGs0YTI1a0VnSmxiaWdBUAE",
      "https://seeklogo.com/images/W/west-indies-cricket-team-logo-49A5C6EAE7-seeklogo.com.png");
  private static final DotsShared$SportsScore$Team AFG = createTeam("AFG", "Afghanistan",
      "CAAqIggKIhxDQkFTRHdvSkwyMHZNRGMyZEc1akVnSmxiaWdBUAE",
      "https://cdn.countryflags.com/thumbs/afghanistan/flag-square-250.png");

  /**
   * Order matters twice here. Static fields initialize in textual order, so this array must follow
   * the team constants or it would hold nulls. Its order also fixes each team's segment position,
   * its standings rank and its summary place, which is the index plus one.
   */
  private static final DotsShared$SportsScore$Team[] TEAMS = {AUS, BAN, ENG, IND, NZ, PAK, SA, SL, WI, AFG};

  /**
   * Each row is laid out as {loser score, loser overs, winner score, winner second value, result
   * format}. Winners get entries 2 and 3, losers get 0 and 1, and entry 4 is formatted with the
   * winner's short name. For example, row 0 with AUS winning gives AUS 245/3 (43), the loser 243
   * (49) and the status "AUS won by 7 wickets".
   */
  private static final ImmutableList<String[]> FAKE_SCORES = ImmutableList.of(
      new String[]{
          "243", "49", "245/3", "43", "%s won by 7 wickets"
      },
      new String[]{
          "234", "40.2", "324/4", "50", "%s won by 90 runs"
      },
      new String[]{
          "157", "38", "156/2", "Target 156", "%s won by 8 wickets"
      }
  );

  /**
   * Knockout progress that persists across calls. createFakeData reads it to decide which knockout
   * games have results and then moves it forward modulo 8, so it runs from 0 to 7 and wraps. Only
   * the flag-guarded branch reads or changes it.
   */
  private static int knockoutState = 0;

  /**
   * Returns a tournament whose first stage is a group stage. That stage holds an intro card, nine
   * live-game cards, ten team segments and an overall standings card. When the knockout flag is
   * on, a knockout stage follows. Scores and outcomes come from a fresh unseeded Random, so two
   * calls differ.
   */
  public static DotsShared$SportsTournament createFakeData() {
    // Presence bit 1 covers stageType_.
    DotsShared$SportsTournament$Stage$Builder stage =
        (DotsShared$SportsTournament$Stage$Builder) DotsShared$SportsTournament$Stage.DEFAULT_INSTANCE.createBuilder();
    DotsShared$SportsTournament$Stage stageData = (DotsShared$SportsTournament$Stage) stage.instance;
    stageData.stageType_ = DotsShared$SportsTournament$Stage$StageType.GROUP_STAGE.value;
    stageData.bitField0_ |= 1;

    // Intro card: header, body and footer take bits 1, 2 and 4, and its link takes bit 0x10. The
    // link is of URL type, and its options sit in linkOptions_ under case 5.
    DotsShared$SportsTournament$IntroCard$Builder introCard =
        (DotsShared$SportsTournament$IntroCard$Builder) DotsShared$SportsTournament$IntroCard.DEFAULT_INSTANCE.createBuilder();
    DotsShared$SportsTournament$IntroCard introCardData = (DotsShared$SportsTournament$IntroCard) introCard.instance;
    introCardData.bitField0_ |= 1;
    introCardData.header_ = "DAY";
    introCardData.bitField0_ |= 2;
    introCardData.body_ = "18";
    introCardData.bitField0_ |= 4;
    introCardData.footer_ = "Round Robin Stage";
    DotsShared$ClientLink$Builder introLink =
        (DotsShared$ClientLink$Builder) DotsShared$ClientLink.DEFAULT_INSTANCE.createBuilder();
    DotsShared$ClientLink introLinkData = (DotsShared$ClientLink) introLink.instance;
    introLinkData.type_ = DotsShared$ClientLink$Type.URL.value;
    introLinkData.bitField0_ |= 1;
    DotsShared$ClientLink$UrlOptions$Builder introUrlOptions =
        (DotsShared$ClientLink$UrlOptions$Builder) DotsShared$ClientLink$UrlOptions.DEFAULT_INSTANCE.createBuilder();
    DotsShared$ClientLink$UrlOptions introUrlOptionsData = (DotsShared$ClientLink$UrlOptions) introUrlOptions.instance;
    introUrlOptionsData.bitField0_ |= 1;
    introUrlOptionsData.href_ = "https://www.youtube.com/watch?v=L8pmSW_j2Ms";
    // Both linkOptions_ and its case number are written, because the case tells readers which
    // options type linkOptions_ holds.
    introLinkData.linkOptions_ = (DotsShared$ClientLink$UrlOptions) introUrlOptions.build();
    introLinkData.linkOptionsCase_ = 5;
    introCardData.clientLink_ = (DotsShared$ClientLink) introLink.build();
    introCardData.bitField0_ |= 0x10;
    // The wrapper pairs cardType_ 4 with dataCase_ 5 so that data_ is read as an IntroCard. The
    // type, the case and the stored message must agree.
    DotsShared$SportsTournament$Card$Builder introCardHolder =
        (DotsShared$SportsTournament$Card$Builder) DotsShared$SportsTournament$Card.DEFAULT_INSTANCE.createBuilder();
    DotsShared$SportsTournament$Card introCardHolderData = (DotsShared$SportsTournament$Card) introCardHolder.instance;
    introCardHolderData.cardType_ = 4;
    introCardHolderData.bitField0_ |= 1;
    introCardHolderData.data_ = (DotsShared$SportsTournament$IntroCard) introCard.build();
    introCardHolderData.dataCase_ = 5;
    // Added first, so it stays at stage card index 0. The live cards and the overall standings are
    // appended later in this method.
    stage.addCard((DotsShared$SportsTournament$Card) introCardHolder.build());

    // Start time of the first game, 30 days from now. It grows by one day per game across all
    // segments, so the 90 games cover 90 consecutive days. The knockout games all reuse the final
    // value.
    long currTime = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30);
    // No seed is given, so each call draws different scores and outcomes.
    Random generator = new Random();
    // The outer loop builds one segment per team. The inner loop pairs that team with every other
    // team, which gives nine game cards per segment.
    for (int teamIndex = 0; teamIndex < TEAMS.length; teamIndex++) {
      DotsShared$SportsTournament$Segment$Builder segment =
          (DotsShared$SportsTournament$Segment$Builder) DotsShared$SportsTournament$Segment.DEFAULT_INSTANCE.createBuilder();
      DotsShared$SportsTournament$Segment segmentData = (DotsShared$SportsTournament$Segment) segment.instance;
      // Team segments use segmentType_ 3 and hold a TournamentTeam in element_ under case 7. The
      // knockout segments below use type 1 and hold a SportsScore under case 2.
      segmentData.segmentType_ = 3;
      segmentData.bitField0_ |= 1;
      DotsShared$SportsTournament$TournamentTeam$Builder tournamentTeam =
          (DotsShared$SportsTournament$TournamentTeam$Builder) DotsShared$SportsTournament$TournamentTeam.DEFAULT_INSTANCE.createBuilder();
      DotsShared$SportsTournament$TournamentTeam tournamentTeamData =
          (DotsShared$SportsTournament$TournamentTeam) tournamentTeam.instance;
      // The segment's own team is the plain TEAMS entry, with no game score.
      tournamentTeamData.team_ = TEAMS[teamIndex];
      tournamentTeamData.bitField0_ |= 1;
      segmentData.element_ = (DotsShared$SportsTournament$TournamentTeam) tournamentTeam.build();
      segmentData.elementCase_ = 7;
      // The opponent index i sets the game state: below 5 gives a finished game, 5 gives a live
      // one, and above 5 an upcoming one. For teamIndex below 5, the segment has only four
      // finished games. The segment for index 5 has no live game, because its self-pairing is
      // skipped.
      for (int i = 0; i < TEAMS.length; i++) {
        // Both teams are re-read from TEAMS on every pass, so scores written into the local copies
        // never carry over to the next game.
        DotsShared$SportsScore$Team firstTeam = TEAMS[teamIndex];
        DotsShared$SportsScore$Team secondTeam = TEAMS[i];
        if (firstTeam.equals(secondTeam)) {
          continue;
        }
        // Stays null for cancelled and upcoming games, which therefore get no status_ field.
        String statusString = null;
        String status;
        int gameStatus;
        if (i < 5) {
          // One of the three score rows, picked at random and laid out as described on
          // FAKE_SCORES.
          String[] score = FAKE_SCORES.get(generator.nextInt(FAKE_SCORES.size()));
          // nextInt(5) yields 0 to 4. Cases 1 and 2 pick a winner and case 3 a tie, while 0 and 4
          // both fall to default, so about two in five finished games come out cancelled.
          switch (generator.nextInt(5)) {
            case 1: {
              // A new builder merged with the existing team gives an editable copy. Outcome 1
              // marks the winner and 2 the loser, with presence bits 0x100 for outcome, 8 for
              // score and 0x10 for secondaryScore.
              DotsShared$SportsScore$Team$Builder winner =
                  (DotsShared$SportsScore$Team$Builder) firstTeam.dynamicMethod$ar$edu(5);
              winner.internalMergeFrom(firstTeam);
              DotsShared$SportsScore$Team winnerData = (DotsShared$SportsScore$Team) winner.instance;
              winnerData.outcome_ = 1;
              winnerData.bitField0_ |= 0x100;
              winnerData.bitField0_ |= 8;
              winnerData.score_ = score[2];
              winnerData.bitField0_ |= 0x10;
              winnerData.secondaryScore_ = score[3];
              // The scored copy replaces only the local firstTeam, and TEAMS[teamIndex] keeps no
              // score.
              firstTeam = (DotsShared$SportsScore$Team) winner.build();
              DotsShared$SportsScore$Team$Builder loser =
                  (DotsShared$SportsScore$Team$Builder) secondTeam.dynamicMethod$ar$edu(5);
              loser.internalMergeFrom(secondTeam);
              DotsShared$SportsScore$Team loserData = (DotsShared$SportsScore$Team) loser.instance;
              loserData.outcome_ = 2;
              loserData.bitField0_ |= 0x100;
              loserData.bitField0_ |= 8;
              loserData.score_ = score[0];
              loserData.bitField0_ |= 0x10;
              loserData.secondaryScore_ = score[1];
              secondTeam = (DotsShared$SportsScore$Team) loser.build();
              // Runs after firstTeam was replaced, but the merge carried shortName_ over, so the
              // result reads, for example, "IND won by 90 runs".
              statusString = String.format(score[4], firstTeam.shortName_);
              status = "Final";
              break;
            }
            // Mirror of case 1: the opponent wins, takes score entries 2 and 3, and is named in
            // the status.
            case 2: {
              DotsShared$SportsScore$Team$Builder winner =
                  (DotsShared$SportsScore$Team$Builder) secondTeam.dynamicMethod$ar$edu(5);
              winner.internalMergeFrom(secondTeam);
              DotsShared$SportsScore$Team winnerData = (DotsShared$SportsScore$Team) winner.instance;
              winnerData.outcome_ = 1;
              winnerData.bitField0_ |= 0x100;
              winnerData.bitField0_ |= 8;
              winnerData.score_ = score[2];
              winnerData.bitField0_ |= 0x10;
              winnerData.secondaryScore_ = score[3];
              secondTeam = (DotsShared$SportsScore$Team) winner.build();
              DotsShared$SportsScore$Team$Builder loser =
                  (DotsShared$SportsScore$Team$Builder) firstTeam.dynamicMethod$ar$edu(5);
              loser.internalMergeFrom(firstTeam);
              DotsShared$SportsScore$Team loserData = (DotsShared$SportsScore$Team) loser.instance;
              loserData.outcome_ = 2;
              loserData.bitField0_ |= 0x100;
              loserData.bitField0_ |= 8;
              loserData.score_ = score[0];
              loserData.bitField0_ |= 0x10;
              loserData.secondaryScore_ = score[1];
              firstTeam = (DotsShared$SportsScore$Team) loser.build();
              statusString = String.format(score[4], secondTeam.shortName_);
              status = "Final";
              break;
            }
            // Tie: both teams get the same entries 0 and 1 and outcome 3, so the row's winner
            // values go unused.
            case 3: {
              DotsShared$SportsScore$Team$Builder tiedSecond =
                  (DotsShared$SportsScore$Team$Builder) secondTeam.dynamicMethod$ar$edu(5);
              tiedSecond.internalMergeFrom(secondTeam);
              DotsShared$SportsScore$Team tiedSecondData = (DotsShared$SportsScore$Team) tiedSecond.instance;
              tiedSecondData.bitField0_ |= 8;
              tiedSecondData.score_ = score[0];
              tiedSecondData.bitField0_ |= 0x10;
              tiedSecondData.secondaryScore_ = score[1];
              tiedSecondData.outcome_ = 3;
              tiedSecondData.bitField0_ |= 0x100;
              secondTeam = (DotsShared$SportsScore$Team) tiedSecond.build();
              DotsShared$SportsScore$Team$Builder tiedFirst =
                  (DotsShared$SportsScore$Team$Builder) firstTeam.dynamicMethod$ar$edu(5);
              tiedFirst.internalMergeFrom(firstTeam);
              DotsShared$SportsScore$Team tiedFirstData = (DotsShared$SportsScore$Team) tiedFirst.instance;
              tiedFirstData.bitField0_ |= 8;
              tiedFirstData.score_ = score[0];
              tiedFirstData.bitField0_ |= 0x10;
              tiedFirstData.secondaryScore_ = score[1];
              tiedFirstData.outcome_ = 3;
              tiedFirstData.bitField0_ |= 0x100;
              firstTeam = (DotsShared$SportsScore$Team) tiedFirst.build();
              statusString = "Match tied";
              status = "Final";
              break;
            }
            // Cancelled: clearing each presence bit and restoring the default value leaves score,
            // secondaryScore and outcome unset on both teams. The status string stays null, but
            // gameStatus is still 4 below, so this card can also get a video.
            default: {
              DotsShared$SportsScore$Team$Builder cancelledSecond =
                  (DotsShared$SportsScore$Team$Builder) secondTeam.dynamicMethod$ar$edu(5);
              cancelledSecond.internalMergeFrom(secondTeam);
              DotsShared$SportsScore$Team cancelledSecondData =
                  (DotsShared$SportsScore$Team) cancelledSecond.instance;
              // Each clear pairs removing the bit with resetting the value to the default
              // instance's value, so the copy matches a team that never had a score.
              cancelledSecondData.bitField0_ &= ~8;
              cancelledSecondData.score_ = DotsShared$SportsScore$Team.DEFAULT_INSTANCE.score_;
              cancelledSecondData.bitField0_ &= ~0x10;
              cancelledSecondData.secondaryScore_ = DotsShared$SportsScore$Team.DEFAULT_INSTANCE.secondaryScore_;
              cancelledSecondData.bitField0_ &= ~0x100;
              cancelledSecondData.outcome_ = 0;
              secondTeam = (DotsShared$SportsScore$Team) cancelledSecond.build();
              DotsShared$SportsScore$Team$Builder cancelledFirst =
                  (DotsShared$SportsScore$Team$Builder) firstTeam.dynamicMethod$ar$edu(5);
              cancelledFirst.internalMergeFrom(firstTeam);
              DotsShared$SportsScore$Team cancelledFirstData =
                  (DotsShared$SportsScore$Team) cancelledFirst.instance;
              cancelledFirstData.bitField0_ &= ~8;
              cancelledFirstData.score_ = DotsShared$SportsScore$Team.DEFAULT_INSTANCE.score_;
              cancelledFirstData.bitField0_ &= ~0x10;
              cancelledFirstData.secondaryScore_ = DotsShared$SportsScore$Team.DEFAULT_INSTANCE.secondaryScore_;
              cancelledFirstData.bitField0_ &= ~0x100;
              cancelledFirstData.outcome_ = 0;
              firstTeam = (DotsShared$SportsScore$Team) cancelledFirst.build();
              status = "Cancelled";
              break;
            }
          }
          // createGame stores this value minus one, so finished games end up with scoreStatus_ 3.
          gameStatus = 4;
        } else if (i == 5) {
          // Live game: both teams get scores but no outcome, so neither is marked as winner.
          // firstTeam shows entries 2 and 3, and the opponent shows entries 0 and 1.
          String[] score = FAKE_SCORES.get(generator.nextInt(FAKE_SCORES.size()));
          DotsShared$SportsScore$Team$Builder liveFirst =
              (DotsShared$SportsScore$Team$Builder) firstTeam.dynamicMethod$ar$edu(5);
          liveFirst.internalMergeFrom(firstTeam);
          DotsShared$SportsScore$Team liveFirstData = (DotsShared$SportsScore$Team) liveFirst.instance;
          liveFirstData.bitField0_ |= 8;
          liveFirstData.score_ = score[2];
          liveFirstData.bitField0_ |= 0x10;
          liveFirstData.secondaryScore_ = score[3];
          firstTeam = (DotsShared$SportsScore$Team) liveFirst.build();
          DotsShared$SportsScore$Team$Builder liveSecond =
              (DotsShared$SportsScore$Team$Builder) secondTeam.dynamicMethod$ar$edu(5);
          liveSecond.internalMergeFrom(secondTeam);
          DotsShared$SportsScore$Team liveSecondData = (DotsShared$SportsScore$Team) liveSecond.instance;
          liveSecondData.bitField0_ |= 8;
          liveSecondData.score_ = score[0];
          liveSecondData.bitField0_ |= 0x10;
          liveSecondData.secondaryScore_ = score[1];
          secondTeam = (DotsShared$SportsScore$Team) liveSecond.build();
          status = "Live";
          statusString = "1st inning";
          // createGame stores this as scoreStatus_ 2.
          gameStatus = 3;
        } else {
          // Upcoming games keep the plain TEAMS entries, with no score or outcome. createGame
          // stores them as scoreStatus_ 1.
          status = "Upcoming";
          gameStatus = 2;
        }

        // The secondary status is a label built from i plus teamIndex. For example, teamIndex 2
        // and i 7 give "ODI  9 of 48", and the sum ranges from 1 to 17.
        DotsShared$SportsScore$Builder game = createGame(currTime, firstTeam, secondTeam, gameStatus, status,
            "ODI  " + (i + teamIndex) + " of 48");
        // Bit 4 is the presence bit for status_. It is set only when a result text or live text
        // was chosen above.
        if (statusString != null) {
          DotsShared$SportsScore gameData = (DotsShared$SportsScore) game.instance;
          gameData.bitField0_ |= 4;
          gameData.status_ = statusString;
        }
        // Finished games, cancelled ones included, get a video summary when the opponent index is
        // even. With the self-pairing skipped, that means the opponents at indices 0, 2 and 4
        // other than the team itself.
        if (gameStatus == 4 && (i % 2 == 0)) {
          // The video has serviceType_ 1 and a service id (bits 1 and 2). Its thumbnail image (bit
          // 0x10) has an attachment id formatted from that same id.
          DotsShared$Item$Value$Video$Builder video =
              (DotsShared$Item$Value$Video$Builder) DotsShared$Item$Value$Video.DEFAULT_INSTANCE.createBuilder();
          DotsShared$Item$Value$Video videoData = (DotsShared$Item$Value$Video) video.instance;
          videoData.serviceType_ = 1;
          videoData.bitField0_ |= 1;
          videoData.bitField0_ |= 2;
          videoData.serviceId_ = "L8pmSW_j2Ms";
          DotsShared$Item$Value$Image$Builder thumbnail =
              (DotsShared$Item$Value$Image$Builder) DotsShared$Item$Value$Image.DEFAULT_INSTANCE.createBuilder();
          DotsShared$Item$Value$Image thumbnailData = (DotsShared$Item$Value$Image) thumbnail.instance;
          thumbnailData.bitField0_ |= 1;
          thumbnailData.attachmentId_ = String.format("https://i.ytimg.com/vi/%s/mqdefault.jpg", "L8pmSW_j2Ms");
          videoData.thumbnail_ = (DotsShared$Item$Value$Image) thumbnail.build();
          videoData.bitField0_ |= 0x10;
          // The summary stores the video under bit 4 and repeats the same id as videoId_ under bit
          // 1.
          DotsShared$VideoSummary$Builder videoSummary =
              (DotsShared$VideoSummary$Builder) DotsShared$VideoSummary.DEFAULT_INSTANCE.createBuilder();
          DotsShared$VideoSummary videoSummaryData = (DotsShared$VideoSummary) videoSummary.instance;
          videoSummaryData.video_ = (DotsShared$Item$Value$Video) video.build();
          videoSummaryData.bitField0_ |= 4;
          videoSummaryData.bitField0_ |= 1;
          videoSummaryData.videoId_ = "L8pmSW_j2Ms";
          // Only the first team's segment gets an override link, marked present by bit 0x8000. It
          // points at the same address as the intro card's link.
          if (teamIndex == 0) {
            DotsShared$ClientLink$Builder overrideLink =
                (DotsShared$ClientLink$Builder) DotsShared$ClientLink.DEFAULT_INSTANCE.createBuilder();
            DotsShared$ClientLink overrideLinkData = (DotsShared$ClientLink) overrideLink.instance;
            overrideLinkData.type_ = DotsShared$ClientLink$Type.URL.value;
            overrideLinkData.bitField0_ |= 1;
            DotsShared$ClientLink$UrlOptions$Builder urlOptions =
                (DotsShared$ClientLink$UrlOptions$Builder) DotsShared$ClientLink$UrlOptions.DEFAULT_INSTANCE.createBuilder();
            DotsShared$ClientLink$UrlOptions urlOptionsData = (DotsShared$ClientLink$UrlOptions) urlOptions.instance;
            urlOptionsData.bitField0_ |= 1;
            urlOptionsData.href_ = "https://www.youtube.com/watch?v=L8pmSW_j2Ms";
            overrideLinkData.linkOptions_ = (DotsShared$ClientLink$UrlOptions) urlOptions.build();
            overrideLinkData.linkOptionsCase_ = 5;
            videoSummaryData.overrideLink_ = (DotsShared$ClientLink) overrideLink.build();
            videoSummaryData.bitField0_ |= 0x8000;
          }
          // Written into the game builder before game.build() below, so the video reaches the
          // card. Bit 0x200 marks videoSummary_.
          DotsShared$SportsScore gameData = (DotsShared$SportsScore) game.instance;
          gameData.videoSummary_ = (DotsShared$VideoSummary) videoSummary.build();
          gameData.bitField0_ |= 0x200;
        }
        // Game cards use cardType_ 1 and hold a SportsScore in data_ under case 2.
        DotsShared$SportsTournament$Card$Builder gameCard =
            (DotsShared$SportsTournament$Card$Builder) DotsShared$SportsTournament$Card.DEFAULT_INSTANCE.createBuilder();
        DotsShared$SportsTournament$Card gameCardData = (DotsShared$SportsTournament$Card) gameCard.instance;
        gameCardData.cardType_ = 1;
        gameCardData.bitField0_ |= 1;
        // The game is built only after status_ and any video summary have been written into its
        // builder.
        gameCardData.data_ = (DotsShared$SportsScore) game.build();
        gameCardData.dataCase_ = 2;
        // Built once, so the same card can go into the segment and, for a live game, into the
        // stage as well.
        DotsShared$SportsTournament$Card card = (DotsShared$SportsTournament$Card) gameCard.build();
        segment.addCard(card);
        // Each segment's one live game is also shown on the stage, as the same built card, so the
        // stage collects nine live cards after the intro card.
        if (i == 5) {
          stage.addCard(card);
        }
        // Moves forward for every game, upcoming ones included, so no two group games share a
        // start time.
        currTime += TimeUnit.DAYS.toMillis(1);
      }

      // Inserting at index 4 puts the summary after the first four game cards and shifts the rest
      // right. selectedCardIndex_ 4 (bit 0x10) then points at the summary. The three inserts must
      // run in this order, because each index counts the cards already inserted.
      segment.addCard(4, createTeamSummaryCard(TEAMS[teamIndex], teamIndex + 1));
      DotsShared$SportsTournament$Segment selectedData = (DotsShared$SportsTournament$Segment) segment.instance;
      selectedData.bitField0_ |= 0x10;
      selectedData.selectedCardIndex_ = 4;

      // With the summary at index 4, index 6 places the standings after one more game card. Index
      // 7 then holds the top performers. createStandings(teamIndex) highlights this segment's team
      // row.
      DotsShared$SportsTournament$Card$Builder standingsCard =
          (DotsShared$SportsTournament$Card$Builder) DotsShared$SportsTournament$Card.DEFAULT_INSTANCE.createBuilder();
      DotsShared$SportsTournament$Card standingsCardData = (DotsShared$SportsTournament$Card) standingsCard.instance;
      standingsCardData.cardType_ = 2;
      standingsCardData.bitField0_ |= 1;
      standingsCardData.data_ = createStandings(teamIndex);
      standingsCardData.dataCase_ = 3;
      segment.addCard(6, (DotsShared$SportsTournament$Card) standingsCard.build());

      // Top-performers group: a header under bit 1 plus four entries, each built by
      // createVisualClientLink from display text, a curation app id and an icon attachment id. The
      // same four entries are rebuilt for every team segment.
      DotsShared$SportsTournament$VisualClientLinkGroup$Builder topPerformers =
          (DotsShared$SportsTournament$VisualClientLinkGroup$Builder) DotsShared$SportsTournament$VisualClientLinkGroup.DEFAULT_INSTANCE.createBuilder();
      DotsShared$SportsTournament$VisualClientLinkGroup topPerformersData =
          (DotsShared$SportsTournament$VisualClientLinkGroup) topPerformers.instance;
      topPerformersData.bitField0_ |= 1;
      topPerformersData.header_ = "Top performers";
      topPerformers.addVisualClientLink(createVisualClientLink("Didier Deschamps",
          "CAAqIggKIhxDQkFTRHdvSkwyMHZNREozZUd3NUVnSmxiaWdBUAE",
          "fifes://lh6.googleusercontent.com/proxy/Y4FXFpRRjneWV9Vfg9v6xeNMvyf6ui9p"
              + "-IWaa9YaMbDgtoiSRXDV7bq3d4qaDRa46BZKdv6jSqd0Dr8uGkZTDumUhe5zbDEr"
              + "-jJgkVk_IuBBCZFccj4wJUANxgh7Ju_x0SZ8p1E0xE4-h3YrHHM"));
      topPerformers.addVisualClientLink(createVisualClientLink("Tom Brady",
          "CAAqIggKIhxDQkFTRHdvSkwyMHZNREY0ZVhRM0VnSmxiaWdBUAE",
          "https://lh6.googleusercontent"
              + ".com/proxy/pSV_i1OL7IBL-bsyJepgj5uVPk9fWYLAjg2r9nr4EAj3yf40ZlxCHRJl6LA"
              + "bfjEWStf_mBEbTjwaNK9Loh1RzOuCPZkEZa0_f1oFsCIqVCmvfbjnyZwt2FYjOdPZqgj"
              + "XKcEewwJJ3SigYXXtKas"));
      topPerformers.addVisualClientLink(createVisualClientLink("David Ortiz",
          "CAAqIggKIhxDQkFTRHdvSkwyMHZNRE0zTlRadUVnSmxiaWdBUAE",
          "https://lh6.googleusercontent"
              + ".com/proxy/sEA11Q_XvIWoW3hFQaOs3yvsNj5DxnGjbnQFnXdfox1nro8mJFTMawtXrWK5"
              + "-joIYIqS_HR3sDFFSL-vbeQQqaDiwAgnLpDmOiWLn7JDM1-R2z1IzJe8MmWZSkLEHbv7"
              + "ckPLxLMcGK9OKfmio4w=p"));
      topPerformers.addVisualClientLink(createVisualClientLink("Sachin Tendulkar",
          "CAAqIQgKIhtDQkFTRGdvSUwyMHZNR1p6ZW1RU0FtVnVLQUFQAQ",
          "https://lh6.googleusercontent"
              + ".com/proxy/UImgqoZnRoGziGCwq"
              + "-2poKIsnFjBj9vRZBvJP_D90rfL9JIe7lxYY2nwIXwS9voeThlS4yjB03FQ5G1nhPvqt"
              + "gakVNJ_d_msbuvtfvrm7gHu1ljTm44tkeMjmQkClJOehuXTOmtILLaAB3N87rM=p"));
      // cardType_ 5 with a VisualClientLinkGroup under data case 6, inserted at index 7 right
      // after the standings card.
      DotsShared$SportsTournament$Card$Builder topPerformersCard =
          (DotsShared$SportsTournament$Card$Builder) DotsShared$SportsTournament$Card.DEFAULT_INSTANCE.createBuilder();
      DotsShared$SportsTournament$Card topPerformersCardData =
          (DotsShared$SportsTournament$Card) topPerformersCard.instance;
      topPerformersCardData.cardType_ = 5;
      topPerformersCardData.bitField0_ |= 1;
      topPerformersCardData.data_ = (DotsShared$SportsTournament$VisualClientLinkGroup) topPerformers.build();
      topPerformersCardData.dataCase_ = 6;
      segment.addCard(7, (DotsShared$SportsTournament$Card) topPerformersCard.build());

      // Segments are appended directly onto the stage builder's instance. ensureSegmentIsMutable
      // runs first so the repeated field accepts the add. The stage builder reaches addStage only
      // after this loop.
      DotsShared$SportsTournament$Stage stageSegments = (DotsShared$SportsTournament$Stage) stage.instance;
      stageSegments.ensureSegmentIsMutable();
      stageSegments.segment_.add((DotsShared$SportsTournament$Segment) segment.build());
    }

    // Overall standings card, placed last in the stage. selectedIndex -1 matches no row, so no
    // team is highlighted.
    DotsShared$SportsTournament$Card$Builder card =
        (DotsShared$SportsTournament$Card$Builder) DotsShared$SportsTournament$Card.DEFAULT_INSTANCE.createBuilder();
    DotsShared$SportsTournament$Card cardData = (DotsShared$SportsTournament$Card) card.instance;
    cardData.cardType_ = 2;
    cardData.bitField0_ |= 1;
    cardData.data_ = createStandings(-1);
    cardData.dataCase_ = 3;
    stage.addCard((DotsShared$SportsTournament$Card) card.build());

    // The group stage is always the first stage, and the knockout stage, when present, is the
    // second.
    DotsShared$SportsTournament$Builder dataFeedModule =
        (DotsShared$SportsTournament$Builder) DotsShared$SportsTournament.DEFAULT_INSTANCE.createBuilder();
    dataFeedModule.addStage(stage);
    // The knockout stage follows knockoutState. At 0 and 1, both semi-finals are upcoming and
    // there is no final. At 2 and 3, IND beats ENG, PAK against AUS is marked live, and the final
    // is IND against an empty team. At 4 and 5, PAK beats AUS and the final is IND against PAK,
    // still upcoming. At 6 and 7, IND wins the final and a winner animation is attached.
    if (Flags.roundRobinTournamentAddKnockout()) {
      DotsShared$SportsTournament$Segment$Builder knockout =
          (DotsShared$SportsTournament$Segment$Builder) DotsShared$SportsTournament$Segment.DEFAULT_INSTANCE.createBuilder();
      DotsShared$SportsTournament$Segment knockoutData = (DotsShared$SportsTournament$Segment) knockout.instance;
      knockoutData.segmentType_ = 1;
      knockoutData.bitField0_ |= 1;
      // When asked for a result, createKnockoutGame always makes its first team the winner, so PAK
      // is the team that advances.
      knockoutData.element_ = createKnockoutGame(currTime, PAK, AUS, knockoutState > 3, "Semi-final",
          FAKE_SCORES.get(generator.nextInt(FAKE_SCORES.size())));
      knockoutData.elementCase_ = 2;
      // At states 2 and 3 this game has no result yet. It is read back out of element_, given
      // scoreStatus_ 2 and the text "Live" (bits 0x400 and 0x800), and stored again under case 2.
      // The value 2 equals what createGame stores for a live game, since it subtracts one from 3.
      if (knockoutState == 2 || knockoutState == 3) {
        DotsShared$SportsScore knockoutGame = knockoutData.elementCase_ == 2
            ? (DotsShared$SportsScore) knockoutData.element_
            : DotsShared$SportsScore.DEFAULT_INSTANCE;
        // The stored game is already built, so it is copied into a new builder before being
        // changed.
        DotsShared$SportsScore$Builder liveGame =
            (DotsShared$SportsScore$Builder) knockoutGame.dynamicMethod$ar$edu(5);
        liveGame.internalMergeFrom(knockoutGame);
        DotsShared$SportsScore liveGameData = (DotsShared$SportsScore) liveGame.instance;
        liveGameData.scoreStatus_ = 2;
        liveGameData.bitField0_ |= 0x400;
        liveGameData.bitField0_ |= 0x800;
        liveGameData.scoreStatusString_ = "Live";
        knockoutData.element_ = (DotsShared$SportsScore) liveGame.build();
        knockoutData.elementCase_ = 2;
      }
      DotsShared$SportsTournament$Stage$Builder knockoutStage =
          (DotsShared$SportsTournament$Stage$Builder) DotsShared$SportsTournament$Stage.DEFAULT_INSTANCE.createBuilder();
      DotsShared$SportsTournament$Stage knockoutStageData = (DotsShared$SportsTournament$Stage) knockoutStage.instance;
      // KNOCKOUT_STAGE type, with presence bit 1.
      knockoutStageData.stageType_ = DotsShared$SportsTournament$Stage$StageType.KNOCKOUT_STAGE.value;
      knockoutStageData.bitField0_ |= 1;
      // The IND against ENG semi-final has a result from state 2 on. It is added before the PAK
      // segment built above, so it becomes the first knockout segment.
      DotsShared$SportsTournament$Segment$Builder semiFinal =
          (DotsShared$SportsTournament$Segment$Builder) DotsShared$SportsTournament$Segment.DEFAULT_INSTANCE.createBuilder();
      DotsShared$SportsTournament$Segment semiFinalData = (DotsShared$SportsTournament$Segment) semiFinal.instance;
      semiFinalData.segmentType_ = 1;
      semiFinalData.bitField0_ |= 1;
      semiFinalData.element_ = createKnockoutGame(currTime, IND, ENG, knockoutState > 1, "Semi-final",
          FAKE_SCORES.get(generator.nextInt(FAKE_SCORES.size())));
      semiFinalData.elementCase_ = 2;
      knockoutStage.addSegment((DotsShared$SportsTournament$Segment) semiFinal.build());
      knockoutStage.addSegment((DotsShared$SportsTournament$Segment) knockout.build());
      // The final exists only from state 2. Its second team is the empty default team until PAK
      // wins its semi-final at state 4.
      if (knockoutState > 1) {
        DotsShared$SportsTournament$Segment$Builder knockoutFinal =
            (DotsShared$SportsTournament$Segment$Builder) DotsShared$SportsTournament$Segment.DEFAULT_INSTANCE.createBuilder();
        DotsShared$SportsTournament$Segment knockoutFinalData =
            (DotsShared$SportsTournament$Segment) knockoutFinal.instance;
        knockoutFinalData.segmentType_ = 1;
        knockoutFinalData.bitField0_ |= 1;
        // The final has a result only from state 6, and it uses the same currTime as both
        // semi-finals.
        knockoutFinalData.element_ = createKnockoutGame(currTime, IND,
            knockoutState > 3 ? PAK : DotsShared$SportsScore$Team.DEFAULT_INSTANCE,
            knockoutState > 5, "Final", FAKE_SCORES.get(generator.nextInt(FAKE_SCORES.size())));
        knockoutFinalData.elementCase_ = 2;
        // Added last, after both semi-finals.
        knockoutStage.addSegment((DotsShared$SportsTournament$Segment) knockoutFinal.build());
      }
      dataFeedModule.addStage(knockoutStage);
      // From state 6 the tournament also gets a winner animation in winnerAnimation_ (bit 2). It
      // is requested with the arguments 120 and 120 and written before the final build.
      if (knockoutState > 5) {
        DotsShared$AnimatedVectorImage winnerAnimation = WinnerAnimationHelper.createWinnerAnimation(120, 120);
        DotsShared$SportsTournament dataFeedModuleData = (DotsShared$SportsTournament) dataFeedModule.instance;
        dataFeedModuleData.winnerAnimation_ = winnerAnimation;
        dataFeedModuleData.bitField0_ |= 2;
      }
      // Moves forward only while the flag is on. After a call at state 7, the next call starts
      // again at 0, with both semi-finals upcoming.
      knockoutState = (knockoutState + 1) % 8;
    }

    return (DotsShared$SportsTournament) dataFeedModule.build();
  }

  /**
   * Returns an unbuilt builder, so callers can still add status_ or a video summary before
   * building. The game links to a curation edition whose app id comes from firstTeam's client
   * entity, so the link always follows the first team. The scoreStatus argument is stored minus
   * one, so 4, 3 and 2 become 3, 2 and 1.
   */
  private static DotsShared$SportsScore$Builder createGame(long startTime, DotsShared$SportsScore$Team firstTeam,
      DotsShared$SportsScore$Team secondTeam, int scoreStatus, String scoreStatusStr, String secondaryStatus) {
    DotsShared$ClientLink$Builder electionSectionLink =
        (DotsShared$ClientLink$Builder) DotsShared$ClientLink.DEFAULT_INSTANCE.createBuilder();
    DotsShared$ClientLink linkData = (DotsShared$ClientLink) electionSectionLink.instance;
    linkData.type_ = DotsShared$ClientLink$Type.SCREEN_EDITION.value;
    linkData.bitField0_ |= 1;
    DotsShared$ClientLink$EditionOptions$Builder editionOptions =
        (DotsShared$ClientLink$EditionOptions$Builder) DotsShared$ClientLink$EditionOptions.DEFAULT_INSTANCE.createBuilder();
    DotsShared$ClientLink$EditionOptions editionOptionsData =
        (DotsShared$ClientLink$EditionOptions) editionOptions.instance;
    editionOptionsData.editionType_ = DotsShared$ClientLink$EditionOptions$EditionType.CURATION.value;
    editionOptionsData.bitField0_ |= 1;
    // A team without a client entity falls back to the default instance, and appId_ then takes
    // that instance's curationAppId_.
    DotsShared$ClientEntity clientEntity = firstTeam.clientEntity_ == null
        ? DotsShared$ClientEntity.DEFAULT_INSTANCE
        : firstTeam.clientEntity_;
    editionOptionsData.bitField0_ |= 4;
    editionOptionsData.appId_ = clientEntity.curationAppId_;
    linkData.linkOptions_ = (DotsShared$ClientLink$EditionOptions) editionOptions.build();
    linkData.linkOptionsCase_ = 3;
    DotsShared$ClientLink link = (DotsShared$ClientLink) electionSectionLink.build();

    DotsShared$SportsScore$Builder game =
        (DotsShared$SportsScore$Builder) DotsShared$SportsScore.DEFAULT_INSTANCE.createBuilder();
    DotsShared$SportsScore gameData = (DotsShared$SportsScore) game.instance;
    // Presence bits on the score: 0x20 start time, 1 first team, 2 second team, 0x400 and 0x800
    // the numeric and text score status, 8 secondary status, and 0x1000 the link.
    gameData.bitField0_ |= 0x20;
    gameData.startTime_ = startTime;
    gameData.firstTeam_ = firstTeam;
    gameData.bitField0_ |= 1;
    gameData.secondTeam_ = secondTeam;
    gameData.bitField0_ |= 2;
    gameData.scoreStatus_ = scoreStatus - 1;
    gameData.bitField0_ |= 0x400;
    gameData.bitField0_ |= 0x800;
    gameData.scoreStatusString_ = scoreStatusStr;
    gameData.bitField0_ |= 8;
    gameData.secondaryStatus_ = secondaryStatus;
    gameData.clientLink_ = link;
    gameData.bitField0_ |= 0x1000;
    // Left unbuilt, because callers may add fields before calling build().
    return game;
  }

  /**
   * Builds and returns a finished or upcoming knockout game. With createResult, firstTeam always
   * wins and takes result entries 2 and 3, while secondTeam gets entries 0 and 1. The status is
   * then "Final", stored as 3, and status_ is formatted with the winner's name. Otherwise both
   * teams stay unscored and the status is "Upcoming", stored as 1. The status argument, such as
   * "Semi-final", becomes the secondary status.
   */
  private static DotsShared$SportsScore createKnockoutGame(long time, DotsShared$SportsScore$Team firstTeam,
      DotsShared$SportsScore$Team secondTeam, boolean createResult, String status, String[] result) {
    int scoreStatus = createResult ? 4 : 2;
    String scoreStatusStr = createResult ? "Final" : "Upcoming";
    if (createResult) {
      // The teams are copied the same way as in the group-stage cases, so the TEAMS constants stay
      // unscored.
      DotsShared$SportsScore$Team$Builder winner =
          (DotsShared$SportsScore$Team$Builder) firstTeam.dynamicMethod$ar$edu(5);
      winner.internalMergeFrom(firstTeam);
      DotsShared$SportsScore$Team winnerData = (DotsShared$SportsScore$Team) winner.instance;
      winnerData.outcome_ = 1;
      winnerData.bitField0_ |= 0x100;
      winnerData.bitField0_ |= 8;
      winnerData.score_ = result[2];
      winnerData.bitField0_ |= 0x10;
      winnerData.secondaryScore_ = result[3];
      firstTeam = (DotsShared$SportsScore$Team) winner.build();
      DotsShared$SportsScore$Team$Builder loser =
          (DotsShared$SportsScore$Team$Builder) secondTeam.dynamicMethod$ar$edu(5);
      loser.internalMergeFrom(secondTeam);
      DotsShared$SportsScore$Team loserData = (DotsShared$SportsScore$Team) loser.instance;
      loserData.outcome_ = 2;
      loserData.bitField0_ |= 0x100;
      loserData.bitField0_ |= 8;
      loserData.score_ = result[0];
      loserData.bitField0_ |= 0x10;
      loserData.secondaryScore_ = result[1];
      secondTeam = (DotsShared$SportsScore$Team) loser.build();
    }

    DotsShared$SportsScore$Builder game =
        createGame(time, firstTeam, secondTeam, scoreStatus, scoreStatusStr, status);
    // status_ is set on the builder before build(), using the winner's short name. For example,
    // the third score row gives "IND won by 8 wickets".
    if (createResult) {
      DotsShared$SportsScore gameData = (DotsShared$SportsScore) game.instance;
      gameData.bitField0_ |= 4;
      gameData.status_ = String.format(result[4], firstTeam.shortName_);
    }
    return (DotsShared$SportsScore) game.build();
  }

  /**
   * Builds a ten-row table in TEAMS order, not sorted by results. Each row shows a rank, the short
   * name with its icon, zeros for M, W and L, "+0.000" for NRR and zero points. The row whose
   * index equals selectedIndex gets the selected text color and the highlight flag. Any index
   * outside 0 to 9, such as -1, highlights nothing. The table carries a fixed curation edition
   * link.
   */
  private static DotsShared$Table createStandings(int selectedIndex) {
    DotsShared$Table$Builder standings = (DotsShared$Table$Builder) DotsShared$Table.DEFAULT_INSTANCE.createBuilder();
    // Seven headers, one for each cell in the rows below. The first two, over rank and team, have
    // empty text.
    String[] columnText = {"", "", "M", "W", "L", "NRR", "PTS"};
    DotsShared$Table$Row$Builder columnHeaders =
        (DotsShared$Table$Row$Builder) DotsShared$Table$Row.DEFAULT_INSTANCE.createBuilder();
    for (String text : columnText) {
      DotsShared$Table$Row$Cell$Builder headerCell =
          (DotsShared$Table$Row$Cell$Builder) DotsShared$Table$Row$Cell.DEFAULT_INSTANCE.createBuilder();
      DotsShared$Table$Row$Cell headerCellData = (DotsShared$Table$Row$Cell) headerCell.instance;
      headerCellData.bitField0_ |= 1;
      headerCellData.text_ = text;
      columnHeaders.addCell((DotsShared$Table$Row$Cell) headerCell.build());
    }
    // Bit 4 marks the column header row.
    DotsShared$Table standingsData = (DotsShared$Table) standings.instance;
    standingsData.columnHeader_ = (DotsShared$Table$Row) columnHeaders.build();
    standingsData.bitField0_ |= 4;

    // Two cells are built once and added to every row: zeroCell fills the M, W, L and PTS columns,
    // and zeroRateCell fills the NRR column.
    DotsShared$Table$Row$Cell$Builder zeroCellBuilder =
        (DotsShared$Table$Row$Cell$Builder) DotsShared$Table$Row$Cell.DEFAULT_INSTANCE.createBuilder();
    DotsShared$Table$Row$Cell zeroCellData = (DotsShared$Table$Row$Cell) zeroCellBuilder.instance;
    zeroCellData.bitField0_ |= 1;
    zeroCellData.text_ = "0";
    DotsShared$Table$Row$Cell zeroCell = (DotsShared$Table$Row$Cell) zeroCellBuilder.build();
    DotsShared$Table$Row$Cell$Builder zeroRateBuilder =
        (DotsShared$Table$Row$Cell$Builder) DotsShared$Table$Row$Cell.DEFAULT_INSTANCE.createBuilder();
    DotsShared$Table$Row$Cell zeroRateData = (DotsShared$Table$Row$Cell) zeroRateBuilder.instance;
    zeroRateData.bitField0_ |= 1;
    zeroRateData.text_ = "+0.000";
    DotsShared$Table$Row$Cell zeroRateCell = (DotsShared$Table$Row$Cell) zeroRateBuilder.build();

    // i runs from 1 to 10 as the displayed rank, and currIndex is the matching TEAMS index, so
    // rank 1 is AUS and rank 10 is AFG.
    for (int i = 1; i <= TEAMS.length; i++) {
      int currIndex = i - 1;
      DotsShared$SportsScore$Team team = TEAMS[currIndex];
      DotsShared$Table$Row$Cell$Builder teamRankBuilder =
          (DotsShared$Table$Row$Cell$Builder) DotsShared$Table$Row$Cell.DEFAULT_INSTANCE.createBuilder();
      DotsShared$Table$Row$Cell teamRankData = (DotsShared$Table$Row$Cell) teamRankBuilder.instance;
      teamRankData.bitField0_ |= 1;
      teamRankData.text_ = i + "";
      DotsShared$Table$Row$Cell teamRank = (DotsShared$Table$Row$Cell) teamRankBuilder.build();
      DotsShared$Table$Row$Cell$Builder teamNameBuilder =
          (DotsShared$Table$Row$Cell$Builder) DotsShared$Table$Row$Cell.DEFAULT_INSTANCE.createBuilder();
      DotsShared$Table$Row$Cell teamNameData = (DotsShared$Table$Row$Cell) teamNameBuilder.instance;
      teamNameData.bitField0_ |= 1;
      teamNameData.text_ = team.shortName_;
      // The name cell reuses the team's icon, or the default icon when the team has none. Bit 4
      // marks the icon, and bit 0x10 marks the alignment value 2.
      teamNameData.clientIcon_ = team.clientIcon_ == null ? DotsShared$ClientIcon.DEFAULT_INSTANCE : team.clientIcon_;
      teamNameData.bitField0_ |= 4;
      teamNameData.horizontalAlignment_ = 2;
      teamNameData.bitField0_ |= 0x10;
      DotsShared$Table$Row$Cell teamName = (DotsShared$Table$Row$Cell) teamNameBuilder.build();
      DotsShared$Table$Row$Builder row =
          (DotsShared$Table$Row$Builder) DotsShared$Table$Row.DEFAULT_INSTANCE.createBuilder();
      // Cell order must match the seven column headers: rank, name, M, W, L, NRR, PTS.
      row.addCell(teamRank);
      row.addCell(teamName);
      row.addCell(zeroCell);
      row.addCell(zeroCell);
      row.addCell(zeroCell);
      row.addCell(zeroRateCell);
      row.addCell(zeroCell);
      DotsShared$Table$Row rowData = (DotsShared$Table$Row) row.instance;
      // Bits 0x10 and 2 mark textColor_ and shouldHighlight_ on the selected row.
      if (selectedIndex == currIndex) {
        rowData.textColor_ = TEXT_COLOR_SELECTED_TEAM;
        rowData.bitField0_ |= 0x10;
        rowData.bitField0_ |= 2;
        rowData.shouldHighlight_ = true;
      }
      // Ranks 1 to 4 get the top-four background (bit 8), whether or not the row is selected.
      if (i <= 4) {
        rowData.backgroundColor_ = BACKGROUND_COLOR_TOP_FOUR;
        rowData.bitField0_ |= 8;
      }
      // Rows are appended in TEAMS order, so each rank is simply the team's array position plus
      // one.
      standings.addRow(row);
    }
    // Standings link: curation edition type (bit 1) with a fixed app id (bit 4) and section id
    // (bit 8). It is stored as linkOptions_ case 3 and attached to the table under bit 0x20.
    DotsShared$ClientLink$Builder electionSectionLink =
        (DotsShared$ClientLink$Builder) DotsShared$ClientLink.DEFAULT_INSTANCE.createBuilder();
    DotsShared$ClientLink linkData = (DotsShared$ClientLink) electionSectionLink.instance;
    linkData.type_ = DotsShared$ClientLink$Type.SCREEN_EDITION.value;
    linkData.bitField0_ |= 1;
    DotsShared$ClientLink$EditionOptions$Builder editionOptions =
        (DotsShared$ClientLink$EditionOptions$Builder) DotsShared$ClientLink$EditionOptions.DEFAULT_INSTANCE.createBuilder();
    DotsShared$ClientLink$EditionOptions editionOptionsData =
        (DotsShared$ClientLink$EditionOptions) editionOptions.instance;
    editionOptionsData.editionType_ = DotsShared$ClientLink$EditionOptions$EditionType.CURATION.value;
    editionOptionsData.bitField0_ |= 1;
    editionOptionsData.bitField0_ |= 4;
    editionOptionsData.appId_ = "CAAqIggKIhxDQkFTRHdvSkwyMHZNR040ZG5KcUVnSmxiaWdBUAE";
    editionOptionsData.bitField0_ |= 8;
    editionOptionsData.sectionId_ = "CAQqJggAKiIICiIcQ0JBU0R3b0pMMjB2TUdONGRuSnFFZ0psYmlnQVAB";
    linkData.linkOptions_ = (DotsShared$ClientLink$EditionOptions) editionOptions.build();
    linkData.linkOptionsCase_ = 3;
    DotsShared$Table standingsLinkData = (DotsShared$Table) standings.instance;
    standingsLinkData.clientLink_ = (DotsShared$ClientLink) electionSectionLink.build();
    standingsLinkData.bitField0_ |= 0x20;
    return (DotsShared$Table) standings.build();
  }

  /**
   * Builds a team summary card whose numbers are all derived from place, the team's rank (its
   * index plus one). For place 3 it shows Points "3", Net run rate "+3.000", Played "6", Won "3",
   * Lost "3" and status "Place #3". The first team therefore shows "Place #1".
   */
  private static DotsShared$SportsTournament$Card createTeamSummaryCard(DotsShared$SportsScore$Team team, int place) {
    DotsShared$SportsTournament$TeamSummary$Builder teamSummary =
        (DotsShared$SportsTournament$TeamSummary$Builder) DotsShared$SportsTournament$TeamSummary.DEFAULT_INSTANCE.createBuilder();
    DotsShared$SportsTournament$TournamentTeam$Builder tournamentTeam =
        (DotsShared$SportsTournament$TournamentTeam$Builder) DotsShared$SportsTournament$TournamentTeam.DEFAULT_INSTANCE.createBuilder();
    DotsShared$SportsTournament$TournamentTeam tournamentTeamData =
        (DotsShared$SportsTournament$TournamentTeam) tournamentTeam.instance;
    tournamentTeamData.team_ = team;
    tournamentTeamData.bitField0_ |= 1;
    DotsShared$SportsTournament$TeamSummary teamSummaryData =
        (DotsShared$SportsTournament$TeamSummary) teamSummary.instance;
    // The summary stores the team, wrapped in a TournamentTeam, under bit 1.
    teamSummaryData.tournamentTeam_ = (DotsShared$SportsTournament$TournamentTeam) tournamentTeam.build();
    teamSummaryData.bitField0_ |= 1;

    // The same cell builder is reused, so every cell keeps the values set for the cells before it.
    DotsShared$Table$Row$Cell$Builder centeredCell =
        (DotsShared$Table$Row$Cell$Builder) DotsShared$Table$Row$Cell.DEFAULT_INSTANCE.createBuilder();
    DotsShared$Table$Row$Cell centeredCellData = (DotsShared$Table$Row$Cell) centeredCell.instance;
    centeredCellData.horizontalAlignment_ = 2;
    centeredCellData.bitField0_ |= 0x10;

    DotsShared$Table$Row$Builder statsRowOne =
        (DotsShared$Table$Row$Builder) DotsShared$Table$Row.DEFAULT_INSTANCE.createBuilder();
    // On this first pass nothing has been built yet, so the check is false. On later passes
    // build() has handed out the builder's instance, so copyOnWriteInternal gives the builder a
    // fresh copy first. Without it, the next writes would change the cell already added to a row.
    if (centeredCell.isBuilt) {
      centeredCell.copyOnWriteInternal();
      centeredCell.isBuilt = false;
    }
    // First cell: text is the place and subtext is "Points", so place 7 shows "7" over "Points".
    DotsShared$Table$Row$Cell pointsCell = (DotsShared$Table$Row$Cell) centeredCell.instance;
    pointsCell.bitField0_ |= 1;
    pointsCell.text_ = place + "";
    pointsCell.bitField0_ |= 2;
    pointsCell.subText_ = "Points";
    statsRowOne.addCell((DotsShared$Table$Row$Cell) centeredCell.build());
    if (centeredCell.isBuilt) {
      centeredCell.copyOnWriteInternal();
      centeredCell.isBuilt = false;
    }
    DotsShared$Table$Row$Cell runRateCell = (DotsShared$Table$Row$Cell) centeredCell.instance;
    runRateCell.bitField0_ |= 1;
    // String concatenation, so place 10 reads "+10.000".
    runRateCell.text_ = "+" + place + ".000";
    runRateCell.bitField0_ |= 2;
    runRateCell.subText_ = "Net run rate";
    // columnSpan_ 2 (bit 0x20) lets the run-rate cell cover two columns. Row one then spans 1 + 2
    // = 3 columns, matching the three cells of row two.
    runRateCell.bitField0_ |= 0x20;
    runRateCell.columnSpan_ = 2;
    statsRowOne.addCell((DotsShared$Table$Row$Cell) centeredCell.build());
    DotsShared$Table$Row rowOne = (DotsShared$Table$Row) statsRowOne.build();

    DotsShared$Table$Row$Builder statsRowTwo =
        (DotsShared$Table$Row$Builder) DotsShared$Table$Row.DEFAULT_INSTANCE.createBuilder();
    if (centeredCell.isBuilt) {
      centeredCell.copyOnWriteInternal();
      centeredCell.isBuilt = false;
    }
    DotsShared$Table$Row$Cell playedCell = (DotsShared$Table$Row$Cell) centeredCell.instance;
    playedCell.bitField0_ |= 1;
    // The sum is worked out as an integer before it becomes a string, so place 4 shows "8" played,
    // which equals won plus lost.
    playedCell.text_ = (place + place) + "";
    playedCell.bitField0_ |= 2;
    playedCell.subText_ = "Played";
    // The span is reset to 1 here. Without it, the Played cell would keep span 2 from the run-rate
    // cell, and the Won and Lost cells then carry this 1.
    playedCell.bitField0_ |= 0x20;
    playedCell.columnSpan_ = 1;
    statsRowTwo.addCell((DotsShared$Table$Row$Cell) centeredCell.build());
    if (centeredCell.isBuilt) {
      centeredCell.copyOnWriteInternal();
      centeredCell.isBuilt = false;
    }
    DotsShared$Table$Row$Cell wonCell = (DotsShared$Table$Row$Cell) centeredCell.instance;
    wonCell.bitField0_ |= 1;
    wonCell.text_ = place + "";
    wonCell.bitField0_ |= 2;
    wonCell.subText_ = "Won";
    statsRowTwo.addCell((DotsShared$Table$Row$Cell) centeredCell.build());
    if (centeredCell.isBuilt) {
      centeredCell.copyOnWriteInternal();
      centeredCell.isBuilt = false;
    }
    DotsShared$Table$Row$Cell lostCell = (DotsShared$Table$Row$Cell) centeredCell.instance;
    lostCell.bitField0_ |= 1;
    lostCell.text_ = place + "";
    lostCell.bitField0_ |= 2;
    lostCell.subText_ = "Lost";
    statsRowTwo.addCell((DotsShared$Table$Row$Cell) centeredCell.build());
    DotsShared$Table$Row rowTwo = (DotsShared$Table$Row) statsRowTwo.build();

    DotsShared$Table$Builder statsTableBuilder =
        (DotsShared$Table$Builder) DotsShared$Table.DEFAULT_INSTANCE.createBuilder();
    // Row one (points, run rate) comes before row two (played, won, lost).
    statsTableBuilder.addRow(rowOne);
    statsTableBuilder.addRow(rowTwo);
    DotsShared$Table statsTable = (DotsShared$Table) statsTableBuilder.build();
    // Bits 2 and 4 mark statistics_ and teamStatus_, and the status color below takes bit 8.
    teamSummaryData.statistics_ = statsTable;
    teamSummaryData.bitField0_ |= 2;
    teamSummaryData.bitField0_ |= 4;
    teamSummaryData.teamStatus_ = "Place #" + place;
    // The threshold is place > 4, so places 1 through 4, four teams, get the qualified color, as
    // the standings background covers four rows.
    teamSummaryData.teamStatusColor_ = place > 4 ? STATUS_COLOR_ELIMINATED_TEAM : STATUS_COLOR_QUALIFIED_TEAM;
    teamSummaryData.bitField0_ |= 8;

    DotsShared$SportsTournament$Card$Builder card =
        (DotsShared$SportsTournament$Card$Builder) DotsShared$SportsTournament$Card.DEFAULT_INSTANCE.createBuilder();
    DotsShared$SportsTournament$Card cardData = (DotsShared$SportsTournament$Card) card.instance;
    // cardType_ 3, with a TeamSummary under data case 4.
    cardData.cardType_ = 3;
    cardData.bitField0_ |= 1;
    cardData.data_ = (DotsShared$SportsTournament$TeamSummary) teamSummary.build();
    cardData.dataCase_ = 4;
    return (DotsShared$SportsTournament$Card) card.build();
  }

  /**
   * Builds one link-group entry. Its icon holds the attachment id in the content oneof (case 2),
   * with imageFit_ 1 and type_ 2. Its curation edition link carries the display text as linkText_
   * (bit 2) and the given app id. The entry stores the icon under bit 2 and the link under bit 1.
   */
  private static DotsShared$VisualClientLink createVisualClientLink(String text, String appId,
      String iconAttachmentId) {
    DotsShared$ClientIcon$Builder clientIcon =
        (DotsShared$ClientIcon$Builder) DotsShared$ClientIcon.DEFAULT_INSTANCE.createBuilder();
    DotsShared$ClientIcon clientIconData = (DotsShared$ClientIcon) clientIcon.instance;
    clientIconData.imageFit_ = 1;
    clientIconData.bitField0_ |= 0x80;
    clientIconData.contentCase_ = 2;
    clientIconData.content_ = iconAttachmentId;
    clientIconData.type_ = 2;
    clientIconData.bitField0_ |= 1;
    DotsShared$ClientIcon icon = (DotsShared$ClientIcon) clientIcon.build();

    DotsShared$ClientLink$Builder electionSectionLink =
        (DotsShared$ClientLink$Builder) DotsShared$ClientLink.DEFAULT_INSTANCE.createBuilder();
    DotsShared$ClientLink linkData = (DotsShared$ClientLink) electionSectionLink.instance;
    linkData.bitField0_ |= 2;
    linkData.linkText_ = text;
    linkData.type_ = DotsShared$ClientLink$Type.SCREEN_EDITION.value;
    linkData.bitField0_ |= 1;
    DotsShared$ClientLink$EditionOptions$Builder editionOptions =
        (DotsShared$ClientLink$EditionOptions$Builder) DotsShared$ClientLink$EditionOptions.DEFAULT_INSTANCE.createBuilder();
    DotsShared$ClientLink$EditionOptions editionOptionsData =
        (DotsShared$ClientLink$EditionOptions) editionOptions.instance;
    editionOptionsData.editionType_ = DotsShared$ClientLink$EditionOptions$EditionType.CURATION.value;
    editionOptionsData.bitField0_ |= 1;
    editionOptionsData.bitField0_ |= 4;
    editionOptionsData.appId_ = appId;
    linkData.linkOptions_ = (DotsShared$ClientLink$EditionOptions) editionOptions.build();
    linkData.linkOptionsCase_ = 3;
    DotsShared$ClientLink link = (DotsShared$ClientLink) electionSectionLink.build();

    DotsShared$VisualClientLink$Builder visualClientLink =
        (DotsShared$VisualClientLink$Builder) DotsShared$VisualClientLink.DEFAULT_INSTANCE.createBuilder();
    DotsShared$VisualClientLink visualClientLinkData = (DotsShared$VisualClientLink) visualClientLink.instance;
    visualClientLinkData.clientIcon_ = icon;
    visualClientLinkData.bitField0_ |= 2;
    visualClientLinkData.clientLink_ = link;
    visualClientLinkData.bitField0_ |= 1;
    return (DotsShared$VisualClientLink) visualClientLink.build();
  }

  /**
   * Builds a team with its short name (bit 0x80) and logo attachment id (bit 2). Its client entity
   * has the full name as description, and its id, curation app id and curation app family id all
   * equal the given id. Its icon shows the same logo. createGame later reads curationAppId_ for
   * the game link, and createStandings reuses the icon.
   */
  private static DotsShared$SportsScore$Team createTeam(String shortName, String teamName, String id,
      String logoAttachmentId) {
    DotsShared$SportsScore$Team$Builder team =
        (DotsShared$SportsScore$Team$Builder) DotsShared$SportsScore$Team.DEFAULT_INSTANCE.createBuilder();
    DotsShared$SportsScore$Team teamData = (DotsShared$SportsScore$Team) team.instance;
    teamData.bitField0_ |= 2;
    // The logo attachment id is stored twice, once on the team and once as the icon content below.
    teamData.iconAttachmentId_ = logoAttachmentId;
    teamData.bitField0_ |= 0x80;
    teamData.shortName_ = shortName;

    DotsShared$ClientEntity$Builder clientEntity =
        (DotsShared$ClientEntity$Builder) DotsShared$ClientEntity.DEFAULT_INSTANCE.createBuilder();
    DotsShared$ClientEntity clientEntityData = (DotsShared$ClientEntity) clientEntity.instance;
    clientEntityData.bitField0_ |= 2;
    clientEntityData.description_ = teamName;
    clientEntityData.bitField0_ |= 1;
    clientEntityData.id_ = id;
    clientEntityData.bitField0_ |= 0x10;
    clientEntityData.curationAppId_ = id;
    clientEntityData.bitField0_ |= 8;
    clientEntityData.curationAppFamilyId_ = id;
    // Bit 1 marks clientEntity_, which createGame reads to get the game link's app id.
    teamData.clientEntity_ = (DotsShared$ClientEntity) clientEntity.build();
    teamData.bitField0_ |= 1;

    DotsShared$ClientIcon$Builder clientIcon =
        (DotsShared$ClientIcon$Builder) DotsShared$ClientIcon.DEFAULT_INSTANCE.createBuilder();
    DotsShared$ClientIcon clientIconData = (DotsShared$ClientIcon) clientIcon.instance;
    // Same icon settings as in createVisualClientLink, plus aspectRatio_ 1.3333 under bit 0x40.
    clientIconData.imageFit_ = 1;
    clientIconData.bitField0_ |= 0x80;
    clientIconData.bitField0_ |= 0x40;
    clientIconData.aspectRatio_ = 1.3333F;
    clientIconData.contentCase_ = 2;
    clientIconData.content_ = logoAttachmentId;
    clientIconData.type_ = 2;
    clientIconData.bitField0_ |= 1;
    // Bit 4 marks clientIcon_, which createStandings copies into the standings name cells.
    teamData.clientIcon_ = (DotsShared$ClientIcon) clientIcon.build();
    teamData.bitField0_ |= 4;
    return (DotsShared$SportsScore$Team) team.build();
  }
}
