/*
 * An empty FeedbackBridge that declares no fields or methods of its own.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.feedback.FeedbackBridge;

public final /* synthetic */ class DependenciesImpl$$ExternalSyntheticLambda161 implements FeedbackBridge {
}
