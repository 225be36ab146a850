/*
 * Collects the six flags of an ArticleRenderingResult, and build() checks that every one is set
 * before making the value. The setters return nothing, so calls cannot be chained, and setting a
 * flag again overwrites it.
 */
package com.google.apps.dots.android.modules.reading.rendering;

/**
 * Builds an ArticleRenderingResult. Each flag is required, as the value class has no defaults;
 * ArticleRenderingResult.builder presets them all to false.
 */
public final class AutoValue_ArticleRenderingResult$Builder {
  /**
   * Boxed Boolean, not boolean, so an unset flag (null) can be told apart from false.
   */
  private Boolean hasWebPageSummary;
  private Boolean hasPostSummary;
  private Boolean renderedAsAmp;
  private Boolean renderedWithNativeLibrary;
  private Boolean renderedWithLegacyLayoutEngine;
  private Boolean forceWebviewRendering;

  public final void setHasWebPageSummary$ar$class_merging$ar$ds(boolean hasWebPageSummary) {
    this.hasWebPageSummary = hasWebPageSummary;
  }

  public final void setHasPostSummary$ar$class_merging$ar$ds(boolean hasPostSummary) {
    this.hasPostSummary = hasPostSummary;
  }

  public final void setRenderedAsAmp$ar$class_merging$ar$ds(boolean renderedAsAmp) {
    this.renderedAsAmp = renderedAsAmp;
  }

  public final void setRenderedWithNativeLibrary$ar$class_merging$ar$ds(boolean renderedWithNativeLibrary) {
    this.renderedWithNativeLibrary = renderedWithNativeLibrary;
  }

  public final void setRenderedWithLegacyLayoutEngine$ar$class_merging$ar$ds(boolean renderedWithLegacyLayoutEngine) {
    this.renderedWithLegacyLayoutEngine = renderedWithLegacyLayoutEngine;
  }

  public final void setForceWebviewRendering$ar$class_merging$ar$ds(boolean forceWebviewRendering) {
    this.forceWebviewRendering = forceWebviewRendering;
  }

  public final ArticleRenderingResult build() {
    // Names of unset flags are appended in field order, each after a space; with only
    // renderedAsAmp and forceWebviewRendering unset the message is "Missing required properties:
    // renderedAsAmp forceWebviewRendering".
    String missing = "";
    if (hasWebPageSummary == null) {
      missing += " hasWebPageSummary";
    }
    if (hasPostSummary == null) {
      missing += " hasPostSummary";
    }
    if (renderedAsAmp == null) {
      missing += " renderedAsAmp";
    }
    if (renderedWithNativeLibrary == null) {
      missing += " renderedWithNativeLibrary";
    }
    if (renderedWithLegacyLayoutEngine == null) {
      missing += " renderedWithLegacyLayoutEngine";
    }
    if (forceWebviewRendering == null) {
      missing += " forceWebviewRendering";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // Reached only when all six flags are set, so no null is passed to the value class.
    return new AutoValue_ArticleRenderingResult(hasWebPageSummary, hasPostSummary, renderedAsAmp, renderedWithNativeLibrary, renderedWithLegacyLayoutEngine, forceWebviewRendering);
  }
}
