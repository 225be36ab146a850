/*
 * Shows a story as a horizontally paged card carousel with a background pager moving in step and a
 * segmented progress bar, and advances pages on a timer while the card has focus in its list. The
 * static builders fill the bound Data for the card and its compact footer, and updateBoundData
 * reads that Data back, resetting all paging state when the story id changes. play and pause from
 * the autoplay machinery, and center long presses routed through NewscastCarouselTouchHelper,
 * toggle hasFocusInList through playInternal and pauseInternal, which start or stop the advance
 * runnable and the progress animator. carouselScrollListener keeps the progress bar, the
 * background pager and the on-screen child in step. onFinishInflate must run before attach, since
 * every other method uses the views it looks up.
 */
package com.google.apps.dots.android.modules.card.newscasts;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$LayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.widget.BindingViewGroupHelper;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData$Builder;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.card.fullcoverage.DynamicFullCoverageEntryPoint;
import com.google.apps.dots.android.modules.fullcoverage.button.DynamicFullCoverageEntryPointCard;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.sports.CardSportsScore;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.util.MotionHelper;
import com.google.apps.dots.android.modules.util.ViewGroupIterator;
import com.google.apps.dots.android.modules.util.collections.ArrayUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.video.common.AutoplayPlaybackManager;
import com.google.apps.dots.android.modules.video.common.AutoplayPlaybackManager$CustomBoundsProvider;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayer;
import com.google.apps.dots.android.modules.widgets.bound.NSAnalyticsParentTaggingBindlet;
import com.google.apps.dots.android.modules.widgets.bound.NSBoundHelper;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;
import com.google.apps.dots.android.modules.widgets.carousel.util.AutoBuilder_CardCarouselData_Builder;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselData$Companion;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselType;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.DelegatingLinearLayoutManager;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration$Builder;
import com.google.apps.dots.android.modules.widgets.newscasts.CircularClipView;
import com.google.apps.dots.android.modules.widgets.newscasts.RippleViewAnimator;
import com.google.apps.dots.android.modules.widgets.newscasts.RippleViewAnimator$1;
import com.google.apps.dots.android.modules.widgets.newscasts.RippleViewAnimator$2;
import com.google.apps.dots.android.modules.widgets.newscasts.TapBloomView;
import com.google.apps.dots.android.modules.widgets.progress.SegmentProgressView;
import com.google.apps.dots.android.molecule.widget.BoundPagerRecyclerView;
import com.google.apps.dots.android.molecule.widget.PageChangeScrollListener;
import com.google.common.base.Objects;
import com.google.common.base.Platform;
import com.google.common.base.Supplier;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$PostDecorator;
import com.google.apps.dots.proto.DotsShared$SportsScore;

