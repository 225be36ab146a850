/*
 * Drives a newscast card: a horizontally paged carousel of story items drawn over a background
 * pager that follows it page for page, with a segmented progress bar showing how far the current
 * page has played. While the card has focus in its list, a posted runnable advances pages on a
 * timer and an ObjectAnimator fills the bar in step. Focus comes from play and pause on the video
 * autoplay path, or from a center long press. Pausing records the fraction already played, so the
 * next play runs only the remaining time. Intercepted touches turn edge taps into paging back or
 * forward, and center long presses into pause and resume. Binding a different story id resets
 * paging, progress and focus, and detaching removes the listeners that the next attach installs
 * again.
 */
package com.google.apps.dots.android.newsstand.card;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.LinearInterpolator;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.widget.BindingViewGroupHelper;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.sports.CardSportsScore;
import com.google.apps.dots.android.modules.util.MotionHelper;
import com.google.apps.dots.android.molecule.util.ViewGroupIterator;
import com.google.apps.dots.android.modules.util.datasaver.DataSaverUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.video.common.AutoplayPlaybackManager;
import com.google.apps.dots.android.modules.video.common.AutoplayPlaybackManager$CustomBoundsProvider;
import com.google.apps.dots.android.molecule.internal.video.VideoPlayer;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.DelegatingLinearLayoutManager;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration$Builder;
import com.google.apps.dots.android.modules.widgets.newscasts.CircularClipView;
import com.google.apps.dots.android.modules.widgets.newscasts.NewscastCarouselTouchHelper;
import com.google.apps.dots.android.modules.widgets.newscasts.RippleViewAnimator;
import com.google.apps.dots.android.modules.widgets.newscasts.RippleViewAnimator$1;
import com.google.apps.dots.android.modules.widgets.newscasts.RippleViewAnimator$2;
import com.google.apps.dots.android.modules.widgets.newscasts.TapBloomView;
import com.google.apps.dots.android.modules.widgets.progress.SegmentProgressView;
import com.google.apps.dots.android.molecule.widget.BoundPagerRecyclerView;
import com.google.apps.dots.android.molecule.widget.PageChangeScrollListener;
import com.google.apps.dots.android.molecule.widget.PagerRecyclerView;
import com.google.apps.dots.android.molecule.widget.PagerRecyclerView$PageTransformer;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsShared$SportsScore;
import com.google.common.base.Objects;
import com.google.common.base.Platform;
import com.google.common.base.Supplier;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.widgets.newscasts.NewscastCarouselTouchHelper$EventCallback;
import android.support.v7.widget.RecyclerView$LayoutManager;

import android.support.v7.widget.RecyclerView$ItemDecoration;
/**
 * The carousel passes itself to the touch helper as its event callback. The helper then calls back
 * into the long-press and edge-touch methods below, while this view's own touch overrides feed it
 * the events.
 */
public class CardStoryNewscastCarousel extends CardCarousel implements NewscastCarouselTouchHelper$EventCallback {
    /**
     * Tag for the debug logs written on attach, detach, play and pause.
     */
    private static final Logd LOGD = Logd.get("CardStoryNewscastCarousel");

    /**
     * Key for the story id. updateBoundData compares it with the current id to decide whether a
     * bind is a new story or a refresh of the same one.
     */
    public static final Data$Key<String> DK_STORY_ID =
            Data.key(R.id.CardStoryNewscastCarousel_storyId);
    /**
     * Key for the card title, written by fillInData.
     */
    public static final Data$Key<String> DK_TITLE =
            Data.key(R.id.CardStoryNewscastCarousel_title);
    private static final Data$Key<String> DK_SUBTITLE =
            Data.key(R.id.CardStoryNewscastCarousel_subtitle);
    public static final Data$Key<DotsShared$PostDecorator> DK_CARD_POST_DECORATOR =
            Data.key(R.id.CardStoryNewscastCarousel_cardPostDecorator);
    /**
     * Key for the total newscast duration.
     */
    public static final Data$Key<Integer> DK_TOTAL_DURATION =
            Data.key(R.id.CardStoryNewscastCarousel_totalDuration);
    /**
     * Key for the normal time a carousel page stays on screen. It is read from each page's own
     * Data in getPageAdvanceTime and is used only when that page has no override.
     */
    public static final Data$Key<Integer> DK_PAGE_ADVANCE_TIME =
            Data.key(R.id.CardStoryNewscastCarousel_pageAdvanceTime);
    /**
     * Per-page override key, preferred over DK_PAGE_ADVANCE_TIME when both are present.
     */
    private static final Data$Key<Integer> DK_PAGE_ADVANCE_TIME_OVERRIDE =
            Data.key(R.id.CardStoryNewscastCarousel_pageAdvanceTimeOverride);
    /**
     * Key for the background pages list. Its size sets the number of progress segments, and
     * fillInData requires it to match the carousel page count.
     */
    private static final Data$Key<List<Data>> DK_BACKGROUND_PAGE_LIST =
            Data.key(R.id.CardStoryNewscastCarousel_backgroundPageList);
    public static final Data$Key<Integer> DK_OPT_TILE_BOTTOM_PADDING_RES_ID =
            Data.key(R.id.CardStoryNewscastCarousel_optTileBottomPaddingResId);
    /**
     * Key for the 360 flag, stored by fillInData.
     */
    private static final Data$Key<Boolean> DK_IS_STORY_360 =
            Data.key(R.id.CardStoryNewscastCarousel_isStory360);
    /**
     * Set only when fillInData receives a sports score. A missing value is read as false, which
     * hides the score bar.
     */
    private static final Data$Key<Boolean> DK_HAS_SPORT_SCORE =
            Data.key(R.id.CardStoryNewscastCarousel_hasSportScore);

