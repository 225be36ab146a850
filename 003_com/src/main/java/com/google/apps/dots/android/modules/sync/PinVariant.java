/*
 * Lists the pin variants a user can choose, pairing each with a string resource that describes it
 * and the matching pinned-item variant of the client proto.
 */
package com.google.apps.dots.android.modules.sync;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.proto.DotsClient$Pinned$PinnedItem$PinnedVariant;

public enum PinVariant {
  FULL(R.string.magazine_version_print, DotsClient$Pinned$PinnedItem$PinnedVariant.FULL),
  MAGAZINE_LITE_ONLY(
      R.string.magazine_version_lite, DotsClient$Pinned$PinnedItem$PinnedVariant.MAGAZINE_LITE_ONLY);

  /**
   * String resource id shown to describe this variant, for example the print version for FULL.
   */
  public final int descriptionResId;
  /**
   * Proto value stored for a pinned item of this variant.
   */
  public final DotsClient$Pinned$PinnedItem$PinnedVariant value;

  private PinVariant(int descriptionResId, DotsClient$Pinned$PinnedItem$PinnedVariant value) {
    this.descriptionResId = descriptionResId;
    this.value = value;
  }
}
