/*
 * Runs a small HTTP server on the loopback interface that streams content-provider data to local
 * clients. bind() opens one shared server socket on first use and starts a pool of
 * ServeConnectionTask workers. Each worker accepts and serves one connection, then re-queues
 * itself. Every bind() returns a Handle whose three base URIs embed a fresh random token. A
 * request path must carry a token still in activeTokens; it is mapped to a content URI and
 * streamed, with support for a single byte range. Handle.unbind() revokes its own token, while the
 * service's unbind() shuts everything down.
 */
package com.google.apps.dots.android.magazines.provider;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.async.QueueTask;
import com.google.apps.dots.android.dotslib.provider.DatabaseConstants;
import com.google.apps.dots.android.dotslib.provider.DotsContentUris;
import com.google.apps.dots.android.dotslib.provider.DotsContract;
import com.google.apps.dots.android.dotslib.provider.HttpContentService;
import com.google.apps.dots.android.dotslib.provider.WebDataContentProvider;
import com.google.apps.dots.android.dotslib.util.Logd;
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
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.ConnectionClosedException;
import org.apache.http.Header;
import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.DefaultHttpServerConnection;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.params.BasicHttpParams;

public class HttpContentServiceImpl implements HttpContentService {
  private static final Logd LOGD = Logd.get(HttpContentServiceImpl.class);

  /**
   * Path prefixes that choose which content URI space a request maps to; each is followed by the
   * request token and a slash.
   */
  private static final String WEB_DATA_PREFIX = "/w";
  private static final String EXPORTED_CONTENT_PREFIX = "/e";
  private static final String CONTENT_PREFIX = "/c";
  private static final String CONTENT_TYPE = "application/octet-stream";

  /**
   * Token length in hex digits; 16 hex digits hold the 64 bits of one nextLong().
   */
  private static final int REQUEST_TOKEN_LENGTH = 16;  // 1 << 64 possible values.
  private static final SecureRandom RNG = new SecureRandom();
  /**
   * Matches only a single range of the form bytes=first-last or bytes=first-; suffix ranges such
   * as bytes=-500 and lists of ranges don't match and are ignored.
   */
  private static final Pattern rangePattern = Pattern.compile("bytes=(\\d+)-(\\d*)");

  private Context appContext;
  /**
   * Shared by all handles and null when not bound; bind() creates it lazily and unbind() closes
   * and clears it.
   */
  private ServerSocket activeServerSocket;
  /**
   * Tokens of handles not yet unbound; copy-on-write because worker threads read it while callers
   * add and remove tokens.
   */
  private Collection<String> activeTokens = new CopyOnWriteArrayList<>();
  /**
   * Workers waiting in accept() or serving; unbind() uses it to cancel them, and revokeToken()
   * uses it to reach the worker serving a given token.
   */
  private Collection<ServeConnectionTask> activeTasks = new CopyOnWriteArraySet<>();

  public HttpContentServiceImpl(Context context) {
    appContext = context;
  }

  @Override
  public Handle bind() {
    // Stays null if any step fails, so the caller gets null after the catch below tears the
    // service down.
    Handle ret = null;
    try {
      // Only the first bind(), or the first after unbind(), opens a socket and starts workers;
      // later calls reuse them and just mint a new token.
      if (activeServerSocket == null) {
        InetAddress loopbackAddr = InetAddress.getByName("127.0.0.1");
        // Make the socket automatically bind to an available port.
        activeServerSocket = new ServerSocket(0, 50, loopbackAddr);

        // One worker per slot of the queue's pool, so at most that many connections are served at
        // once; further clients wait in the backlog of 50.
        for (int i = 0; i < DotsAsyncTask.Queue.HTTP_CONTENT_SERVICE.poolSize; ++i) {
          new ServeConnectionTask(DotsAsyncTask.Queue.HTTP_CONTENT_SERVICE).execute();
        }
      }

      // Authority shared by all three base URIs: the loopback address plus the port the OS picked.
      String origin = String.format("%s:%d",
          InetAddresses.toUriString(activeServerSocket.getInetAddress()),
          activeServerSocket.getLocalPort());

      LOGD.i("Bound listen socket: %s", origin);

      // A negative long already yields 16 hex digits, and a small positive one is left-padded with
      // zeros, so the token is exactly REQUEST_TOKEN_LENGTH characters; checkPrefixedRequestToken
      // depends on that fixed width.
      String requestToken = Strings.padStart(Long.toHexString(RNG.nextLong()), REQUEST_TOKEN_LENGTH, '0');
      requestToken = requestToken.substring(0, REQUEST_TOKEN_LENGTH);

      // Builds /w<token>/ to match the grammar parsed by checkPrefixedRequestToken; the other two
      // bases follow the same shape.
      String webDataEncodedPath = String.format("%s%s/", WEB_DATA_PREFIX, requestToken);
      Uri webDataBaseUri = new Uri.Builder()
          .scheme("http")
          .encodedAuthority(origin)
          .encodedPath(webDataEncodedPath)
          .build();

      String exportedContentEncodedPath = String.format("%s%s/", EXPORTED_CONTENT_PREFIX, requestToken);
      Uri exportedContentBaseUri = new Uri.Builder()
          .scheme("http")
          .encodedAuthority(origin)
          .encodedPath(exportedContentEncodedPath)
          .build();

      String contentEncodedPath = String.format("%s%s/", CONTENT_PREFIX, requestToken);
      Uri contentBaseUri = new Uri.Builder()
          .scheme("http")
          .encodedAuthority(origin)
          .encodedPath(contentEncodedPath)
          .build();

      LOGD.i("Starting content services: %s, %s, %s",
          webDataBaseUri, exportedContentBaseUri, contentBaseUri);

      // The constructor registers the token in activeTokens, which is what lets requests carrying
      // it pass the check.
      ret = new HandleImpl(requestToken,
            contentBaseUri, exportedContentBaseUri, webDataBaseUri);
    } catch (Throwable t) {
      LOGD.w(t);
      // Closes a half-created socket and any started workers, so a later bind() starts fresh.
      unbind();
    }
    return ret;
  }

