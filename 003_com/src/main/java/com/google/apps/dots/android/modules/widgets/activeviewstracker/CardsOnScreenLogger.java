/*
 * Tracks which cards of a tracked container are on screen and logs how long each card stayed
 * visible. Each notification runs onActiveViewsChanged, which builds the set of cards now visible
 * and hands it to logCardsNotVisibleAnymore to end tracking for cards that dropped out. It then
 * starts a TrackerInfo for each newly seen card. currentVisibleCards, keyed by each card's
 * primary-key string, is the state both methods share. A card that is itself a container gets a
 * nested logger, created when the card appears and detached when it leaves.
 */
package com.google.apps.dots.android.modules.widgets.activeviewstracker;

import android.graphics.Rect;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BindRecyclerView;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.logging.ve.SemanticEvent;
import com.google.android.libraries.logging.ve.SemanticEvent$Builder;
import com.google.android.libraries.logging.ve.SemanticLogger;
import com.google.apps.dots.android.modules.analytics.semantic.SemanticEventUtil;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase$ContextualAnalyticsEventImpl;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEndEventProvider;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements$$ExternalSyntheticLambda1;
import com.google.apps.dots.android.modules.analytics.ve.SupportsVisualElements;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Visibility;
import com.google.common.time.TimeSource;
import com.google.protos.logs.proto.g_news.CardSeenFootprint;

