/*
 * Binds one sports game to a card view. The static fill methods turn a SportsScore proto into Data
 * entries under the DK_ keys. updateBoundData reads those entries back to choose between a
 * horizontal video layout and a vertical icon-over-name layout, set score text sizes and paddings,
 * and show or hide a list of per-stat rows. Stat rows are taken from and returned to the
 * activity's shared RecyclerView pool, and their container is inflated from a ViewStub the first
 * time it is needed. onMeasure can force a 16:9 video plus a score bar for the carousel, and the
 * AutoplayView methods forward to the embedded video container.
 */
package com.google.apps.dots.android.modules.sports;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.BindViewHolder;
import android.support.v7.widget.RecyclerView$RecycledViewPool;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.widget.BoundLinearLayout;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.trackable.ViewClickEvent;
import com.google.apps.dots.android.modules.widgets.card.media.CardArticleItemVideoView;
import com.google.apps.dots.android.newsstand.edition.CuratedTopicEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.modules.util.DateFormatUtil$1;
import com.google.apps.dots.android.modules.video.common.AutoplayView;
import com.google.apps.dots.android.modules.video.streaming.VideoPlaybackPolicy;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayer;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;
import com.google.apps.dots.android.modules.widgets.editionicon.BoundClientIconView;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsShared$ClientEntity;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$SportsScore;
import com.google.apps.dots.proto.DotsShared$SportsScore$GameStat;
import com.google.apps.dots.proto.DotsShared$SportsScore$Team;
import com.google.protobuf.Internal$ProtobufList;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Each bind resets orientation, icon order, text sizes and paddings in both branches, because the
 * same view may be rebound from a video card to a non-video card or back.
 */
public class CardSportsScore extends CardLinearLayout implements AutoplayView {

    public static final Data$Key DK_STATUS = Data.key(R.id.CardSportScore_status);
    /**
     * Only the presence of DK_LONG_STATUS and DK_SECONDARY_STATUS is tested in this class, so
     * putting any value under them changes padding and measuring.
     */
    public static final Data$Key DK_LONG_STATUS = Data.key(R.id.CardSportScore_longStatus);
    public static final Data$Key DK_SECONDARY_STATUS = Data.key(R.id.CardSportScore_secondaryStatus);
    public static final Data$Key DK_STATUS_VISIBLE = Data.key(R.id.CardSportScore_statusVisible);
    public static final Data$Key DK_STATUS_PADDING_BOTTOM = Data.key(R.id.CardSportScore_statusPaddingBottom);

    public static final Data$Key DK_FIRST_TEAM_APP_ID = Data.key(R.id.CardSportScore_firstTeamAppId);
    public static final Data$Key DK_FIRST_TEAM_NAME = Data.key(R.id.CardSportScore_firstTeamName);
    public static final Data$Key DK_FIRST_TEAM_ICON = Data.key(R.id.CardSportScore_firstTeamIcon);
    public static final Data$Key DK_FIRST_TEAM_SCORE = Data.key(R.id.CardSportScore_firstTeamScore);
    public static final Data$Key DK_FIRST_TEAM_SECONDARY_SCORE = Data.key(R.id.CardSportScore_firstTeamSecondaryScore);
    public static final Data$Key DK_FIRST_TEAM_CLICK_LISTENER = Data.key(R.id.CardSportScore_firstTeamClickListener);
    public static final Data$Key DK_FIRST_TEAM_CONTENT_DESCRIPTION = Data.key(R.id.CardSportScore_firstTeamContentDescription);
    public static final Data$Key DK_FIRST_TEAM_BG = Data.key(R.id.CardSportScore_firstTeamBackground);

    public static final Data$Key DK_SECOND_TEAM_APP_ID = Data.key(R.id.CardSportScore_secondTeamAppId);
    public static final Data$Key DK_SECOND_TEAM_NAME = Data.key(R.id.CardSportScore_secondTeamName);
    public static final Data$Key DK_SECOND_TEAM_ICON = Data.key(R.id.CardSportScore_secondTeamIcon);
    public static final Data$Key DK_SECOND_TEAM_SCORE = Data.key(R.id.CardSportScore_secondTeamScore);
    public static final Data$Key DK_SECOND_TEAM_SECONDARY_SCORE = Data.key(R.id.CardSportScore_secondTeamSecondaryScore);
    public static final Data$Key DK_SECOND_TEAM_CLICK_LISTENER = Data.key(R.id.CardSportScore_secondTeamClickListener);
    public static final Data$Key DK_SECOND_TEAM_CONTENT_DESCRIPTION = Data.key(R.id.CardSportScore_secondTeamContentDescription);
    public static final Data$Key DK_SECOND_TEAM_BG = Data.key(R.id.CardSportScore_secondTeamBackground);
    public static final Data$Key DK_CONTENT_DESCRIPTION = Data.key(R.id.CardSportScore_contentDescription);
    public static final Data$Key DK_HAS_VIDEO = Data.key(R.id.CardSportScore_hasVideo);
    public static final Data$Key DK_TIMESTAMP = Data.key(R.id.CardSportScore_timestamp);
    public static final Data$Key DK_DATE_AND_TIME = Data.key(R.id.CardSportScore_dateAndTime);
    public static final Data$Key DK_CLICK_LISTENER = Data.key(R.id.CardSportScore_clickListener);

