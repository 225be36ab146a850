package com.google.ads.interactivemedia.v3.impl.data;

/**
 * The answer to a native network request, sent back to the ad script under the request's id: the
 * response body and content type, or an error code.
 */
public class NetworkResponseData {
  public final String id;
  public final String content;
  public final String contentType;
  public final int errorCode;

  private NetworkResponseData(String id, String content, String contentType, int errorCode) {
    this.id = id;
    this.content = content;
    this.contentType = contentType;
    this.errorCode = errorCode;
  }

  public static NetworkResponseData forResponse(String id, String content, String contentType) {
    return new NetworkResponseData(id, content, contentType, 0);
  }

  public static NetworkResponseData forResponse(String id, String content) {
    return new NetworkResponseData(id, content, null, 0);
  }

  public static NetworkResponseData forError(String id, int errorCode) {
    return new NetworkResponseData(id, null, null, errorCode);
  }
}
