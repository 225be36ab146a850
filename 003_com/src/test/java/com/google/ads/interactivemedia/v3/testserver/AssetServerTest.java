/*
 * Starts an asset server on port 4321 and requests an asset that the app lacks over real HTTP. The
 * server must answer 404 and must still tell its listener the path and query it was asked for.
 */
package com.google.ads.interactivemedia.v3.testserver;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import host.ProgramTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The IMA SDK's asset server answers over HTTP on this machine; an asset the app lacks is a 404. */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class AssetServerTest {
  @Test
  public void tellsListenersAndAnswersAMissingAssetWithNotFound() throws Exception {
    AssetServer server = new AssetServer(RuntimeEnvironment.getApplication(), 4321);
    List<String> served = new ArrayList<>();
    // Path and query are joined with "|", so one string checks both.
    server.addListener((uri, params) -> served.add(uri + "|" + params));
    try {
      HttpURLConnection connection =
          (HttpURLConnection) new URL(server.getUrlPrefix() + "vast/missing.xml?ad=1").openConnection();
      assertEquals(404, connection.getResponseCode());
      assertEquals(Arrays.asList("/vast/missing.xml|ad=1"), served);
    } finally {
      // Stops the server even when an assertion fails, which frees the port.
      server.stop();
    }
  }
}
