/*
 * Finishes the server check that LinkResultListener starts for result 3. It reports completion 3
 * when the returned SwgAccountLink confirms the link, and 2 otherwise, including when the request
 * or parsing fails.
 */
package com.google.apps.dots.android.newsstand.psv;

import com.google.apps.dots.proto.DotsShared$SwgAccountLink;
import com.google.apps.dots.proto.DotsShared$SwgAccountLink$LinkStatus;
import com.google.common.util.concurrent.FutureCallback;

final class LinkStatusCallback implements FutureCallback<DotsShared$SwgAccountLink> {

  private final SwgPsvClient$Listener listener;

  LinkStatusCallback(SwgPsvClient$Listener listener) {
    this.listener = listener;
  }

  @Override
  public void onSuccess(DotsShared$SwgAccountLink swgAccountLink) {
    // The raw status number is converted through LinkStatus.forNumber before it is compared.
    int linkStatus =
        DotsShared$SwgAccountLink$LinkStatus.forNumber$ar$edu$cca3a4c4_0(swgAccountLink.status_);
    // Only status 2 with a non-empty label id confirms the link.
    if (linkStatus == 2) {
      if (swgAccountLink.labelId_.isEmpty()) {
        listener.onSwgPsvComplete$ar$edu(2);
      } else {
        listener.onSwgPsvComplete$ar$edu(3);
      }
    } else {
      listener.onSwgPsvComplete$ar$edu(2);
    }
  }

  @Override
  public void onFailure(Throwable throwable) {
    SwgPsvClient.logger.atWarning().withCause(throwable).log(
        "Failed to retrieve GDI link status from server");
    // A failed request reports completion 2, the same code as an unconfirmed link, so the listener
    // cannot tell the two apart.
    listener.onSwgPsvComplete$ar$edu(2);
  }
}
