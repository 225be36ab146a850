// Stand-in for streamz (a metrics back end): told of metric changes.
package com.google.android.libraries.streamz;

public interface IncrementListener {
  void onIncrement();
}
