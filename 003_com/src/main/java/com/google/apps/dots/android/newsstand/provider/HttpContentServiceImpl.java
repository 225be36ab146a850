/*
 * Serves app content-provider data to HTTP clients through a server socket bound to the loopback
 * address. bind opens the socket once, starts a pool of ServeConnectionTask workers, and returns a
 * HandleImpl whose three base URIs embed a random 16-character hex token. Each worker accepts one
 * connection, maps the token-prefixed path to a content URI, streams the file whole or by byte
 * range, and then reschedules itself. Tokens live in activeTokens, which the workers share, and a
 * request is served only while its token is still there. Handle.unbind revokes one token, while
 * the service-level unbind closes the socket, clears all tokens and cancels every worker.
 */
package com.google.apps.dots.android.newsstand.provider;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.StrictMode;

import com.google.android.libraries.bind.async.Queue;
import com.google.apps.dots.android.modules.async.QueueTask;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.StrictModeCompat;
import com.google.common.base.Strings;
import com.google.common.net.InetAddresses;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.ConnectionClosedException;
import org.apache.http.Header;
import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.DefaultHttpServerConnection;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.params.BasicHttpParams;

/**
 * This class implements the {@link HttpContentService} API by serving ContentProvider data over a loop-back socket.
 */
public class HttpContentServiceImpl implements HttpContentService {

  private static final Logd LOGD = Logd.get(HttpContentServiceImpl.class);

  /**
   * Workers use it to reach the ContentResolver that opens the translated URIs.
   */
  private Context appContext;

  // States.
  private ServerSocket activeServerSocket;
  // TODO: Perhaps we should maintain a set of active handles instead?
  private Collection<String> activeTokens = new CopyOnWriteArrayList<>();
  /**
   * A worker adds itself in onPreExecute on every run and is removed by cancel. Being a set, it
   * keeps one entry despite the repeated adds from rescheduling. unbind and revokeToken iterate
   * over it.
   */
  private Collection<ServeConnectionTask> activeTasks = new CopyOnWriteArraySet<>();

  /**
   * Shared by all instances and created lazily on the first bind.
   */
  private static SecureRandom rng;

  public HttpContentServiceImpl(Context appContext) {
    this.appContext = appContext;
  }

  /**
   * Opens the listen socket only on the first call after construction or after unbind, so later
   * calls reuse the same port and worker pool and only mint a new token. If any step throws,
   * unbind tears everything down, including handles issued earlier, and null is returned.
   */
  @Override
  public Handle bind() {
    HandleImpl handle = null;
    try {
      if (activeServerSocket == null) {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        activeServerSocket = new ServerSocket(0, 50, loopback);

        // Replenish thread pool.
        for (int i = 0; i < Queue.HTTP_CONTENT_SERVICE.poolSize; ++i) {
          // Each task serves one connection at a time, so poolSize is the number of connections
          // that can be handled at once.
          new ServeConnectionTask(Queue.HTTP_CONTENT_SERVICE).execute();
        }
      }
      String authority = String.format(Locale.US, "%s:%d",
          InetAddresses.toUriString(activeServerSocket.getInetAddress()),
          activeServerSocket.getLocalPort());
      LOGD.i("Bound listen socket: %s", authority);
      long rawRequestToken;
      // Creating the SecureRandom and drawing from it may read from disk on this thread. The
      // previous policy is restored in finally even if either step throws.
      StrictMode.ThreadPolicy policy = StrictModeCompat.allowThreadDiskReads();
      try {
        if (rng == null) {
          rng = new SecureRandom();
        }
        rawRequestToken = rng.nextLong();
      } finally {
        StrictModeCompat.setThreadPolicy(policy);
      }

      // REQUEST_TOKEN_LENGTH is 16, the number of hex digits in a long. toHexString drops leading
      // zeros, so 255 gives "ff", which is padded to "00000000000000ff", while a negative long
      // already has 16 digits. Every token therefore has exactly 16 characters, which
      // checkPrefixedRequestToken relies on to find the '/' that follows it.
      String requestToken = Strings.padStart(Long.toHexString(rawRequestToken), REQUEST_TOKEN_LENGTH, '0').substring(0, REQUEST_TOKEN_LENGTH);
      // Base paths look like /w<token>/. The trailing slash lets callers append relative paths and
      // is the separator the worker checks for.
      String webDataPath = String.format("%s%s/", WEB_DATA_PREFIX, requestToken);
      Uri webDataBaseUri = new Uri.Builder()
          .scheme("http")
          .encodedAuthority(authority)
          .encodedPath(webDataPath).build();
      String exportedContentPath = String.format("%s%s/", EXPORTED_CONTENT_PREFIX, requestToken);
      Uri exportedContentBaseUri = new Uri.Builder()
          .scheme("http")
          .encodedAuthority(authority)
          .encodedPath(exportedContentPath).build();
      String contentPath = String.format("%s%s/", CONTENT_PREFIX, requestToken);
      Uri contentBaseUri = new Uri.Builder()
          .scheme("http")
          .encodedAuthority(authority)
          .encodedPath(contentPath).build();
      LOGD.i("Starting content services: %s, %s, %s", webDataBaseUri, exportedContentBaseUri, contentBaseUri);
      // The handle's constructor registers the token in activeTokens, so requests become servable
      // only once this returns.
      handle = new HandleImpl(requestToken, contentBaseUri, exportedContentBaseUri, webDataBaseUri);
    } catch (Throwable t) {
      LOGD.w(t);
      unbind();
    }
    return handle;
  }

