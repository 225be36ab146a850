/*
 * Immutable value class for a response outcome that holds headers, trailers and a single message.
 * Its string form, equality and hashing cover all four fields, including the stream.
 */
package com.google.frameworks.client.data.android.interceptor;

import io.grpc.Metadata;

public final class AutoValue_Outcome_Response extends Outcome.Response {

  private final Metadata headers;

  private final Metadata trailers;

  private final Object responseMessage;

  private final Iterable<?> responseStream;

  public AutoValue_Outcome_Response(
      Metadata headers,
      Metadata trailers,
      Object responseMessage) {
    this.headers = headers;
    this.trailers = trailers;
    this.responseMessage = responseMessage;
    // This constructor never sets a stream, so responseStream() returns null, and equality and
    // hashing treat the stream as absent.
    this.responseStream = null;
  }

  @Override
  public final Metadata headers() {
    return headers;
  }

  @Override
  final Metadata trailers() {
    return trailers;
  }

  @Override
  public final Object responseMessage() {
    return responseMessage;
  }

  @Override
  public final Iterable<?> responseStream() {
    return responseStream;
  }

  @Override
  public final String toString() {
    return "Response{"
        + "headers=" + headers + ", "
        + "trailers=" + trailers + ", "
        + "responseMessage=" + responseMessage + ", "
        + "responseStream=" + responseStream
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Outcome.Response can compare equal, because the other object is read through its
    // accessor methods rather than its fields.
    if (o instanceof Outcome.Response) {
      Outcome.Response that = (Outcome.Response) o;
      return (this.headers.equals(that.headers()))
           && (this.trailers.equals(that.trailers()))
           && ((this.responseMessage == null) ? (that.responseMessage() == null) : this.responseMessage.equals(that.responseMessage()))
           && ((this.responseStream == null) ? (that.responseStream() == null) : this.responseStream.equals(that.responseStream()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash, and a null field
    // contributes 0. For example, with a null message and stream, the last two steps only
    // multiply.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.headers.hashCode();
    h$ *= 1000003;
    h$ ^= this.trailers.hashCode();
    h$ *= 1000003;
    h$ ^= (responseMessage == null) ? 0 : this.responseMessage.hashCode();
    h$ *= 1000003;
    h$ ^= (responseStream == null) ? 0 : this.responseStream.hashCode();
    return h$;
  }

  /**
   * Holds the headers, trailers and message as public mutable fields; it has no stream field.
   */
  public static final class Builder extends Outcome.Response.Builder {

    public Metadata headers;
    public Metadata trailers;
    public Object responseMessage;
  }

}
