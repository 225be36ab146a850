// Stand-in for the Maps API's GoogleMap.OnCameraMoveStartedListener: told when the camera starts
// moving, with the reason (1 is a user gesture).
package com.google.android.gms.maps;

public interface GoogleMap$OnCameraMoveStartedListener {
  void onCameraMoveStarted(int reason);
}
