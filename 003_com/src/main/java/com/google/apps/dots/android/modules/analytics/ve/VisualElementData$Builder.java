/*
 * Declares the void setters and build() that AutoValue_VisualElementData$Builder implements. It
 * also gives returning forms of some setters that return this, so a caller can chain calls and
 * finish with build().
 */
package com.google.apps.dots.android.modules.analytics.ve;

import com.google.protos.logs.feature.DocData;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

/** Builder of a VisualElementData; veId, dedupeKey, order and ignoreIfNotVisible must be set. */
public abstract class VisualElementData$Builder {
  /**
   * No chaining form exists for docDataMetadata or visualElementClickReceiver, so those two are
   * set with separate statements.
   */
  public abstract void setVeId$ar$ds$814a4aa1_0(int veId);

  public abstract void setDedupeKey$ar$ds(long dedupeKey);

  public abstract void setOrder$ar$ds(int order);

  public abstract void setIgnoreIfNotVisible$ar$ds(boolean ignoreIfNotVisible);

  public abstract void setDocDataMetadata$ar$ds(DocData docDataMetadata);

  public abstract void setSourceAnalytics$ar$ds(PlayNewsstand$SourceAnalytics sourceAnalytics);

  public abstract void setVisualElementClickReceiver$ar$ds(VisualElementData clickReceiver);

  /**
   * Throws IllegalStateException, naming the fields, when any of the four required fields was
   * never set.
   */
  public abstract VisualElementData build();

  // Chaining forms the Kotlin callers use; each sets through the setter above.
  public VisualElementData$Builder setVeId(int veId) {
    setVeId$ar$ds$814a4aa1_0(veId);
    return this;
  }

  public VisualElementData$Builder setDedupeKey(long dedupeKey) {
    setDedupeKey$ar$ds(dedupeKey);
    return this;
  }

  public VisualElementData$Builder setOrder(int order) {
    setOrder$ar$ds(order);
    return this;
  }

  public VisualElementData$Builder setIgnoreIfNotVisible(boolean ignoreIfNotVisible) {
    setIgnoreIfNotVisible$ar$ds(ignoreIfNotVisible);
    return this;
  }

  /**
   * The implementation wraps the value in an Optional, so null here throws a NullPointerException
   * instead of clearing the field.
   */
  public VisualElementData$Builder setSourceAnalytics(PlayNewsstand$SourceAnalytics sourceAnalytics) {
    setSourceAnalytics$ar$ds(sourceAnalytics);
    return this;
  }
}
