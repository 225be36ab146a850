/*
 * Runs a local HTTP server that serves files from the app's assets directory. The request path,
 * minus its leading slash, names the asset. JPG and PNG assets stream back chunked. Any other
 * asset is read as UTF-8 text, has its port placeholders filled in, and is returned whole as HTML
 * or plain text. Listeners are told of each request, and an I/O failure becomes a 404. The server
 * starts in the constructor, and stop drops the context.
 */
package com.google.ads.interactivemedia.v3.testserver;

import android.content.Context;
import android.util.Log;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AssetServer extends NanoHTTPD {

  private final int vastEventPort;
  private Context context;
  private List<AssetServerListener> listeners;

  public AssetServer(Context context, int vastEventPort) throws IOException {
    // Port 0 lets the system pick a free port, which getListeningPort reports once the server has
    // started.
    super(0);
    this.vastEventPort = vastEventPort;
    this.context = context;
    // A copy-on-write list lets serve iterate over listeners while others are added or removed,
    // without a ConcurrentModificationException.
    this.listeners = new CopyOnWriteArrayList<>();
    start();
  }

  @Override
  public Response serve(IHTTPSession session) {
    Response response;
    try {
      String assetUri = session.getUri();
      if (session.getMethod() == Method.POST) {
        try {
          // The parsed body values are discarded. A parse failure is only logged, and the asset is
          // still served.
          session.parseBody(new HashMap<String, String>());
        } catch (ResponseException e) {
          Log.e("AssetServer", "Exception parsing body", e);
        }
      }
      String params = session.getQueryParameterString();
      String querySuffix;
      if (params.isEmpty()) {
        querySuffix = "";
      } else {
        String paramsString = String.valueOf(params);
        // Here params is non-empty, so "a=1" gives the suffix "?a=1". The suffix only feeds the
        // log line.
        querySuffix = paramsString.length() != 0 ? "?".concat(paramsString) : new String("?");
      }
      Log.d("AssetServer", new StringBuilder(String.valueOf(assetUri).length() + 9 + String
          .valueOf(querySuffix).length()).append("Serving: ").append(assetUri).append(querySuffix)
          .toString());
      // Drops the leading slash, so "/vast/ad.xml" becomes the asset path "vast/ad.xml".
      final String localAsset = assetUri.substring(1);
      for (AssetServerListener listener : listeners) {
        // Listeners fire before the asset is opened, so they are notified even when the asset is
        // missing.
        listener.onServe(assetUri, params);
      }
      InputStream inputStream = context.getAssets().open(localAsset);
      if (assetUri.endsWith("jpg")) {
        // Images hand the open stream to the response unchanged, so no placeholder substitution
        // applies to them.
        response = newChunkedResponse(Response.Status.OK, "image/jpeg", inputStream);
      } else if (assetUri.endsWith("png")) {
        response = newChunkedResponse(Response.Status.OK, "image/png", inputStream);
      } else {
        String contents = AssetServer.inputStreamToString(inputStream);
        inputStream.close();
        // Text assets get both tokens replaced, one with the event port and one with this server's
        // own port.
        contents = contents.replace("%%EVENT_PORT%%", Integer.toString(vastEventPort));
        contents = contents.replace("%%ASSET_PORT%%", Integer.toString(getListeningPort()));
        response = assetUri.endsWith("html")
            ? newFixedLengthResponse(Response.Status.OK, "text/html", contents)
            : newFixedLengthResponse(Response.Status.OK, "text/plain", contents);
      }
    } catch (IOException e) {
      String message = e.getMessage();
      // A missing asset or a read failure yields a 404 whose body is the exception message.
      response = newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", message);
    }
    return response;
  }

  /**
   * Converts an instance of InputStream to String
   *
   * @param inputStream an instance of InputStream
   * @return a String representing content of the InputStream
   * @throws IOException thrown from InputStreamReader.
   */
  public static String inputStreamToString(InputStream inputStream) throws IOException {
    InputStreamReader reader = new InputStreamReader(inputStream, "UTF-8");
    StringBuilder stringBuilder = new StringBuilder();
    char[] buffer = new char[1024];
    int rc;
    // Reads in chunks of up to 1024 chars until read returns -1 at the end of the stream.
    while ((rc = reader.read(buffer)) > 0) {
      stringBuilder.append(buffer, 0, rc);
    }
    return stringBuilder.toString();
  }

  public String getUrlPrefix() {
    int listeningPort = getListeningPort();
    return new StringBuilder(29).append("http://localhost:").append(listeningPort).append("/")
        .toString();
  }

  @Override
  public void stop() {
    super.stop();
    // Drops the context reference once the server has stopped. serve opens assets through this
    // context.
    context = null;
  }

  public void addListener(AssetServerListener listener) {
    listeners.add(listener);
  }

  public void removeListener(AssetServerListener listener) {
    listeners.remove(listener);
  }

  /** Interface for callbacks about assets served from the AssetServer. */
  public interface AssetServerListener {
    /**
     * Called when an asset is requested from the server
     *
     * @param assetUri requested URI
     * @param queryParams query parameters
     */
    void onServe(String assetUri, String queryParams);
  }
}
