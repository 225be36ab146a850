/*
 * Click listener bound to one FaceRowsController. It logs a show-more-suggestions element nested
 * under the controller's parent path. Then, only when the controller's listener field is set, it
 * calls maximize on that listener's outer object.
 */
package com.google.android.libraries.social.peoplekit.facerows.viewcontrollers;

import android.view.View;

import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.logs.social.config.SendKitConstants;

/** The face rows' more button: logs the tap and opens the picker's full list (its max view). */
final class FaceRowsController$7 implements View.OnClickListener {
  final FaceRowsController this$0;

  FaceRowsController$7(FaceRowsController controller) {
    this.this$0 = controller;
  }

  @Override
  public final void onClick(View view) {
    PeopleKitVisualElementPath path = new PeopleKitVisualElementPath();
    path.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.SHOW_MORE_SUGGESTIONS_ITEM));
    path.add$ar$ds$5a0a85a5_0(this$0.parentVisualElementPath);
    this$0.peopleKitLogger.recordVisualElement(4, path);
    // The listener field may be null. In that case the click is still logged, but nothing is
    // maximized.
    if (this$0.listener$ar$class_merging$b0903423_0 != null) {
      this$0.listener$ar$class_merging$b0903423_0.this$0.maximize();
    }
  }
}
