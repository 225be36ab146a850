// Stand-in for Volley's VolleyLog.MarkerLog: only the no-op marker constant callers read.
package com.android.volley;

public class VolleyLog$MarkerLog {
  public static final int VolleyLog$MarkerLog$ar$NoOp = 0;
}
