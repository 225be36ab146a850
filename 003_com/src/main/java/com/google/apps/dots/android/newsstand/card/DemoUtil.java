package com.google.apps.dots.android.newsstand.card;

/** The card metadata's hooks. */
public final class DemoUtil {
  /** Fills in a card's metadata, kept in the card's data under its metadata key. */
  public interface MetadataFunction {
    void injectMetadata(MetadataModel metadata);
  }

  private DemoUtil() {}
}