  /**
   * Closing the server socket makes any pending accept fail, clearing the tokens means no path
   * matches, and cancelling each task stops it from rescheduling. Does nothing if no socket is
   * open, and a later bind starts fresh.
   */
  public void unbind() {
    if (activeServerSocket != null) {
      try {
        activeServerSocket.close();
      } catch (IOException e) {
        // Ignore.
      } catch (Throwable t) {
        LOGD.w(t);
      }
      activeServerSocket = null;
      activeTokens.clear();
      for (ServeConnectionTask task : activeTasks) {
        task.cancel();
      }
    }
  }

  /**
   * Removing the token blocks new requests that use it. Closing the sockets of tasks currently
   * serving it aborts those in-flight responses.
   */
  private void revokeToken(String requestToken) {
    activeTokens.remove(requestToken);
    for (ServeConnectionTask task : activeTasks) {
      task.revokeToken(requestToken);
    }
  }

  /**
   * Null and already-closed sockets are skipped, so the same socket may be passed more than once.
   * A failure while closing is logged, not thrown.
   */
  private static void closeSocket(Socket socket) {
    if (socket != null && !socket.isClosed()) {
      LOGD.d("Closing socket %s->%s", socket.getRemoteSocketAddress(), socket.getLocalSocketAddress());
      try {
        socket.close();
      } catch (IOException e) {
        LOGD.w(e, "Problem closing socket.");
      }
    }
  }

  /**
   * Handle implementation for {@link HttpContentService} API.
   */
  private class HandleImpl implements Handle {
    private final String requestToken;
    private final Uri contentBaseUri;
    private final Uri exportedContentBaseUri;
    private final Uri webDataBaseUri;
    /**
     * Created at construction so its stack trace shows where the handle was made. It is thrown
     * from finalize when the handle is collected without unbind having been called.
     */
    private final Throwable throwOnFinalizeIfNotUnbound;
    /**
     * Set only by unbind and read only by finalize.
     */
    private boolean unbound;

    public HandleImpl(String requestToken, Uri contentBaseUri, Uri exportedContentBaseUri, Uri webDataBaseUri) {
      throwOnFinalizeIfNotUnbound = new IllegalStateException("Missing call to " + HttpContentServiceImpl.class.getSimpleName() + "." + HandleImpl.class.getSimpleName() + "(" + requestToken + ").unbind()");
      this.requestToken = requestToken;
      this.contentBaseUri = contentBaseUri;
      this.exportedContentBaseUri = exportedContentBaseUri;
      this.webDataBaseUri = webDataBaseUri;
      activeTokens.add(requestToken);
    }

    @Override
    public Uri getContentBaseUri() {
      return contentBaseUri;
    }

    @Override
    public Uri getExportedContentBaseUri() {
      return exportedContentBaseUri;
    }

    @Override
    public Uri getWebDataBaseUri() {
      return webDataBaseUri;
    }

    @Override
    public void unbind() {
      // Revokes only this token, so the listen socket and workers stay up for other handles.
      LOGD.i("Unbinding %s", requestToken);
      revokeToken(requestToken);
      unbound = true;
    }

    @Override
    protected void finalize() throws Throwable {
      try {
        if (!unbound) {
          throw throwOnFinalizeIfNotUnbound;
        }
      } finally {
        super.finalize();
      }
    }

  }

  /**
   * Every successful response carries this type, whatever the underlying content is.
   */
  private static final String CONTENT_TYPE = "application/octet-stream";
  private static final String WEB_DATA_PREFIX = "/w";
  private static final String CONTENT_PREFIX = "/c";
  private static final String EXPORTED_CONTENT_PREFIX = "/e";
  /**
   * Matches a single range such as bytes=100-199 or the open-ended bytes=100-. Suffix ranges like
   * bytes=-500 and lists of several ranges do not match.
   */
  private static final Pattern rangePattern = Pattern.compile("bytes=(\\d+)-(\\d*)");

  /**
   * 2 * 64 / 8 = 16.
   */
  private static final int REQUEST_TOKEN_LENGTH = 2 * Long.SIZE / Byte.SIZE;

