package com.google.apps.dots.android.molecule.internal.http;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.apps.dots.android.molecule.internal.font.TypefaceCache;
import com.google.apps.dots.android.molecule.internal.font.TypefaceCache$1;
import com.google.apps.dots.android.molecule.internal.font.TypefaceCache$1$1;

import java.util.Collections;
import java.util.Map;

/**
 * Volley request base that passes downloaded font bytes to the TypefaceCache callback and sends no
 * extra headers.
 */
abstract class BaseRequest extends Request<byte[]> {
  private final TypefaceCache$1 callback;

  protected BaseRequest(String downloadUrl, TypefaceCache$1 callback) {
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
    callback.this$0.diskExecutorService.submit(
        new TypefaceCache$1$1(callback, response));
  }
}