  /**
   * Stops the service for every handle: closing the socket ends the accept loop, clearing tokens
   * makes any new request 404, and cancelling tasks drops connections in progress.
   */
  public void unbind() {
    if (activeServerSocket != null) {
      try {
        activeServerSocket.close();  // activeTasks calling accept() will each throw SocketException.
      } catch (IOException ioe) {  // Expected.
      } catch (Throwable t) {
        LOGD.w(t);
      }
      // Nulling here lets the next bind() create a new socket; old workers keep their own
      // reference to the closed one and stop re-queuing.
      activeServerSocket = null;
      activeTokens.clear();

      // Wake up any connections that were already accepted, but not served, so they don't
      // sit around in receiveRequestHeader() occupying resources.
      for (ServeConnectionTask task : activeTasks) {
        task.cancel();  // closes socket, removes from activeTasks.
      }
    }
  }

  /**
   * Called from Handle.unbind(): after removal no new request with this token passes the check,
   * and any worker currently serving it has its socket closed.
   */
  private void revokeToken(String token) {
    activeTokens.remove(token);

    for (ServeConnectionTask task : activeTasks) {
      task.revokeToken(token);
    }
  }

  /**
   * Tolerates null and already-closed sockets, since cancel(), revokeToken() and the worker's
   * finally block may each close the same socket.
   */
  private static void closeSocket(Socket socket) {
    if (socket != null && !socket.isClosed()) {
      LOGD.d("Closing socket %s->%s", socket.getRemoteSocketAddress(), socket.getLocalSocketAddress());
      try {
        socket.close();
      } catch (IOException ioe) {
        LOGD.w(ioe, "Problem closing socket.");
      }
    }
  }

  /**
   * Worker that accepts one connection, serves one request on it, then re-executes itself on the
   * same queue to accept the next.
   */
  private class ServeConnectionTask extends QueueTask {

    /**
     * Token of the request being served, or null; guarded by this so revokeToken() sees a
     * consistent value.
     */
    private String requestToken;
    private Socket socket;
    /**
     * Captured at construction, so a worker stays tied to the socket it was started for even after
     * unbind() replaces activeServerSocket.
     */
    private final ServerSocket serverSocket = activeServerSocket;

    public ServeConnectionTask(DotsAsyncTask.Queue queue) {
      super(queue);
    }

    /**
     * Closes the socket only if this worker's current request passed the check with that token;
     * the blocked read or write then fails and the connection ends.
     */
    public void revokeToken(String token) {
      synchronized(this) {
        if (token.equals(requestToken)) {
          closeSocket(socket);
        }
      }
    }

    @Override
    public void cancel() {
      super.cancel();
      activeTasks.remove(this);
      closeSocket(socket);
      socket = null;
    }

    @Override
    protected void onPreExecute() {
      // Re-registering on each re-execute adds no duplicate because activeTasks is a set.
      activeTasks.add(this);
    }

    @Override
    protected void doInBackground() {
      try {
        // Blocks until a client connects, and throws once unbind() closes the server socket.
        socket = serverSocket.accept();
        handleConnection(socket);
      } catch (IOException ioe) {  // Expected on shutdown.
        LOGD.w(ioe);
      } finally {
        synchronized(this) {
          // Clearing the token before the socket closes means a later revokeToken() won't match
          // this idle worker.
          requestToken = null;
        }
        closeSocket(socket);
        socket = null;
        // Re-queues to keep the pool at full size; stops when cancelled or when this worker's
        // server socket has been closed.
        if (!isCancelled() && !serverSocket.isClosed()) {
          // Ensure we are still an active task (unless this.cancel() has been called).
          execute(asyncHelper, onPostExecuteHandler);
        }
      }
    }

