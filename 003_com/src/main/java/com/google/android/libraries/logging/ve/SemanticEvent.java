/*
 * Pairs a VE snapshot with its interaction; builder(veType) returns a SemanticEvent$Builder whose
 * semanticId is veType, which build() requires to be nonzero.
 */
package com.google.android.libraries.logging.ve;

public final class SemanticEvent {
  public final VeSnapshot veSnapshot;
  public final Interaction interaction;

  public static SemanticEvent$Builder builder(int veType) {
    SemanticEvent$Builder builder = new SemanticEvent$Builder();
    builder.semanticId = veType;
    return builder;
  }

  public SemanticEvent(VeSnapshot veSnapshot, Interaction interaction) {
    this.veSnapshot = veSnapshot;
    this.interaction = interaction;
  }
}
