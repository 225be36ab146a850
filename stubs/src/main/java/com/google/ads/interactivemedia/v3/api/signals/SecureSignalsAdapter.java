// Stand-in for the IMA SDK's secure signals adapter (a third party's signal source an app adds).
package com.google.ads.interactivemedia.v3.api.signals;

import android.content.Context;
import com.google.ads.interactivemedia.v3.api.VersionInfo;

public interface SecureSignalsAdapter {
  void collectSignals(Context context, SecureSignalsCollectSignalsCallback callback);

  void initialize(Context context, SecureSignalsInitializeCallback callback);

  VersionInfo getVersion();

  VersionInfo getSDKVersion();
}
