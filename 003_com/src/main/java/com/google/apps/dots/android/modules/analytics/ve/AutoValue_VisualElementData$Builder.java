/*
 * Collects a VisualElementData one setter at a time and turns it into an immutable
 * AutoValue_VisualElementData in build(). The four required fields are boxed and start null, so
 * build() can tell a field that was never set from one set to zero or false. The three optional
 * fields start as Optional.empty(). The copy constructor seeds every field from an existing value,
 * which is how toBuilder() lets a caller change a few fields of a built element and keep the rest.
 */
package com.google.apps.dots.android.modules.analytics.ve;

import com.google.protos.logs.feature.DocData;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import j$.util.Optional;

final class AutoValue_VisualElementData$Builder extends VisualElementData$Builder {
  /**
   * Boxed so that null means not yet set; build() rejects any of these four that is still null.
   */
  private Integer veId;
  private Long dedupeKey;
  private Integer order;
  private Boolean ignoreIfNotVisible;
  /**
   * Optional fields default to empty, so build() succeeds without them ever being set.
   */
  private Optional<DocData> docDataMetadata = Optional.empty();
  private Optional<PlayNewsstand$SourceAnalytics> sourceAnalytics = Optional.empty();
  private Optional<VisualElementData> visualElementClickReceiver = Optional.empty();

  AutoValue_VisualElementData$Builder() {}

  AutoValue_VisualElementData$Builder(VisualElementData source) {
    veId = source.veId();
    dedupeKey = source.dedupeKey();
    order = source.order();
    ignoreIfNotVisible = source.ignoreIfNotVisible();
    docDataMetadata = source.docDataMetadata();
    sourceAnalytics = source.sourceAnalytics();
    visualElementClickReceiver = source.visualElementClickReceiver();
  }

  @Override
  public void setVeId$ar$ds$814a4aa1_0(int veId) {
    this.veId = veId;
  }

  @Override
  public void setDedupeKey$ar$ds(long dedupeKey) {
    this.dedupeKey = dedupeKey;
  }

  @Override
  public void setOrder$ar$ds(int order) {
    this.order = order;
  }

  @Override
  public void setIgnoreIfNotVisible$ar$ds(boolean ignoreIfNotVisible) {
    this.ignoreIfNotVisible = ignoreIfNotVisible;
  }

  @Override
  public void setDocDataMetadata$ar$ds(DocData docDataMetadata) {
    // Optional.of throws a NullPointerException on null, so this setter cannot put the field back
    // to empty; only a fresh builder starts empty.
    this.docDataMetadata = Optional.of(docDataMetadata);
  }

  @Override
  public void setSourceAnalytics$ar$ds(PlayNewsstand$SourceAnalytics sourceAnalytics) {
    this.sourceAnalytics = Optional.of(sourceAnalytics);
  }

  @Override
  public void setVisualElementClickReceiver$ar$ds(VisualElementData clickReceiver) {
    this.visualElementClickReceiver = Optional.of(clickReceiver);
  }

  @Override
  public VisualElementData build() {
    // Every missing name is appended with a leading space, in declaration order; with veId and
    // order unset the message reads "Missing required properties: veId order".
    if (veId == null || dedupeKey == null || order == null || ignoreIfNotVisible == null) {
      StringBuilder missing = new StringBuilder();
      if (veId == null) missing.append(" veId");
      if (dedupeKey == null) missing.append(" dedupeKey");
      if (order == null) missing.append(" order");
      if (ignoreIfNotVisible == null) missing.append(" ignoreIfNotVisible");
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // Past the check, the four boxed values unbox without a NullPointerException; the optional
    // fields are passed on as they are.
    return new AutoValue_VisualElementData(veId, dedupeKey, order, ignoreIfNotVisible,
        docDataMetadata, sourceAnalytics, visualElementClickReceiver);
  }
}
