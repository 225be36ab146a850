/*
 * Turns the preview request's reply into a playable URL string by reading the whole body as UTF-8,
 * parsing it as JSON and returning its url member. loadAndPlayMusic uses it as the Async.transform
 * step, off the main thread.
 */
package com.google.apps.dots.android.modules.grammys.impl;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.common.base.Function;
import com.google.common.io.CharStreams;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.apps.dots.android.modules.store.http.NSClient$ClientResponse;
final class PlayResponseToUriFunction implements Function<NSClient$ClientResponse, String> {
  @Override
  @Nullable
  public String apply(NSClient$ClientResponse clientResponse) {
    String musicPreviewUrl = null;
    try {
      // Asserts a worker thread, since reading the body blocks.
      AsyncUtil.checkNotMainThread();
      String json = CharStreams.toString(
          new InputStreamReader(clientResponse.data, StandardCharsets.UTF_8));
      JSONObject jsonObject = new JSONObject(json);
      // optString gives an empty string when url is absent, while an IO or JSON failure leaves
      // null; the caller treats both as an error.
      musicPreviewUrl = jsonObject.optString("url");
    } catch (IOException | JSONException e) {
      GrammysHeaderView.logger.atSevere().withCause(e).withInjectedLogSite("com/google/apps/dots/android/modules/grammys/impl/GrammysHeaderView$PlayResponseToUriFunction", "apply", 1195, "GrammysHeaderView.java").log("Spotlight failed to create music clip.");
    } finally {
      // The stream is closed on every path; a failed close is only logged.
      try {
        clientResponse.data.close();
      } catch (IOException e) {
        GrammysHeaderView.logger.atWarning().withCause(e).withInjectedLogSite("com/google/apps/dots/android/modules/grammys/impl/GrammysHeaderView$PlayResponseToUriFunction", "apply", 1200, "GrammysHeaderView.java").log("Spotlight failed to close input stream.");
      }
    }
    return musicPreviewUrl;
  }
}
