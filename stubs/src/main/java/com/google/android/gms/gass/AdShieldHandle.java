// Stand-in for the ad shield VM handle: what a loaded signal program answers (the first commit's
// LoadedVm is one).
package com.google.android.gms.gass;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import com.google.android.gms.gass.internal.VmException;

public interface AdShieldHandle {
  String getClickSignals$ar$ds(Context context, String clickString, View view, Activity activity);

  String getImpressionSignals$ar$ds(Context context, View view, Activity activity);

  String getQuerySignals$ar$ds$28d55041_0(Context context);

  void reportTouchEvent$ar$ds(MotionEvent event) throws VmException;
}