    public static final Data$Key DK_BADGE_TEXT = Data.key(R.id.CardSportScore_badgeText);
    public static final Data$Key DK_BADGE_TEXT_COMPACT = Data.key(R.id.CardSportScore_badgeTextCompact);
    public static final Data$Key DK_BADGE_TEXT_COLOR = Data.key(R.id.CardSportScore_badgeTextColor);
    protected static final Data$Key DK_BADGE_DRAWABLE_START = Data.key(R.id.CardSportScore_badgeDrawableStart);

    public static final Data$Key DK_SPORTS_SCORE_PROTO = Data.key(R.id.CardSportScore_sportsScoreProto);
    public static final Data$Key DK_SHOW_STATS = Data.key(R.id.CardSportScore_showStats);

    /**
     * fillInData stores these keys under BindAdapter.DK_VIEW_EQUALITY_FIELDS. Names, icons,
     * listeners and the proto are not among them, so two cards whose team ids, scores, start time
     * and statuses match agree on every listed field even if their other entries differ.
     */
    public static final int[] EQUALITY_FIELDS = {DK_FIRST_TEAM_APP_ID.key, DK_FIRST_TEAM_SCORE.key,
            DK_FIRST_TEAM_SECONDARY_SCORE.key, DK_SECOND_TEAM_APP_ID.key,
            DK_SECOND_TEAM_SCORE.key, DK_SECOND_TEAM_SECONDARY_SCORE.key,
            DK_TIMESTAMP.key, DK_STATUS.key, DK_SECONDARY_STATUS.key};

    /**
     * A shared, stateless listener that setTeamClickListener stores when the edition already
     * matches the team, so tapping that team does nothing.
     */
    private static final SafeOnClickListener noOpClickListener = SafeOnClickListener.from(
            new SafeOnClickListener$OnClickSafelyListener() {

                @Override
                public void onClickSafely(View v, final Activity activity) {
                }
            });

    private TextView team1NameView, team2NameView;
    private LinearLayout team1View, team2View;
    private BoundClientIconView team1IconView, team2IconView;
    private TextView team1ScoreView, team2ScoreView;
    private TextView team1SecondaryScoreView, team2SecondaryScoreView;
    private View statusView;
    private View teamsContainer;
    /**
     * Public so callers can reach the embedded video view; every AutoplayView method below
     * forwards to it.
     */
    public CardArticleItemVideoView videoContainer;
    private BoundLinearLayout gameStatsView;
    /**
     * Video cards auto-size the score between secondaryScoreTextSizeSmall and scoreTextSizeSmall.
     * Non-video cards use a fixed size chosen by getScoreBigSize.
     */
    private final int scoreTextSizeSmall,scoreTextSizeBig;
    private final int secondaryScoreTextSizeSmall,secondaryScoreTextSizeBig;
    private final int iconBigSize, iconSmallSize;
    private final float iconBigTextSize, iconSmallTextSize;
    private final LayoutInflater layoutInflater;
    private final RecyclerView$RecycledViewPool recycledViewPool;
    /**
     * statusTopPadding and forceFixedHeight are set from outside and read only in updateBoundData,
     * so changing them has no effect until the card is bound again.
     */
    public int statusTopPadding;
    public boolean forceFixedHeight;
    private final int cardInset, teamNameTopPadding, teamContainerInnerPadding, teamContainerOuterPaddingSmall;
    private final int teamContainerPaddingLarge;
    // Bottom padding used when the card shows a status or stats, or has a fixed height.
    private final int bottomPadding;
    private final int teamsContainerSidePaddingNoVideo;
    /**
     * The height added for each extra text line (long status, secondary score, secondary status)
     * in computeScoreBarHeight.
     */
    public final int smallLineHeight;
    /**
     * Caps each score view's height on video cards and is the base line of computeScoreBarHeight.
     */
    private final int scoreHeight;
    // When greater than zero, the card is measured as a 16:9 video plus a score bar of this
    // height. This is used when placing in the video carousel.
    public int scoreBarHeightForVideoCarousel;

