package com.google.ads.interactivemedia.v3.impl;

import com.google.ads.interactivemedia.v3.impl.data.NetworkRequestData;
import com.google.ads.interactivemedia.v3.impl.data.NetworkRequestData$RequestType;
import com.google.ads.interactivemedia.v3.impl.data.NetworkResponseData;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A {@link NetworkHandler$NetworkRequester} implementation that uses native classes to make
 * network requests. This is used when the Signal SDK is not in use.
 */
class NetworkHandler$NativeNetworkImpl implements NetworkHandler$NetworkRequester {

  /** Receives an {@link InputStream} and returns the data in the stream as a String. */
  private static String readStream(InputStream responseBody) throws IOException {
    // Lines are joined without separators because readLine drops line terminators, so "a\nb"
    // becomes "ab". The body is always decoded as UTF-8, whatever the content type says.
    StringBuilder builder = new StringBuilder();
    BufferedReader reader =
        new BufferedReader(new InputStreamReader(responseBody, StandardCharsets.UTF_8));

    String current;
    while ((current = reader.readLine()) != null) {
      builder.append(current);
    }
    return builder.toString();
  }

  @Override
  public NetworkResponseData doHttpRequest(NetworkRequestData networkRequestData) {
    HttpURLConnection connection = null;
    try {
      // The URL must use http or https; any other scheme fails this cast with an unchecked
      // exception that is not caught here.
      connection = (HttpURLConnection) new URL(networkRequestData.url()).openConnection();
      connection.setRequestProperty("User-Agent", networkRequestData.userAgent());
      connection.setConnectTimeout(networkRequestData.connectionTimeoutMs());
      connection.setReadTimeout(networkRequestData.readTimeoutMs());

      // If this is a POST request, the content is transmitted in the request body.
      // GET is the default request type.
      NetworkRequestData$RequestType requestType = networkRequestData.requestType();
      if (requestType == NetworkRequestData$RequestType.POST) {
        connection.setDoOutput(true);
        // A chunk length of 0 selects the default chunk size, so the body is streamed without a
        // Content-Length header.
        connection.setChunkedStreamingMode(0);
        String content = networkRequestData.content();
        // A POST with null content is sent with an empty body.
        if (content != null) {
          try (OutputStream outputStream = connection.getOutputStream()) {
            outputStream.write(content.getBytes(StandardCharsets.UTF_8));
          }
        }
      }

      // Get the contents of the response.
      String body;
      // HttpURLConnection throws here for 4xx and 5xx statuses, so those become error 100 rather
      // than a response.
      try (InputStream responseBody = connection.getInputStream()) {
        body = readStream(new BufferedInputStream(responseBody));
      }
      // Get the fields of the response.
      String contentType = connection.getContentType();
      return NetworkResponseData.forResponse(networkRequestData.id(), body, contentType);
    } catch (IOException e) {
      // Both connect and read timeouts map to 101; every other I/O failure maps to 100.
      if (e instanceof SocketTimeoutException) {
        return NetworkResponseData.forError(networkRequestData.id(), 101);
      } else {
        return NetworkResponseData.forError(networkRequestData.id(), 100);
      }
    } finally {
      // The connection is still null if building the URL or opening the connection threw.
      if (connection != null) {
        connection.disconnect();
      }
    }
  }
}
