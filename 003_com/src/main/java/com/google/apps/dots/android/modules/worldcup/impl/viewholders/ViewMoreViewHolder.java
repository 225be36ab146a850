/*
 * Shows a timeline of every World Cup game, group and knockout, sorted by start time, with a large
 * detail view for the selected game. bind gathers and sorts the games, labels each timeline entry
 * with its local date and time, and picks a starting game on the first bind only. Both the
 * timeline listener and bind go through updateCurrentTimelineItem, which rebinds the single
 * DefaultGameViewHolder and refreshes its accessibility text. When accessibility is off, touches
 * on the game view are replayed onto the timeline's RecyclerView, so swiping the game scrolls the
 * timeline. The topic button opens the tracker's topic link and logs a click.
 */
package com.google.apps.dots.android.modules.worldcup.impl.viewholders;

import android.app.Activity;
import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkOnClickListenerProvider;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.timeline.TimelineView;
import com.google.apps.dots.android.modules.worldcup.WorldCupAnalytics;
import com.google.apps.dots.android.modules.worldcup.impl.games.DefaultGameViewHolder;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$SportsScore$ScoreStatus;
import com.google.apps.dots.proto.DotsShared$WorldCupTracker;
import com.google.apps.dots.proto.DotsShared$WorldCupTracker$Group;
import com.google.apps.dots.proto.DotsShared$WorldCupTracker$WorldCupSportsScore;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** View holder for the view more page. */
public final class ViewMoreViewHolder extends WorldCupViewHolder {

  /**
   * Orders games by ascending start time, comparing explicitly rather than subtracting, so a large
   * difference between two long values cannot overflow an int result.
   */
  private static final Comparator<DotsShared$WorldCupTracker$WorldCupSportsScore> gamesComparator =
      (s1, s2) -> {
        final long startTime1 = s1.getSportsScore().getStartTime();
        final long startTime2 = s2.getSportsScore().getStartTime();
        return startTime1 < startTime2 ? -1 : (startTime1 == startTime2 ? 0 : 1);
      };

  public final ClientLinkOnClickListenerProvider clientLinkOnClickListenerProvider;
  public final TimelineView timelineView;
  private DefaultGameViewHolder gameViewHolder;
  private final boolean isA11yEnabled;
  private final View viewTopicButton;

  /**
   * Index into timelineGames of the game shown in the game view; it is kept across binds, so a
   * refresh keeps the user's selection.
   */
  private int currentTimelineIndex;
  /**
   * Rebuilt on every bind; it is empty only until the first bind that has games, and bind uses
   * that to decide whether to pick a starting game.
   */
  private List<DotsShared$WorldCupTracker$WorldCupSportsScore> timelineGames = new ArrayList<>();
  /**
   * dateFormat gives day and month in the order best suited to the default locale, while
   * timeFormat follows the device's 12 or 24 hour setting.
   */
  private final DateFormat dateFormat;
  private final DateFormat timeFormat;

