/*
 * Produces the analytics end event: each get call builds a new ViewSeenEvent from the
 * verbose-stack flag and the inherited param, which must hold an Integer or the cast fails.
 */
package com.google.apps.dots.android.modules.sports;

import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.ViewSeenEvent;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEndEventProvider;

public final class ViewSeenEventProvider extends AnalyticsEndEventProvider {

    @Override
    public final Trackable get(boolean withVerboseStack) {
        return new ViewSeenEvent(withVerboseStack, (Integer) param);
    }
}
