/*
 * Callback that runs when an asynchronous step succeeds and recomputes the helper's alternative
 * formats. It stores the result in the shared AltFormatMenuHelper.altFormats field.
 */
package com.google.apps.dots.android.newsstand.edition;

import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.reading.PageLocation;
import com.google.apps.dots.proto.DotsShared$PostSummary;

public final class AltFormatMenuHelper$AltFormatsCallback extends UncheckedCallback<Void> {
    final AltFormatMenuHelper helper;
    final PageLocation pageLocation;
    final DotsShared$PostSummary postSummary;

    public AltFormatMenuHelper$AltFormatsCallback(AltFormatMenuHelper helper,
        PageLocation pageLocation, DotsShared$PostSummary postSummary) {
      this.helper = helper;
      this.pageLocation = pageLocation;
      this.postSummary = postSummary;
    }

    @Override
    public final void onSuccess(Void v) {
      // A null pageLocation passes a null page number. The fragment's activity, the reading
      // edition's lite-mode flag and allPostsList are read from the helper when the callback
      // completes, not when it is constructed.
      helper.altFormats = AltFormatMenuHelper.getExternalReadableAltFormats(
          pageLocation != null ? pageLocation.pageNumber : null, helper.fragment.getActivity(),
          postSummary, helper.readingEdition.getInLiteMode(), helper.allPostsList);
    }
  }