  public ViewMoreViewHolder(LayoutInflater inflater, ViewGroup parent,
                     ClientLinkOnClickListenerProvider clientLinkOnClickListenerProvider, WorldCupAnalytics analytics,
                     A2TaggingUtil a2TaggingUtil, A2Elements a2Elements) {
    super(inflater.inflate(R.layout.view_more_page, parent, false), analytics, a2TaggingUtil, a2Elements);
    this.clientLinkOnClickListenerProvider = clientLinkOnClickListenerProvider;
    timelineView = (TimelineView) itemView.findViewById(R.id.timeline);
    // Any selection change on the timeline rebinds the game view; the isDown flag is ignored.
    timelineView.listener = (position, isDown) -> updateCurrentTimelineItem(position);

    View gameViewContainer = itemView.findViewById(R.id.game_view);
    gameViewHolder =
        new DefaultGameViewHolder(
            gameViewContainer,
            clientLinkOnClickListenerProvider,
            analytics,
            a2Elements);

    // The game view spans the parent's width, and its height is a resource fraction of the smaller
    // display dimension, so it does not change with orientation; a fraction of 0.5 on a 1080 by
    // 1920 screen gives 540 pixels.
    gameViewContainer.getLayoutParams().width =
        ViewGroup.LayoutParams.MATCH_PARENT;
    Context context = itemView.getContext();
    float gameHeightScreenPercentage =
        context.getResources().getFraction(R.fraction.game_height_screen_width_perct, 1, 1);
    float gameHeight = gameHeightScreenPercentage * AndroidUtil.getSmallerDisplayDimension(context);
    gameViewContainer.getLayoutParams().height = (int) gameHeight;
    viewTopicButton = itemView.findViewById(R.id.topic_button);

    // Minimum horizontal travel, in pixels, before a drag on the game view counts as a swipe.
    final int touchSlop = ViewConfiguration.get(itemView.getContext()).getScaledTouchSlop();
    dateFormat =
        new SimpleDateFormat(android.text.format.DateFormat.getBestDateTimePattern(Locale.getDefault(), "dM"));
    timeFormat = android.text.format.DateFormat.getTimeFormat(itemView.getContext());
    isA11yEnabled = A11yUtil.isA11yEnabled(itemView.getContext());
    if (!isA11yEnabled) { // Forward swipes on the game view to the timeline unless accessibility is enabled
      gameViewContainer.setOnTouchListener(
          new View.OnTouchListener() {
            // Treats a single tap as a click on the game view.
            private final GestureDetector gestureDetector =
                new GestureDetector(
                    itemView.getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                      @Override
                      public boolean onSingleTapUp(MotionEvent e) {
                        return true;
                      }
                    });

            private float initialTouchX;

            @Override
            public final boolean onTouch(View view, MotionEvent motion) {
              // A completed single tap becomes a click on the game view and is not passed on to
              // the timeline.
              if (gestureDetector.onTouchEvent(motion)) {
                return gameViewContainer.performClick();
              }

              if (motion.getAction() == MotionEvent.ACTION_DOWN) {
                initialTouchX = motion.getX();
              } else if (motion.getAction() == MotionEvent.ACTION_MOVE) {
                // Once the finger has moved more than the slop from where it went down, the parent
                // is told not to intercept, so the rest of the gesture reaches this listener.
                if (Math.abs(motion.getX() - initialTouchX) > touchSlop) {
                  // If we determine this is a horizontal move, we
                  // disallow the pager from intercepting touch events so the game view can handle the entire gesture.
                  gameViewContainer.getParent().requestDisallowInterceptTouchEvent(true);
                }
              }
              // Every event that is not a tap is replayed onto the timeline's RecyclerView so the
              // swipe scrolls the timeline; when touch exploration is on, the event is left
              // unhandled.
              return timelineView.isTouchExplorationEnabled ? false : timelineView.recyclerView.onTouchEvent(motion);
            }
          });
    }
  }

  @Override
  public final void bind(final DotsShared$WorldCupTracker worldCupTracker) {
    // True only when no games are held from an earlier bind.
    boolean updatedTimelineGames = timelineGames.isEmpty();
    timelineGames.clear();
    for (DotsShared$WorldCupTracker$Group group : worldCupTracker.getGroupsList()) {
      timelineGames.addAll(group.getGamesList());
    }
    timelineGames.addAll(worldCupTracker.getKnockoutGamesList());
    // Collections.sort is stable, so games with equal start times keep their group-then-knockout
    // order.
    Collections.sort(timelineGames, gamesComparator);
    List<String> dateLables = new ArrayList<>(timelineGames.size());
    for (DotsShared$WorldCupTracker$WorldCupSportsScore game : timelineGames) {
      Date gameStartDate = new Date(game.getSportsScore().getStartTime());
      // One label per game in sorted order, so label i always describes timelineGames.get(i).
      String timeLineLabel = StringUtil.join(" ", dateFormat.format(gameStartDate), timeFormat.format(gameStartDate));
      dateLables.add(timeLineLabel);
    }
    timelineView.labels = dateLables;
    if (updatedTimelineGames) {
      // Select the first live game, or else the last finished game before the first unplayed one.
      currentTimelineIndex = 0;
      // Counts FINAL games, counts the first LIVE game and stops there, and stops at any other
      // status; one is then subtracted. Statuses FINAL, FINAL, LIVE give 3 and index 2, the live
      // game; FINAL, FINAL followed by another status give 2 and index 1, the last finished game;
      // a first game with another status gives index 0.
      for (DotsShared$WorldCupTracker$WorldCupSportsScore game : timelineGames) {
        DotsShared$SportsScore$ScoreStatus scoreStatus = game.getSportsScore().getScoreStatus();
        if (scoreStatus == DotsShared$SportsScore$ScoreStatus.LIVE) {
          currentTimelineIndex++;
          break;
        } else if (scoreStatus == DotsShared$SportsScore$ScoreStatus.FINAL) {
          currentTimelineIndex++;
        } else {
          break;
        }
      }
      if (currentTimelineIndex > 0) {
        currentTimelineIndex -= 1;
      }
      timelineView.scrollToPosition(currentTimelineIndex);
    }
    //Populate the game view with the selected game
    if (!timelineGames.isEmpty()) {
      // The clamp keeps an earlier selection valid if a later bind returns fewer games.
      updateCurrentTimelineItem(Math.min(currentTimelineIndex, timelineGames.size() - 1));
    }
    // The listener is replaced on every bind, so it always uses the latest tracker and its topic
    // link.
    viewTopicButton.setOnClickListener(new SafeOnClickListener() {
      @Override
      public void onClickSafely(View v, Activity activity) {
        clientLinkOnClickListenerProvider.createNavigationIntentBuilder(activity,
            worldCupTracker.getWorldCupTopicLink()).start();
        A2Elements a2Elements = ViewMoreViewHolder.this.a2Elements;
        worldCupTracker.getWorldCupTopicLink().getContentId();
        A2Path navigateButton = a2Elements.navigateButton$51666RRD5TJMURR7DHIIUTR9E9IMOPBJECNM2RJ4E9NMIP1FE1M62U9FE1M62UBCDTJIUS3IDTQ6UBQGDHGNIJJ5ETPN6T31DPI28GRFDPQ6ARJK95I3MAACCDNMQBR7DTNMER355TGN0S3J5TI6UT3J5TGMSP3IDTKM8BRDDTI7AR35ECNM2RJ1DHSN8QB3ECNM2CHF84P50OBKD0TG____0();
        analytics.logViewClickEvent(v, navigateButton);
      }
    });
  }

  /**
   * Called from the timeline listener and from bind; index must lie within timelineGames.
   */
  final void updateCurrentTimelineItem(int index) {
    currentTimelineIndex = index;
    DotsShared$WorldCupTracker$WorldCupSportsScore game = timelineGames.get(index);
    gameViewHolder.bind(game);
    // Re-layout the game view after binding
    gameViewHolder.itemView.requestLayout();
    // Update the content description for the game view item
    gameViewHolder.itemView.setContentDescription(
        StringUtil.join(
            ",",
            itemView.getContext().getString(R.string.match_in_list_content_description, currentTimelineIndex + 1,
                timelineGames.size()),
            gameViewHolder.itemView.getContentDescription().toString()));
    // isA11yEnabled is read once in the constructor, so later accessibility changes do not affect
    // this holder.
    if (isA11yEnabled) {
      // Announce the updated selected game to A11y users:
      A11yUtil.announce(gameViewHolder.itemView);
    }
  }

  /**
   * Returning a known type makes the base class tag this holder and log how long it is viewed,
   * with "timeline" as the cluster id.
   */
  @Override
  protected final DotsConstants$ElementType getElementType() {
    return DotsConstants$ElementType.TOURNAMENT_TIMELINE;
  }

  @Override
  protected final String getAnalyticId() {
    return "timeline";
  }
}
