package com.google.apps.dots.android.modules.garamond;

import android.content.Context;

import com.google.android.libraries.bind.widget.BoundTextView$ContextDependentCharSequenceProvider;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$GaramondGroupInfo;

public final class GaramondCarousel$$ExternalSyntheticLambda4
    implements BoundTextView$ContextDependentCharSequenceProvider {
  public final DotsSharedGroup$PostGroupSummary$GaramondGroupInfo f$0;

  public GaramondCarousel$$ExternalSyntheticLambda4(
      DotsSharedGroup$PostGroupSummary$GaramondGroupInfo garamondGroupInfo) {
    this.f$0 = garamondGroupInfo;
  }

  /**
   * The Following chip text from the group info's carouselFollowedChipLabel_.
   * CarouselGroupDelegate sets this provider only when the group has that label, else
   * GaramondCarousel$$ExternalSyntheticLambda5.
   */
  public final CharSequence getCharSequence(Context context) {
    return this.f$0.carouselFollowedChipLabel_;
  }
}
