package com.google.apps.dots.android.modules.preferences.impl;

import com.google.apps.dots.android.modules.widgets.visitprompts.ids.VisitPromptId;

import java.util.function.Function;

/** A queued visit prompt's id as the number it is stored under. */
public final class GlobalPreferencesImpl$$ExternalSyntheticLambda0 implements Function {
  @Override
  public final Object apply(Object obj) {
    return Integer.valueOf(((VisitPromptId) obj).serializationValue);
  }
}
