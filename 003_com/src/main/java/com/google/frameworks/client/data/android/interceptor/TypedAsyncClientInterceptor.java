package com.google.frameworks.client.data.android.interceptor;

/**
 * An interface used for interceptors that can change information associated with accessing the
 * channel.
 *
 * <p>This interface should not be directly used, use {@link AsyncClientInterceptor} in the place
 * of this.
 */
public interface TypedAsyncClientInterceptor {

  /** Starts processing of the request headers. */
  Outcome startRequestHeaderProcessing(AsyncClientInterceptor.RequestHeaderContext context);

  /**
   * Continues processing of the request headers after a {@link Outcome#getTrigger()} has been
   * completed.
   */
  Outcome continueRequestHeaderProcessing(AsyncClientInterceptor.RequestHeaderContext context);

  /** Starts processing of the request message. */
  Outcome startRequestMessageProcessing();

  /**
   * Continues processing of the request message after a {@link Outcome#getTrigger} has
   * been completed.
   */
  Outcome continueRequestMessageProcessing();

  /** Starts processing of the response headers. */
  void startResponseHeaderProcessing();


  /** Starts processing of the response message. */
  void startResponseMessageProcessing();


  /** Starts processing once the call has completed with the given status. */
  void startOnCompleteProcessing(AsyncClientInterceptor.OnCompleteContext context);

}
