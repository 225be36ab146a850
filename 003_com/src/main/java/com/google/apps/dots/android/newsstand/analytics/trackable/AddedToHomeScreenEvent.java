/*
 * Logs that an edition was added to the home screen. The Google Analytics action comes with
 * details filled from the original edition, and the A2 event is a HOME_SCREEN_SHORTCUT_ADD. The
 * screen name comes either from an explicit string or from the reading edition.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.EventBuilderImpl;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionEventBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

public final class AddedToHomeScreenEvent extends AnalyticsEditionEventBase {
    private final String screen;
    private final Edition readingEdition;

    public AddedToHomeScreenEvent(Edition originalEdition, Edition readingEdition, String screen) {
        super(originalEdition);
        // Section editions are rejected outright.
        Preconditions.checkArgument(originalEdition.getType() != DotsClient$EditionProto$EditionType.SECTION);
        // Exactly one of readingEdition and screen must be given.
        Preconditions.checkArgument((readingEdition == null ? 0 : 1) != (screen == null ? 0 : 1));
        this.screen = screen;
        this.readingEdition = readingEdition;
    }

    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) throws AnalyticsEventResolveException {
        // Edition details are filled before the action is set, and both are written to the same
        // builder.
        fillEditionDetailsFromOriginalEditionSummary(builder);
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        DotsShared$AnalyticsEvent instance = builder.instance;
        DotsShared$AnalyticsEvent defaultInstance = DotsShared$AnalyticsEvent.DEFAULT_INSTANCE;
        instance.bitField0_ |= 16;
        instance.action_ = "Added To Home Screen";
    }

    @Override
    protected final String getScreen() throws AnalyticsEventResolveException {
        // An explicit screen always wins. Otherwise the constructor check guarantees
        // readingEdition is non-null, and its screen string is resolved with asyncToken, which can
        // throw AnalyticsEventResolveException.
        if (this.screen != null) {
            return this.screen;
        }
        return this.readingEdition.getScreenString(this.asyncToken);
    }

    @Override
    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        // The context is cast to A2ContextImpl to reach its suppliers, so any other A2Context
        // implementation fails here with ClassCastException.
        return new EventBuilderImpl(a2Context, A2ContextImpl.event(DotsConstants$EventType.HOME_SCREEN_SHORTCUT_ADD), ((A2ContextImpl) a2Context).serverEnvironmentSupplier, ((A2ContextImpl) a2Context).currentSessionInfoSupplier).inCurrentSession();
    }
}