import j$.time.Duration;
import j$.time.Instant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CardsOnScreenLogger implements ActiveViewsListener {
    public static final Data$Key DK_ANALYTICS_END_EVENT_PROVIDER;
    private static final Logd LOGD;
    /**
     * Scratch rectangle reused on every call; it holds the container's visible area in the
     * container's local coordinates, the same space as its children's edges.
     */
    private final Rect trackedViewVisibleBounds = new Rect();
    /**
     * Maps a card's primary-key string to its TrackerInfo for as long as the card counts as
     * visible.
     */
    private final Map currentVisibleCards = new HashMap();

    static {
        Data$Key key = new Data$Key(R.id.activeViewsTracker__cardsOnScreenLogger__endEventProvider);
        DK_ANALYTICS_END_EVENT_PROVIDER = key;
        LOGD = Logd.get(CardsOnScreenLogger.class);
    }

    @Override
    public final void onActiveViewsChanged(TrackedViewsContainer trackedViewsContainer, boolean active) {
        // When the container is no longer active, passing an empty map ends tracking for every
        // card still recorded.
        if (!active) {
            logCardsNotVisibleAnymore(trackedViewsContainer, Collections.emptyMap());
        } else {
            DataList dataList = trackedViewsContainer.getDataList();
            View containerView = trackedViewsContainer.getContainerView();
            if (dataList == null || dataList.getCount() == 0 || trackedViewsContainer.getLayoutChildCount() == 0) {
                logCardsNotVisibleAnymore(trackedViewsContainer, Collections.emptyMap());
            } else if (!containerView.getLocalVisibleRect(this.trackedViewVisibleBounds)) {
                logCardsNotVisibleAnymore(trackedViewsContainer, Collections.emptyMap());
            } else {
                Map map = new HashMap();
                int layoutChildCount = trackedViewsContainer.getLayoutChildCount();
                for (int i = 0; i < layoutChildCount; i++) {
                    View layoutChildAt = trackedViewsContainer.getLayoutChildAt(i);
                    Data data = dataList.getData(trackedViewsContainer.getDataPosition(layoutChildAt));
                    // Only cards whose data holds an end-event provider are considered, and only
                    // if their edges touch or overlap the visible rectangle; the edges are
                    // compared inclusively.
                    if (data != null && data.containsKey(DK_ANALYTICS_END_EVENT_PROVIDER) && layoutChildAt.getBottom() >= this.trackedViewVisibleBounds.top && layoutChildAt.getTop() <= this.trackedViewVisibleBounds.bottom && layoutChildAt.getRight() >= this.trackedViewVisibleBounds.left && layoutChildAt.getLeft() <= this.trackedViewVisibleBounds.right) {
                        // A card clipped at both top and bottom counts as seen; otherwise over 75% of it must be visible.
                        if (layoutChildAt.getTop() >= this.trackedViewVisibleBounds.top || layoutChildAt.getBottom() <= this.trackedViewVisibleBounds.bottom) {
                            int iMax = Math.max(this.trackedViewVisibleBounds.top, layoutChildAt.getTop());
                            int iMin = Math.min(this.trackedViewVisibleBounds.bottom, layoutChildAt.getBottom());
                            int iMax2 = Math.max(this.trackedViewVisibleBounds.left, layoutChildAt.getLeft());
                            // Visible area of the card. Example: bounds 0..1000 tall and 0..500
                            // wide, card top 900, bottom 1100, full width: (1000 - 900) * 500 =
                            // 50000 against 200 * 500 * 0.75 = 75000, so the card is skipped.
                            float f = ((iMin - iMax) * (Math.min(this.trackedViewVisibleBounds.right, layoutChildAt.getRight()) - iMax2));
                            int height = layoutChildAt.getHeight();
                            if (f <= (height * layoutChildAt.getWidth()) * 0.75f) {
                                continue;
                            }
                        }
                        // Keyed by the data's primary-key value, so an item keeps its entry while
                        // its view moves.
                        map.put(data.getAsString(dataList.primaryKey), layoutChildAt);
                    }
                }
                // Ending runs first, against the new visible set, so a card that stayed visible
                // keeps its entry and its original start time.
                logCardsNotVisibleAnymore(trackedViewsContainer, map);
                // One instant serves as the start time of every card newly seen in this pass.
                Instant instant = NSInject.get(TimeSource.class).instant();
                DataList dataList2 = trackedViewsContainer.getDataList();
                for (String str : (Set<String>) map.keySet()) {
                    // Cards already recorded are left alone, so their duration runs from when they
                    // first became visible.
                    if (!this.currentVisibleCards.containsKey(str)) {
                        View view = (View) map.get(str);
                        Data data2 = dataList2.getData(trackedViewsContainer.getDataPosition(view));
                        CardSeenFootprint cardSeenFootprint = (CardSeenFootprint) data2.get(SemanticEventUtil.DK_SEMANTIC_CARD_SEEN_FOOTPRINT);
                        AnalyticsEndEventProvider analyticsEndEventProvider = (AnalyticsEndEventProvider) data2.get(DK_ANALYTICS_END_EVENT_PROVIDER);
                        // The card's vertical page number is set on the provider before it builds
                        // the event.
                        analyticsEndEventProvider.param = BindRecyclerView.getVerticalPageNumber(view);
                        AnalyticsBase$ContextualAnalyticsEventImpl contextualAnalyticsEvent = analyticsEndEventProvider.get(true).fromView$ar$class_merging(view);
                        TrackedViewsContainer childTrackedView = null;
                        CardsOnScreenLogger childLogger = null;
                        // A nested container gets its own logger, registered with the child's
                        // trackers and run at once as active so the child's visible cards start
                        // counting now.
                        if (view instanceof CardsOnScreenLogger$CardsOnScreenChildContainer) {
                            childTrackedView = ((CardsOnScreenLogger$CardsOnScreenChildContainer) view).getChildTrackedView();
                            childLogger = new CardsOnScreenLogger();
                            childTrackedView.getActiveViewsTrackers().addListener(childLogger);
                            childLogger.onActiveViewsChanged(childTrackedView, true);
                        }
                        // When the data has a root visual-element key, a matching descendant view
                        // is looked up and marked visible; it is kept so it can be marked hidden
                        // when the card leaves.
                        SupportsVisualElements findSupportsVisualElementsView = data2.containsKey(DotsVisualElements.DK_ROOT_VE) ? (SupportsVisualElements) WidgetUtil.findDescendant(view, new DotsVisualElements$$ExternalSyntheticLambda1(data2.get(DotsVisualElements.DK_ROOT_VE, view.getContext()))) : null;
                        if (findSupportsVisualElementsView != null) {
                            findSupportsVisualElementsView.getVisualElementsBridge().setVisualElementVisibility(VisualElementLite$VisualElementLiteProto$Visibility.VISIBILITY_VISIBLE);
                        }
                        this.currentVisibleCards.put(str, new TrackerInfo(contextualAnalyticsEvent, instant, childTrackedView, childLogger, findSupportsVisualElementsView, cardSeenFootprint));
                    }
                }
            }
        }
        Logd logd = LOGD;
        if (logd.isEnabled()) {
            String strValueOf = String.valueOf(this.currentVisibleCards.keySet());
            StringBuilder sb = new StringBuilder(strValueOf.length() + 15);
            sb.append("Visible views: ");
            sb.append(strValueOf);
            logd.d(sb.toString(), new Object[0]);
        }
    }

    /**
     * Ends tracking for each recorded card whose key is missing from the map; a null map ends all
     * of them, as an empty one does.
     */
    private final void logCardsNotVisibleAnymore(TrackedViewsContainer trackedViewsContainer, Map map) {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.currentVisibleCards.keySet().iterator();
        // Taken before the work is posted, so each duration ends when the card left the screen
        // rather than when the runnable runs.
        final Instant instant = NSInject.get(TimeSource.class).instant();
        while (it.hasNext()) {
            String str = (String) it.next();
            if (map == null || !map.containsKey(str)) {
                TrackerInfo trackerInfo = (TrackerInfo) this.currentVisibleCards.get(str);
                arrayList.add(trackerInfo);
                // A nested container is first told it is inactive, which ends its own cards, and
                // only then is its logger removed from the child's trackers.
                if (trackerInfo.trackedViewsContainer != null) {
                    CardsOnScreenLogger cardsOnScreenLogger = trackerInfo.cardCardsOnScreenLogger;
                    cardsOnScreenLogger.onActiveViewsChanged(trackerInfo.trackedViewsContainer, false);
                    trackerInfo.trackedViewsContainer.getActiveViewsTrackers().removeListener(cardsOnScreenLogger);
                }
                if (trackerInfo.rootVeView != null) {
                    trackerInfo.rootVeView.getVisualElementsBridge().setVisualElementVisibility(VisualElementLite$VisualElementLiteProto$Visibility.VISIBILITY_HIDDEN);
                }
                // Removal goes through the iterator so the map can shrink while its keys are
                // walked.
                it.remove();
            }
        }
        if (arrayList.isEmpty()) {
            return;
        }
        // Logging waits for the next animation frame; the map is already updated, so a call that
        // arrives before that frame sees these cards as gone.
        trackedViewsContainer.getContainerView().postOnAnimation(new Runnable() {
            @Override
            public final void run() {
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    TrackerInfo trackerInfo2 = (TrackerInfo) it2.next();
                    Duration durationBetween = Duration.between(trackerInfo2.timestamp, instant);
                    // Reports the time on screen in milliseconds to the card's analytics event.
                    trackerInfo2.event.track$ar$ds$f004c4ac_0(durationBetween.toMillis(), false);
                    CardSeenFootprint cardSeenFootprint = trackerInfo2.semanticCardFootprint;
                    // Cards with a footprint also send a semantic event carrying the current
                    // account's auth side channel and the footprint with the same duration.
                    if (cardSeenFootprint != null) {
                        SemanticLogger semanticLogger = SemanticEventUtil.getSemanticLogger();
                        SemanticEvent$Builder builder = SemanticEvent.builder(123687);
                        builder.addSideChannel$ar$ds(DotsVisualElements.getAuthSideChannel(NSInject.get(Preferences.class).global().getCurrentAccount()));
                        builder.addMetadata$ar$ds(SemanticEventUtil.buildCardSeenInteractionInfo(cardSeenFootprint, durationBetween));
                        semanticLogger.logSemanticEvent(builder.build());
                    }
                }
            }
        });
    }
}
