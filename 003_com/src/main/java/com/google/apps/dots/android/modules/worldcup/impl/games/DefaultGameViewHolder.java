/*
 * Binds one World Cup match card to a recycled list item, picking one of three layouts from the
 * score status ordinal: final (3), live (2) or upcoming (anything else). The constructors look up
 * each child view once and cache pixel sizes and date formatters. bind then sets visibility,
 * layout params, text, the accessibility description and click listeners for the chosen case. It
 * delegates the shared layout work to showScores, setUpTeams, hideVideo and setTeam. Because the
 * holder is reused for different games, most view state is set explicitly on every bind rather
 * than left to the layout's defaults.
 */
package com.google.apps.dots.android.modules.worldcup.impl.games;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkOnClickListenerProvider;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.attachment.CacheableAttachmentView;
import com.google.apps.dots.android.modules.worldcup.WorldCupAnalytics;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsEditionType$EditionType;
import com.google.apps.dots.proto.DotsShared$SportsScore;
import com.google.apps.dots.proto.DotsShared$SportsScore$Team;
import com.google.apps.dots.proto.DotsShared$WorldCupTracker$WorldCupSportsScore;
import com.google.apps.dots.proto.DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DefaultGameViewHolder extends GamesRecyclerView.BaseGameViewHolder {
  /**
   * Rows that hold each team's logo and name. setUpTeams switches their orientation and moves the
   * second row's logo between first and last position.
   */
  private LinearLayout team1View;
  private LinearLayout team2View;
  private final TextView team1NameView;
  private final TextView team2NameView;
  private final CacheableAttachmentView team1LogoView;
  private final CacheableAttachmentView team2LogoView;
  private final TextView team1ScoreView;
  private final TextView team2ScoreView;
  private final TextView scoreSeparatorView;
  private final TextView statusView;
  private final TextView videoStatusView;
  private final TextView dateView;
  private final TextView tagView;
  private final CacheableAttachmentView videoThumbnail;
  private final View scoresContainer;
  private final View videoContainer;
  private final View teamsContainer;
  private final View separatorView;
  private final TextView moreInfoView;
  private final View story360Icon;
  public final ClientLinkOnClickListenerProvider clientLinkOnClickListenerProvider;
  public final WorldCupAnalytics analytics;
  public final A2Elements a2Elements;

  /**
   * Pixel sizes read once in the constructor. The big icon size and the name top padding go with
   * the stacked layout. The small icon size and the name side padding go with the horizontal
   * layout shown beside a video.
   */
  private final int iconBigSize;
  private final int iconSmallSize;
  private final int teamNameTopPadding;
  private final int teamNameSidePadding;
  private final int teamsContainerBigTopPadding;
  private final int teamsContainerSmallTopPadding;
  private final int teamsContainerSmallHeight;

  /**
   * Both are built once per holder. dateFormat shows only day and month in the default locale's
   * order. timeFormat follows the device's 12/24-hour setting.
   */
  private final DateFormat dateFormat;
  private final DateFormat timeFormat;

  /**
   * Takes an already inflated item view. It does no sizing of its own, so callers using it
   * directly keep whatever width the layout declares.
   */
  public DefaultGameViewHolder(View itemView, ClientLinkOnClickListenerProvider clientLinkOnClickListenerProvider, WorldCupAnalytics analytics, A2Elements a2Elements) {
    super(itemView);
    this.clientLinkOnClickListenerProvider = clientLinkOnClickListenerProvider;
    this.analytics = analytics;
    this.a2Elements = a2Elements;

    team1View = (LinearLayout) itemView.findViewById(R.id.first_team);
    team2View = (LinearLayout) itemView.findViewById(R.id.second_team);
    team1NameView = (TextView) itemView.findViewById(R.id.first_team_name);
    team2NameView = (TextView) itemView.findViewById(R.id.second_team_name);
    team1LogoView = (CacheableAttachmentView) itemView.findViewById(R.id.first_team_logo);
    team2LogoView = (CacheableAttachmentView) itemView.findViewById(R.id.second_team_logo);
    team1ScoreView = (TextView) itemView.findViewById(R.id.first_team_score);
    team2ScoreView = (TextView) itemView.findViewById(R.id.second_team_score);
    scoreSeparatorView = (TextView) itemView.findViewById(R.id.score_separator);
    statusView = (TextView) itemView.findViewById(R.id.status);
    videoStatusView = (TextView) itemView.findViewById(R.id.status_video);
    dateView = (TextView) itemView.findViewById(R.id.date);
    tagView = (TextView) itemView.findViewById(R.id.tag);
    videoThumbnail = (CacheableAttachmentView) itemView.findViewById(R.id.video_thumbnail);
    scoresContainer = itemView.findViewById(R.id.scores_container);
    videoContainer = itemView.findViewById(R.id.video_container);
    teamsContainer = itemView.findViewById(R.id.teams_container);
    separatorView = itemView.findViewById(R.id.separator);
    moreInfoView = (TextView) itemView.findViewById(R.id.more_info);
    story360Icon = itemView.findViewById(R.id.story_360_icon);

    // getDimensionPixelSize rounds and keeps a non-zero size at least one pixel, which suits icon
    // sizes. getDimensionPixelOffset truncates, which is used for paddings and heights.
    Resources resources = itemView.getResources();
    iconBigSize = resources.getDimensionPixelSize(R.dimen.game_team_icon_size);
    iconSmallSize = resources.getDimensionPixelSize(R.dimen.game_team_icon_small_size);
    teamNameTopPadding = resources.getDimensionPixelOffset(
        R.dimen.card_inner_content_half_padding);
    teamNameSidePadding = resources.getDimensionPixelOffset(R.dimen.card_inner_content_padding);
    teamsContainerBigTopPadding = resources.getDimensionPixelOffset(R.dimen.game_label_height);
    teamsContainerSmallTopPadding = resources.getDimensionPixelOffset(
        R.dimen.card_inner_content_half_padding);
    teamsContainerSmallHeight = resources.getDimensionPixelOffset(R.dimen.game_action_bar_height);

    // The "dM" skeleton asks for a day and month with no year. getBestDateTimePattern orders them
    // and adds separators for the locale, giving for example 14/6 in one locale and 6/14 in
    // another.
    String skeleton = android.text.format.DateFormat.getBestDateTimePattern(Locale.getDefault(), "dM");
    dateFormat = new SimpleDateFormat(skeleton);
    timeFormat = android.text.format.DateFormat.getTimeFormat(itemView.getContext());
  }

  /**
   * Inflates with attachToRoot false so the RecyclerView can attach the view itself, then
   * overrides the width.
   */
  public DefaultGameViewHolder(LayoutInflater inflater, ViewGroup parent, ClientLinkOnClickListenerProvider clientLinkOnClickListenerProvider, WorldCupAnalytics analytics, A2Elements a2Elements) {
    this(inflater.inflate(R.layout.default_game, parent, false), clientLinkOnClickListenerProvider, analytics, a2Elements);
    // Set the width for the default game
    Context context = itemView.getContext();
    // Sized from the smaller display side so the card width is the same in portrait and landscape.
    // getFraction with base 1 returns the raw fraction, so a 1080 px short side and a 0.8 fraction
    // give 864 px.
    float defaultGameWidth = AndroidUtil.getSmallerDisplayDimension(context) * context.getResources().getFraction(R.fraction.game_width_screen_width_perct, 1, 1);
    // Inflating with a parent gives the view layout params from that parent, so getLayoutParams is
    // non-null here. The float width is truncated to whole pixels.
    itemView.getLayoutParams().width = (int) defaultGameWidth;
  }

  /**
   * Called once per bind. The score parameter is final because the click listeners below capture
   * it and read it again when tapped.
   */
  public final void bind(final DotsShared$WorldCupTracker$WorldCupSportsScore score) {
    // Set before the switch for every status. In the final-with-video case this view is hidden and
    // videoStatusView shows the same text instead.
    statusView.setText(score.getSportsScore().getStatus());
    // Ordinal of the score status: 2 is a live game, 3 a finished one, anything else upcoming
    int scoreStatus = score.getSportsScore().getScoreStatus().ordinal();
    int labelText;
    int labelColor;
    switch (scoreStatus) {
      case 3:
        DotsShared$SportsScore sportsScore = score.getSportsScore();
        // The video layout is chosen only when the video has a thumbnail. A video without one
        // still gets the video click handler below but keeps the non-video layout.
        boolean hasVideo = sportsScore.getVideo().hasThumbnail();

        if (hasVideo) {
          dateView.setVisibility(View.GONE);
          statusView.setVisibility(View.GONE);
          moreInfoView.setVisibility(View.GONE);
          separatorView.setVisibility(View.GONE);

          videoStatusView.setText(sportsScore.getStatus());
          videoContainer.setVisibility(View.VISIBLE);

          // Uses the thumbnail's attachment id when present and otherwise falls back to its
          // original URI.
          videoThumbnail.setAttachmentId(
              sportsScore.getVideo().getThumbnail().hasAttachmentId()
                  ? sportsScore.getVideo().getThumbnail().getAttachmentId()
                  : sportsScore.getVideo().getThumbnail().getOriginalUri());

          // Fixed height with zero weight stops the teams container from stretching. This is the
          // reverse of hideVideo, which sets height 0 and weight 1.
          LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) teamsContainer
              .getLayoutParams();
          params.height = teamsContainerSmallHeight;
          params.weight = 0;

          teamsContainer.setPadding(teamsContainer.getPaddingLeft(),
              teamsContainerSmallTopPadding,
              teamsContainer.getPaddingRight(),
              teamsContainer.getPaddingBottom());
        } else {
          // hideVideo restores the status, more-info and separator views that the video branch
          // hides. A recycled holder that last showed a video is therefore reset.
          hideVideo();
          dateView.setVisibility(View.GONE);
        }
        // With no video, the scores are large and the teams stacked. Beside a video, both are
        // compact and laid out horizontally.
        showScores(sportsScore, !hasVideo);
        setUpTeams(score, !hasVideo);

        labelText = R.string.game_status_final;
        labelColor = R.color.quantum_googgreen500;
        // Comma-joined accessibility text in this order: final label, status, both team
        // descriptions, both scores, then the start date without a year.
        String finalText = StringUtil.join(",",
            itemView.getContext().getString(R.string.game_status_final),
            sportsScore.getStatus(),
            sportsScore.getFirstTeam().getClientEntity().getDescription(),
            sportsScore.getSecondTeam().getClientEntity().getDescription(),
            sportsScore.getFirstTeam().getScore(),
            sportsScore.getSecondTeam().getScore(),
            DateUtils.formatDateTime(itemView.getContext(), score.getSportsScore().getStartTime(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR));
        itemView.setContentDescription(finalText);

        break;
      case 2:
        DotsShared$SportsScore liveScore = score.getSportsScore();
        // Live games always use the large stacked layout, since a video layout is only chosen in
        // the final branch.
        setUpTeams(score, true);
        showScores(liveScore, true);
        hideVideo();
        dateView.setVisibility(View.GONE);

        String liveText = StringUtil.join(",",
            itemView.getContext().getString(R.string.game_status_live),
            liveScore.getFirstTeam().getClientEntity().getDescription(),
            liveScore.getSecondTeam().getClientEntity().getDescription(),
            liveScore.getFirstTeam().getScore(),
            liveScore.getSecondTeam().getScore(),
            liveScore.getStatus());
        itemView.setContentDescription(liveText);

        labelText = R.string.game_status_live;
        labelColor = R.color.quantum_googred500;
        break;
      default:
        DotsShared$SportsScore upcomingScore = score.getSportsScore();
        setUpTeams(score, true);
        // Upcoming games hide the score row and show the start date and time instead.
        scoresContainer.setVisibility(View.GONE);
        hideVideo();
        dateView.setVisibility(View.VISIBLE);
        // The start time is epoch milliseconds, as both the Date constructor and
        // DateUtils.formatDateTime expect.
        Date startTime = new Date(score.getSportsScore().getStartTime());

        dateView.setText(StringUtil.join(" ",
            dateFormat.format(startTime),
            timeFormat.format(startTime)));

        String contentDesc;
        // Team descriptions are added only when both teams are present. If either is missing, only
        // the label, status and start time are read out.
        if (upcomingScore.hasFirstTeam() && upcomingScore.hasSecondTeam()) {
          contentDesc = StringUtil.join(",",
              itemView.getContext().getString(R.string.game_status_upcoming),
              upcomingScore.getStatus(),
              upcomingScore.getFirstTeam().getClientEntity().getDescription(),
              upcomingScore.getSecondTeam().getClientEntity().getDescription(),
              DateUtils.formatDateTime(itemView.getContext(), score.getSportsScore().getStartTime(),
                  DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils
                      .FORMAT_NO_YEAR));
        } else {
          contentDesc = StringUtil.join(",",
              itemView.getContext().getString(R.string.game_status_upcoming),
              upcomingScore.getStatus(),
              DateUtils.formatDateTime(itemView.getContext(), score.getSportsScore().getStartTime(),
                  DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils
                      .FORMAT_NO_YEAR));
        }
        itemView.setContentDescription(contentDesc);

        labelText = R.string.game_status_upcoming;
        labelColor = R.color.quantum_lightblue700;
        break;
    }

    Resources resources = itemView.getResources();

    // Set label text
    tagView.setText(resources.getString(labelText));

    // setBackgroundTintList exists only from API 21. Newer devices tint the badge drawable with
    // the label color, while older ones paint a flat background of that color.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      tagView.setBackgroundResource(R.drawable.ic_wc_badge);
      tagView.setBackgroundTintList(
          ColorStateList.valueOf(resources.getColor(labelColor)));
    } else {
      tagView.setBackgroundColor(resources.getColor(labelColor));
    }

    // Reset on every bind so a recycled view does not keep the icon or listener from a previous
    // game with a 360 story.
    story360Icon.setVisibility(View.GONE);

    // A game with a video opens the video when clicked.
    if (score.getSportsScore().hasVideo()) {
      // The video handler takes precedence over the client link whenever the game has a video,
      // even one without a thumbnail.
      itemView.setOnClickListener(new SafeOnClickListener() {
        @Override
        public void onClickSafely(View view, Activity activity) {
          Intent videoIntent = new Intent(Intent.ACTION_VIEW);
          // Builds a watch URL from the video's service id. ACTION_VIEW lets the system choose
          // which app handles it.
          videoIntent.setData(Uri.parse(
              "https://www.youtube.com/watch?v=" + score.getSportsScore().getVideo().getServiceId()));
          activity.startActivity(videoIntent);
          // The click is logged as a link card tagged with a navigate action and the client link's
          // content id. This happens after the activity is started.
          A2Path cardLinkPath = A2Elements.create(DotsConstants$ElementType.LINK_CARD);
          a2Elements.setActionTypeAndContentId(cardLinkPath, DotsConstants$ActionType.NAVIGATE_ACTION,
              score.getClientLink().getContentId());
          analytics.logViewClickEvent(view, cardLinkPath);
        }
      });
      // The 360 icon can only appear on games with a video, because this check sits inside the
      // video branch.
      if (score.getClientLink().getEditionOptions().getClientEditionType()
          == DotsEditionType$EditionType.STORY_360_EDITION) {
        story360Icon.setVisibility(View.VISIBLE);
        story360Icon.setOnClickListener(new SafeOnClickListener() {
          @Override
          public void onClickSafely(View view, Activity activity) {
            clientLinkOnClickListenerProvider.createNavigationIntentBuilder(activity,
                score.getClientLink()).start();
            A2Path buttonPath = A2Elements.create(DotsConstants$ElementType.BUTTON);
            a2Elements.setActionTypeAndContentId(buttonPath, DotsConstants$ActionType.NAVIGATE_ACTION,
                score.getClientLink().getContentId());
            A2Path cardLinkPath = A2Elements.create(DotsConstants$ElementType.LINK_CARD);
            // Appends the card path to the button path, so the click is recorded as a button
            // inside the link card.
            analytics.logViewClickEvent(view, A2Path.append(buttonPath, cardLinkPath));
          }
        });
      }
    } // Otherwise the game opens its client link, if it has one
    else if (score.hasClientLink()) {
      // Shows the link's own text when it has one and the generic more-info string otherwise.
      if (!TextUtils.isEmpty(score.getClientLink().getLinkText())) {
        moreInfoView.setText(score.getClientLink().getLinkText());
      } else {
        moreInfoView.setText(R.string.more_info);
      }

      itemView.setOnClickListener(new SafeOnClickListener() {
        @Override
        public void onClickSafely(View view, Activity activity) {
          clientLinkOnClickListenerProvider.createNavigationIntentBuilder(activity,
              score.getClientLink()).start();
          A2Path cardLinkPath = A2Elements.create(DotsConstants$ElementType.LINK_CARD);
          a2Elements.setActionTypeAndContentId(cardLinkPath, DotsConstants$ActionType.NAVIGATE_ACTION,
              score.getClientLink().getContentId());
          analytics.logViewClickEvent(view, cardLinkPath);
        }
      });
    } else {
      moreInfoView.setText(R.string.more_info);
      // Clearing the listener stops a recycled view from opening the previous game's target.
      itemView.setOnClickListener(null);
    }
  }

  /**
   * Makes the score row visible and fills both scores. scoresContainer is hidden again only by the
   * upcoming branch.
   */
  private void showScores(DotsShared$SportsScore score, boolean bigScores) {
    scoresContainer.setVisibility(View.VISIBLE);
    team1ScoreView.setText(score.getFirstTeam().getScore());
    team2ScoreView.setText(score.getSecondTeam().getScore());

    // Single-argument setTextSize uses sp units, so scores are 28 sp when stacked and 20 sp beside
    // a video. The separator is kept at the same size.
    team1ScoreView.setTextSize(bigScores ? 28 : 20);
    team2ScoreView.setTextSize(bigScores ? 28 : 20);
    scoreSeparatorView.setTextSize(bigScores ? 28 : 20);
  }

  /**
   * stackedView true means logos above names with large icons. False means a single horizontal row
   * with small icons.
   */
  private void setUpTeams(DotsShared$WorldCupTracker$WorldCupSportsScore score, boolean stackedView) {
    if (stackedView) {
      team1View.setOrientation(LinearLayout.VERTICAL);
      team2View.setOrientation(LinearLayout.VERTICAL);

      // Put the second team's logo before its name
      team2View.removeView(team2LogoView);
      // The logo is removed before it is re-added because adding a view that already has a parent
      // throws IllegalStateException. This also keeps exactly one copy in the row on every rebind.
      team2View.addView(team2LogoView, 0);

      setLogoSize(team1LogoView, iconBigSize);
      setLogoSize(team2LogoView, iconBigSize);
      // Top padding separates each name from the logo above it. The side padding from the other
      // branch is cleared here.
      team1NameView.setPaddingRelative(0, teamNameTopPadding, 0, 0);
      team2NameView.setPaddingRelative(0, teamNameTopPadding, 0, 0);
    } else {
      team1View.setOrientation(LinearLayout.HORIZONTAL);
      team2View.setOrientation(LinearLayout.HORIZONTAL);

      // Put the second team's logo after its name
      team2View.removeView(team2LogoView);
      team2View.addView(team2LogoView);

      setLogoSize(team1LogoView, iconSmallSize);
      setLogoSize(team2LogoView, iconSmallSize);
      // Relative padding goes on the side facing the logo: the start for team 1, whose name
      // follows its logo, and the end for team 2, whose name precedes it. It mirrors correctly in
      // right-to-left layouts.
      team1NameView.setPaddingRelative(teamNameSidePadding, 0, 0, 0);
      team2NameView.setPaddingRelative(0, 0, teamNameSidePadding, 0);
    }

    // The horizontal layout, used only beside a video, shows the DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo graph name. The stacked
    // layout shows the entity description.
    setTeam(score.getSportsScore().hasFirstTeam() ? score.getSportsScore().getFirstTeam() : null,
        score.getTeam1(), !stackedView, team1NameView,
        team1LogoView);
    setTeam(score.getSportsScore().hasSecondTeam() ? score.getSportsScore().getSecondTeam() : null,
        score.getTeam2(), !stackedView, team2NameView,
        team2LogoView);
  }

  /**
   * Mutates the existing layout params in place, so the logo must already have params from its
   * parent. requestLayout makes the new size take effect.
   */
  private static void setLogoSize(ImageView view, int size) {
    view.getLayoutParams().height = size;
    view.getLayoutParams().width = size;
    view.requestLayout();
  }

  /**
   * Restores the non-video arrangement: status and more-info visible, video hidden. The teams
   * container fills the remaining space by weight, below the taller label padding.
   */
  private void hideVideo() {
    statusView.setVisibility(View.VISIBLE);

    videoContainer.setVisibility(View.GONE);
    moreInfoView.setVisibility(View.VISIBLE);
    separatorView.setVisibility(View.VISIBLE);

    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) teamsContainer
        .getLayoutParams();
    params.height = 0;
    params.weight = 1;
    teamsContainer.setPadding(teamsContainer.getPaddingLeft(),
        teamsContainerBigTopPadding,
        teamsContainer.getPaddingRight(),
        teamsContainer.getPaddingBottom());
    // Needed because only the params object was changed, and that does not trigger a layout pass
    // by itself.
    teamsContainer.requestLayout();
  }

  /**
   * nationalTeam selects the name source: the TeamInfo graph name when true, the entity
   * description when false. A null team ignores info entirely.
   */
  private static void setTeam(DotsShared$SportsScore$Team team, DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo info, boolean nationalTeam,
      TextView nameView, CacheableAttachmentView logoView) {
    if (team == null) {
      nameView.setText(R.string.team_unknown);
      logoView.setImageResource(R.drawable.team_no_logo);
    } else {
      String teamName = nationalTeam ? info.getGraphName()
          : team.getClientEntity().getDescription();
      nameView.setText(teamName);
      // The logo always comes from the sports score team's icon attachment, whichever source
      // supplied the name.
      logoView.setAttachmentId(team.getIconAttachmentId());
    }
  }
}