    /* Grammar: <prefix><request_token>/<requested_path> */
    private boolean checkPrefixedRequestToken(String prefix, String path) {
      boolean ret = false;

      // With prefix /w the token sits at indexes 2 to 17 and the slash must be at 18:
      // prefixedTokenLength is 2+16+1 = 19, so /w0123456789abcdef/x passes the shape test.
      int tokenStart = prefix.length();
      final int prefixedTokenLength = prefix.length() + REQUEST_TOKEN_LENGTH + 1;
      if (path.length() >= prefixedTokenLength &&
          path.startsWith(prefix) &&
          path.charAt(prefixedTokenLength - 1) == '/') {
        String requestToken_ = path.substring(tokenStart, tokenStart + REQUEST_TOKEN_LENGTH);
        synchronized(this) {
          // The token is recorded only if still active, so a revoked or unknown token fails here
          // and the caller tries the next prefix or ends in a 404.
          if (activeTokens.contains(requestToken_)) {
            requestToken = requestToken_;
            ret = true;
          }
        }
      }

      return ret;
    }

    private void handleConnection(Socket activeSocket) {
      AssetFileDescriptor afd = null;
      try {
        Uri contentUri;

        // Uses Apache HttpCore on the raw socket; only one request is read per connection.
        DefaultHttpServerConnection connection = new DefaultHttpServerConnection();
        connection.bind(activeSocket, new BasicHttpParams());

        HttpRequest request = connection.receiveRequestHeader();
        ContentResolver cr = appContext.getContentResolver();

        HttpResponse response;

        // Any failure from here to the response, including a bad token, a disallowed URI or a
        // provider error, becomes a 404 rather than dropping the connection.
        try {
          Uri requestUri = Uri.parse(request.getRequestLine().getUri());
          String path = requestUri.getEncodedPath();

          LOGD.d("Request URI: %s, path: %s", requestUri, path);

          if (path == null) throw new FileNotFoundException();

          if (checkPrefixedRequestToken(WEB_DATA_PREFIX, path)) {
            // Skips prefix, token and slash, so the rest of the path is appended unchanged to the
            // provider URI.
            int contentPathStart = WEB_DATA_PREFIX.length() + REQUEST_TOKEN_LENGTH + 1;
            contentUri = WebDataContentProvider.contentUri().buildUpon()
                .appendEncodedPath(path.substring(contentPathStart))
                .build();
          } else if (checkPrefixedRequestToken(EXPORTED_CONTENT_PREFIX, path)) {
            int contentPathStart = EXPORTED_CONTENT_PREFIX.length() + REQUEST_TOKEN_LENGTH + 1;
            contentUri = DatabaseConstants.Attachments.exportedContentUri().buildUpon()
                .appendEncodedPath(path.substring(contentPathStart))
                .build();
          } else if (checkPrefixedRequestToken(CONTENT_PREFIX, path)) {
            int contentPathStart = CONTENT_PREFIX.length() + REQUEST_TOKEN_LENGTH + 1;
            contentUri = (new Uri.Builder())
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority(DotsContentUris.contentAuthority())
                .appendEncodedPath(path.substring(contentPathStart))
                .build();

            // Security check: only serve a restricted set of content URI matches.
            int match = DotsContract.match(contentUri);
            // Only matches 11, 12 and 18 from DotsContract are served; any other content URI gets
            // a 404.
            switch (match) {
            case 11:
            case 12:
            case 18:
              break;
            default:
              throw new FileNotFoundException();
            }
          } else {
            throw new FileNotFoundException();
          }

          LOGD.d("Translated to content URI: %s", contentUri);

          afd = cr.openAssetFileDescriptor(contentUri, "r");

          // A value of -1 means no range; both stay -1 when no Range header matches.
          long firstByte = -1;
          long lastByteExclusive = -1;

          // Each matching Range header overwrites the previous values, so the last match wins.
          for (Header range : request.getHeaders("Range")) {
            String rangeString = Strings.nullToEmpty(range.getValue());
            Matcher m = rangePattern.matcher(rangeString);
            if (m.matches()) {
              String firstByteString = m.group(1);
              String lastByteString = m.group(2);
              try {
                firstByte = Long.parseLong(firstByteString);
                if (lastByteString.length() > 0) {
                  // HTTP last-byte positions are inclusive, so bytes=0-499 gives lastByteExclusive
                  // 500.
                  lastByteExclusive = Long.parseLong(lastByteString) + 1;
                }
                LOGD.d("Parsed range %s - %s", firstByte, lastByteExclusive);
              } catch (NumberFormatException nfe) {
                // Bad user input. Ignore the range.
                firstByte = -1;
                lastByteExclusive = -1;
              }
            }
          }

          // Adjust lengths based on offset within file, and create response entity.
          long fileLength = afd.getLength();
          // A start at or beyond the file length falls through to a full 200 response. For a
          // 1000-byte file, bytes=100- leaves lastByteExclusive at -1, which is below firstByte,
          // so it becomes 1000 and Content-Range reads bytes 100-999/1000.
          if (0 <= firstByte && firstByte < fileLength) {
            if (firstByte > lastByteExclusive || lastByteExclusive > fileLength) {
              lastByteExclusive = fileLength;
            }
            // Narrows the descriptor to the requested window by adding firstByte to the parent's
            // own start offset, which may be nonzero when the asset is a region of a larger file.
            AssetFileDescriptor subsetAfd = new AssetFileDescriptor(
                afd.getParcelFileDescriptor(), afd.getStartOffset() + firstByte,
                lastByteExclusive - firstByte);

            InputStreamEntity entity = new InputStreamEntity(
                subsetAfd.createInputStream(), subsetAfd.getLength());
            entity.setContentType(CONTENT_TYPE);

            response = new BasicHttpResponse(new ProtocolVersion("HTTP", 1, 1),
                HttpStatus.SC_PARTIAL_CONTENT, "OK");

            String range = String.format("bytes %s-%s/%s",
                firstByte, lastByteExclusive - 1, fileLength);
            response.addHeader("Content-Range", range);
            response.setEntity(entity);
          } else {
            InputStreamEntity entity = new InputStreamEntity(
                afd.createInputStream(), fileLength);
            entity.setContentType(CONTENT_TYPE);

            response = new BasicHttpResponse(new ProtocolVersion("HTTP", 1, 1),
                HttpStatus.SC_OK, "OK");

            response.addHeader("Content-Length", Long.toString(fileLength));
            response.setEntity(entity);
          }
        } catch (Exception e) {
          LOGD.i(e, "File not found.");
          response = new BasicHttpResponse(new ProtocolVersion("HTTP", 1, 1),
              HttpStatus.SC_NOT_FOUND, "File not found.");
          response.setEntity(new StringEntity("File not found."));
        }

        // Every response closes the connection, matching the worker's one-request-per-accept
        // design.
        response.addHeader("Connection", "close");
        connection.sendResponseHeader(response);
        connection.sendResponseEntity(response);
        connection.close();
      } catch (ConnectionClosedException cce) {  // Ignorable noise.
      } catch (SocketException se) {  // Ignorable noise.
      } catch (IOException ioe) {
        LOGD.w(ioe);
      } catch (HttpException he) {
        LOGD.w(he);
      } catch (Throwable t) {
        LOGD.w(t);
      } finally {
        // The entity streams from afd, so it is closed only after the response has been sent.
        if (afd != null) {
          try {
            afd.close();
          } catch (IOException ioe) {
            LOGD.w(ioe);
          }
        }
      }
    }
  }

