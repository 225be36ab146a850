/*
 * Shows one game at a time in a CardSportsScore player view, with a horizontally scrolling
 * timeline of all games bound from DK_GAMES. When the equality values in new bound data differ, it
 * rebinds, scrolls to the end and selects the last game. Horizontal drags that start above the
 * timeline are intercepted and scaled into timeline scrolling. Selection changes reach the lambda
 * listener, which reads isPlaying, videoPlayer and playUnmuted, all set by the autoplay calls
 * here. The listener and onScreenChanged open and close analytics view intervals through the same
 * pair of methods.
 */
package com.google.apps.dots.android.modules.sports;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEndEventProvider;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.video.common.AutoplayView;
import com.google.apps.dots.android.modules.video.streaming.AutoValue_VideoPlaybackPolicy;
import com.google.apps.dots.android.modules.video.streaming.VideoPlaybackPolicy;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayer;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.CardsOnScreenLogger;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.CardsOnScreenLogger$OnScreenListener;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingLinearLayout;
import com.google.apps.dots.android.modules.widgets.timeline.TimelineView;

import java.util.List;

/**
 * Implements the recap of the mini carousel.
 */
public class CardSportsRecap extends NSBindingLinearLayout implements AutoplayView,
        CardsOnScreenLogger$OnScreenListener {
    // Data Keys
    public static final Data$Key DK_GAMES = Data.key(R.id.CardSportsRecap_games);
    public static final Data$Key DK_LABELS = Data.key(R.id.CardSportsRecap_labels);

    /**
     * Compared between old and new bound data to decide whether the timeline and player must be
     * rebound; any other change only replaces the stored data.
     */
    public static final Data$Key DK_CHILD_EQUALITY_VALUES =
            Data.key(R.id.CardSportsRecap_childEqualityValues);
    public static final Data$Key DK_HAS_VIDEO = Data.key(R.id.CardSportsRecap_hasVideo);
    public static final Data$Key DK_HAS_SECONDARY_STATUS = Data.key(R.id.CardSportsRecap_hasSecondaryStatus);
    public static final Data$Key DK_HAS_SECONDARY_SCORE = Data.key(R.id.CardSportsRecap_hasSecondaryScore);

    /**
     * Read once at construction; when true, both touch handlers fall straight through to the
     * superclass, and the listener announces each selection change.
     */
    public final boolean isTouchExplorationEnabled;
    /**
     * Paging touch slop, the horizontal distance a pointer must travel before a move counts as a
     * timeline drag.
     */
    private final int touchSlop;
    /**
     * Scales finger movement into timeline scroll pixels in onTouchEvent.
     */
    private final int timelineItemWidth;

    // Touch event tracking
    private boolean isScrolling;
    private float initialMotionX;
    private float initialMotionY;
    private float lastMotionX;
    /**
     * INVALID_POINTER_ID marks a gesture that began below the top of the timeline, which never
     * becomes a drag.
     */
    private int activePointerId;

    // Views
    private TimelineView timelineView;
    public CardSportsScore playerView;

    // Analytics
    private Trackable$ContextualAnalyticsEvent lastCardSportScoreViewEvent;
    /**
     * Zero means no view interval is open, which makes logPlayerViewEndEvent do nothing.
     */
    private long lastCardSportScoreVisibleStartMs;

    // The current state of autoplay
    public boolean isPlaying;

    // The entire data for this view
    public Data data;

    // Video player and mute state, set via play()
    public VideoPlayer videoPlayer;
    public boolean playUnmuted;

    public static final int[] EQUALITY_FIELDS = new int[] { DK_CHILD_EQUALITY_VALUES.key };

    public CardSportsRecap(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardSportsRecap(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isTouchExplorationEnabled = A11yUtil.isTouchExplorationEnabled(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledPagingTouchSlop();

        Resources resources = context.getResources();
        timelineItemWidth = resources.getDimensionPixelOffset(R.dimen.timeline_item_width);
    }

    public CardSportsRecap(Context context) {
        this(context, null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        timelineView = (TimelineView) findViewById(R.id.timeline);
        // The listener is created before playerView is looked up, which works because the listener
        // reads recap.playerView only when a selection changes.
        timelineView.listener = new CardSportsRecap$$ExternalSyntheticLambda0(this);
        if (!timelineView.isTouchExplorationEnabled) {
            timelineView.labelView.setVisibility(GONE);
        }
        playerView = (CardSportsScore) findViewById(R.id.player);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (isTouchExplorationEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Prevent enabling item scrolling with a down action, only via move events.
                isScrolling = false;

                // Only track touches that start above the top of the timeline.
                if (event.getY() > timelineView.getTop()) {
                    // isScrolling() never starts a
                    // drag for this gesture.
                    activePointerId = MotionEvent.INVALID_POINTER_ID;
                } else {
                    float x = event.getX();
                    lastMotionX = x;
                    initialMotionX = x;
                    initialMotionY = event.getY();
                    activePointerId = event.getPointerId(0);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Returning true steals the rest of the gesture from children, so onTouchEvent
                // handles later moves and the release.
                isScrolling = isScrolling(event);
                if (isScrolling) {
                    // Ask the parents not to intercept the horizontal scroll.
                    requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }

        return super.onInterceptTouchEvent(event);
    }

    /**
     * Once a drag has started it stays a drag until release. Otherwise it needs a tracked pointer
     * still in the event, and horizontal travel that beats both the vertical travel and the slop.
     * With a slop of 16, dx 20 and dy 5 start a drag, while dx 20 and dy 25 do not.
     */
    private boolean isScrolling(MotionEvent event) {
        if (isScrolling) {
            return true;
        }
        if (activePointerId == MotionEvent.INVALID_POINTER_ID) {
            return false;
        }
        final int pointerIndex = event.findPointerIndex(activePointerId);
        if (pointerIndex == -1) {
            // A pointer missing from this event stops tracking for the rest of the gesture.
            activePointerId = MotionEvent.INVALID_POINTER_ID;
            return false;
        }
        final float x = event.getX(pointerIndex);
        final float xDiff = Math.abs(x - initialMotionX);

        final float y = event.getY(pointerIndex);
        final float yDiff = Math.abs(y - initialMotionY);

        return yDiff < xDiff && xDiff > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isTouchExplorationEnabled) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // We already intercepted this event, and decided whether is it a successful drag.
                // If not, return false to be able to receive next events like move or up.
                return initialMotionX >= 0;
            case MotionEvent.ACTION_MOVE:{
                isScrolling = isScrolling(event);
                if (isScrolling) {
                    final int activePointerIndex = event.findPointerIndex(activePointerId);
                    if (activePointerIndex == -1) {
                        isScrolling = false;
                        activePointerId = MotionEvent.INVALID_POINTER_ID;
                    } else {
                        final float x = event.getX(activePointerIndex);
                        // Dragging the finger left gives a positive dx and scrolls the timeline
                        // forward.
                        final float dx = lastMotionX - x;
                        float viewWidth = playerView.getWidth();
                        // One third of the player width scrolls one timeline item. For a width of
                        // 900, an item width of 60 and a dx of 30, the scroll is 30 * 60 / 300 = 6
                        // pixels.
                        float pixelsFloat = dx * timelineItemWidth / (viewWidth / 3f);
                        lastMotionX = event.getX(activePointerIndex);
                        // The cast drops the fractional part of each event's scroll, and
                        // lastMotionX has already moved on.
                        int pixels = (int) pixelsFloat;
                        if (!timelineView.isTouchExplorationEnabled) {
                            timelineView.recyclerView.scrollBy(pixels, 0);
                        }
                        // Ignore next events until there is an ACTION_DOWN happened.
                        return true;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a release that ends a drag asks the timeline to settle on the item now
                // under its selection.
                if (isScrolling) {
                    isScrolling = false;
                    if (!timelineView.isTouchExplorationEnabled) {
                        timelineView.findAndUpdateCurrentItem(true);
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void updateBoundData(Data data) {
        super.updateBoundData(data);
        if (data != null) {
            if (this.data == null
                    || !((List) data.get(DK_CHILD_EQUALITY_VALUES)).equals(this.data.get(DK_CHILD_EQUALITY_VALUES))) {
                // If the child equality values are different, then bind the child values
                List games = (List) data.get(DK_GAMES);
                List labels = (List) data.get(DK_LABELS);
                timelineView.labels = labels;
                int size = games.size();
                if (!timelineView.isTouchExplorationEnabled) {
                    // Scrolling to position size, just past the last index, with the spacer width
                    // as offset lines the timeline up at its end.
                    timelineView.timelineLayoutManager.scrollToPositionWithOffset(size, timelineView.timelineSpacerWidth);
                }
                // The last game is selected; with 3 games, that is index 2.
                timelineView.setSelectedPosition(size - 1);
                // A single game needs no timeline, so it is hidden.
                timelineView.setVisibility(games.size() > 1 ? VISIBLE : GONE);

                boolean hasVideo = (Boolean) data.get(DK_HAS_VIDEO);
                boolean hasSecondaryStatus = (Boolean) data.get(DK_HAS_SECONDARY_STATUS);
                boolean hasSecondaryScore = (Boolean) data.get(DK_HAS_SECONDARY_SCORE);
                // Height and padding are set before requestLayout and binding, so the player
                // measures with the secondary status and score rows in mind.
                playerView.forceFixedHeight = true;
                playerView.statusTopPadding = hasSecondaryStatus ? playerView.smallLineHeight : 0;
                if (hasVideo) {
                    playerView.scoreBarHeightForVideoCarousel =
                            playerView.computeScoreBarHeight(true, hasSecondaryStatus, hasSecondaryScore);
                }
                playerView.requestLayout();
                playerView.onDataUpdated((Data) games.get(games.size() - 1));
            }
        }
        // Always stored, even when children were not rebound, so the next call compares against
        // the latest data.
        this.data = data;
    }

    @Override
    public Data getData() {
        return data;
    }

    @Override
    public final boolean isPlaying() {
        // Reports playing only while autoplay is on and the player view's own video is actually
        // running.
        return isPlaying && playerView.isPlaying();
    }

    @Override
    public int getPausePlayReason() {
        return playerView.getPausePlayReason();
    }

    @Override
    public void play(VideoPlayer videoPlayer, int toPlayReason, VideoPlaybackPolicy policy) {
        // Keeps the player and mute choice so the timeline listener can start video on a newly
        // selected game later.
        isPlaying = true;
        this.videoPlayer = videoPlayer;
        // Requires the policy to be an AutoValue_VideoPlaybackPolicy; the muted flag is stored
        // inverted.
        playUnmuted = !((AutoValue_VideoPlaybackPolicy) policy).shouldPlayMuted;
        playerView.play(videoPlayer, toPlayReason, policy);
    }

    @Override
    public void pause(VideoPlayer videoPlayer, int toPauseReason) {
        isPlaying = false;
        playerView.pause(videoPlayer, toPauseReason);
    }

    @Override
    public void togglePlayback(VideoPlayer videoPlayer, int reason, boolean playMuted) {
        // Flips the autoplay flag, and forwards fixed arguments in place of the ones passed in.
        isPlaying ^= true;
        playerView.togglePlayback(null, 3, false);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Parents asking whether this view can scroll sideways get the timeline's answer, so they
        // leave horizontal gestures to the timeline while it has room.
        return timelineView.canScrollHorizontally(direction);
    }

    @Override
    public void onDataUpdated(Data newData) {
        updateBoundData(newData);
    }

    @Override
    public void onScreenChanged(boolean onscreen) {
        // Coming on screen opens a view interval; going off screen logs and closes it.
        if (onscreen) {
            updatePlayerViewEndEvent();
        } else {
            logPlayerViewEndEvent();
        }
    }

    /**
     * Opens an interval only when the player's bound data carries an end-event provider. It
     * records the start time and builds the event from the provider, based on the player view.
     */
    public void updatePlayerViewEndEvent() {
        Data d = playerView.getData();
        if (d != null && d.containsKey(CardsOnScreenLogger.DK_ANALYTICS_END_EVENT_PROVIDER)) {
            lastCardSportScoreVisibleStartMs = System.currentTimeMillis();
            AnalyticsEndEventProvider provider =
                    (AnalyticsEndEventProvider) d.get(CardsOnScreenLogger.DK_ANALYTICS_END_EVENT_PROVIDER);
            lastCardSportScoreViewEvent = provider.get(true).fromView(playerView);
        }
    }

    /**
     * Tracks the elapsed time, for example 3500 ms for a start of 1000 and a current time of 4500.
     * It then clears both fields, so a second call without an update logs nothing.
     */
    public void logPlayerViewEndEvent() {
        if (lastCardSportScoreViewEvent != null && lastCardSportScoreVisibleStartMs > 0) {
            lastCardSportScoreViewEvent.track(System.currentTimeMillis() - lastCardSportScoreVisibleStartMs, false);
            lastCardSportScoreViewEvent = null;
            lastCardSportScoreVisibleStartMs = 0;
        }
    }
}
