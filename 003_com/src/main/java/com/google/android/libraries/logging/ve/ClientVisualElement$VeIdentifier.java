package com.google.android.libraries.logging.ve;

/** The type of a visual element (its VE id). */
public class ClientVisualElement$VeIdentifier {
  public final int veType;

  protected ClientVisualElement$VeIdentifier(int veType) {
    this.veType = veType;
  }

  public static ClientVisualElement$VeIdentifier id(int veType) {
    return new ClientVisualElement$VeIdentifier(veType);
  }
}
