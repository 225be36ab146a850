/*
 * Records user events, each with a visual element path, to the AnalyticsLogger bound in a
 * context's Binder. The view-only overload builds the path from the view and its ancestors. Every
 * overload ends in the Context form, which adds the account name held by PeopleSessionSingleton.
 */
package com.google.android.libraries.social.sendkit.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import com.google.android.libraries.social.analytics.AnalyticsLogger;
import com.google.android.libraries.social.analytics.events.UserEvent;
import com.google.android.libraries.social.analytics.visualelement.VisualElementPath;
import com.google.android.libraries.stitch.binder.Binder;

public final class VisualElementEventUtil {
    public static void record(View view, int i, VisualElementPath visualElementPath) {
        record(view.getContext(), i, visualElementPath);
    }

    public static void record(Context context, int i, VisualElementPath visualElementPath) {
        UserEvent userEvent = new UserEvent(i, visualElementPath);
        // The account comes from shared static state, not from the view or context.
        userEvent.accountName = PeopleSessionSingleton.staticMembers.accountName;
        Binder.get(context, AnalyticsLogger.class).recordEvent(userEvent);
    }

    public static void record(View view, int i) {
        VisualElementPath visualElementPath = new VisualElementPath();
        // Path order is the view, then each View ancestor up to the root, then the context;
        // parents that are not Views are skipped.
        visualElementPath.addVisualElement(view);
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof View) {
                visualElementPath.addVisualElement((View) parent);
            }
        }
        visualElementPath.add$ar$ds$93dfbe02_0(view.getContext());
        record(view, i, visualElementPath);
    }
}
