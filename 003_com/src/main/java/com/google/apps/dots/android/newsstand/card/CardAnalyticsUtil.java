/*
 * Static factories that wrap analytics events in provider objects for card data and card buttons.
 * Each provider captures its arguments and builds a fresh event on every get() call, so a field
 * such as editionSummary.edition is read when the event is tracked, not when the provider is
 * created. The end-event and parameterized providers also read a param value that is set on them
 * elsewhere and cast it to the type their event needs.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.ViewSeenEvent;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEndEventProvider;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.modules.analytics.trackable.provider.ParameterizedAnalyticsEventProvider;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.CardsOnScreenLogger;
import com.google.apps.dots.android.modules.widgets.card.BindingCardViewGroup;
import com.google.apps.dots.android.newsstand.analytics.trackable.EditionCardClickEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.EditionPurchaseEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.EditionSeenEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.EditionSubscriptionEvent;

public final class CardAnalyticsUtil {
    /**
     * One provider is stored under both the card view group's event key and the on-screen logger's
     * end-event key, so both paths build the same kind of ViewSeenEvent; param must be an Integer
     * or null, since any other type makes the cast throw ClassCastException.
     */
    public static void addA2OnlyAnalyticsEventProvider(Data cardData) {
        AnalyticsEndEventProvider provider = new AnalyticsEndEventProvider() {
            @Override
            public Trackable get(boolean impressionSent) {
                return new ViewSeenEvent(impressionSent, (Integer) param);
            }
        };
        cardData.put(BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER, provider);
        cardData.put(CardsOnScreenLogger.DK_ANALYTICS_END_EVENT_PROVIDER, provider);
    }

    /**
     * Same end-event provider as above, but only the on-screen logger's key is set, leaving any
     * event provider already in the card data under the view group's key as it was.
     */
    public static void addA2OnlyAnalyticsEndEventProvider(Data cardData) {
        cardData.put(CardsOnScreenLogger.DK_ANALYTICS_END_EVENT_PROVIDER,
                new AnalyticsEndEventProvider() {
                    @Override
                    public Trackable get(boolean impressionSent) {
                        return new ViewSeenEvent(impressionSent, (Integer) param);
                    }
                });
    }

    public static AnalyticsEventProvider getEditionClickAnalyticEventProvider(final EditionSummary editionSummary,
            final int layoutResId, final String analyticsScreenName) {
        return new AnalyticsEventProvider() {
            @Override
            public Trackable get() {
                return new EditionCardClickEvent(analyticsScreenName, editionSummary.edition, layoutResId);
            }
        };
    }

    public static AnalyticsEventProvider getEditionViewAnalyticEventProvider(
            final EditionSummary editionSummary, final int layoutResId, final String analyticsScreenName) {
        // Lambda form of the click provider above, which compiles because AnalyticsEventProvider
        // here is implemented through its single get() method.
        return () -> new EditionSeenEvent(analyticsScreenName, editionSummary.edition, layoutResId);
    }

    /**
     * The event takes readingEdition before originalEdition, the reverse of this method's
     * parameter order; param must be a Boolean or null for the cast to succeed.
     */
    public static ParameterizedAnalyticsEventProvider getSubscribeActionAnalyticsEventProvider(
            final Edition originalEdition, final Edition readingEdition, final String analyticsScreenName) {
        return new ParameterizedAnalyticsEventProvider() {
            @Override
            public Trackable get() {
                return new EditionSubscriptionEvent(readingEdition, originalEdition, analyticsScreenName,
                        (Boolean) param);
            }
        };
    }

    /**
     * The buy button's analytics: the edition's purchase event, whatever the param the button
     * passes.
     */
    public static ParameterizedAnalyticsEventProvider getPurchaseActionAnalyticsEventProvider(
            final EditionSummary editionSummary, final String analyticsScreenName) {
        return new ParameterizedAnalyticsEventProvider() {
            @Override
            public Trackable get() {
                return new EditionPurchaseEvent(editionSummary.edition, analyticsScreenName);
            }
        };
    }
}
