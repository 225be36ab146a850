/*
 * On each click, builds a new DogfoodRecruitmentClickListener from the held util and activity and
 * hands it the dialog and button index.
 */
package com.google.apps.dots.android.modules.feedback.dogfood;

import android.app.Activity;
import android.content.DialogInterface;

/** The recruitment dialog's button listener: hands the click to DogfoodRecruitmentClickListener. */
public final /* synthetic */ class DogfoodRecruitmentUtil$$ExternalSyntheticLambda3
    implements DialogInterface.OnClickListener {
  public final /* synthetic */ DogfoodRecruitmentUtil f$0;
  public final /* synthetic */ Activity f$1;

  public /* synthetic */ DogfoodRecruitmentUtil$$ExternalSyntheticLambda3(
      DogfoodRecruitmentUtil util, Activity activity) {
    this.f$0 = util;
    this.f$1 = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // The index passes through unchanged, so the new listener sees which button was pressed.
    new DogfoodRecruitmentClickListener(f$0, f$1).onClick(dialog, which);
  }
}
