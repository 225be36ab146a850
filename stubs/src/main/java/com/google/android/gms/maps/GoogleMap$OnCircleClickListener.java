// Stand-in for the Maps API's GoogleMap.OnCircleClickListener: told when a circle on the map is tapped.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Circle;

public interface GoogleMap$OnCircleClickListener {
  void onCircleClick(Circle circle);
}
