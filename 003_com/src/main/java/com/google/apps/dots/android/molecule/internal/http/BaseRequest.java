/*
 * Download request for font bytes that sends no extra headers. A failure is only logged, and the
 * callback never hears of it. A successful body is wrapped in a FontWriteTask and submitted to the
 * disk executor of the callback's cache, so the write happens on that executor rather than in the
 * delivery callback.
 */
package com.google.apps.dots.android.molecule.internal.http;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.apps.dots.android.molecule.internal.font.TypefaceCache;
import com.google.apps.dots.android.molecule.internal.font.FontResponseListener;
import com.google.apps.dots.android.molecule.internal.font.FontWriteTask;

import java.util.Collections;
import java.util.Map;

abstract class BaseRequest extends Request<byte[]> {
  private final FontResponseListener callback;

  protected BaseRequest(String downloadUrl, FontResponseListener callback) {
    super(downloadUrl);
    this.callback = callback;
  }

  @Override
  public final Map<String, String> getHeaders() {
    return Collections.emptyMap();
  }

  @Override
  public final void deliverError(VolleyError error) {
    TypefaceCache.LOGD.w("Error downloading font: %s", error.toString());
  }

  @Override
  public final void deliverResponse(byte[] response) {
    callback.cache.diskExecutorService.submit(new FontWriteTask(callback, response));
  }
}
