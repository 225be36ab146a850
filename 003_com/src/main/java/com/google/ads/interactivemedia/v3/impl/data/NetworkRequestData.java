/*
 * An immutable request: an id, a URL, a user agent, two timeouts in milliseconds, a method and a
 * body. Each is read back through an accessor of the same name.
 */
package com.google.ads.interactivemedia.v3.impl.data;

/** A network request the ad script asks the native layer to make, with the id its answer carries. */
public class NetworkRequestData {
  private final String id;
  private final String url;
  private final String userAgent;
  /**
   * Both timeouts are int milliseconds, so the largest possible value, Integer.MAX_VALUE, is about
   * 24.8 days.
   */
  private final int connectionTimeoutMs;
  private final int readTimeoutMs;
  private final NetworkRequestData$RequestType requestType;
  private final String content;

  /**
   * Stores every argument as given, with no checks, so nulls and zero or negative timeouts are
   * kept.
   */
  public NetworkRequestData(String id, String url, String userAgent, int connectionTimeoutMs,
      int readTimeoutMs, NetworkRequestData$RequestType requestType, String content) {
    this.id = id;
    this.url = url;
    this.userAgent = userAgent;
    this.connectionTimeoutMs = connectionTimeoutMs;
    this.readTimeoutMs = readTimeoutMs;
    this.requestType = requestType;
    this.content = content;
  }

  public String id() {
    return id;
  }

  public String url() {
    return url;
  }

  public String userAgent() {
    return userAgent;
  }

  public int connectionTimeoutMs() {
    return connectionTimeoutMs;
  }

  public int readTimeoutMs() {
    return readTimeoutMs;
  }

  public NetworkRequestData$RequestType requestType() {
    return requestType;
  }

  public String content() {
    return content;
  }
}
