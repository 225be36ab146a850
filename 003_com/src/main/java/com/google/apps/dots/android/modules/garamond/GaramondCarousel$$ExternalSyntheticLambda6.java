package com.google.apps.dots.android.modules.garamond;

import android.content.Context;

import com.google.android.libraries.bind.widget.BoundTextView$ContextDependentCharSequenceProvider;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$GaramondGroupInfo;

public final class GaramondCarousel$$ExternalSyntheticLambda6
    implements BoundTextView$ContextDependentCharSequenceProvider {
  public final DotsSharedGroup$PostGroupSummary$GaramondGroupInfo f$0;

  public GaramondCarousel$$ExternalSyntheticLambda6(
      DotsSharedGroup$PostGroupSummary$GaramondGroupInfo garamondGroupInfo) {
    this.f$0 = garamondGroupInfo;
  }

  /**
   * The Suggested chip text from the group info's carouselSuggestedChipLabel_.
   * CarouselGroupDelegate sets this provider only when the group has that label, else
   * GaramondCarousel$$ExternalSyntheticLambda7.
   */
  public final CharSequence getCharSequence(Context context) {
    return this.f$0.carouselSuggestedChipLabel_;
  }
}
