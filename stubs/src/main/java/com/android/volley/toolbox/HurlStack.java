// Stand-in for Volley's HurlStack: runs a GET over HttpURLConnection.
package com.android.volley.toolbox;

import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Unlike Volley's, it sets no method, body or timeouts, so HttpURLConnection's default GET
 * applies. For status 400 and up the body is read from the error stream.
 */
public class HurlStack {
  public NetworkResponse executeRequest(Request<?> request) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
    try {
      for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
        connection.setRequestProperty(header.getKey(), header.getValue());
      }
      int status = connection.getResponseCode();
      Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
      List<Header> allHeaders = new ArrayList<>();
      for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
        if (field.getKey() == null) {
          continue;
        }
        for (String value : field.getValue()) {
          headers.put(field.getKey(), value);
          allHeaders.add(new Header(field.getKey(), value));
        }
      }
      InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      if (in != null) {
        try {
          byte[] buffer = new byte[8192];
          int count;
          while ((count = in.read(buffer)) != -1) {
            body.write(buffer, 0, count);
          }
        } finally {
          in.close();
        }
      }
      return new NetworkResponse(status, body.toByteArray(), headers, allHeaders);
    } finally {
      connection.disconnect();
    }
  }
}
