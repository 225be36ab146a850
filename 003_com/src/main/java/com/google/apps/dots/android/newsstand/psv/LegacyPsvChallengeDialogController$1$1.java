/*
 * Receives the PsvStart fetched for the edition and passes it on to the caller's callback. On
 * success, it first replaces the controller's PsvData$LegacyPsvData with a copy holding the new
 * PsvStart, so anything the callback reads from the controller already sees the loaded data. On
 * failure, it forwards the error and then logs the PsvStart URL for the current account and app
 * family.
 */
package com.google.apps.dots.android.newsstand.psv;

import com.google.apps.dots.android.modules.ecosystem.psv.PsvData$LegacyPsvData;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsShared$PsvStart;
import com.google.common.util.concurrent.FutureCallback;

final class LegacyPsvChallengeDialogController$1$1 implements FutureCallback<DotsShared$PsvStart> {
   final LegacyPsvChallengeDialogController$1 editionCallback;

   public LegacyPsvChallengeDialogController$1$1(LegacyPsvChallengeDialogController$1 editionCallback) {
      this.editionCallback = editionCallback;
   }

   @Override
   public void onSuccess(DotsShared$PsvStart psvStart) {
      LegacyPsvChallengeDialogController controller = this.editionCallback.controller;
      PsvData$LegacyPsvData psvData = controller.psvData;
      Edition edition = psvData.edition;
      String appFamilyId = psvData.appFamilyId;
      // The edition and app family id are carried over unchanged; only the PsvStart is replaced.
      controller.psvData = new PsvData$LegacyPsvData(edition, psvStart, appFamilyId);
      this.editionCallback.futureCallback.onSuccess(psvStart);
   }

   @Override
   public void onFailure(Throwable throwable) {
      this.editionCallback.futureCallback.onFailure(throwable);
      LegacyPsvChallengeDialogController.LOGD.w("Did not get a PsvStart response from %s", NSDepend.serverUris().getPsvStartUrl(NSDepend.prefs().getAccount(), this.editionCallback.controller.psvData.appFamilyId));
   }
}
