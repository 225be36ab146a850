package com.google.apps.dots.android.modules.preferences.impl;

import com.google.apps.dots.android.modules.widgets.visitprompts.ids.SerializationValuePredicate;
import com.google.apps.dots.android.modules.widgets.visitprompts.ids.VisitPromptId;

import java.util.Arrays;
import java.util.function.Function;

/** A stored number back to the visit prompt id serialized under it (null for an unknown number). */
public final class GlobalPreferencesImpl$$ExternalSyntheticLambda1 implements Function {
  @Override
  public final Object apply(Object obj) {
    return Arrays.stream(VisitPromptId.values())
        .filter(new SerializationValuePredicate(((Integer) obj).intValue()))
        .findFirst()
        .orElse(null);
  }
}
