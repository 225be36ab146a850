// Stand-in for OkHttp's OkHttpClient: made by the image loader's call factory initializer.
package okhttp3;

/** An HTTP client (the stand-in declares no calls; no caller makes any). */
public class OkHttpClient {
  public OkHttpClient() {}
}
