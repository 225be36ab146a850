// Stand-in for Play services measurement's dynamite service interface: the activity lifecycle
// calls the app-side measurement forwards to the loaded measurement module.
package com.google.android.gms.measurement.api.internal;

import android.os.Bundle;
import android.os.IInterface;

public interface IAppMeasurementDynamiteService extends IInterface {
  void onActivityCreatedByScionActivityInfo(ScionActivityInfo activity, Bundle savedInstanceState, long elapsedRealtime);

  void onActivityStartedByScionActivityInfo(ScionActivityInfo activity, long elapsedRealtime);

  void onActivityResumedByScionActivityInfo(ScionActivityInfo activity, long elapsedRealtime);

  void onActivityPausedByScionActivityInfo(ScionActivityInfo activity, long elapsedRealtime);

  void onActivityStoppedByScionActivityInfo(ScionActivityInfo activity, long elapsedRealtime);

  void onActivitySaveInstanceStateByScionActivityInfo(ScionActivityInfo activity, IBundleReceiver receiver, long elapsedRealtime);

  void onActivityDestroyedByScionActivityInfo(ScionActivityInfo activity, long elapsedRealtime);
}
