package com.google.apps.dots.android.dotslib.http;

import com.google.apps.dots.android.dotslib.sync.SyncException;
import com.google.apps.dots.android.dotslib.util.Logd;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

/**
 * One call of the program's HTTP API: sends the request its subclass sets, and turns the answer
 * into a result: handleOk for 200 with a body, handleNoContent for an answer without one, and
 * handleBadStatusCode (which throws) for the rest.
 */
public abstract class DotsClientCommand<T> implements Callable<T> {
  private static final Logd LOGD = Logd.get(DotsClientCommand.class);

  /** Set in the request's context when the request goes to the program's own back end. */
  public static final String BACKEND_REQUEST = "dots.backendRequest";

  protected final HttpClient client;
  private HttpUriRequest request;
  private boolean backendRequest = true;
  /** Whether the answer's body is closed once handled; off when the result is the body itself. */
  protected boolean autoCloseEntityStream = true;

  protected DotsClientCommand(HttpClient client) {
    this.client = client;
  }

  protected void setRequest(HttpUriRequest request) {
    this.request = request;
  }

  protected HttpUriRequest getRequest() {
    return request;
  }

  /** Whether the request goes to the back end, and so carries the account's credentials. */
  protected void setBackendRequest(boolean backendRequest) {
    this.backendRequest = backendRequest;
  }

  @Override
  public T call() throws SyncException {
    HttpContext context = new BasicHttpContext();
    context.setAttribute(BACKEND_REQUEST, backendRequest);
    HttpResponse response;
    try {
      response = client.execute(request, context);
    } catch (IOException e) {
      LOGD.w("Request failed: %s %s", request.getURI(), e);
      throw new SyncException(e);
    }
    HttpEntity entity = response.getEntity();
    boolean close = true;
    try {
      int statusCode = response.getStatusLine().getStatusCode();
      if (statusCode == HttpStatus.SC_OK && entity != null) {
        T result = handleOk(entity);
        close = autoCloseEntityStream;
        return result;
      } else if (statusCode == HttpStatus.SC_OK || statusCode == HttpStatus.SC_NO_CONTENT) {
        return handleNoContent();
      } else {
        return handleBadStatusCode(statusCode, response);
      }
    } finally {
      if (close) {
        EntityUtils.consumeQuietly(entity);
      }
    }
  }

  protected abstract T handleOk(HttpEntity entity) throws SyncException;

  protected abstract T handleNoContent() throws SyncException;

  protected T handleBadStatusCode(int statusCode, HttpResponse response) throws SyncException {
    throw new SyncException("Bad status " + statusCode + " for " + request.getURI());
  }
}
