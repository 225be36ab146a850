// Stand-in for streamz (a metrics back end): the uploader of metrics; nothing is uploaded.
package com.google.android.libraries.streamz;

import android.content.Context;
import com.google.android.gms.clearcut.ClearcutLogger;

public class ClearcutStreamzLogger implements StreamzLogger {
  public ClearcutStreamzLogger() {}

  public ClearcutStreamzLogger(Context context, String logSource) {}

  public ClearcutStreamzLogger(ClearcutLogger clearcutLogger, String logSource) {}
}
