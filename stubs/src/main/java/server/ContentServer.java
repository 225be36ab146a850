// Stand-in for the news server, which is not rebuilt: an HTTP server on this machine (the JDK's
// com.sun.net.httpserver, on a free port of the loopback address) that keeps no content of its own.
// It answers each request from the folder its caller gives: the file named by the request's path and
// query ("<path>?<query>"), else by its path alone, is the response body, bytes the caller wrote in
// the wire format the program reads; a path that names a folder is answered by the folder's file
// "index". No file gives 404. It keeps each request it received (method, path, query, body) for its
// caller to read, and logs each one it could not answer. The program reaches it through its own
// setting: the CUSTOM server environment with the server's address as its base and GUC urls.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ContentServer implements Closeable {
  /** A request the server received. */
  public static final class Request {
    public final String method;
    public final String path;
    /** The raw query, or null. */
    public final String query;
    public final byte[] body;

    Request(String method, String path, String query, byte[] body) {
      this.method = method;
      this.path = path;
      this.query = query;
      this.body = body;
    }

    @Override
    public String toString() {
      return method + " " + path + (query == null ? "" : "?" + query);
    }
  }

  private final File folder;
  private final HttpServer server;
  private final ExecutorService executor;
  private final List<Request> requests = new ArrayList<>();

  private ContentServer(File folder) throws IOException {
    this.folder = folder;
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    executor = Executors.newCachedThreadPool(runnable -> {
      Thread thread = new Thread(runnable, "ContentServer");
      thread.setDaemon(true);
      return thread;
    });
    server.setExecutor(executor);
    server.createContext("/", this::answer);
  }

  /** Starts a server answering from the given folder. */
  public static ContentServer start(File folder) throws IOException {
    ContentServer contentServer = new ContentServer(folder);
    contentServer.server.start();
    return contentServer;
  }

  /** The server's address, "http://127.0.0.1:port/". */
  public String url() {
    InetSocketAddress address = server.getAddress();
    return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
  }

  /** The requests received so far, in order. */
  public synchronized List<Request> requests() {
    return new ArrayList<>(requests);
  }

  private void answer(HttpExchange exchange) throws IOException {
    byte[] body;
    try (InputStream in = exchange.getRequestBody()) {
      body = in.readAllBytes();
    }
    String path = exchange.getRequestURI().getRawPath();
    String query = exchange.getRequestURI().getRawQuery();
    Request request = new Request(exchange.getRequestMethod(), path, query, body);
    synchronized (this) {
      requests.add(request);
    }
    File file = query == null ? null : contentFile(path + "?" + query);
    if (file == null) {
      file = contentFile(path);
    }
    try (OutputStream out = exchange.getResponseBody()) {
      if (file == null) {
        System.err.println("ContentServer: no file answers " + request + " (under " + folder + ")");
        exchange.sendResponseHeaders(404, -1);
        return;
      }
      byte[] content = Files.readAllBytes(file.toPath());
      exchange.getResponseHeaders().set("Content-Type", "application/x-protobuf");
      exchange.sendResponseHeaders(200, content.length == 0 ? -1 : content.length);
      out.write(content);
    }
  }

  /** The file that answers the given path, or null; nothing outside the folder answers. */
  private File contentFile(String path) throws IOException {
    File file = new File(folder, path);
    if (file.isDirectory()) {
      file = new File(file, "index");
    }
    boolean inside = file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator);
    return inside && file.isFile() ? file : null;
  }

  @Override
  public void close() {
    server.stop(0);
    executor.shutdownNow();
  }
}