    /**
     * 2000 ms: how long the solid background stays behind the background pager after a scroll
     * starts.
     */
    private static final long BACKGROUND_PAGER_BACKGROUND_VISIBLE_TIMEOUT =
            TimeUnit.SECONDS.toMillis(2);
    /**
     * One bounds provider instance, reused by every carousel's autoplay data.
     */
    private static final AutoplayPlaybackManager$CustomBoundsProvider AUTOPLAY_BOUNDS_PROVIDER =
            new AutoplayPlaybackManager$CustomBoundsProvider();
    /**
     * Solid newscast color shown behind the background pager while it scrolls. One instance is
     * reused by all carousels.
     */
    private static final ColorDrawable BACKGROUND_PAGER_BACKGROUND_DRAWABLE =
            new ColorDrawable(NSDepend.getColorResource(R.color.newscast_background));

    /**
     * Layout resource passed to the base carousel fill in fillInData.
     */
    public static final int LAYOUT = R.layout.card_carousel_story_newscast;

    // The current story id or null.
    private String currentStoryId;

    // This animator will be null when not animating.
    private ObjectAnimator segmentProgressViewAnimator;

    // Captures the progress (between 0.0 and 1.0) of the progress view at the time it is stopped
    // during auto advance. This is used to correctly resume the animation and will be null when
    // not in a stopped state.
    private Float progressWhenPaused;

    // Provides the number of extra pages in the background pager.
    private Supplier<Integer> extraPageCountSupplier;

    // Whether the carousel is currently being scrolled.
    public boolean isScrolling;

    // Whether the carousel is automatically advancing its pages.
    public boolean isAutoAdvancing;

    // Indicates whether there is a user-requested pause of the card.
    private boolean isTouchPaused;

    // Whether this card is currently playing in the list.
    public boolean hasFocusInList;

    // The carousel item that is currently on screen, and its position.
    public View onScreenCardItem;
    /**
     * Index of the on-screen page. scrollToPage, edge taps and getPageAdvanceTime all work from
     * this value. scrollToPage sets it at once, before the scroll itself ends.
     */
    private int onScreenCardItemPos;

    /**
     * The segmented bar: one segment per background page, with progressPct filling the current
     * segment from 0 to 1.
     */
    public SegmentProgressView progressView;
    private View progressViewShadow;
    private ViewGroup sportsScoreView;

    /**
     * The two light-theme colors are applied for theme 1 in onScreenCardItemChange.
     */
    private final int progressViewPrimaryColorLight =
            NSDepend.getColorResource(R.color.app_color_material);
    private final int progressViewSecondaryColorLight =
            NSDepend.getColorResource(R.color.google_blue100);
    /**
     * The two dark-theme colors are applied for theme 0, together with the shadow under the bar.
     */
    private final int progressViewPrimaryColorDark =
            NSDepend.getColorResource(R.color.newscast_progress_bar_primary_white);
    private final int progressViewSecondaryColorDark =
            NSDepend.getColorResource(R.color.newscast_progress_bar_secondary_white);

    // The pager that hosts the background pages.
    public BoundPagerRecyclerView backgroundPager;

    /**
     * Edge-tap overlay: shown while a hint or tap is active, then faded out by the hide runnables.
     */
    public CircularClipView circularClipView;
    /**
     * Owns the tap ripple animation. onEdgeTouchConfirm creates that animation lazily the first
     * time it is needed.
     */
    private RippleViewAnimator rippleViewAnimator;
    private View skipButton;
    private View rewindButton;

    // Top of the carousel's parent, where the touch region starts.
    private int touchRegionStartY;

    /**
     * Posted on backgroundPager rather than on this view, so smoothScrollBackgroundPager must
     * cancel it through backgroundPager as well.
     */
    private final Runnable removeBackgroundRunnable = new Runnable() {
        @Override
        public final void run() {
            // Clears the solid color that smoothScrollBackgroundPager put behind the pager.
            backgroundPager.setBackgroundDrawable(null);
        }
    };

    // This runnable is used to advance to the next page.
    private final Runnable itemAdvanceRunnable = () -> {
        // The runnable may fire after the view has left the window. In that case it ends the cycle
        // instead of scrolling a detached carousel.
        if (!ViewCompat.isAttachedToWindow(CardStoryNewscastCarousel.this)) {
            stopAutoAdvance();
            return;
        }
        // Auto-advance path: scrollToNextPage(true, false) ends in startAutoAdvanceDelayed, which
        // posts this runnable again. That keeps the cycle going until stopAutoAdvance removes it.
        scrollToNextPage(true, false);
    };

    // Hides the circularClipView hint.
    private final Runnable hideHintCircularClipViewRunnable = new Runnable() {
        @Override
        public final void run() {
            ViewPropertyAnimatorCompat compat = ViewCompat.animate(circularClipView);
            compat.alpha(0.0f);
            compat.setDuration(250);
            compat.withLayer();
        }
    };
    /**
     * The slower 650 ms fade. It is the end action of the confirm show and is also posted when a
     * hint is cancelled.
     */
    private final Runnable hideCircularClipViewRunnable = new Runnable() {
        @Override
        public final void run() {
            ViewPropertyAnimatorCompat compat = ViewCompat.animate(circularClipView);
            compat.alpha(0.0f);
            compat.setDuration(650);
            compat.withLayer();
        }
    };

    // Supports user-related touch interactions. Non-null.
    private final NewscastCarouselTouchHelper touchDelegate =
            new NewscastCarouselTouchHelper(getContext(), this);

    // Whether the first carousel child has been attached since this view was attached.
    public boolean isFirstChildAttached;
    /**
     * Picks the initial on-screen item when the first child attaches, and resets any child that
     * leaves the window.
     */
    private final RecyclerView.OnChildAttachStateChangeListener onChildAttachStateChangeListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public final void onChildViewAttachedToWindow(View child) {
                    // Only the first child attached since onAttachedToWindow counts, and it is
                    // assumed to be page 0. onDetachedFromWindow clears the flag so the next
                    // attach picks again.
                    if (!isFirstChildAttached) {
                        onScreenCardItemChange(child, 0);
                        if (onScreenCardItem instanceof OnScreenAwareChild) {
                            ((OnScreenAwareChild) onScreenCardItem).onAttach();
                        }
                        isFirstChildAttached = true;
                    }
                }

