package com.google.apps.dots.android.modules.util.update;

import com.google.android.play.core.tasks.OnFailureListener;
import com.google.apps.dots.android.modules.activity.NSActivity;

/**
 * The failure callback of the update-info query: the failure completion listener shows the error
 * snackbar for the activity it holds, through the util.
 */
public final class UpdateUtil$$ExternalSyntheticLambda1 implements OnFailureListener {
  public final UpdateUtil f$0;
  public final NSActivity f$1;

  public UpdateUtil$$ExternalSyntheticLambda1(UpdateUtil updateUtil, NSActivity activity) {
    this.f$0 = updateUtil;
    this.f$1 = activity;
  }
}
