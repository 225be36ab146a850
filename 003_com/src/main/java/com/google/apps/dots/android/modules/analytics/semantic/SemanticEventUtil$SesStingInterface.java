/*
 * Supplies the DotsSemanticEventLogger that SemanticEventUtil hands out through its static
 * helpers.
 */
package com.google.apps.dots.android.modules.analytics.semantic;

public abstract interface SemanticEventUtil$SesStingInterface {
  public abstract DotsSemanticEventLogger getDotsSemanticEventLogger();
}