    public CardSportsScore(Context context) {
        this(context, null);
    }

    public CardSportsScore(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardSportsScore(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        Resources res = getResources();
        scoreTextSizeSmall = res.getDimensionPixelSize(R.dimen.sports_score_small);
        scoreTextSizeBig = res.getDimensionPixelSize(R.dimen.sports_score);
        secondaryScoreTextSizeSmall = res.getDimensionPixelSize(R.dimen.sports_score_secondary_small);
        secondaryScoreTextSizeBig = res.getDimensionPixelSize(R.dimen.sports_score_secondary);
        iconBigSize = res.getDimensionPixelSize(R.dimen.game_team_icon_big_size);
        iconSmallSize = res.getDimensionPixelSize(R.dimen.client_icon_small_size);
        iconBigTextSize = res.getDimension(R.dimen.game_team_icon_big_text_size);
        iconSmallTextSize = res.getDimension(R.dimen.client_icon_small_text_size);
        cardInset = res.getDimensionPixelOffset(R.dimen.card_inset);
        // updateBoundData chooses between this larger value and plain cardInset for the card's
        // bottom padding.
        bottomPadding = cardInset + res.getDimensionPixelOffset(R.dimen.team_container_margin);
        teamNameTopPadding = res.getDimensionPixelOffset(R.dimen.card_inner_content_half_padding);
        teamContainerInnerPadding =
                res.getDimensionPixelOffset(R.dimen.team_container_inner_padding);
        teamContainerPaddingLarge =
                res.getDimensionPixelOffset(R.dimen.card_inner_content_padding);
        teamContainerOuterPaddingSmall =
                res.getDimensionPixelOffset(R.dimen.team_container_outer_padding_small);
        teamsContainerSidePaddingNoVideo =
                res.getDimensionPixelOffset(R.dimen.sports_score_side_padding_no_video);
        smallLineHeight = res.getDimensionPixelOffset(R.dimen.sports_small_line_height);
        scoreHeight = res.getDimensionPixelOffset(R.dimen.sports_score_max_height);

        layoutInflater = LayoutInflater.from(context);
        // The pool belongs to the hosting NSActivity, so stat rows released by recycleStatViews
        // can be reused by any other view that draws on the same pool.
        recycledViewPool = NSActivity.getNSActivityFromView(this).viewPool();
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();

        // updateBoundData and the AutoplayView methods use these views without null checks, so the
        // inflated layout must contain every id looked up here; gameStatsView is not looked up
        // here because it comes from a ViewStub later.
        team1View = (LinearLayout) findViewById(R.id.first_team);
        team2View = (LinearLayout) findViewById(R.id.second_team);
        team1NameView = (TextView) findViewById(R.id.first_team_name);
        team2NameView = (TextView) findViewById(R.id.second_team_name);
        team1IconView = (BoundClientIconView) findViewById(R.id.first_team_icon);
        team2IconView = (BoundClientIconView) findViewById(R.id.second_team_icon);
        team1ScoreView = (TextView) findViewById(R.id.first_team_score);
        team2ScoreView = (TextView) findViewById(R.id.second_team_score);
        team1SecondaryScoreView = (TextView) findViewById(R.id.first_team_secondary_score);
        team2SecondaryScoreView = (TextView) findViewById(R.id.second_team_secondary_score);
        statusView = findViewById(R.id.long_status);
        videoContainer = (CardArticleItemVideoView) findViewById(R.id.video_container);
        teamsContainer = findViewById(R.id.teams_container);
    }

    /**
     * The height of the bottom part of the card (score or score and status bars).
     */
    public final int computeScoreBarHeight(boolean hasLongStatus,
            boolean hasSecondaryStatus, boolean hasSecondaryScore) {
        // bottomPadding is counted above and below the score line, and each flag adds one
        // smallLineHeight independently. Example: bottomPadding 20, scoreHeight 40 and
        // smallLineHeight 16, with a long status and a secondary score, give 20 + 40 + 20 + 16 +
        // 16 = 112.
        int height = bottomPadding + scoreHeight + bottomPadding;
        if (hasLongStatus) {
            height += smallLineHeight;
        }
        if (hasSecondaryScore) {
            height += smallLineHeight;
        }
        if (hasSecondaryStatus) {
            height += smallLineHeight;
        }
        return height;
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced only when there is a positive carousel bar height and a bounded
        // width; otherwise the normal LinearLayout measurement runs unchanged.
        if (scoreBarHeightForVideoCarousel > 0) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
                // The content width leaves out the start and end padding. Example: a width of 376
                // with 8 px of padding on each side gives 360, so videoHeight = 360 * 9 / 16 =
                // 202, since integer division truncates 202.5.
                int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingStart()
                        - getPaddingEnd();
                int videoHeight = width * 9 / 16;
                // The video's layout params are changed in place before super.onMeasure, so the
                // LinearLayout measures the video at the 16:9 height.
                videoContainer.getLayoutParams().height = videoHeight;

                int height = scoreBarHeightForVideoCarousel;
                if (height <= 0) {
                    // Provide an approximate score bar height to use to measure the view. Only needs
                    // to be approximately correct since the LinearLayout will take care of layout correctly
                    // later.
                    Data data = getData();
                    height = computeScoreBarHeight(data != null && data.containsKey(DK_LONG_STATUS),
                            data != null && data.containsKey(DK_SECONDARY_STATUS),
                            data != null && (data.containsKey(DK_FIRST_TEAM_SECONDARY_SCORE) ||
                                    data.containsKey(DK_SECOND_TEAM_SECONDARY_SCORE)));
                }
                int totalHeight = videoHeight + height;
                int heightMode = MeasureSpec.getMode(heightMeasureSpec);
                // Under AT_MOST the parent's limit caps the height. Under EXACTLY or UNSPECIFIED
                // the computed total is used, even when an exact parent height differs. Example:
                // video 202 + bar 112 = 314 against AT_MOST 300 gives 300, and the result is
                // always passed on as EXACTLY.
                int measureHeight = heightMode == MeasureSpec.AT_MOST
                        ? MeasureSpec.getSize(heightMeasureSpec) : totalHeight;
                int adjustedHeight = Math.min(totalHeight, measureHeight);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(adjustedHeight, MeasureSpec.EXACTLY);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void updateBoundData(Data data) {
        super.updateBoundData(data);

        // Only adjust sizes and paddings if a data was provided.
        if (data != null) {
            // DK_HAS_VIDEO defaults to false, so data filled without it gets the vertical
            // non-video layout.
            boolean hasVideo = data.getAsBoolean(DK_HAS_VIDEO, false);

            if (hasVideo) {
                // Score is large-ish.
                team1ScoreView.setMaxHeight(scoreHeight);
                team2ScoreView.setMaxHeight(scoreHeight);
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        team1ScoreView, secondaryScoreTextSizeSmall, scoreTextSizeSmall, 1, TypedValue.COMPLEX_UNIT_PX);
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        team2ScoreView, secondaryScoreTextSizeSmall, scoreTextSizeSmall, 1, TypedValue.COMPLEX_UNIT_PX);
                team1SecondaryScoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, secondaryScoreTextSizeSmall);
                team2SecondaryScoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, secondaryScoreTextSizeSmall);
            } else {
                // Auto-size is switched off before a fixed size is set, because TextView ignores
                // setTextSize while uniform auto-size is on. Scores of three or more characters
                // get the smaller size.
                team1ScoreView.setMaxLines(2);
                team2ScoreView.setMaxLines(2);
                TextViewCompat.setAutoSizeTextTypeWithDefaults(team1ScoreView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
                TextViewCompat.setAutoSizeTextTypeWithDefaults(team2ScoreView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
                team1ScoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getScoreBigSize(data, DK_FIRST_TEAM_SCORE));
                team2ScoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getScoreBigSize(data, DK_SECOND_TEAM_SCORE));
                team1SecondaryScoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, secondaryScoreTextSizeBig);
                team2SecondaryScoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, secondaryScoreTextSizeBig);
            }

            if (!hasVideo) {
                // Vertical layout for non-video cards.
                team1View.setOrientation(LinearLayout.VERTICAL);
                team2View.setOrientation(LinearLayout.VERTICAL);

                // Second team icon goes first, above its name.
                team2View.removeView(team2IconView);
                team2View.addView(team2IconView, 0);

                // Vertical cards use the large padding on both sides of each team, together with
                // the big icon.
                team1View.setPaddingRelative(teamContainerPaddingLarge, 0, teamContainerPaddingLarge, 0);
                team2View.setPaddingRelative(teamContainerPaddingLarge, 0, teamContainerPaddingLarge, 0);
                setIconSize(this.team1IconView, iconBigSize, iconBigTextSize);
                setIconSize(this.team2IconView, iconBigSize, iconBigTextSize);

                team1NameView.setPaddingRelative(0, teamNameTopPadding, 0, 0);
                team2NameView.setPaddingRelative(0, teamNameTopPadding, 0, 0);
            } else {
                // Horizontal layout for video cards.
                team1View.setOrientation(LinearLayout.HORIZONTAL);
                team2View.setOrientation(LinearLayout.HORIZONTAL);

                // Second team icon should now be second.
                team2View.removeView(team2IconView);
                team2View.addView(team2IconView);

                // Horizontal cards use the small padding on each team's outer edge and the inner
                // padding on the edge facing the other team.
                team1View.setPaddingRelative(teamContainerOuterPaddingSmall, 0,
                        teamContainerInnerPadding, 0);
                team2View.setPaddingRelative(teamContainerInnerPadding, 0,
                        teamContainerOuterPaddingSmall, 0);
                setIconSize(this.team1IconView, iconSmallSize, iconSmallTextSize);

                setIconSize(this.team2IconView, iconSmallSize, iconSmallTextSize);

                team1NameView.setPaddingRelative(0, 0, 0, 0);
                team2NameView.setPaddingRelative(0, 0, 0, 0);
            }

            // The status is padded on top if the secondary status is absent and it is a
            // "fixed height" card.
            boolean statusNeedsPadding = forceFixedHeight && !data.containsKey(DK_SECONDARY_STATUS);
            // Only the top padding changes; the left, right and bottom values are read back from
            // the view so the layout's own values stay.
            statusView.setPadding(
                    statusView.getPaddingLeft(),
                    statusNeedsPadding ? statusTopPadding : 0,
                    statusView.getPaddingRight(),
                    statusView.getPaddingBottom());

            // Use the larger bottom padding when there is a status or stats, or the card has a
            // fixed height; otherwise just the card inset.
            boolean needsForcePadBottom = forceFixedHeight || data.containsKey(DK_LONG_STATUS)
                    || data.containsKey(DK_SECONDARY_STATUS)
                    || data.containsKey(DK_SHOW_STATS);
            setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(),
                    needsForcePadBottom  ? bottomPadding : cardInset);

            // The teamsContainer fills the remaining height; it only gets side padding when
            // there is no video.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) teamsContainer.getLayoutParams();
            lp.weight = 1;
            lp.height = 0;
            teamsContainer.setPadding(
                    hasVideo ? 0 : teamsContainerSidePaddingNoVideo,
                    0,
                    hasVideo ? 0 : teamsContainerSidePaddingNoVideo,
                    0);
        }

        // Stats need both DK_SHOW_STATS and DK_SPORTS_SCORE_PROTO. fillInSportScoreBar always puts
        // the proto and adds DK_SHOW_STATS only when the proto has stats, so the score read below
        // is present whenever the flag comes from that method.
        if (data != null && data.getAsBoolean$ar$ds(DK_SHOW_STATS, getContext())) {
            DotsShared$SportsScore score = (DotsShared$SportsScore) data.get(DK_SPORTS_SCORE_PROTO);

            // Lazy inflate the stats and show them (creating them, or changing visibility
            // for subsequent reuse).
            if (gameStatsView == null) {
                ViewStub statsContainerStub = (ViewStub) findViewById(R.id.game_stats_stub);
                // The ViewStub is replaced in the hierarchy by its inflated layout, so the stub id
                // can be found only once; later binds reuse gameStatsView.
                gameStatsView = (BoundLinearLayout) statsContainerStub.inflate();
            } else {
                // Rows from the previous bind go back to the pool before the new ones are added,
                // so rows never pile up across binds.
                recycleStatViews();
                gameStatsView.setVisibility(VISIBLE);
            }

            // Fill in all the stats from the data and look up the views.
            for (DotsShared$SportsScore$GameStat stat
                    : (Internal$ProtobufList<DotsShared$SportsScore$GameStat>) score.stat_) {
                // Rows are pooled under the stat row layout id as their view type. A pooled row
                // keeps its old texts and icon until the setters below overwrite them. Without a
                // pooled row, a new one is inflated with attachToRoot false so that addView
                // attaches it exactly once.
                RecyclerView$ViewHolder vh = recycledViewPool.getRecycledView(R.layout.game_stat_row);
                View statRow;
                if (vh != null) {
                    statRow = vh.itemView;
                } else {
                    statRow = layoutInflater.inflate(R.layout.game_stat_row, gameStatsView, false);
                }
                gameStatsView.addView(statRow);

                ((TextView) statRow.findViewById(R.id.game_stat_team1)).setText(stat.firstTeamText_);
                ((TextView) statRow.findViewById(R.id.game_stat_team2)).setText(stat.secondTeamText_);

                ((BoundClientIconView) statRow.findViewById(R.id.game_stat_icon))
                        .setClientIcon(stat.icon_ != null ? stat.icon_ :
                                DotsShared$ClientIcon.DEFAULT_INSTANCE);
            }
        } else if (gameStatsView != null) {
            // With no stats, an already inflated container is emptied into the pool and set to
            // GONE so it takes no space; if it was never inflated, nothing happens.
            recycleStatViews();
            gameStatsView.setVisibility(GONE);
        }
    }

    /**
     * Clears all the existing game stat views so they can be recycled.
     */
    private final void recycleStatViews() {
        // The child at index 0 is kept, and rows are always taken from index 1, so the loop stops
        // with at most one child left. Each removed row is wrapped in a BindViewHolder tagged with
        // the same layout id that getRecycledView asks for.
        while (gameStatsView.getChildCount() > 1) {
            View child = gameStatsView.getChildAt(1);
            gameStatsView.removeViewAt(1);
            recycledViewPool.putRecycledView(new BindViewHolder(child, R.layout.game_stat_row));
        }
    }

    private static final void setIconSize(BoundClientIconView boundClientIconView, int size, float textSize) {
        // The existing layout params are mutated rather than replaced, so requestLayout is needed
        // for the new size to be measured. The text size is set on the icon view's textPaint.
        ViewGroup.LayoutParams lp = boundClientIconView.getLayoutParams();
        lp.height = size;
        lp.width = size;
        boundClientIconView.textPaint.setTextSize(textSize);
        boundClientIconView.requestLayout();
    }

    public static String getLongDate(Date date) {
        // The formatter holder is created on first use and kept in a static field. Each thread
        // then reads its own formatter from the ThreadLocal, since SimpleDateFormat keeps mutable
        // state while it formats. The "EdMMM" skeleton asks for weekday, day and abbreviated month
        // in the locale's order.
        if (dateFormat == null) {
            dateFormat = getDateFormatFromSkeleton("EdMMM");
        }
        return ((java.text.DateFormat) dateFormat.get()).format(date);
    }

    public static String getTime(Context context, DotsShared$SportsScore score, Date date) {
        // A game marked time-TBD returns the time_unknown string without using the date.
        if (score.isTimeTbd_) {
            return context.getResources().getString(R.string.time_unknown);
        } else {
            if (timeFormat == null) {
                // The 24-hour setting is read only while timeFormat is unset; after that, the
                // cached pattern is reused for every call and every context.
                String pattern = DateFormat.is24HourFormat(context) ? "Hm" : "hm";
                timeFormat = getDateFormatFromSkeleton(pattern);
            }
            return ((java.text.DateFormat) timeFormat.get()).format(date);
        }
    }

    @Override
    public final void play(VideoPlayer videoPlayer, int pausePlayReason, VideoPlaybackPolicy policy) {
        // Playback state lives in videoContainer; this card forwards the same arguments without
        // adding anything.
        videoContainer.play(videoPlayer, pausePlayReason, policy);
    }

    @Override
    public final void pause(VideoPlayer videoPlayer, int pausePlayReason) {
        videoContainer.pause(videoPlayer, pausePlayReason);
    }

    @Override
    public final int getPausePlayReason() {
        return videoContainer.getPausePlayReason();
    }

    @Override
    public final boolean isPlaying() {
        return videoContainer.isPlaying();
    }

    @Override
    public final void togglePlayback(VideoPlayer videoPlayer, int pausePlayReason, boolean waitForTouch) {
        videoContainer.togglePlayback(videoPlayer, pausePlayReason, waitForTouch);
    }

    public static ThreadLocal getDateFormatFromSkeleton(String skeleton) {
        // getBestDateTimePattern turns the skeleton into the best pattern for the default locale
        // at the moment of the call. The SimpleDateFormat is wrapped in the ThreadLocal holder
        // that getLongDate, getTime and NameAndDateStatusProvider cache.
        return new DateFormatUtil$1(
                new SimpleDateFormat(DateFormat.getBestDateTimePattern(Locale.getDefault(), skeleton)));
    }

    /**
     * Fetches the appropriate big score size for a given score, so that they are large-ish, but not
     * so big that they overflow.
     */
    private final int getScoreBigSize(Data data, Data$Key scoreKey) {
        // Example: "3" or "10" keep scoreTextSizeBig, while "100" or "2-1" switch to
        // scoreTextSizeSmall. A missing key counts as short and gets the big size.
        String score = data.containsKey(scoreKey) ? (String) data.get(scoreKey) : null;
        return score != null && score.length() >= 3 ? scoreTextSizeSmall : scoreTextSizeBig;
    }

    public static final String getTeamName(DotsShared$SportsScore$Team team, Context context) {
        // Falls back in order: short name, then the client entity's description, then the
        // localized team_unknown text. A client entity that is flagged but null reads the default
        // instance's description.
        String teamName;
        // Bit 0x80 marks a set short name, bit 1 a set client entity.
        if ((team.bitField0_ & 0x80) != 0) {
            teamName = team.shortName_;
        } else if ((team.bitField0_ & 1) != 0) {
            DotsShared$ClientEntity clientEntity = team.clientEntity_;
            teamName = (clientEntity == null
                    ? DotsShared$ClientEntity.DEFAULT_INSTANCE : clientEntity).description_;
        } else {
            teamName = context.getString(R.string.team_unknown);
        }

        return teamName;
    }

    /**
     * Fills a score card: its layout and equality fields, then the score bar without video. The
     * callers (the card lists, the briefing chips, the tournament header) may pass a null edition
     * and source analytics; the source analytics has no key of its own on this card.
     */
    public static void fillInData(Data data, Context context, DotsShared$SportsScore score,
            Edition edition, PlayNewsstand$SourceAnalytics sourceAnalytics) {
        // card_sports_score is the full layout; switchLayout can later swap it for the compact
        // one.
        data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_sports_score);
        data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
        // hasVideo is false, so cards filled here always get the vertical layout in
        // updateBoundData.
        fillInSportScoreBar(data, context, score, edition, false);
    }

    /**
     * Fills the score bar: both teams, the game status (and the secondary status when there is
     * one), the start time and the score proto the stats rows read. hasVideo selects the bar's
     * horizontal video layout (the newscast carousel passes true).
     */
    public static void fillInSportScoreBar(Data data, Context context,
            DotsShared$SportsScore score, Edition edition, boolean hasVideo) {
        // The whole proto is stored so that updateBoundData can read its stats list.
        data.put(DK_SPORTS_SCORE_PROTO, score);
        data.put(DK_HAS_VIDEO, hasVideo);
        // A missing team is replaced by the default Team instance, so fillInTeam never sees null
        // and getTeamName yields the team_unknown text.
        fillInTeam(data, context, score.firstTeam_ == null
                        ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : score.firstTeam_, edition,
                DK_FIRST_TEAM_APP_ID, DK_FIRST_TEAM_NAME, DK_FIRST_TEAM_ICON, DK_FIRST_TEAM_SCORE,
                DK_FIRST_TEAM_SECONDARY_SCORE, DK_FIRST_TEAM_CLICK_LISTENER, DK_FIRST_TEAM_BG);
        fillInTeam(data, context, score.secondTeam_ == null
                        ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : score.secondTeam_, edition,
                DK_SECOND_TEAM_APP_ID, DK_SECOND_TEAM_NAME, DK_SECOND_TEAM_ICON, DK_SECOND_TEAM_SCORE,
                DK_SECOND_TEAM_SECONDARY_SCORE, DK_SECOND_TEAM_CLICK_LISTENER, DK_SECOND_TEAM_BG);
        data.put(DK_STATUS, SportsUtil.getGameStatus(context, score));
        // An empty secondary status is skipped because updateBoundData and onMeasure test only
        // whether the key exists.
        if (score.secondaryStatus_ != null && !score.secondaryStatus_.isEmpty()) {
            data.put(DK_SECONDARY_STATUS, score.secondaryStatus_);
        }
        // The raw start time is stored without checking whether it is set; it is one of the
        // EQUALITY_FIELDS.
        data.put(DK_TIMESTAMP, score.startTime_);
        // DK_SHOW_STATS is only ever put as true. Its absence means no stats, which hides an
        // existing stats container when the card is bound.
        if (score.stat_ != null && !score.stat_.isEmpty()) {
            data.put(DK_SHOW_STATS, true);
        }
    }

    /**
     * One team's keys: its curation app id, name, icon, score (left unset when the team has none),
     * secondary score (when set, bit 0x10) and click listener.
     */
    private static void fillInTeam(Data data, Context context, DotsShared$SportsScore$Team team,
            Edition edition, Data$Key appIdKey, Data$Key nameKey, Data$Key iconKey,
            Data$Key scoreKey, Data$Key secondaryScoreKey, Data$Key clickListenerKey,
            Data$Key backgroundKey) {
        // An unset client entity falls back to the default instance, so the app id put below is
        // that instance's curationAppId_ and not null.
        DotsShared$ClientEntity clientEntity = team.clientEntity_ == null
                ? DotsShared$ClientEntity.DEFAULT_INSTANCE : team.clientEntity_;
        data.put(appIdKey, clientEntity.curationAppId_);
        data.put(nameKey, getTeamName(team, context));
        SportsUtil.fillTeamIcon(context, data, team, iconKey.key);
        String scoreString = SportsUtil.getScoreString(team);
        // The score key is left unset rather than set to null; getScoreBigSize then picks the big
        // size.
        if (scoreString != null) {
            data.put(scoreKey, scoreString);
        }
        if ((team.bitField0_ & 0x10) != 0) {
            data.put(secondaryScoreKey, team.secondaryScore_);
        }
        setTeamClickListener(team, edition, data, clickListenerKey, backgroundKey);
    }

    public static void setTeamClickListener(final DotsShared$SportsScore$Team team, Edition edition,
            Data data, Data$Key clickListenerKey, Data$Key backgroundKey) {
        final DotsShared$ClientEntity clientEntity = team.clientEntity_ == null
                ? DotsShared$ClientEntity.DEFAULT_INSTANCE : team.clientEntity_;
        // If the edition is available and matches the team, show a no-op click listener. Otherwise,
        // hook up click listener to navigate to the edition.
        if (edition == null || edition.getAppId() == null ||
                !edition.getAppId().equals(clientEntity.curationAppId_)) {
            // The listener captures clientEntity, so each tap builds the target edition from that
            // entity at click time.
            data.put(clickListenerKey, SafeOnClickListener.from(
                    new SafeOnClickListener$OnClickSafelyListener() {
                        @Override
                        public void onClickSafely(View v, final Activity activity) {
                            // Builds the analytics path for a navigate button. Its target element
                            // gets a ContentId whose appId is the team's curation app id.
                            A2Path path = NSInject.get(A2Elements.class)
                                    .button(DotsConstants$ActionType.NAVIGATE_ACTION);

                            // Target the team's curation edition.
                            PlayNewsstand$Element$Builder elementBuilder = path.target();
                            PlayNewsstand$ContentId$Builder contentIdBuilder =
                                    PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
                            String curationAppId = clientEntity.curationAppId_;
                            // copyOnWrite comes before each direct write to a builder's instance,
                            // so the builder owns a private copy instead of the shared default
                            // instance.
                            contentIdBuilder.copyOnWrite();
                            PlayNewsstand$ContentId contentId = contentIdBuilder.instance;
                            contentId.bitField0_ |= 2;
                            contentId.appId_ = curationAppId;
                            elementBuilder.copyOnWrite();
                            PlayNewsstand$Element element = elementBuilder.instance;
                            element.contentId_ = contentIdBuilder.build();
                            element.bitField0_ |= 4;

                            // The click event is built from the view and the path before the
                            // intent, because the intent then uses it as its referrer.
                            Trackable$ContextualAnalyticsEvent event =
                                    new ViewClickEvent().fromViewExtendedByA2Path(v, path);
                            event.track$ar$ds$26e7d567_0(false);

                            EditionIntentBuilder intentBuilder = NSInject.get(
                                    EditionIntentBuilderFactory.class).newInstance(activity);
                            // The target edition comes from the team's client entity, not from the
                            // edition the card was shown in.
                            CuratedTopicEdition teamEdition = EditionUtil.fromClientEntity(clientEntity);
                            ((EditionIntentBuilderImpl) intentBuilder).edition = teamEdition;
                            ((AbstractNavigationIntentBuilder) intentBuilder).setReferrer$ar$ds$4ef4b33_0(event);
                            intentBuilder.start();
                        }
                    }));
            // Only navigating teams get the darkening overlay background; the no-op branch leaves
            // the background key unset.
            data.put(backgroundKey, R.drawable.card_overlay_darken_fullbleed);
        } else {
            data.put(clickListenerKey, noOpClickListener);
        }
    }

    public static void switchLayout(Data data, boolean compact) {
        // Only the layout and the A2 path's shape code change; the other entries from fillInData
        // stay. The compact and full layouts pass different shape codes.
        data.put(BindAdapter.DK_VIEW_RES_ID,
                compact ? R.layout.card_sports_score_compact: R.layout.card_sports_score);
        A2Path path = (A2Path) data.get(A2TaggingUtil.DK_A2_PATH);
        NSInject.get(A2Elements.class)
            .setContentCardShapeType$ar$edu(path, compact ? 3 : 2);
    }


    /**
     * The formatter holders are created lazily and shared by all cards; shortDateFormat is public
     * because NameAndDateStatusProvider creates and reads it.
     */
    private static ThreadLocal dateFormat;

    public static ThreadLocal shortDateFormat;

    private static ThreadLocal timeFormat;

    public static void addLiveBadgeInfo(Data data) {
        // Only the start drawable and the text color are set; the badge text keys are left to the
        // caller.
        data.put(CardSportsScore.DK_BADGE_DRAWABLE_START, R.drawable.live_dot);
        data.put(CardSportsScore.DK_BADGE_TEXT_COLOR, R.color.card_live);
    }
}
