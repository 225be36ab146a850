package com.google.apps.dots.android.modules.granularfeedback;

import com.google.apps.dots.android.modules.eventsender.Event;

/**
 * Sent up the view tree from the activity's content view once the granular feedback dialog is
 * done (its snackbar shown and its done action run); the home screen listens for it.
 */
public final class GranularFeedbackDoneTreeEvent implements Event {
}
