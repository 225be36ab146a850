/*
 * Checks that CachingPanoramaDetector asks the panorama client bound in the context's Binder once
 * per image and reuses the answer. The fake client records each Uri it is asked about and reports
 * type 2 at once. Two detect calls on one image must both deliver 2 while the client sees a single
 * request.
 */
package com.google.android.libraries.social.photosphere;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;
import com.google.android.libraries.gcoreclient.panorama.GcorePanoramaClient;
import com.google.android.libraries.stitch.binder.Binder;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Panorama types come from the bound panorama client once per image and are then cached. */
@RunWith(host.ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class CachingPanoramaDetectorTest {
  @Test
  public void detectedTypeReachesTheListenerAndIsCached() {
    Context context = RuntimeEnvironment.getApplication();
    List<Uri> requests = new ArrayList<>();
    // The fake client answers synchronously inside the request, so the listener has been called
    // before detect returns.
    Binder.findBinder(context).bind(GcorePanoramaClient.class, (GcorePanoramaClient) (uri, listener) -> {
      requests.add(uri);
      listener.onPanoramaTypeDetected(2);
    });
    Uri image = Uri.parse("content://media/external/images/media/7");
    List<Integer> types = new ArrayList<>();

    CachingPanoramaDetector detector = CachingPanoramaDetector.getInstance(context);
    detector.detect(image, "image/jpeg", types::add, null);
    // The same Uri and MIME type a second time; by the asserts, this call is answered without a
    // new client request.
    detector.detect(image, "image/jpeg", types::add, null);

    assertEquals(List.of(2, 2), types);
    // One request for two detect calls shows the second type came from the detector's cache.
    assertEquals(List.of(image), requests);
  }
}
