/*
 * Holds the Context every builder needs, a fallback launcher for a two-intent stack, and a text
 * rendering of intents for logs. Subclasses supply build(), and a builder's toString() builds its
 * intent and formats it with the static toString.
 */
package com.google.apps.dots.android.modules.navigation.impl;

import _COROUTINE._BOUNDARY;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.libraries.security.app.SaferPendingIntent;
import com.google.apps.dots.android.modules.navigation.IntentBuilder;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.flogger.GoogleLogger;

/** Implementation of {@link IntentBuilder} that other builders can subclass. */
public abstract class AbstractIntentBuilder implements IntentBuilder {
    public AbstractIntentBuilder(Context context) {
        this.context = context;
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(context);
    }

    protected final Context context;

    /**
     * Expects at least two intents, the one meant to sit behind first and the one to show second,
     * and uses only those two. The first must name a component or checkArgument throws
     * IllegalArgumentException. The second has its unset properties filled by SaferPendingIntent
     * before both go into one one-shot, immutable PendingIntent with the caller's start options.
     */
    protected final void handleNPE(Intent[] intentArray, Bundle options) {
        // Fallback for when startActivities fails: start both intents through a single PendingIntent.
        ClipData sentinelClipData = SaferPendingIntent.SENTINEL_CLIP_DATA;
        com.google.common.base.Preconditions.checkArgument(intentArray[0].getComponent() != null,
                "Must set component on Intent.");
        Intent[] intents = new Intent[2];
        // For background.
        intents[0] = intentArray[0];
        // For foreground.
        intents[1] = SaferPendingIntent.fillUnsetProperties(intentArray[1],
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE,
                0);
        PendingIntent pendingIntent = PendingIntent.getActivities(context,
                77755 /* requestCode */,
                intents,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE,
                options);
        try {
            // Sending starts both activities in order; if the PendingIntent was cancelled, the
            // failure is logged as severe and the launch is dropped.
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_17(logger.atSevere(), "PendingIntent canceled.",
                    "com/google/apps/dots/android/modules/navigation/impl/AbstractIntentBuilder", "handleNPE", '0',
                    "AbstractIntentBuilder.java", e);
        }
    }

    /**
     * Plain explicit intent; AbstractNavigationIntentBuilder replaces this to add task flags and
     * the referrer.
     */
    protected Intent makeIntent(Class<?> activityClass) {
        return new Intent(context, activityClass);
    }

    /**
     * Renders the component, then the data, the action and each extra on its own indented line,
     * skipping any that are null; an intent with nothing set gives an empty string.
     */
    public static String toString(Intent intent) {
        StringBuilder s = new StringBuilder();
        if (intent.getComponent() != null) {
            s.append(intent.getComponent().toString());
        }
        if (intent.getData() != null) {
            s.append("\n  Data: ").append(intent.getData());
        }
        if (intent.getAction() != null) {
            s.append("\n  Action: ").append(intent.getAction());
        }
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                s.append("\n  ").append(key).append(": ").append(bundle.get(key));
            }
        }
        return s.toString();
    }

    @Override
    public final String toString() {
        // Calls build() on every invocation, so printing a builder runs the subclass's build
        // logic.
        return toString(build());
    }

    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/navigation/impl/AbstractIntentBuilder");
}
