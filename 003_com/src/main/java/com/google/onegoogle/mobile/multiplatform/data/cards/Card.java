package com.google.onegoogle.mobile.multiplatform.data.cards;

import com.google.common.logging.OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata;
import com.google.onegoogle.mobile.multiplatform.protos.Color;
import com.google.onegoogle.mobile.multiplatform.protos.Tap;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

/**
 * One card of the account menu: its ready state (what the ready card binding shows), the stable id its stack's adapter
 * matches cards by, its background colour, its tap, the callback run on each bind as an impression (may be null), its
 * visual element id and the metadata logged with its impression (may be null).
 */
public final class Card {
  public final ReadyState cardState$ar$class_merging;
  public final int stableId;
  public final Color backgroundColor;
  public final Tap tap;
  public final Function0 onImpression;
  public final int veId;
  public final OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata veImpressionMetadata;

  public Card(
      ReadyState cardState,
      int stableId,
      Color backgroundColor,
      Tap tap,
      Function0 onImpression,
      int veId,
      OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata veImpressionMetadata) {
    this.cardState$ar$class_merging = cardState;
    this.stableId = stableId;
    this.backgroundColor = backgroundColor;
    this.tap = tap;
    this.onImpression = onImpression;
    this.veId = veId;
    this.veImpressionMetadata = veImpressionMetadata;
  }

  /**
   * The form the callers build a card with when they leave parameters at their defaults: {@code defaults} marks them
   * (bit 16: no impression callback, bit 64: no impression metadata; both default to null).
   */
  public Card(
      ReadyState cardState, int stableId, Color backgroundColor, Tap tap, Function0 onImpression, int veId,
      int defaults) {
    this(
        cardState, stableId, backgroundColor, tap, (defaults & 16) != 0 ? null : onImpression, veId, null);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Card)) return false;
    Card other = (Card) o;
    return Objects.equals(cardState$ar$class_merging, other.cardState$ar$class_merging)
        && stableId == other.stableId
        && backgroundColor == other.backgroundColor
        && Objects.equals(tap, other.tap)
        && Objects.equals(onImpression, other.onImpression)
        && veId == other.veId
        && Objects.equals(veImpressionMetadata, other.veImpressionMetadata);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(
        cardState$ar$class_merging, stableId, backgroundColor, tap, onImpression, veId, veImpressionMetadata);
  }

  @Override
  public final String toString() {
    return "Card(cardState=" + this.cardState$ar$class_merging + ", stableId=" + this.stableId + ", backgroundColor="
        + this.backgroundColor + ", tap=" + this.tap + ", onImpression=" + this.onImpression + ", veId=" + this.veId
        + ", veImpressionMetadata=" + this.veImpressionMetadata + ")";
  }
}
