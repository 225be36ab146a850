package com.google.apps.dots.android.modules.widgets.visitprompts.ids;

/**
 * Identifies a visit prompt.
 */
public enum VisitPromptId {
  /**
   * Serialization uses serializationValue, not ordinal, so each value must stay unique and
   * unchanged.
   */
  LOCATION(0),
  NOTIFICATION(1),
  STRUCTURED_ONBOARDING(2);

  // The int value used to serialize this object.
  public final int serializationValue;

  VisitPromptId(int serializationValue) {
    this.serializationValue = serializationValue;
  }
}
