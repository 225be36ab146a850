/*
 * Implements a Volley request whose response body is decoded into a nano protobuf message of a
 * caller-supplied class. Parsing creates a new instance of that class, merges the raw bytes into
 * it, and attaches cache headers taken from the HTTP response. Any failure during parsing is
 * turned into a ParseError response rather than thrown, except a missing response class, which is
 * an immediate error.
 */
package com.google.apps.dots.android.molecule.internal.http;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.util.Map;

/** Fetches a nanoProto response model from the server.  */
public final class NanoProtoRequest<T extends MessageNano> extends BaseRequest<T> {
  private final Class<T> responseClass;

  public NanoProtoRequest(
      int requestMethod,
      String requestUrl,
      Class<T> responseClass,
      NanoProtoRequest$ProtoCallback<T> listener,
      Map<String, String> headers) {
    super(requestMethod, requestUrl, listener, headers);
    this.responseClass = responseClass;
  }

  @Override
  public final String getBodyContentType() {
    return "application/protobuf";
  }

  @Override
  public final Response<T> parseNetworkResponse(NetworkResponse response) {
    // A null class is a programming error, so it is raised directly instead of being reported as a
    // parse error.
    if (responseClass == null) {
      throw new IllegalStateException("must provide a response class to parse response message");
    }
    Response<T> result;
    try {
      CodedInputByteBufferNano codedInput =
          CodedInputByteBufferNano.newInstance(response.data, 0, response.data.length);
      // Needs a public no-argument constructor. Reflection failures fall into the catch below and
      // become ParseError.
      T parsedResponse = responseClass.newInstance();
      parsedResponse.mergeFrom(codedInput);
      result = Response.success(parsedResponse, HttpHeaderParser.parseCacheHeaders(response));
    } catch (Exception e) {
      // A catch-all, so malformed bytes and instantiation problems both reach the listener as
      // errors.
      result = Response.error(new ParseError(e));
    }
    return result;
  }
}
