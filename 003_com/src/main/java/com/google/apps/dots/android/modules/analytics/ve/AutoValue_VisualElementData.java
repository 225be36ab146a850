/*
 * Immutable value holding a visual element's id, dedupe key, order, visibility flag and three
 * optional extras. It is created by AutoValue_VisualElementData$Builder. equals and hashCode both
 * cover all seven fields, so two elements are equal only when every field matches. toBuilder()
 * copies the value back into a builder so that a changed copy can be made.
 */
package com.google.apps.dots.android.modules.analytics.ve;

import com.google.protos.logs.feature.DocData;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import j$.util.Optional;

import java.util.Objects;

final class AutoValue_VisualElementData extends VisualElementData {
  private final int veId;
  private final long dedupeKey;
  private final int order;
  private final boolean ignoreIfNotVisible;
  private final Optional<DocData> docDataMetadata;
  private final Optional<PlayNewsstand$SourceAnalytics> sourceAnalytics;
  /**
   * May hold another VisualElementData, so equals, hashCode and toString recurse into the receiver
   * element.
   */
  private final Optional<VisualElementData> visualElementClickReceiver;

  /**
   * Called from the builder's build() after the required fields are checked; the Optional
   * arguments are stored as given, and equals and hashCode expect them non-null.
   */
  AutoValue_VisualElementData(int veId, long dedupeKey, int order, boolean ignoreIfNotVisible,
      Optional<DocData> docDataMetadata, Optional<PlayNewsstand$SourceAnalytics> sourceAnalytics,
      Optional<VisualElementData> visualElementClickReceiver) {
    this.veId = veId;
    this.dedupeKey = dedupeKey;
    this.order = order;
    this.ignoreIfNotVisible = ignoreIfNotVisible;
    this.docDataMetadata = docDataMetadata;
    this.sourceAnalytics = sourceAnalytics;
    this.visualElementClickReceiver = visualElementClickReceiver;
  }

  @Override public int veId() { return veId; }
  @Override public long dedupeKey() { return dedupeKey; }
  @Override public int order() { return order; }
  @Override public boolean ignoreIfNotVisible() { return ignoreIfNotVisible; }
  @Override public Optional<DocData> docDataMetadata() { return docDataMetadata; }
  @Override public Optional<PlayNewsstand$SourceAnalytics> sourceAnalytics() { return sourceAnalytics; }
  @Override public Optional<VisualElementData> visualElementClickReceiver() { return visualElementClickReceiver; }

  @Override
  public VisualElementData$Builder toBuilder() {
    // The new builder starts with every field of this value, so later changes to the builder leave
    // this value unchanged.
    return new AutoValue_VisualElementData$Builder(this);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Reads the other object through its accessors rather than its fields, so any
    // VisualElementData with the same seven values is equal to this one.
    if (!(o instanceof VisualElementData)) return false;
    VisualElementData that = (VisualElementData) o;
    return veId == that.veId() && dedupeKey == that.dedupeKey() && order == that.order()
        && ignoreIfNotVisible == that.ignoreIfNotVisible()
        && docDataMetadata.equals(that.docDataMetadata())
        && sourceAnalytics.equals(that.sourceAnalytics())
        && visualElementClickReceiver.equals(that.visualElementClickReceiver());
  }

  @Override
  public int hashCode() {
    // Combines the same seven values that equals compares, so equal elements hash alike; the
    // primitives are boxed for Objects.hash.
    return Objects.hash(veId, dedupeKey, order, ignoreIfNotVisible, docDataMetadata, sourceAnalytics,
        visualElementClickReceiver);
  }

  @Override
  public String toString() {
    // Renders, for example, "VisualElementData{veId=5, dedupeKey=12, order=0,
    // ignoreIfNotVisible=false, docDataMetadata=Optional.empty, ...}".
    return "VisualElementData{veId=" + veId + ", dedupeKey=" + dedupeKey + ", order=" + order
        + ", ignoreIfNotVisible=" + ignoreIfNotVisible + ", docDataMetadata=" + docDataMetadata
        + ", sourceAnalytics=" + sourceAnalytics + ", visualElementClickReceiver="
        + visualElementClickReceiver + "}";
  }
}