  /**
   * Task each serving a single incoming connection, and then schedules itself for execution again.
   */
  private class ServeConnectionTask extends QueueTask {
    /**
     * The connection being served, or null between connections.
     */
    private Socket socket;
    /**
     * The token matched by the current request. It is written and cleared under this task's lock,
     * so revokeToken sees a consistent value.
     */
    private String requestToken;

    public ServeConnectionTask(Queue queue) {
      super(queue);
    }

    /**
     * Runs on the revoking thread. It closes the socket only when this task's current request used
     * that token, which makes the request's pending reads or writes fail.
     */
    public void revokeToken(String tokenToRevoke) {
      synchronized (this) {
        if (tokenToRevoke.equals(requestToken)) {
          closeSocket(socket);
        }
      }
    }

    /**
     * Stops further rescheduling, unregisters the task from activeTasks and closes any connection
     * being served.
     */
    @Override
    public void cancel() {
      super.cancel();
      activeTasks.remove(this);
      closeSocket(socket);
      socket = null;
    }

    @Override
    protected void onPreExecute() {
      // Runs on every execute, including reschedules, so the task is in activeTasks whenever it is
      // queued or running.
      activeTasks.add(this);
    }

    @Override
    protected void doInBackground() {
      try {
        // Blocks until a client connects, and fails with an exception once unbind closes the
        // server socket.
        socket = activeServerSocket.accept();
        handleConnection(socket);
      } catch (IOException e) {
        LOGD.w(e);
      } finally {
        synchronized (this) {
          // Cleared before the socket is closed, so a revoke arriving later cannot target the next
          // connection.
          requestToken = null;
        }
        closeSocket(socket);
        socket = null;

        // Only schedule a new task if this task wasn't cancelled.
        if (!isCancelled()) {
          execute(); // Reschedule myself for serving the next connection.
        }
      }
    }

    // Checks the token that follows the prefix and, if it is active, records it for this connection.
    private boolean checkPrefixedRequestToken(String prefix, String prefixedEncodedPath) {
      // Example: prefix /w gives 18. The path /w00000000000000ff/foo is accepted when the
      // character at index 18 is '/', and its token is the 16 characters after the prefix.
      int prefixAndTokenLength = prefix.length() + REQUEST_TOKEN_LENGTH;
      if (prefixedEncodedPath.length() >= prefixAndTokenLength + 1 && prefixedEncodedPath.startsWith(prefix) && prefixedEncodedPath.charAt(prefixAndTokenLength) == '/') {
        String requestToken = prefixedEncodedPath.substring(prefix.length(), prefixAndTokenLength);
        synchronized (this) {
          // The check and the record happen under the lock that revokeToken takes. Since a revoke
          // removes the token from activeTokens first, either this check sees it gone or the
          // revoke sees the recorded token.
          if (activeTokens.contains(requestToken)) {
            this.requestToken = requestToken;
            return true;
          }
        }
      }
      return false;
    }

