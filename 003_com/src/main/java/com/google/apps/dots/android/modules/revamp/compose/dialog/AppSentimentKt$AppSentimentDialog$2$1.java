/*
 * Wraps the app sentiment dialog body as a three-argument function object. The sentiment type,
 * callbacks and dialog state are captured at construction; each invoke hands them, with the column
 * scope, to AppSentimentDialogBody.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The app sentiment dialog card's content: the dialog body for the sentiment type, in the card's column. */
final class AppSentimentKt$AppSentimentDialog$2$1 implements Function3 {
  private final int sentimentType;
  private final DialogCallbacks callbacks;
  private final AppSentimentDialogState state;

  AppSentimentKt$AppSentimentDialog$2$1(int sentimentType, DialogCallbacks callbacks, AppSentimentDialogState state) {
    this.sentimentType = sentimentType;
    this.callbacks = callbacks;
    this.state = state;
  }

  @Override
  public final Object invoke(Object scope, Object composer, Object changed) {
    // The composer and changed-flags arguments are ignored. The scope must be a ColumnScope, or
    // the cast throws ClassCastException.
    AppSentimentDialogBodyKt.AppSentimentDialogBody((ColumnScope) scope, sentimentType, callbacks, state);
    return Unit.INSTANCE;
  }
}