public class CardStoryNewscastCarousel extends CardCarousel
        implements NewscastCarouselTouchHelper.EventCallback {

    private static final Logd LOGD = Logd.get(CardStoryNewscastCarousel.class);

    public static final Data.Key<String> DK_STORY_ID = Data.key(R.id.CardStoryNewscastCarousel_storyId);
    public static final Data.Key<String> DK_TITLE = Data.key(R.id.CardStoryNewscastCarousel_title);
    public static final Data.Key<String> DK_SUBTITLE =
            Data.key(R.id.CardStoryNewscastCarousel_subtitle);
    public static final Data.Key<DotsShared$ClientIcon> DK_ICON = Data.key(R.id.CardStoryNewscastCarousel_icon);
    public static final Data.Key<DotsShared$PostDecorator> DK_CARD_POST_DECORATOR =
            Data.key(R.id.CardStoryNewscastCarousel_cardPostDecorator);
    public static final Data.Key<Integer> DK_TOTAL_DURATION =
            Data.key(R.id.CardStoryNewscastCarousel_totalDuration);
    /**
     * Per-item delay in milliseconds before auto-advance, read by getPageAdvanceTime;
     * DK_PAGE_ADVANCE_TIME_OVERRIDE on the same item takes precedence over it.
     */
    public static final Data.Key<Integer> DK_PAGE_ADVANCE_TIME =
            Data.key(R.id.CardStoryNewscastCarousel_pageAdvanceTime);
    public static final Data.Key<Integer> DK_PAGE_ADVANCE_TIME_OVERRIDE =
            Data.key(R.id.CardStoryNewscastCarousel_pageAdvanceTimeOverride);
    /**
     * The size of this list sets the number of progress segments in updateBoundData, and
     * fillInData requires it to match the carousel list in length.
     */
    public static final Data.Key<List<Data>> DK_BACKGROUND_PAGE_LIST =
            Data.key(R.id.CardStoryNewscastCarousel_backgroundPageList);
    public static final Data.Key<Integer> DK_OPT_TILE_BOTTOM_PADDING_RES_ID =
            Data.key(R.id.CardStoryNewscastCarousel_optTileBottomPaddingResId);
    public static final Data.Key<Boolean> DK_IS_STORY_360 =
            Data.key(R.id.CardStoryNewscastCarousel_isStory360);
    /**
     * Put only when fillInData gets a sports score; updateBoundData reads a missing value as false
     * and then hides any inflated score bar.
     */
    public static final Data.Key<Boolean> DK_HAS_SPORT_SCORE =
            Data.key(R.id.CardStoryNewscastCarousel_hasSportScore);
    public static final Data.Key<VisualElementData> DK_VE = Data.key(R.id.CardStoryNewscastCarousel_ve);
    /**
     * The parent's equality fields plus the dynamic full coverage flag; fillInData stores this
     * array under BindAdapter.DK_VIEW_EQUALITY_FIELDS.
     */
    private static final int[] EQUALITY_FIELDS =
            ArrayUtil.concat(CardCarousel.EQUALITY_FIELDS, DynamicFullCoverageEntryPoint.DK_SHOW_DYNAMIC_FC_ENTRY.key);

    /**
     * After each background scroll the pager keeps a solid background for this long (2000 ms)
     * before removeBackgroundRunnable clears it.
     */
    private static final long BACKGROUND_PAGER_BACKGROUND_VISIBLE_TIMEOUT = TimeUnit.SECONDS.toMillis(2);

    /**
     * One shared provider instance, stored into the Data of every card by fillInData.
     */
    private static final AutoplayPlaybackManager$CustomBoundsProvider AUTOPLAY_BOUNDS_PROVIDER =
            new AutoplayPlaybackManager$CustomBoundsProvider();
    public static final int LAYOUT = R.layout.card_carousel_story_newscast;
    /**
     * Color resources for onScreenCardItemChange: the Light pair is used for theme 1 and the Dark
     * pair for theme 0.
     */
    private final int progressViewPrimaryColorLight = R.color.app_color_material;
    private final int progressViewSecondaryColorLight = R.color.google_blue100;
    private final int progressViewPrimaryColorDark = R.color.newscast_progress_bar_primary_white;
    private final int progressViewSecondaryColorDark = R.color.newscast_progress_bar_secondary_white;

    /**
     * True between playInternal and pauseInternal; it gates edge taps, unlocks horizontal
     * scrolling, resumes children after page changes and picks the extra page count (1 when
     * focused, -1 when not).
     */
    public boolean hasFocusInList;
    public BoundPagerRecyclerView backgroundPager;
    public SegmentProgressView progressView;
    private View progressViewShadow;
    public CircularClipView circularClipView;
    /**
     * Set on any non-idle scroll state and cleared once the idle state has run the manual snap.
     */
    public boolean isScrolling;
    /**
     * Lets only the first child attached after a window attach become the on-screen item;
     * onDetachedFromWindow clears it.
     */
    public boolean isFirstChildAttached;
    private View onScreenCardItem;
    /**
     * Index of the page shown in the carousel; it is the base for scrollToNextPage, the rewind
     * bound and the segment restart on play.
     */
    private int onScreenCardItemPos;
    private String currentStoryId;
    public boolean isAutoAdvancing;
    private boolean isTouchPaused;
    /**
     * Holds a fraction from 0 to 1; getPageAdvanceTime scales the delay by what remains and
     * startSegmentProgressAnimation resumes the bar from it.
     */
    private Float progressWhenPaused; // Used if paused/played while auto-advancing.
    private ObjectAnimator segmentProgressViewAnimator;
    private View skipButton;
    private View rewindButton;
    /**
     * Top of the carousel's parent, computed in onLayout; subtracted from touch Y to place the
     * ripple within the touch region.
     */
    private int touchRegionStartY;
    private Supplier<Integer> extraPageCountSupplier;
    private final NewscastCarouselTouchHelper touchDelegate;
    private RippleViewAnimator rippleViewAnimator;
    private ViewGroup sportsScoreView;
    /**
     * On the first attach after a window attach, the attached child becomes the on-screen item at
     * position 0 and gets onAttach; any detached child that is on-screen aware is reset.
     */
    private final RecyclerView.OnChildAttachStateChangeListener onChildAttachStateChangeListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    if (!isFirstChildAttached) {
                        onScreenCardItemChange(view, 0);
                        if (getOnScreenAwareChild() != null) {
                            getOnScreenAwareChild().onAttach();
                        }
                        isFirstChildAttached = true;
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                    if (view instanceof OnScreenAwareChild) {
                        ((OnScreenAwareChild) view).onReset();
                    }
                }
            };

    /**
     * Called with the new page index and view on a page change; when no timed animation is
     * running, the bar jumps to the new segment and fills to 1 so it stays consistent with manual
     * swipes.
     */
    private final PageChangeScrollListener carouselScrollListener =
            new PageChangeScrollListener(
                    (pos, view) -> {
                        if (!isAutoAdvancing) {
                            // Handle progress bar manually when not auto-advancing.
                            int currSegment = progressView.getCurrentSegment();
                            ObjectAnimator.ofInt(progressView, "currentSegment", currSegment, pos)
                                    .start();
                            ObjectAnimator.ofFloat(progressView, "progressPct", 1)
                                    .start();
                        }

                        // Moves the background to the same page with a 50 offset percentage and
                        // keeps its background color for two seconds.
                        smoothScrollBackgroundPager(pos, 50);
                        onScreenCardItemChange(view, pos);
                        // The new child starts playing only while the card is focused; otherwise
                        // it only becomes the on-screen item.
                        if (getOnScreenAwareChild() != null && hasFocusInList) {
                            getOnScreenAwareChild().onPlay();
                        }
                    }) {
                // At idle after a scroll, snaps the carousel to the snap helper's target and
                // resumes the on-screen child; any non-idle state marks scrolling.
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (isScrolling) {
                            // Manually snap to correct card position.
                            isScrolling = false;
                            if (snapHelper != null) {
                                RecyclerView$LayoutManager layoutManager = carousel.getLayoutManager();
                                if (layoutManager != null) {
                                    View snapView = snapHelper.findSnapView(layoutManager);
                                    if (snapView != null) {
                                        int[] snapDistance =
                                                snapHelper.calculateDistanceToFinalSnap(layoutManager, snapView);
                                        // A zero horizontal distance scrolls only vertically and
                                        // only when that distance is nonzero, so no zero-length
                                        // scroll is started; otherwise both distances are used.
                                        if (snapDistance[0] == 0) {
                                            if (snapDistance[1] != 0) {
                                                carousel.smoothScrollBy(0, snapDistance[1]);
                                            }
                                        } else {
                                            carousel.smoothScrollBy(snapDistance[0], snapDistance[1]);
                                        }
                                    }
                                }
                            }
                            if (getOnScreenAwareChild() != null) {
                                getOnScreenAwareChild().onPlay();
                            }
                        }
                        // Unfocused cards lock horizontal scrolling again once motion settles;
                        // pauseInternal leaves this to the idle state when it pauses mid-scroll.
                        if (!hasFocusInList) {
                            setDisableScrollHorizontally(true);
                        }
                    } else {
                        isScrolling = true;
                        // Only a user drag stops auto-advance and pauses the child; settling after
                        // a programmatic smooth scroll keeps the timer running.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            stopAutoAdvance();
                            if (getOnScreenAwareChild() != null) {
                                getOnScreenAwareChild().onPause();
                            }
                        }
                    }
                }
            };

    /**
     * Posted by smoothScrollBackgroundPager and cancelled again on each new background scroll.
     */
    private final Runnable removeBackgroundRunnable =
            new Runnable() {
                @Override
                public void run() {
                    backgroundPager.setBackgroundDrawable(null);
                }
            };

    /**
     * Posted by startAutoAdvanceDelayed; scrollToNextPage with autoadvance true posts it again
     * through scrollToPage, so the pages keep cycling until stopAutoAdvance removes it.
     */
    private final Runnable itemAdvanceRunnable =
            () -> {
                // A detached card must not keep scrolling, so the loop ends here instead of
                // advancing.
                if (!ViewCompat.isAttachedToWindow(CardStoryNewscastCarousel.this)) {
                    stopAutoAdvance();
                    return;
                }
                scrollToNextPage(true, false);
            };

    /**
     * Short 250 ms fade, posted 500 ms after an edge hint when no confirm follows.
     */
    private final Runnable hideHintCircularClipViewRunnable =
            new Runnable() {
                @Override
                public void run() {
                    ViewPropertyAnimatorCompat animator = ViewCompat.animate(circularClipView);
                    animator.alpha(0);
                    animator.setDuration(250);
                    animator.withLayer();
                }
            };

    /**
     * Longer 650 ms fade, used as the end action of a confirmed edge tap and posted by hint
     * cancel.
     */
    private final Runnable hideCircularClipViewRunnable =
            new Runnable() {
                @Override
                public void run() {
                    ViewPropertyAnimatorCompat animator = ViewCompat.animate(circularClipView);
                    animator.alpha(0);
                    animator.setDuration(650);
                    animator.withLayer();
                }
            };

    /**
     * Edge hint light and tap ripples run only on API levels below S; the skip and rewind buttons
     * still show on any level.
     */
    private static boolean allowEdgeRipples() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S;
    }

    public static final class CrossfadePageTransformer {
    }

    public CardStoryNewscastCarousel(Context context) {
        this(context, null);
    }

    public CardStoryNewscastCarousel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The touch helper gets this view as its callback, so it drives the edge and long-press
     * methods below.
     */
    public CardStoryNewscastCarousel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchDelegate = new NewscastCarouselTouchHelper(getContext(), this);
    }

    @Override
    protected final void registerBindlets(NSBoundHelper uiHelper) {
        uiHelper.registerBindlet(
                new NSAnalyticsParentTaggingBindlet(
                        NSInject.get(A2TaggingUtil.class), requiresSyncPathForA2Tagging()));
    }

    @Override
    protected final RecyclerView.ItemDecoration getMarginDecoration(Context context, Data cardData) {
        return null; // Override any margins.
    }

    @Override
    protected final RecyclerView autoplayPlaybackManagerRecyclerView() {
        return backgroundPager;
    }

    /**
     * Builds the list footer that follows a story; its primary key is "footer_compact_" plus the
     * story's key value, so key "abc" gives "footer_compact_abc" and a missing key gives
     * "footer_compact_null" through String.valueOf.
     */
    public static Data createCompactModeFooter(
            Context context, int primaryKey, Data story, int position) {
        Data footer = new Data();
        String keyStr = String.valueOf((Object) story.get(primaryKey));
        footer.putInternal(primaryKey, keyStr.length() != 0 ? "footer_compact_".concat(keyStr) : new String("footer_compact_"));
        // With the dynamic full coverage flag the footer copies the entry label, listener and
        // optional visual element and takes entry point styling; without it, it uses the plain
        // footer layout and copies the button listener.
        if (story.containsKey(DynamicFullCoverageEntryPoint.DK_SHOW_DYNAMIC_FC_ENTRY)) {
            footer.copy(story, DynamicFullCoverageEntryPoint.DK_SHOW_DYNAMIC_FC_ENTRY,
                    DynamicFullCoverageEntryPoint.DK_SHOW_DYNAMIC_FC_ENTRY);
            footer.copy(story, DynamicFullCoverageEntryPoint.DK_FC_ENTRY_LABEL,
                    DynamicFullCoverageEntryPoint.DK_FC_ENTRY_LABEL);
            footer.copy(story, DynamicFullCoverageEntryPoint.DK_FC_CLICK_LISTENER,
                    DynamicFullCoverageEntryPoint.DK_FC_CLICK_LISTENER);
            if (story.containsKey(DynamicFullCoverageEntryPoint.DK_FC_VE)) {
                Data$Key dkVe = DynamicFullCoverageEntryPoint.DK_FC_VE;
                VisualElementData$Builder veBuilder =
                        story.get(DynamicFullCoverageEntryPoint.DK_FC_VE, null).toBuilder();
                veBuilder.setDedupeKey$ar$ds(1098316830L);
                // The footer's position in the list becomes the visual element order, and
                // addAsRoot attaches it to the footer data.
                veBuilder.setOrder$ar$ds(position);
                footer.put(dkVe, VisualElementData.addAsRoot(footer, veBuilder));
            }
            DynamicFullCoverageEntryPointCard.addListFooterStyling(footer, context);
        } else {
            footer.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_carousel_story_newscast_footer);
            footer.copy(story, DK_BUTTON_ON_CLICK_LISTENER, DK_BUTTON_ON_CLICK_LISTENER);
        }
        // Every footer gets a divider decoration with its horizontal margin set to 0 px.
        DividerDecoration$Builder dividerBuilder = DividerDecoration.defaultDivider(context, 48);
        dividerBuilder.horizMarginPx = 0;
        BoundItemDecoration.append(footer, dividerBuilder.build());
        return footer;
    }

    /**
     * Fills card Data for one story; article holds the foreground carousel items and snapshotList
     * the matching background pages, one per article item in the same order.
     */
    public static void fillInData$ar$ds(
            Context context,
            Data data,
            int primaryKey,
            String storyId,
            List<Data> article,
            List<Data> snapshotList,
            String title,
            String subtitle,
            DotsShared$ClientIcon icon,
            String analyticsScreenName,
            boolean isStory360Enabled,
            DotsShared$SportsScore sportsScore,
            Edition edition,
            VisualElementData ve) {
        // Both lists must be the same length, since segment count comes from snapshotList while
        // paging runs over the carousel list.
        Preconditions.checkArgument(article.size() == snapshotList.size());
        // The carousel data is filled with the injected application Context, while the sports
        // score bar uses the caller's context.
        Context appContext = NSInject.get(Context.class);
        AutoBuilder_CardCarouselData_Builder carouselDataBuilder =
                CardCarouselData$Companion.builder$ar$class_merging$117f8939_0$ar$ds();
        carouselDataBuilder.setCarouselType$ar$class_merging$ar$ds(CardCarouselType.ARTICLE_CAROUSEL);
        carouselDataBuilder.setLayout$ar$class_merging$ar$ds(LAYOUT);
        carouselDataBuilder.setPrimaryKey$ar$class_merging$ar$ds(primaryKey);
        carouselDataBuilder.setCarouselList$ar$class_merging$ar$ds(article);
        // The set bit of sideMargin (1024) makes the builder keep sideMargin false.
        carouselDataBuilder.set$0 = (short) (carouselDataBuilder.set$0 | 1024);
        carouselDataBuilder.setAnalyticsScreenName$ar$class_merging$ar$ds(analyticsScreenName);
        // The client icon with its set bit (4096).
        carouselDataBuilder.clientIcon = icon;
        carouselDataBuilder.set$0 = (short) (carouselDataBuilder.set$0 | 4096);
        CardCarousel.fillInData(appContext, data, carouselDataBuilder.build());
        data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
        data.put(DK_STORY_ID, storyId);
        data.put(DK_BACKGROUND_PAGE_LIST, snapshotList);
        data.put(DK_TITLE, title);
        data.put(DK_SUBTITLE, subtitle);
        data.put(DK_ICON, icon);
        data.put(DK_IS_STORY_360, isStory360Enabled);
        data.put(AutoplayPlaybackManager.DK_PLAYBACK_BEHAVIOR, 4);
        data.put(AutoplayPlaybackManager.DK_CUSTOM_BOUNDS_PROVIDER, AUTOPLAY_BOUNDS_PROVIDER);
        // Without a sports score the flag stays unset, so updateBoundData hides any score bar
        // inflated for an earlier binding.
        if (sportsScore != null) {
            data.put(DK_HAS_SPORT_SCORE, true);
            CardSportsScore.fillInSportScoreBar(data, context, sportsScore, edition, true);
        }

        // The visual element is stored only while the containment experiment is on.
        if (ExperimentalFeatureUtils.isVeLoggingContainmentEnabled()) {
            data.put(DK_VE, ve);
        }
    }

    /**
     * Returns the delay for a page in milliseconds, scaled by the part of the segment still left;
     * an override on the item wins over the normal time.
     */
    private long getPageAdvanceTime(int pos) {
        // Example: progressWhenPaused 0.25 and an advance time of 8000 give 0.75 × 8000 = 6000;
        // null or 0 use the full time.
        float progressPct =
                progressWhenPaused != null && progressWhenPaused > 0 ? 1 - progressWhenPaused : 1;
        if (carousel.getAdapter() != null) {
            Data data = adapter.getItem(pos);
            if (data != null) {
                Integer singleItemTotalDuration = data.getAsInteger(DK_PAGE_ADVANCE_TIME_OVERRIDE);
                if (singleItemTotalDuration != null) {
                    return Math.round(progressPct * singleItemTotalDuration);
                }
                Integer pageAdvanceTime = data.getAsInteger(DK_PAGE_ADVANCE_TIME);
                if (pageAdvanceTime != null) {
                    return Math.round(progressPct * pageAdvanceTime);
                }
            }
        }
        // With no adapter, item or time set, the delay is 0, so the next page is posted at once
        // and the bar animation has zero duration.
        return (long) 0;
    }

    /**
     * Null when there is no on-screen item or it does not implement OnScreenAwareChild, so every
     * caller checks before use.
     */
    public final OnScreenAwareChild getOnScreenAwareChild() {
        if (onScreenCardItem instanceof OnScreenAwareChild) {
            return (OnScreenAwareChild) onScreenCardItem;
        }
        return null;
    }

    /**
     * Restores the listeners that detach removed and hands the supplier back to the pager, since
     * detach cleared the pager's reference.
     */
    @Override
    public final void onAttachedToWindow() {
        LOGD.d("Newscast carousel attached, story id: %s", currentStoryId);
        carousel.addOnScrollListener(carouselScrollListener);
        carousel.addOnChildAttachStateChangeListener(onChildAttachStateChangeListener);
        backgroundPager.swapAdapter(backgroundPager.adapter, false);
        // The supplier is created here only if onFinishInflate has not already set one.
        if (extraPageCountSupplier == null) {
            extraPageCountSupplier = () -> (hasFocusInList ? 1 : -1);
        }
        backgroundPager.extraPageCountSupplier = extraPageCountSupplier;
        super.onAttachedToWindow();
    }

    @Override
    public final void onCenterLongPressBegin() {
        pauseInternal(/* isTouchPaused= */ true);
    }

    @Override
    public final void onCenterLongPressRelease() {
        // A pause from the autoplay manager clears isTouchPaused, so releasing a long press then
        // leaves the card paused.
        if (isTouchPaused) {
            playInternal(/* isTouchPlayed= */ true);
        }
    }

    /**
     * Clears saved progress, focus and the first-child flag so the next attach and play start the
     * current page over from a clean state.
     */
    @Override
    protected final void onDetachedFromWindow() {
        LOGD.d("Newscast carousel detached, story id: %s", currentStoryId);
        carousel.removeOnScrollListener(carouselScrollListener);
        carousel.removeOnChildAttachStateChangeListener(onChildAttachStateChangeListener);
        stopAutoAdvance();
        progressWhenPaused = null;
        isFirstChildAttached = false;
        hasFocusInList = false;
        backgroundPager.extraPageCountSupplier = null;
        backgroundPager.setBackgroundDrawable(null);
        super.onDetachedFromWindow();
    }

    /**
     * Runs the edge tap: plays the ripple, flashes the rewind button for side 0 or the skip button
     * otherwise, then moves back or forward unless the on-screen child handles the tap.
     */
    @Override
    public final void onEdgeTouchConfirm(int side, int touchX, int touchY) {
        // Edge taps do nothing while the card is unfocused.
        if (!hasFocusInList) {
            return;
        }
        if (allowEdgeRipples()) {
            // Cancels the pending hint fade; the confirm fade-in chains the longer fade as its end
            // action.
            removeCallbacks(hideHintCircularClipViewRunnable);

            ViewPropertyAnimatorCompat animator = ViewCompat.animate(circularClipView);
            animator.alpha(1);
            animator.setDuration(150);
            animator.withLayer();
            animator.withEndAction(hideCircularClipViewRunnable);

            // Start the tap ripple at the touch point, relative to the touch region.
            TapBloomView tapBloomView = rippleViewAnimator.tapBloomView;
            tapBloomView.tapX = touchX;
            // Ripple coordinates are local to the touch region, so the region top from onLayout is
            // subtracted from Y.
            tapBloomView.tapY = touchY - touchRegionStartY;
            ValueAnimator tapAnimation = rippleViewAnimator.tapAnimation;
            // The tap animation and its listeners are created once and reused for later taps.
            if (tapAnimation == null) {
                rippleViewAnimator.tapAnimation = ValueAnimator.ofFloat(0, 1);
                rippleViewAnimator.tapAnimation.addUpdateListener(new RippleViewAnimator$1(rippleViewAnimator));
                rippleViewAnimator.tapAnimation.addListener(new RippleViewAnimator$2(rippleViewAnimator));
                tapAnimation = rippleViewAnimator.tapAnimation;
            }
            tapAnimation.setDuration(650).start();
        }

        View buttonView = side == 0 ? rewindButton : skipButton;
        buttonView.setVisibility(VISIBLE);
        buttonView.setAlpha(1);
        ViewPropertyAnimatorCompat buttonViewAlphaAnimator = ViewCompat.animate(buttonView);
        buttonViewAlphaAnimator.alpha(0);
        buttonViewAlphaAnimator.setDuration(650);
        buttonViewAlphaAnimator.withLayer();

        // Direction comes from side XOR 1 XOR RTL: in left-to-right, side 0 gives 1 (previous) and
        // side 1 gives 0 (next); in right-to-left both flip, so side 0 goes next.
        if ((side ^ 1 ^ (carousel.getLayoutDirection() == LAYOUT_DIRECTION_RTL ? 1 : 0)) != 0) {
            // The child gets the first chance to step back within itself; the carousel rewinds
            // only from page 1 or later and never wraps back from page 0.
            boolean stateChange = getOnScreenAwareChild() != null && getOnScreenAwareChild().onRequestPreviousState();
            if (onScreenCardItemPos > 0 && !stateChange) {
                scrollToPage(onScreenCardItemPos - 1, false, true);
            }
        } else {
            if (getOnScreenAwareChild() == null || !getOnScreenAwareChild().onRequestNextState()) {
                // Forward taps wrap from the last page to page 0; because autoadvance is false,
                // scrollToPage stops the auto-advance timer.
                scrollToNextPage(false, true);
            }
        }
    }

    /**
     * Shows the edge light on a press near an edge and schedules its fade 500 ms later; a confirm
     * in that window cancels the short fade.
     */
    @Override
    public final void onEdgeTouchHint(int side) {
        if (!hasFocusInList) {
            return;
        }

        if (allowEdgeRipples()) {
            // Handle starting light animation.
            circularClipView.invalidate();
            // Example: a press on side 0 sets clipSide 1; measureRadar runs only when the side
            // actually changes.
            int clipSide = side ^ 1; // Flipped, the clipped side is not shown.
            if (circularClipView.clipSide != clipSide) {
                circularClipView.clipSide = clipSide;
                circularClipView.measureRadar();
            }
            circularClipView.setVisibility(VISIBLE);
            ViewPropertyAnimatorCompat animator = ViewCompat.animate(circularClipView);
            animator.alpha(1);
            animator.setDuration(250);
            animator.withLayer();

            postDelayed(hideHintCircularClipViewRunnable, 500);
        }
    }

    @Override
    public final void onEdgeTouchHintCancel() {
        if (allowEdgeRipples()) {
            // Cancel the hint animation.
            removeCallbacks(hideCircularClipViewRunnable);
            post(hideCircularClipViewRunnable);
        }
    }

    /**
     * Looks up the child views and configures both pagers; the card must sit in an NSActivity,
     * whose shared view pool the background pager uses.
     */
    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();

        backgroundPager = findViewById(R.id.card_story_carousel_background_pager);
        progressView = findViewById(R.id.segment_progress_view);
        progressViewShadow = findViewById(R.id.progress_view_shadow);
        circularClipView = findViewById(R.id.circular_clip_view);
        // Radar geometry is remeasured only when the offset ratio really changes.
        if (circularClipView.offsetRatio != 0.2f) {
            circularClipView.offsetRatio = 0.2f;
            circularClipView.measureRadar();
        }
        rippleViewAnimator = new RippleViewAnimator(circularClipView);
        skipButton = findViewById(R.id.skip_button);
        rewindButton = findViewById(R.id.rewind_button);

        carousel.setHasFixedSize(true);
        backgroundPager.setHasFixedSize(true);
        backgroundPager.setRecycledViewPool(NSActivity.getNSActivityFromView(this).viewPool());
        backgroundPager.pageTransformer$ar$class_merging = new CrossfadePageTransformer();

        extraPageCountSupplier = () -> (hasFocusInList ? 1 : -1);
        backgroundPager.extraPageCountSupplier = extraPageCountSupplier;
        // The background pager only follows the carousel and takes no input, and horizontal swipes
        // stay locked until playInternal unlocks them.
        backgroundPager.setUserInteractionEnabled(false);
        ((LinearLayoutManager) backgroundPager.getLayoutManager()).setRecycleChildrenOnDetach(true);
        setDisableScrollHorizontally(true);
    }

    /**
     * Outside the eligible region the long-press flag is cleared and the parent decides; inside
     * it, events may be taken before the carousel scrolls.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!touchDelegate.isEligibleTouchRegion(ev.getX(), ev.getY())) {
            touchDelegate.isHandlingLongPress = false;
        } else {
            touchDelegate.motionHelper.onStartTouchEvent(ev);

            // Intercept events if long press triggered.
            touchDelegate.isHandlingLongPress = (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_MOVE) && !touchDelegate.motionHelper.getTotalDeltaDistanceExceedsTouchSlop(ev) && MotionHelper.isPastLongPressTimeout$ar$ds(ev);
            touchDelegate.motionHelper.onEndTouchEvent(ev);
            if (touchDelegate.isHandlingLongPress) {
                return true;
            }

            if (touchDelegate.isInTouchEdge(this, ev.getX(), ev.getY())) {
                touchDelegate.handleEdgeTouchEvents(ev);
                // Edge events go to the helper's edge logic; the release of an edge press is
                // consumed and its time recorded.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    touchDelegate.lastEdgeReleaseMillis = ev.getEventTime();
                    return true;
                }
            }
        }

        // Otherwise the parent carousel's intercept decision is returned unchanged.
        if (!super.onInterceptTouchEvent(ev)) {
            return false;
        }

        return true;
    }

    /**
     * Sets the touch region from the carousel parent's top down to the carousel height less the
     * footer guideline; with top 100, height 600 and dimension 120 the region runs from 100 to
     * 580, spanning the full width.
     */
    @Override
    protected final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        int verticalBottomPadding =
                carousel.getMeasuredHeight()
                        - getResources().getDimensionPixelSize(R.dimen.card_article_item_tile_guideline_footer_end);
        touchRegionStartY = ((View) carousel.getParent()).getTop();
        touchDelegate.touchWidthPx = r - l;
        touchDelegate.touchStartY = touchRegionStartY;
        touchDelegate.touchEndY = touchRegionStartY + verticalBottomPadding;
    }

    /**
     * Resets the old on-screen child before switching, then colors the progress bar from the new
     * item's theme.
     */
    public final void onScreenCardItemChange(View view, int pos) {
        if (getOnScreenAwareChild() != null) {
            getOnScreenAwareChild().onReset();
        }

        onScreenCardItem = view;
        onScreenCardItemPos = pos;

        // The new item must implement NewscastCardTheme, or this check fails.
        Preconditions.checkArgument(onScreenCardItem instanceof NewscastCardTheme);
        // Theme 0 uses the Dark resource pair and shows the bar shadow, theme 1 the Light pair
        // with the shadow hidden; other values leave colors and shadow unchanged.
        switch (((NewscastCardTheme) onScreenCardItem).getTheme()) {
            case 0:
                progressView.setPrimaryColor(ContextCompat.getColor(getContext(), progressViewPrimaryColorDark));
                progressView.setSecondaryColor(
                        ContextCompat.getColor(getContext(), progressViewSecondaryColorDark));
                if (progressViewShadow != null) {
                    progressViewShadow.setVisibility(VISIBLE);
                }
                break;
            case 1:
                progressView.setPrimaryColor(ContextCompat.getColor(getContext(), progressViewPrimaryColorLight));
                progressView.setSecondaryColor(
                        ContextCompat.getColor(getContext(), progressViewSecondaryColorLight));
                if (progressViewShadow != null) {
                    progressViewShadow.setVisibility(INVISIBLE);
                }
                break;
            default:
        }
    }

    /**
     * Gets the gesture after onInterceptTouchEvent takes it; UP and MOVE are always consumed and
     * all other actions go to the parent.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        NewscastCarouselTouchHelper touchHelper = touchDelegate;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                // Releasing a long press at an edge counts as an edge tap; releasing elsewhere
                // ends the center long press.
                if (touchHelper.isHandlingLongPress) {
                    if (touchHelper.isInTouchEdge(ev.getX(), ev.getY())) {
                        touchHelper.handleEdgeTouchEvents(ev);
                    } else {
                        touchHelper.callback.onCenterLongPressRelease();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Each center MOVE during a long press calls begin again; after the first one
                // pauseInternal only resets the touch flag, since focus is already cleared.
                if (touchHelper.isHandlingLongPress
                        && !touchHelper.isInTouchEdge(ev.getX(), ev.getY())) {
                    touchHelper.callback.onCenterLongPressBegin();
                }
                break;
            default:
                if (!super.onTouchEvent(ev)) {
                    return false;
                }
                break;
        }
        return true;
    }

    @Override
    public final void pause(VideoPlayer videoPlayer, int sizePolicy) {
        super.pause(videoPlayer, sizePolicy);
        pauseInternal(/* isTouchPaused= */ false);
    }

    /**
     * Records the touch flag first, then unfocuses the card, saves progress when a timed advance
     * is running, fades the bar over 350 ms and stops the timer, the background pages and the
     * child.
     */
    private void pauseInternal(boolean areExternalFactorsOverriding) {
        LOGD.d("Newscast carousel paused, story id: %s, hasFocusInList: %s", currentStoryId, hasFocusInList);

        // Always update isTouchPaused.
        isTouchPaused = areExternalFactorsOverriding;

        // Compare to hasFocusInList if should process.
        if (!hasFocusInList) {
            // A card that is already unfocused only updates the touch flag.
            return;
        }
        hasFocusInList = false;

        // A touch pause keeps swiping allowed; a pause during a scroll leaves locking to the idle
        // state of the scroll listener.
        if (!areExternalFactorsOverriding && !isScrolling) {
            setDisableScrollHorizontally(true);
        }

        // Example: a pause at 40% of a segment saves 0.4, so the resume runs only the remaining
        // 60% of that page's time.
        progressWhenPaused = isAutoAdvancing ? progressView.getProgressPct() : null;

        ViewPropertyAnimatorCompat animator = ViewCompat.animate(progressView);
        animator.alpha(0);
        animator.setDuration(350);
        animator.withLayer();

        stopAutoAdvance();
        updateBackgroundPageVisibility();
        if (getOnScreenAwareChild() != null) {
            getOnScreenAwareChild().onPause();
        }
    }

    @Override
    public final void play(VideoPlayer videoPlayer, int sizePolicy, boolean firstPlay) {
        super.play(videoPlayer, sizePolicy, firstPlay);
        playInternal(/* isTouchPlayed= */ false);
    }

    /**
     * Focuses the card and starts the timer and bar for the current page; a touch resume leaves
     * the scroll lock and pager layout as they were.
     */
    private void playInternal(boolean areExternalFactorsOverriding) {
        LOGD.d("Newscast carousel played, story id: %s, hasFocusInList: %s", currentStoryId, hasFocusInList);

        if (hasFocusInList) {
            return;
        }
        hasFocusInList = true;

        if (!areExternalFactorsOverriding) {
            postDelayed(
                    () -> {
                        if (hasFocusInList) {
                            backgroundPager.requestLayout(); // Request layout of new children.
                        }
                    },
                    300);
            setDisableScrollHorizontally(false);
        }
        // Both start calls read progressWhenPaused, so it is cleared only afterward; clearing it
        // first would restart the segment from zero.
        startAutoAdvanceDelayed(onScreenCardItemPos);
        startSegmentProgressAnimation(onScreenCardItemPos);
        progressWhenPaused = null;
        updateBackgroundPageVisibility();

        ViewPropertyAnimatorCompat animator = ViewCompat.animate(progressView);
        animator.alpha(1);
        animator.withLayer();

        if (getOnScreenAwareChild() != null) {
            getOnScreenAwareChild().onPlay();
            LOGD.d("Newscast carousel onPlay in play(), story id: %s", currentStoryId);
        }
    }

    /**
     * Scrolls to a page with offset 25 for page 0 or a tap and 75 otherwise; the background is
     * moved here only for page 0, while other pages rely on the page-change callback.
     */
    private void scrollToPage(int pos, boolean autoadvance, boolean isImpression) {
        float offsetPercentage = pos == 0 || isImpression ? 25 : 75;
        carousel.smoothScrollToPositionWithOffset(pos, 0, offsetPercentage, false, 10);
        onScreenCardItemPos = pos;
        if (pos == 0) {
            smoothScrollBackgroundPager(0, offsetPercentage);
        }
        // With autoadvance the bar and the next step start for the new page; otherwise the timer
        // stops and returning to page 0 fades the bar in over 1500 ms.
        if (autoadvance) {
            startSegmentProgressAnimation(pos);
            startAutoAdvanceDelayed(pos);
        } else {
            stopAutoAdvance();
            if (pos == 0) {
                progressView.setAlpha(0);
                ViewPropertyAnimatorCompat animator = ViewCompat.animate(progressView);
                animator.alpha(1);
                animator.setDuration(1500);
                animator.withLayer();
            }
        }
    }

    /**
     * Wraps to the first page using the background pager's item count: with 5 items, page 4 goes
     * to 0.
     */
    public final void scrollToNextPage(boolean autoadvance, boolean isImpression) {
        int itemCount = backgroundPager.getAdapter().getItemCount();
        int nextPos = onScreenCardItemPos + 1;
        scrollToPage(nextPos >= itemCount ? 0 : nextPos, autoadvance, isImpression);
    }

    /**
     * Fails unless the carousel uses a DelegatingLinearLayoutManager; the supplier returns false
     * only when disable is set and video autoplay is not turned off, and null otherwise.
     */
    public final void setDisableScrollHorizontally(final boolean disable) {
        RecyclerView$LayoutManager layoutManager = carousel.getLayoutManager();
        if (!(layoutManager instanceof DelegatingLinearLayoutManager)) {
            throw new IllegalStateException(
                    String.format(
                            Locale.US,
                            "Expected a DelegatingLinearLayoutManager, instead found: %s",
                            layoutManager));
        }
        ((DelegatingLinearLayoutManager) layoutManager).horizontalScrollingEnabledSupplier =
                () -> disable && !NSInject.get(ImpairmentMitigationHelper.class).isVideoAutoplayDisabled()
                        ? false : null;
    }

    /**
     * Each call cancels the pending background clear, so the solid color stays until two seconds
     * after the last background scroll.
     */
    public final void smoothScrollBackgroundPager(int pos, float offsetPercentage) {
        backgroundPager.smoothScrollToPositionWithOffset(pos, 0, offsetPercentage, false, 10);
        backgroundPager.removeCallbacks(removeBackgroundRunnable);
        backgroundPager.setBackgroundDrawable(
                new ColorDrawable(ContextCompat.getColor(getContext(), R.color.newscast_background)));
        backgroundPager.postDelayed(removeBackgroundRunnable, BACKGROUND_PAGER_BACKGROUND_VISIBLE_TIMEOUT);
    }

    /**
     * Clears any pending advance before posting, so only one next-page step is ever queued.
     */
    private void startAutoAdvanceDelayed(int pos) {
        isAutoAdvancing = true;
        removeCallbacks(itemAdvanceRunnable);
        postDelayed(itemAdvanceRunnable, getPageAdvanceTime(pos));
    }

    /**
     * Starts from the saved fraction and animates linearly to 1 over the scaled delay; from 0.25
     * over 0.75 of the time, the rate matches a full segment.
     */
    private void startSegmentProgressAnimation(int pos) {
        float currentProgress = progressWhenPaused != null ? progressWhenPaused : 0;
        progressView.setProgressPct(currentProgress);
        progressView.setCurrentSegment(pos);

        segmentProgressViewAnimator = ObjectAnimator.ofFloat(progressView, "progressPct", currentProgress, 1);
        segmentProgressViewAnimator.setInterpolator(new LinearInterpolator());
        segmentProgressViewAnimator.setDuration(getPageAdvanceTime(pos));
        segmentProgressViewAnimator.start();
    }

    /**
     * Passes the focus state into each background page, with its current on-screen percentage
     * given as both old and new value.
     */
    private void updateBackgroundPageVisibility() {
        ViewGroupIterator iterator = new ViewGroupIterator(backgroundPager, CardNewscastBackgroundPage.class);
        while (iterator.hasNext()) {
            CardNewscastBackgroundPage page = (CardNewscastBackgroundPage) iterator.next();
            page.isParentFocused = hasFocusInList;
            float currOnScreenPct = page.currOnScreenPct;
            page.changeState(hasFocusInList, hasFocusInList, currOnScreenPct, currOnScreenPct);
        }
    }

    /**
     * Safe to call repeatedly: it clears the flag, cancels and drops the animator and removes any
     * pending advance.
     */
    public final void stopAutoAdvance() {
        // Cancel transition.
        isAutoAdvancing = false;
        if (segmentProgressViewAnimator != null) {
            segmentProgressViewAnimator.cancel();
            segmentProgressViewAnimator = null;
        }
        removeCallbacks(itemAdvanceRunnable);
    }

    /**
     * A changed story id resets paging, progress and focus back to page 0; segment count and
     * visibility are refreshed on every binding.
     */
    @Override
    public final void updateBoundData(Data cardData) {
        super.updateBoundData(cardData);
        // Captured first because stopAutoAdvance in the reset clears isAutoAdvancing.
        boolean wasAutoAdvancing = isAutoAdvancing;
        String newStoryId = cardData != null ? cardData.getAsString(DK_STORY_ID) : null;
        boolean storyIdChanged = !Objects.equal(currentStoryId, newStoryId);
        if (storyIdChanged) {
            // Stop autoadvance and scroll view back to beginning when id changes.
            currentStoryId = newStoryId;
            progressWhenPaused = null;
            carousel.scrollToPosition(0);
            backgroundPager.scrollToPosition(0);
            backgroundPager.setBackgroundDrawable(null);
            progressView.setProgressPct(0);
            progressView.setCurrentSegment(0);
            progressView.setVisibility(INVISIBLE);
            progressView.setAlpha(0);
            onScreenCardItem = null;
            onScreenCardItemPos = 0;
            hasFocusInList = false;
            stopAutoAdvance();
        }

        // Always update segment progress view visibility.
        int count = cardData == null ? 0 : cardData.get(DK_BACKGROUND_PAGE_LIST).size();
        progressView.setNumSegments(Math.max(1, count));
        progressView.setVisibility(count > 0 ? VISIBLE : INVISIBLE);
        progressView.setCurrentSegment(onScreenCardItemPos);

        // A new non-empty story that replaced an advancing one restarts advancing at page 0 right
        // away.
        if (storyIdChanged && !Platform.stringIsNullOrEmpty(currentStoryId)) {
            if (wasAutoAdvancing) {
                startAutoAdvanceDelayed(onScreenCardItemPos);
                startSegmentProgressAnimation(onScreenCardItemPos);
            }
        }

        // The score bar stub is inflated and sent the card data only once; later bindings only
        // toggle its visibility.
        if (cardData != null && cardData.getAsBoolean(DK_HAS_SPORT_SCORE, false)) {
            if (sportsScoreView != null) {
                sportsScoreView.setVisibility(VISIBLE);
            } else {
                ViewStub sportsScoreBarStub = findViewById(R.id.sport_score_stub);
                sportsScoreView = (ViewGroup) sportsScoreBarStub.inflate();
                BindingViewGroupHelper.sendDataToChildrenWhoWantIt(sportsScoreView, cardData);
            }
        } else if (sportsScoreView != null) {
            sportsScoreView.setVisibility(GONE);
        }
    }

    /**
     * Implemented by carousel cards that react to becoming or leaving the on-screen item.
     */
    interface OnScreenAwareChild {
        /**
         * Called for the first child attached after the card attaches to a window.
         */
        void onAttach();
        void onPause();
        void onPlay();
        /**
         * Returning true means the child handled a forward edge tap itself, so the carousel does
         * not scroll.
         */
        boolean onRequestNextState();
        boolean onRequestPreviousState();
        /**
         * Called when this child stops being the on-screen item or detaches from the window.
         */
        void onReset();
    }
}
