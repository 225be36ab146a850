/*
 * Matches a VisitPromptId whose serializationValue equals the int given at construction, so
 * callers can find the enum constant for a stored integer.
 */
package com.google.apps.dots.android.modules.widgets.visitprompts.ids;

import java.util.function.Predicate;

public final class SerializationValuePredicate implements Predicate<VisitPromptId> {
  final private int expectedSerializationValue;

  public SerializationValuePredicate(int serializationValue) {
    expectedSerializationValue = serializationValue;
  }

  @Override
  public boolean test(VisitPromptId visitPromptId) {
    return visitPromptId.serializationValue == expectedSerializationValue;
  }
}