  /**
   * Per-bind view of the shared server, holding one token and the three base URIs built from it;
   * callers must call unbind() when done.
   */
  private class HandleImpl implements HttpContentService.Handle {

    private final String requestToken;

    private final Uri contentBaseUri;
    private final Uri exportedContentBaseUri;
    private final Uri webDataBaseUri;

    private boolean unbound;
    private final Throwable throwOnFinalizeIfNotUnbound;

    public HandleImpl(String requestToken, Uri contentBaseUri,
        Uri exportedContentBaseUri, Uri webDataBaseUri) {
      // Created up front so its stack trace records where the handle was made; that trace is what
      // surfaces if the handle is finalized without unbind().
      throwOnFinalizeIfNotUnbound = new IllegalStateException(
          "Missing call to HttpContentServiceImpl.HandleImpl(" + requestToken + ").unbind()");
      this.requestToken = requestToken;
      this.contentBaseUri = contentBaseUri;
      this.exportedContentBaseUri = exportedContentBaseUri;
      this.webDataBaseUri = webDataBaseUri;
      activeTokens.add(requestToken);
    }

    @Override
    public String getAuthority() {
      // All three base URIs share this host and port.
      return contentBaseUri.getEncodedAuthority();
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
      LOGD.i("Unbinding %s", requestToken);
      // Revokes only this handle's token; the server socket and workers stay up for other handles.
      revokeToken(requestToken);
      unbound = true;
    }

    @Override
    protected void finalize() throws Throwable {
      // Fail loudly if this handle was never unbound.
      try {
        if (!unbound) {
          throw throwOnFinalizeIfNotUnbound;
        }
      } finally {
        super.finalize();
      }
    }
  }

}