                // A detached child gets onReset, so it does not keep play state while off screen.
                @Override
                public final void onChildViewDetachedFromWindow(View child) {
                    if (child instanceof OnScreenAwareChild) {
                        ((OnScreenAwareChild) child).onReset();
                    }
                }
            };

    // This scroll listener is used to synchronize our background pager with the carousel.
    private final PageChangeScrollListener carouselScrollListener =
            new PageChangeScrollListener((page, onScreenView) -> {

                // When the user swiped instead of the timer, the bar jumps to the new segment and
                // fills it completely. For example, swiping from page 1 to 3 animates
                // currentSegment from 1 to 3 and progressPct to 1.0.
                if (!isAutoAdvancing) {
                    // Not auto-advancing; move the progress bar to the new page.
                    int currentSegment = progressView.getCurrentSegment();
                    ObjectAnimator.ofInt(progressView, "currentSegment", currentSegment, page).start();
                    ObjectAnimator.ofFloat(progressView, "progressPct", 1.0f).start();
                }
                // The background pager follows each carousel page change, using 50 as the scroll
                // factor.
                smoothScrollBackgroundPager(page, 50);
                onScreenCardItemChange(onScreenView, page);
                if (onScreenCardItem instanceof OnScreenAwareChild && hasFocusInList) {
                    ((OnScreenAwareChild) onScreenCardItem).onPlay();
                }
            }) {
                @Override
                public final void onScrollStateChanged(RecyclerView carousel, int newState) {
                    // Any non-idle state marks a scroll in progress. A drag by the user stops
                    // auto-advance, so the timer does not fight the finger.
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                        isScrolling = true;
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            stopAutoAdvance();
                        }
                        return;
                    }

                    // On the first idle after a scroll, any offset left from the snap view is
                    // scrolled away. A distance of (0, 0) means the view is already aligned, and
                    // no scroll is started.
                    if (isScrolling) {
                        isScrolling = false;
                        RecyclerView$LayoutManager layoutManager =
                                CardStoryNewscastCarousel.this.carousel.getLayoutManager();
                        if (layoutManager != null) {
                            View view = CardStoryNewscastCarousel.this.snapHelper.findSnapView(layoutManager);
                            if (view != null) {
                                int[] snapDistance = CardStoryNewscastCarousel.this.snapHelper
                                        .calculateDistanceToFinalSnap(layoutManager, view);
                                if (snapDistance[0] != 0 || snapDistance[1] != 0) {
                                    CardStoryNewscastCarousel.this.carousel.smoothScrollBy(snapDistance[0], snapDistance[1]);
                                }
                            }
                        }
                    }

                    // An unfocused card locks horizontal scrolling again once a scroll settles.
                    // pauseInternal leaves it unlocked while isScrolling is true.
                    if (!CardStoryNewscastCarousel.this.hasFocusInList) {
                        setDisableScrollHorizontally(true);
                    }
                }
            };

    /**
     * Code-created instance without attributes; delegates with null attrs.
     */
    public CardStoryNewscastCarousel(Context context) {
        this(context, null);
    }

    public CardStoryNewscastCarousel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here. The touchDelegate field initializer runs after this super call,
     * so getContext() is already valid inside it.
     */
    public CardStoryNewscastCarousel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Updates the tracked onScreenCardItem and colors the progress view after its theme.
     *
     * @param onScreenView the item view that is currently on screen.
     */
    public final void onScreenCardItemChange(View onScreenView, int onScreenItemPos) {
        // Reset the previously on-screen item.
        if (onScreenCardItem instanceof OnScreenAwareChild) {
            ((OnScreenAwareChild) onScreenCardItem).onReset();
        }
        // The previous item was already reset above, before this replacement.
        this.onScreenCardItem = onScreenView;
        onScreenCardItemPos = onScreenItemPos;

        // Every on-screen item must implement NewscastCardTheme. Views of any other type fail
        // here.
        Preconditions.checkArgument(onScreenCardItem instanceof NewscastCardTheme);
        // Theme 0 gets the dark colors and a visible shadow under the bar, theme 1 gets the light
        // colors and no shadow. Any other value leaves the colors as they were.
        switch (((NewscastCardTheme) onScreenCardItem).getTheme()) {
            case 0:
                progressView.setPrimaryColor(progressViewPrimaryColorDark);
                progressView.setSecondaryColor(progressViewSecondaryColorDark);
                if (progressViewShadow != null) {
                    progressViewShadow.setVisibility(VISIBLE);
                }
                break;
            case 1:
                progressView.setPrimaryColor(progressViewPrimaryColorLight);
                progressView.setSecondaryColor(progressViewSecondaryColorLight);
                if (progressViewShadow != null) {
                    progressViewShadow.setVisibility(INVISIBLE);
                }
                break;
        }

    }

    /**
     * Requires a DelegatingLinearLayoutManager and throws otherwise. Each call replaces the
     * previous supplier.
     */
    public final void setDisableScrollHorizontally(boolean disable) {
        RecyclerView$LayoutManager layoutManager = carousel.getLayoutManager();
        if (!(layoutManager instanceof DelegatingLinearLayoutManager)) {
            throw new IllegalStateException(String.format(Locale.US,
                    "Expected a DelegatingLinearLayoutManager, instead found: %s", layoutManager));
        }
        DelegatingLinearLayoutManager delegatingLinearLayoutManager = (DelegatingLinearLayoutManager) layoutManager;
        // The disable flag is captured when this method runs, but the data-saver check runs each
        // time the supplier is read. With disable true and autoplay allowed, the supplier answers
        // false; in every other case it answers null.
        delegatingLinearLayoutManager.horizontalScrollingEnabledSupplier = () -> {
            if (disable && DataSaverUtil.allowAutoPlayVideos()) {
                return false;
            } else {
                return null;
            }
        };
    }

    /**
     * A center long press pauses with isTouch true, which keeps horizontal scrolling as it was.
     */
    @Override
    public final void onCenterLongPressBegin() {
        pauseInternal(true);
    }

    /**
     * Resumes only a pause that a touch caused. After a pause from the list, releasing a long
     * press does nothing.
     */
    @Override
    public final void onCenterLongPressRelease() {
        if (isTouchPaused) {
            playInternal(true);
        }
    }

    /**
     * Ignored unless the card has focus. Otherwise it cancels any pending hint fade, shows the
     * overlay, plays the ripple, flashes the side's button, and then pages or lets the item handle
     * the step.
     */
    @Override
    public final void onEdgeTouchConfirm(int edgeSide, int touchX, int touchY) {
        if (!hasFocusInList) {
            return;
        }
        // Removing the 500 ms hint fade keeps it from hiding the overlay in the middle of the
        // confirm animation.
        removeCallbacks(hideHintCircularClipViewRunnable);
        ViewPropertyAnimatorCompat compat = ViewCompat.animate(circularClipView);
        compat.alpha(1.0f);
        compat.setDuration(150);
        compat.withLayer();
        compat.withEndAction(hideCircularClipViewRunnable);

        // Start the tap ripple from the touch point, relative to the touch region.
        TapBloomView tapBloomView = rippleViewAnimator.tapBloomView;
        // The touch comes in view coordinates. Subtracting touchRegionStartY moves it into the
        // overlay's space: a tap at y 300 with the region starting at 100 draws the ripple at y
        // 200.
        tapBloomView.tapX = touchX;
        tapBloomView.tapY = touchY - touchRegionStartY;
        if (rippleViewAnimator.tapAnimation == null) {
            rippleViewAnimator.tapAnimation = ValueAnimator.ofFloat(0.0f, 1.0f);
            rippleViewAnimator.tapAnimation.addUpdateListener(new RippleViewAnimator$1(rippleViewAnimator));
            rippleViewAnimator.tapAnimation.addListener(new RippleViewAnimator$2(rippleViewAnimator));
        }
        rippleViewAnimator.tapAnimation.setDuration(650).start();

        final View touchButton;

        // The button is chosen from the raw edge side: 0 shows rewind, any other value shows skip.
        if (edgeSide == 0) {
            touchButton = rewindButton;
        } else {
            touchButton = skipButton;
        }

        touchButton.setVisibility(VISIBLE);
        touchButton.setAlpha(1);
        ViewPropertyAnimatorCompat touchButtonCompat = ViewCompat.animate(touchButton);
        touchButtonCompat.alpha(0.0f);
        touchButtonCompat.setDuration(650);
        touchButtonCompat.withLayer();

        // Confirming the start edge pages back, the other edge pages forward.
        boolean isRtl = carousel.getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        // With isRtl as 0 or 1, the expression is nonzero for the backward case. In LTR, edge 0
        // gives 0^1^0 = 1 (back) and edge 1 gives 0 (forward). In RTL the sides swap: edge 0 gives
        // 0 (forward) and edge 1 gives 1 (back).
        if ((edgeSide ^ 1 ^ (isRtl ? 1 : 0)) != 0) {
            if (onScreenCardItem instanceof OnScreenAwareChild
                    && ((OnScreenAwareChild) onScreenCardItem).onRequestPreviousState()) {
                return;
            }

            // On page 0, going back is a no-op. The tap only pages when the item did not consume
            // it through onRequestPreviousState.
            int currPage = onScreenCardItemPos;
            if (currPage > 0) {
                scrollToPage(currPage - 1, false, true);
            }
        } else {
            if (onScreenCardItem instanceof OnScreenAwareChild
                    && ((OnScreenAwareChild) onScreenCardItem).onRequestNextState()) {
                return;
            }

            scrollToNextPage(false, true);
        }
    }

    /**
     * Shows the overlay on the side opposite the edge and schedules its fade 500 ms later.
     * onEdgeTouchConfirm cancels that fade when the tap completes.
     */
    @Override
    public final void onEdgeTouchHint(int edgeSide) {
        if (!hasFocusInList) {
            return;
        }
        circularClipView.invalidate();
        // clipSide is the flipped edge: edge 0 clips side 1. The radar is re-measured only when
        // the side actually changes.
        int clipSide = edgeSide ^ 1;
        if (circularClipView.clipSide != clipSide) {
            circularClipView.clipSide = clipSide;
            circularClipView.measureRadar();
        }
        circularClipView.setVisibility(VISIBLE);
        ViewPropertyAnimatorCompat compat = ViewCompat.animate(circularClipView);
        compat.alpha(1.0f);
        compat.setDuration(250);
        compat.withLayer();
        // A new hint before this fires posts a second fade without removing the first.
        postDelayed(hideHintCircularClipViewRunnable, 500);
    }

    /**
     * Removing before posting leaves exactly one pending slow fade, which then runs on the next
     * loop.
     */
    @Override
    public final void onEdgeTouchHintCancel() {
        removeCallbacks(hideCircularClipViewRunnable);
        post(hideCircularClipViewRunnable);
    }

    /**
     * Inside the touch region, each event goes through the motion helper to classify it as a long
     * press or edge tap. Returning true steals the gesture from the carousel.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Outside the touch region only the base carousel sees the event, and any earlier
        // long-press state is dropped.
        if (touchDelegate.isEligibleTouchRegion(event.getX(), event.getY())) {
            touchDelegate.motionHelper.onStartTouchEvent(event);
            MotionHelper motionHelper = touchDelegate.motionHelper;
            // A long press is an up or move that stayed within the touch slop past the timeout.
            touchDelegate.isHandlingLongPress =
                    (event.getActionMasked() == MotionEvent.ACTION_UP
                            || event.getActionMasked() == MotionEvent.ACTION_MOVE)
                    && !motionHelper.getTotalDeltaDistanceExceedsTouchSlop(event)
                    && MotionHelper.isPastLongPressTimeout$ar$ds(event);
            touchDelegate.motionHelper.onEndTouchEvent(event);
            // Once a long press is detected, the rest of the gesture goes to onTouchEvent.
            if (touchDelegate.isHandlingLongPress) {
                return true;
            }
            // An edge release is taken here and its time recorded. Edge down and move events are
            // handled too, but still fall through to the base interception.
            if (touchDelegate.isInTouchEdge(this, event.getX(), event.getY())) {
                touchDelegate.handleEdgeTouchEvents(event);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    touchDelegate.lastEdgeReleaseMillis = event.getEventTime();
                    return true;
                }
            }
        } else {
            // Leaving the region cancels long-press handling, so a later UP outside it does not
            // resume playback.
            touchDelegate.isHandlingLongPress = false;
        }

        // Outside the cases above, the base carousel decides whether to intercept.
        if (!super.onInterceptTouchEvent(event)) {
            return false;
        }

        return true;
    }

    /**
     * Handles the gesture after interception. UP and MOVE always return true, and all other
     * actions go to the base class.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        if (actionMasked == MotionEvent.ACTION_UP) {
            // Releasing a long press in the center resumes playback through the callback, while a
            // release on an edge is treated as an edge touch.
            if (touchDelegate.isHandlingLongPress) {
                if (!touchDelegate.isInTouchEdge(event.getX(), event.getY())) {
                    touchDelegate.callback.onCenterLongPressRelease();
                } else {
                    touchDelegate.handleEdgeTouchEvents(event);
                }
            }
        } else if (actionMasked == MotionEvent.ACTION_MOVE) {
            // Each MOVE of a held center press calls the pause callback again. pauseInternal
            // returns early once focus is gone, so repeated calls are harmless.
            if (touchDelegate.isHandlingLongPress
                    && !touchDelegate.isInTouchEdge(event.getX(), event.getY())) {
                touchDelegate.callback.onCenterLongPressBegin();
            }
        } else if (!super.onTouchEvent(event)) {
            return false;
        }

        return true;
    }

    /**
     * Recomputes the touch region after every layout, because the parent's position and the
     * carousel height can change.
     */
    @Override
    protected final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        int carouselHeight = carousel.getMeasuredHeight();
        int bottomPadding = getResources().getDimensionPixelSize(
                R.dimen.card_article_item_tile_guideline_footer_end);
        // The region starts at the top of the carousel's parent and ends one footer guideline
        // above the carousel's bottom. For example, top 100, height 800 and padding 48 give a
        // range of 100 to 852.
        touchRegionStartY = ((View) carousel.getParent()).getTop();

        touchDelegate.touchWidthPx = r - l;
        touchDelegate.touchStartY = touchRegionStartY;
        // The touch width is the full width of this view.
        touchDelegate.touchEndY = touchRegionStartY + carouselHeight - bottomPadding;
    }

    /**
     * Finds the child views and sets up the background pager. Horizontal scrolling starts locked
     * until the card gains focus.
     */
    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        backgroundPager = (BoundPagerRecyclerView) findViewById(R.id.card_story_carousel_background_pager);
        progressView = (SegmentProgressView) findViewById(R.id.segment_progress_view);
        progressViewShadow = findViewById(R.id.progress_view_shadow);
        circularClipView = (CircularClipView) findViewById(R.id.circular_clip_view);
        // Forces the overlay's offset ratio to 0.20, re-measuring only when the value differs.
        if (circularClipView.offsetRatio != 0.20f) {
            circularClipView.offsetRatio = 0.20f;
            circularClipView.measureRadar();
        }
        rippleViewAnimator = new RippleViewAnimator(circularClipView);
        skipButton = findViewById(R.id.skip_button);
        rewindButton = findViewById(R.id.rewind_button);

        carousel.setHasFixedSize(true);
        backgroundPager.setHasFixedSize(true);
        // Background pages draw from the activity's shared view pool.
        backgroundPager.setRecycledViewPool(NSActivity.getNSActivityFromView(this).viewPool());
        backgroundPager.pageTransformer = new CrossfadePageTransformer();

        // The background pager's extra page count depends on whether this card has focus.
        extraPageCountSupplier = () -> hasFocusInList ? 1 : -1;
        backgroundPager.extraPageCountSupplier = extraPageCountSupplier;
        backgroundPager.setUserInteractionEnabled(false);
        ((LinearLayoutManager) backgroundPager.getLayoutManager()).setRecycleChildrenOnDetach(true);
        // New cards start without focus, so horizontal paging is locked at first.
        setDisableScrollHorizontally(true);
    }

    /**
     * Runs on every bind. A changed story id resets all paging state; the bar and the sports score
     * are updated on every call.
     */
    @Override
    public final void updateBoundData(Data data) {
        super.updateBoundData(data);

        // Update card page related states.
        boolean resumeAutoAdvance = isAutoAdvancing;
        String candidateStoryId = data != null ? data.getAsString(DK_STORY_ID) : null;
        // Objects.equal treats two nulls as equal. A null-to-id change, or the reverse, counts as
        // a swap.
        boolean hasSwappedStoryIds = !Objects.equal(currentStoryId, candidateStoryId);

        // stopAutoAdvance at the end clears isAutoAdvancing. resumeAutoAdvance was captured before
        // it, so the earlier auto-advance state survives the reset.
        if (hasSwappedStoryIds) {
            currentStoryId = candidateStoryId;
            progressWhenPaused = null;
            carousel.scrollToPosition(0);
            backgroundPager.scrollToPosition(0);
            backgroundPager.setBackgroundDrawable(null);
            progressView.setProgressPct(0f);
            progressView.setCurrentSegment(0);
            progressView.setVisibility(INVISIBLE);
            progressView.setAlpha(0.0f);
            onScreenCardItem = null;
            onScreenCardItemPos = 0;
            hasFocusInList = false;
            stopAutoAdvance();
        }
        // Update segment progress view.
        int numBackgroundPages = (data != null) ? data.get(DK_BACKGROUND_PAGE_LIST).size() : 0;
        // At least one segment, so a story with no background pages still has a valid bar; it is
        // then hidden. For example, 0 pages gives 1 segment and INVISIBLE, while 4 pages give 4
        // segments and VISIBLE.
        progressView.setNumSegments(Math.max(1, numBackgroundPages));
        progressView.setVisibility(numBackgroundPages > 0 ? VISIBLE : INVISIBLE);
        progressView.setCurrentSegment(0);
        // Auto-advance restarts only for a swap to a non-empty id that was auto-advancing before
        // the bind. The swap reset onScreenCardItemPos to 0, so it restarts at page 0.
        if (hasSwappedStoryIds && !Platform.stringIsNullOrEmpty(currentStoryId)) {
            if (resumeAutoAdvance) {
                startAutoAdvanceDelayed(onScreenCardItemPos);
                startSegmentProgressAnimation(onScreenCardItemPos);
            }
        }

        // The sports score bar is inflated from its stub the first time. Later binds only switch
        // its visibility.
        if (data != null && data.getAsBoolean(DK_HAS_SPORT_SCORE, false)) {
            if (sportsScoreView != null) {
                sportsScoreView.setVisibility(VISIBLE);
            } else {
                // Children receive the data only on the bind that inflates the stub.
                sportsScoreView = (ViewGroup) ((ViewStub) findViewById(R.id.sport_score_stub)).inflate();
                BindingViewGroupHelper.sendDataToChildrenWhoWantIt(sportsScoreView, data);
            }
        } else if (sportsScoreView != null) {
            sportsScoreView.setVisibility(GONE);
        }
    }


    /**
     * Installs the listeners that onDetachedFromWindow removed. The background pager gets its
     * adapter back and its extra-page supplier reinstated.
     */
    @Override
    public final void onAttachedToWindow() {
        LOGD.d("Newscast carousel attached, story id: %s", currentStoryId);
        carousel.addOnScrollListener(carouselScrollListener);
        carousel.addOnChildAttachStateChangeListener(onChildAttachStateChangeListener);
        // Swapping in the same adapter without removing the existing views re-binds the pager
        // after reattachment.
        backgroundPager.swapAdapter(backgroundPager.adapter, /* removeAndRecycleExistingViews= */ false);
        // Reuse the existing supplier if there is one.
        if (extraPageCountSupplier == null) {
            extraPageCountSupplier = () -> hasFocusInList ? 1 : -1;
        }
        backgroundPager.extraPageCountSupplier = extraPageCountSupplier;
        // The super call comes last, after this view's listeners and the supplier are in place.
        super.onAttachedToWindow();
    }

    /**
     * Removes the listeners and drops auto-advance, pause progress and focus, so a reattached card
     * starts from an unfocused state.
     */
    @Override
    protected final void onDetachedFromWindow() {
        LOGD.d("Newscast carousel detached, story id: %s", currentStoryId);
        carousel.removeOnScrollListener(carouselScrollListener);
        carousel.removeOnChildAttachStateChangeListener(onChildAttachStateChangeListener);

        stopAutoAdvance();
        progressWhenPaused = null;
        // Clearing this lets the next attached child become the on-screen item again.
        isFirstChildAttached = false;
        hasFocusInList = false;
        // Cleared here and restored on attach.
        backgroundPager.extraPageCountSupplier = null;
        backgroundPager.setBackgroundDrawable(null);
        super.onDetachedFromWindow();
    }

    /**
     * Fills a card's Data for this layout. pages and backgroundPages must have equal size, one
     * background page per carousel page.
     */
    public static <K> void fillInData(Context context, Data data, Data$Key<K> key,
            String storyId, List<Data> pages, List<Data> backgroundPages, String title,
            String subtitle, DotsShared$ClientIcon carouselHeaderIcon, String originTag, boolean is360,
            DotsShared$SportsScore sportsScore, Edition edition) {
        // Pages and background pages are matched by index. A size mismatch fails here, before
        // anything is written.
        Preconditions.checkArgument(pages.size() == backgroundPages.size());
        // The base carousel fill receives the application context from NSDepend, not the context
        // parameter. That parameter is used only for the sports score bar.
        CardCarousel.fillInData$ar$edu$cadd3770_0$ar$ds(NSDepend.appContext(), data, LAYOUT, key, pages,
                null, null, null, false, false, originTag, 2,
                carouselHeaderIcon, null,
                CardCarousel.PagingIndicatorType.NONE);
        data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
        data.put(DK_STORY_ID, storyId);
        data.put(DK_BACKGROUND_PAGE_LIST, backgroundPages);
        data.put(DK_TITLE, title);
        data.put(DK_SUBTITLE, subtitle);
        data.put(DK_IS_STORY_360, is360);
        // Playback behavior 4 and the shared bounds provider are stored for
        // AutoplayPlaybackManager.
        data.put(AutoplayPlaybackManager.DK_PLAYBACK_BEHAVIOR, 4);
        data.put(AutoplayPlaybackManager.DK_CUSTOM_BOUNDS_PROVIDER, AUTOPLAY_BOUNDS_PROVIDER);

        if (sportsScore != null) {
            // Show the sports score bar.
            data.put(DK_HAS_SPORT_SCORE, true);
            CardSportsScore.fillInSportScoreBar(data, context, sportsScore, edition, true);
        }
    }

    /**
     * Called from the list's autoplay path. Pausing there is not touch-driven, so it may lock
     * horizontal scrolling.
     */
    @Override
    public final void pause(VideoPlayer videoPlayer, int adapterPos) {
        super.pause(videoPlayer, adapterPos);
        pauseInternal(false);
    }

    /**
     * Records the touch flag even when the card is already unfocused. After that, only a focused
     * card does any work.
     */
    private final void pauseInternal(boolean isTouch) {
        LOGD.d("Newscast carousel paused, story id: %s, hasFocusInList: %s", currentStoryId,
                hasFocusInList);
        isTouchPaused = isTouch;
        if (!hasFocusInList) {
            return;
        }

        hasFocusInList = false;

        // The scroll lock is skipped for touch pauses and for a scroll in progress. In the latter
        // case the scroll listener locks it once the scroll is idle.
        if (!isTouch && !isScrolling) {
            setDisableScrollHorizontally(true);
        }

        // Record the percent progressed so we can resume later.
        progressWhenPaused = isAutoAdvancing ? progressView.getProgressPct() : null;

        // Fade out the progress view.
        ViewPropertyAnimatorCompat compat = ViewCompat.animate(progressView);
        compat.alpha(0.0f);
        compat.setDuration(350);
        compat.withLayer();

        // Stop the animations.
        stopAutoAdvance();
        // The progress fraction must be read before stopAutoAdvance cancels the animator and
        // clears isAutoAdvancing. Background pages then learn that they lost focus.
        updateBackgroundPageVisibility();

        // Pause the on-screen item.
        if (onScreenCardItem instanceof OnScreenAwareChild) {
            ((OnScreenAwareChild) onScreenCardItem).onPause();
        }
    }

    /**
     * Called from the list's autoplay path. This non-touch play also unlocks horizontal paging.
     */
    @Override
    public final void play(VideoPlayer videoPlayer, int adapterPos, boolean isFlingCard) {
        super.play(videoPlayer, adapterPos, isFlingCard);
        playInternal(false);
    }

    /**
     * No-op when already focused. Otherwise it restores focus and restarts the timer and bar from
     * the current page.
     */
    private final void playInternal(boolean isTouch) {
        LOGD.d("Newscast carousel played, story id: %s, hasFocusInList: %s", currentStoryId,
                hasFocusInList);
        if (hasFocusInList) {
            return;
        }
        hasFocusInList = true;

        // A touch resume keeps the scroll lock and skips the 300 ms background re-layout. Only a
        // list play does both.
        if (!isTouch) {
            // Re-layout the background pager shortly after gaining focus.
            postDelayed(() -> {
                if (hasFocusInList) {
                    backgroundPager.requestLayout();
                }
            }, 300);

            setDisableScrollHorizontally(false);
        }

        // Both calls read progressWhenPaused before it is cleared below, so they cover only the
        // remaining fraction. Paused at 0.25 on an 8000 ms page, the bar animates from 0.25 to 1
        // over 6000 ms and the advance fires after 6000 ms.
        startAutoAdvanceDelayed(onScreenCardItemPos);
        startSegmentProgressAnimation(onScreenCardItemPos);
        progressWhenPaused = null;
        updateBackgroundPageVisibility();

        ViewPropertyAnimatorCompat compat = ViewCompat.animate(progressView);
        compat.alpha(1.0f);
        compat.withLayer();

        // Resume the on-screen item.
        if (onScreenCardItem instanceof OnScreenAwareChild) {
            ((OnScreenAwareChild) onScreenCardItem).onPlay();
            LOGD.d("Newscast carousel onPlay in play(), story id: %s", currentStoryId);
        }
    }

    /**
     * Pushes the current focus into every CardNewscastBackgroundPage child. Each page reapplies
     * its own on-screen fraction with the new focus.
     */
    private final void updateBackgroundPageVisibility() {
        for (ViewGroupIterator<CardNewscastBackgroundPage> i = new ViewGroupIterator<>(
                backgroundPager, CardNewscastBackgroundPage.class); i.hasNext();) {
            CardNewscastBackgroundPage page = (CardNewscastBackgroundPage) i.next();
            page.isParentFocused = hasFocusInList;
            // The same fraction is passed as both old and new values, so only the focus arguments
            // change.
            page.changeState(
                    hasFocusInList, hasFocusInList, page.currOnScreenPct, page.currOnScreenPct);
        }
    }

    /**
     * Safe to call repeatedly: it clears the flag, cancels and drops the bar animator, and removes
     * any pending advance.
     */
    public final void stopAutoAdvance() {
        isAutoAdvancing = false;
        if (segmentProgressViewAnimator != null) {
            segmentProgressViewAnimator.cancel();
            segmentProgressViewAnimator = null;
        }
        removeCallbacks(itemAdvanceRunnable);
    }

    /**
     * Removing first keeps at most one advance pending. A delay of 0, when the page has no timing,
     * runs the advance on the next message loop.
     */
    private final void startAutoAdvanceDelayed(int currPage) {
        isAutoAdvancing = true;
        removeCallbacks(itemAdvanceRunnable);
        postDelayed(itemAdvanceRunnable, getPageAdvanceTime(currPage));
    }

    // Assumes that progressView is currently displaying the progress for currPage.
    private final void startSegmentProgressAnimation(int currPage) {
        // If we previously paused, resume animation from that point, otherwise reset to zero.
        float alreadyCompletedPct = progressWhenPaused != null ? progressWhenPaused : 0f;
        progressView.setProgressPct(alreadyCompletedPct);
        progressView.setCurrentSegment(currPage);

        // Animate the progress of the current horizontal segment.
        segmentProgressViewAnimator = ObjectAnimator.ofFloat(
                progressView, "progressPct", alreadyCompletedPct, 1f);
        // A linear interpolator keeps the bar's fill in step with the linear advance timer.
        segmentProgressViewAnimator.setInterpolator(new LinearInterpolator());
        segmentProgressViewAnimator.setDuration(getPageAdvanceTime(currPage));
        segmentProgressViewAnimator.start();
    }

    /**
     * Returns the page's advance time in ms, scaled down to the unplayed fraction when a pause was
     * recorded. For example, progressWhenPaused 0.4 and an override of 5000 give round(0.6 * 5000)
     * = 3000.
     */
    private final long getPageAdvanceTime(int pageNum) {
        float durationMultiplier = (progressWhenPaused != null && progressWhenPaused > 0.0f)
                ? (1f - progressWhenPaused) : 1f;

        // Without an adapter, or without timing keys on the page, the result is 0.
        if (carousel.getAdapter() == null) {
            return 0L;
        }

        // Page timing comes from the carousel adapter's item Data at pageNum.
        Data pageData = ((RecyclerViewAdapter) carousel.getAdapter()).getItem(pageNum);
        if (pageData != null) {
            // Preferentially use the page advance time override if defined.
            Integer pageAdvanceTimeOverride = pageData.getAsInteger(DK_PAGE_ADVANCE_TIME_OVERRIDE);
            if (pageAdvanceTimeOverride != null) {
                return Math.round(durationMultiplier * pageAdvanceTimeOverride);
            } else {
                Integer pageAdvanceTime = pageData.getAsInteger(DK_PAGE_ADVANCE_TIME);
                if (pageAdvanceTime != null) {
                    return Math.round(durationMultiplier * pageAdvanceTime);
                }
            }
        }

        return 0L;
    }

    /**
     * The next page wraps to 0 past the last one, and the count used is the background pager's.
     * With 4 background pages and page 3 on screen, nextPage 4 is at least 4, so it scrolls to 0.
     */
    public final void scrollToNextPage(boolean ensureAnimationFinishes, boolean isUserScroll) {
        int background_item_count = backgroundPager.getAdapter().getItemCount();
        int currPage = onScreenCardItemPos;
        int nextPage = currPage + 1;

        // Wrapping goes through scrollToPage(0), which also scrolls the background pager directly
        // and, for non-timed scrolls, fades the bar back in.
        if (nextPage >= background_item_count) {
            scrollToPage(0, ensureAnimationFinishes, isUserScroll);
        } else {
            scrollToPage(nextPage, ensureAnimationFinishes, isUserScroll);
        }
    }

    /**
     * Scrolls the carousel to newPage. A timed advance restarts the bar and the timer, while a tap
     * stops auto-advance.
     */
    private final void scrollToPage(int newPage, boolean ensureAnimationFinishes, boolean isUserScroll) {
        // Scroll factor: 25 for user scrolls and the first page, 75 otherwise.
        float carouselPaddingPct = 25;
        if (newPage != 0 && !isUserScroll) {
            carouselPaddingPct += 50;
        }

        // For a timed advance to any page but the first, the factor is 75; user scrolls and
        // returns to page 0 use 25.
        carousel.smoothScrollToPositionWithOffset(
                newPage, 0, carouselPaddingPct, false, 10);
        // Set before the scroll ends, so a quick second tap pages from the target page, not the
        // old one.
        onScreenCardItemPos = newPage;
        // Only a return to page 0 scrolls the background pager here. Other pages follow it through
        // the scroll listener's page callback.
        if (newPage == 0) {
            smoothScrollBackgroundPager(0, carouselPaddingPct);
        }

        // Timed advances chain here: the bar restarts for the new page and the next advance is
        // posted.
        if (ensureAnimationFinishes) {
            startSegmentProgressAnimation(newPage);
            startAutoAdvanceDelayed(newPage);
        } else {
            stopAutoAdvance();
            if (newPage == 0) {
                // Fade the progress view back in on returning to the first page.
                progressView.setAlpha(0.0f);
                ViewPropertyAnimatorCompat compat = ViewCompat.animate(progressView);
                compat.alpha(1.0f);
                compat.setDuration(1500);
                compat.withLayer();
            }
        }
    }

    /**
     * Scrolls the background pager and shows a solid color behind it. Each call restarts the
     * 2-second window before the color is removed.
     */
    public final void smoothScrollBackgroundPager(int page, float carouselPaddingPct) {
        backgroundPager.smoothScrollToPositionWithOffset(
                page, 0, carouselPaddingPct, false, 10);
        // Cancelling the pending removal first makes the color last 2 s from the latest scroll,
        // not from the first one.
        backgroundPager.removeCallbacks(removeBackgroundRunnable);
        backgroundPager.setBackgroundDrawable(BACKGROUND_PAGER_BACKGROUND_DRAWABLE);
        backgroundPager.postDelayed(removeBackgroundRunnable, BACKGROUND_PAGER_BACKGROUND_VISIBLE_TIMEOUT);
    }

    /**
     * Returning null gives this carousel no margin decoration.
     */
    @Override
    protected final RecyclerView$ItemDecoration getMarginDecoration(Context context, Data cardData) {
        return null;
    }

    /**
     * Builds footer Data for compact mode. Its id is "footer_compact_" followed by the card's
     * value under the key passed as version, and the card's button click listener is copied over.
     */
    public static final Data createCompactModeFooter(Context context, int version, Data cardData) {
        Data optFooter = new Data();
        optFooter.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_carousel_story_newscast_footer);
        // String.valueOf turns a missing value into "null".
        String idString = String.valueOf(cardData.get(version));
        optFooter.putInternal(version, "footer_compact_" + idString);
        optFooter.copy(cardData, DK_BUTTON_ON_CLICK_LISTENER, DK_BUTTON_ON_CLICK_LISTENER);

        // Divider with 48 as the given size and no horizontal margin, attached to the footer's
        // Data.
        DividerDecoration$Builder builder = DividerDecoration.defaultDivider(context, 48);
        builder.horizMarginPx = 0;
        BoundItemDecoration.append(optFooter, builder.build());
        return optFooter;
    }

    /**
     * Gives the background pager, not the foreground carousel, to the autoplay playback handling.
     */
    @Override
    protected final RecyclerView autoplayPlaybackManagerRecyclerView() {
        return backgroundPager;
    }

    /**
     * Installed as the background pager's page transformer in onFinishInflate. Its constructor is
     * private, so only this class creates instances.
     */
    static final class CrossfadePageTransformer implements PagerRecyclerView$PageTransformer {
        private CrossfadePageTransformer() {}
    }

    /**
     * An interface that should be implemented if the child wants to know when it's on screen.
     */
    interface OnScreenAwareChild {
        /**
         * Called when this child is the first one attached after the carousel attaches.
         */
        void onAttach();
        /**
         * Called when the child stops being the on-screen item or detaches from the window.
         */
        void onReset();
        /**
         * Called when the card loses focus while this child is on screen.
         */
        void onPause();
        /**
         * Called when the card regains focus, or when this child becomes the on-screen item on a
         * page change while the card is focused.
         */
        void onPlay();
        /**
         * Returning true consumes a forward edge tap, so the carousel does not page.
         */
        boolean onRequestNextState();
        /**
         * Returning true consumes a backward edge tap, so the carousel does not page back.
         */
        boolean onRequestPreviousState();
    }
}