    /**
     * Reads one request header, sends a single response and closes the connection, never reading a
     * request body. Failures while resolving or opening the content become a 404, and transport
     * errors are logged or ignored.
     */
    private void handleConnection(Socket socket) throws IOException {
      AssetFileDescriptor afd = null;
      try {
        final DefaultHttpServerConnection connection = new DefaultHttpServerConnection();
        connection.bind(socket, new BasicHttpParams());
        final HttpRequest request = connection.receiveRequestHeader();
        final ContentResolver resolver = appContext.getContentResolver();
        HttpResponse response;
        try {
          // Only the path is used, so any query string on the request is dropped.
          Uri originalUri = Uri.parse(request.getRequestLine().getUri());
          String encodedPath = originalUri.getEncodedPath();
          LOGD.d("Request URI: %s, path: %s", originalUri, encodedPath);
          if (encodedPath == null) {
            throw new FileNotFoundException();
          }
          Uri contentUri;
          // Prefixes are tried in the order /w, /e, /c. The first one carrying an active token
          // decides which provider the rest of the path goes to.
          if (checkPrefixedRequestToken(WEB_DATA_PREFIX, encodedPath)) {
            // The remainder after /w<token>/ is appended still encoded, so /w00000000000000ff/a/b
            // becomes the web data URI plus /a/b. noPumpFd=true is added to every translated URI.
            contentUri = WebDataContentProvider.contentUri().buildUpon()
                .appendEncodedPath(encodedPath.substring(WEB_DATA_PREFIX.length() + REQUEST_TOKEN_LENGTH + 1)) // skip request token and prefix
                .appendQueryParameter(NSContentProvider.NO_PUMP_FD_PARAM, "true")
                .build();
          } else if (checkPrefixedRequestToken(EXPORTED_CONTENT_PREFIX, encodedPath)) {
            contentUri = DatabaseConstants.Attachments.exportedContentUri().buildUpon()
                .appendEncodedPath(encodedPath.substring(EXPORTED_CONTENT_PREFIX.length() + REQUEST_TOKEN_LENGTH + 1)) // skip request token and prefix
                .appendQueryParameter(NSContentProvider.NO_PUMP_FD_PARAM, "true")
                .build();
          } else if (checkPrefixedRequestToken(CONTENT_PREFIX, encodedPath)) {
            // Unlike the other two, the /c path resolves against the app's own content authority,
            // so only the match codes below are accepted.
            contentUri = new Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority(NSContentUris.contentAuthority())
                .appendEncodedPath(encodedPath.substring(CONTENT_PREFIX.length() + REQUEST_TOKEN_LENGTH + 1)) // skip request token and prefix
                .appendQueryParameter(NSContentProvider.NO_PUMP_FD_PARAM, "true")
                .build();

            // Only attachment and synced file URIs may be served.
            switch (Contract.match(contentUri)) {
              case 3:
              case 4:
              case 6:
                break;

              default:
                throw new FileNotFoundException();
            }
          } else {
            throw new FileNotFoundException();
          }

          LOGD.d("Translated to content URI: %s", contentUri);
          // -1 means no range was given. endByte is exclusive.
          long startByte = -1;
          long endByte = -1;
          // Only the first Range header that both matches and parses is used.
          for (Header header : request.getHeaders("Range")) {
            Matcher matcher = rangePattern.matcher(Strings.nullToEmpty(header.getValue()));
            if (!matcher.matches()) {
              continue;
            }

            String startValue = matcher.group(1);
            String endValue = matcher.group(2);
            try {
              startByte = Long.parseLong(startValue);
              if (endValue.length() > 0) {
                // HTTP end positions are inclusive, and adding 1 makes endByte exclusive, so
                // bytes=100-199 gives 100 and 200.
                endByte = Long.parseLong(endValue) + 1;
              }
              LOGD.d("Parsed range %s - %s", startByte, endByte);
              break;
            } catch (NumberFormatException e) {
              // A number too long for a long resets to no range, and the loop moves on to the next
              // header.
              startByte = endByte = -1;
            }
          }
          // If opening fails, the exception is turned into a 404 below.
          afd = resolver.openAssetFileDescriptor(contentUri, "r");
          long length = afd.getLength();
          InputStreamEntity entity;
          // A start at or past the length falls back to the full 200 response. With length 1000,
          // bytes=100-199 serves 100 bytes with Content-Range bytes 100-199/1000. bytes=100-, or
          // an end before the start or past 1000, is clamped to end at 1000, giving bytes
          // 100-999/1000.
          if (0 <= startByte && startByte < length) {
            if (startByte > endByte || endByte > length) {
              endByte = length;
            }
            // A new descriptor over the same file, shifted by startByte from the original offset,
            // so the stream yields only the requested bytes.
            AssetFileDescriptor rangeAfd = new AssetFileDescriptor(afd.getParcelFileDescriptor(), afd.getStartOffset() + startByte, endByte - startByte);
            entity = new InputStreamEntity(rangeAfd.createInputStream(), rangeAfd.getLength());
            entity.setContentType(CONTENT_TYPE);
            response = new BasicHttpResponse(new ProtocolVersion("HTTP", 1, 1), 206, "OK");
            response.addHeader("Content-Range", String.format("bytes %s-%s/%s", startByte, endByte - 1, length));
            response.setEntity(entity);
          } else {
            entity = new InputStreamEntity(afd.createInputStream(), length);
            entity.setContentType(CONTENT_TYPE);
            response = new BasicHttpResponse(new ProtocolVersion("HTTP", 1, 1), 200, "OK");
            response.addHeader("Content-Length", Long.toString(length));
            response.setEntity(entity);
          }
        } catch (Exception e) {
          // Any failure, including an unsupported path or a revoked token, becomes a 404.
          LOGD.i(e, "File not found.");
          response = new BasicHttpResponse(new ProtocolVersion("HTTP", 1, 1), 404,
              "File not found.");
          StringEntity errorEntity = new StringEntity("File not found.");
          response.setEntity(errorEntity);
        }
        // Each connection serves exactly one request.
        response.addHeader("Connection", "close");
        connection.sendResponseHeader(response);
        connection.sendResponseEntity(response);
        connection.close();
      } catch (ConnectionClosedException ignore) {
      } catch (SocketException ignore) {
        // Ignore.
      } catch (IOException e) {
        LOGD.w(e);
      } catch (HttpException e) {
        LOGD.w(e);
      } catch (Throwable t) {
        LOGD.w(t);
      } finally {
        // The descriptor is closed only after the entity has been sent, because the response
        // streams from it.
        if (afd != null) {
          afd.close();
        }
      }
    }

  }
}
