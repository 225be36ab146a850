// Stand-in for the Maps API's GoogleMap.OnCameraIdleListener: told when the camera stops moving.
package com.google.android.gms.maps;

public interface GoogleMap$OnCameraIdleListener {
  void onCameraIdle();
}
