/*
 * Each time onSuccess runs, posts a call through the async token that asks the chip list to
 * invalidate its data.
 */
package com.google.apps.dots.android.modules.experimental.briefingheader;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.NullingCallback;

/** Invalidates the data list through the async token once the callback succeeds. */
final class InvalidateDataCallback extends NullingCallback {
  private final AsyncToken asyncToken;
  public final BriefingHeaderChipsDataList list;

  InvalidateDataCallback(BriefingHeaderChipsDataList list, AsyncToken asyncToken) {
    this.list = list;
    this.asyncToken = asyncToken;
  }

  @Override
  public void onSuccess(Object result) {
    // The result, which may be null, is ignored; each call posts exactly one invalidation.
    asyncToken.post(() -> list.invalidateData(false, 1));
  }
}
