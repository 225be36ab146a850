// Stand-in for the news server, which is not rebuilt: an HTTP server on this machine (the JDK's
// com.sun.net.httpserver, on a free port of the loopback address) that keeps no content of its own.
// It answers each request from the folder its caller gives: the file named by the request's path and
// query ("<path>?<query>"), else by its path alone, is the response body, bytes the caller wrote in
// the wire format the program reads; a path that names a folder is answered by the folder's file
// "index". No file gives 404. It keeps each request it received (method, path, query, body) for its
// caller to read, and logs each one it could not answer. A client action log POSTed to a collection
// it serves changes that collection as the server does (see apply), kept in memory for later
// requests; a source followed or unfollowed in the library also joins or leaves the reader's
// following list, its node made from the server's resources. A bad content report POSTed to its
// path is kept by its article's url (a report POSTed to the withdrawal path takes it back) and
// answered with an empty 200. The program reaches it through its own setting: the CUSTOM server
// environment with the server's address as its base and GUC urls. The reader's content edition
// preferences POSTed to their path are kept, answered with an empty 200.
package server;

import com.google.apps.dots.proto.BadContentReporting$BadContentReport;
import com.google.apps.dots.proto.DotsContentLocale$ContentLocalePreferences;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction;
import com.google.apps.dots.proto.DotsSyncV3$ClientActionLog;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Builder;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.apps.dots.proto.DotsSyncV3$Root$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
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

  /** Where the server's resources (the sources' family and app summaries) lie under its folder. */
  private static final String RESOURCES = "api/v3/r/";

  private final File folder;
  private final HttpServer server;
  private final ExecutorService executor;
  private final List<Request> requests = new ArrayList<>();
  /** The collections POSTed client actions changed, by path: they answer in place of their files. */
  private final Map<String, byte[]> changed = new HashMap<>();
  /** The bad content reports kept, by their article's url. */
  private final Map<String, BadContentReporting$BadContentReport> reports = new HashMap<>();
  /** The reader's content edition preferences as last posted, or null. */
  private DotsContentLocale$ContentLocalePreferences editionPreferences;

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

  /** The bad content reports kept, by their article's url. */
  public synchronized Map<String, BadContentReporting$BadContentReport> reports() {
    return new HashMap<>(reports);
  }

  /** The reader's content edition preferences as last posted, or null. */
  public synchronized DotsContentLocale$ContentLocalePreferences editionPreferences() {
    return editionPreferences;
  }

  private void answer(HttpExchange exchange) throws IOException {
    byte[] body;
    try (InputStream in = exchange.getRequestBody()) {
      body = in.readAllBytes();
    }
    String path = exchange.getRequestURI().getRawPath();
    String query = exchange.getRequestURI().getRawQuery();
    Request request = new Request(exchange.getRequestMethod(), path, query, body);
    byte[] content;
    synchronized (this) {
      requests.add(request);
      content = changed.get(path);
    }
    File file = query == null ? null : contentFile(path + "?" + query);
    if (file == null) {
      file = contentFile(path);
    }
    if (content == null && file != null) {
      content = Files.readAllBytes(file.toPath());
    }
    if (content != null && "POST".equals(request.method) && body.length > 0) {
      content = apply(path, content, body);
    }
    if (content == null && "POST".equals(request.method) && path.endsWith("report-bad-content")) {
      content = report(path, body);
    }
    if (content == null && "POST".equals(request.method) && path.endsWith("/update-content-edition-prefs")) {
      content = keepEditionPreferences(body);
    }
    try (OutputStream out = exchange.getResponseBody()) {
      if (content == null) {
        System.err.println("ContentServer: no file answers " + request + " (under " + folder + ")");
        exchange.sendResponseHeaders(404, -1);
        return;
      }
      exchange.getResponseHeaders().set("Content-Type", "application/x-protobuf");
      exchange.sendResponseHeaders(200, content.length == 0 ? -1 : content.length);
      out.write(content);
    }
  }

  /**
   * Applies a client action log POSTed to a collection root, as the server does: an action on an
   * item of the collection (its uri the collection's path, then the post's or the source's family
   * id) takes the item's node out of the root, and an added one (method POST, written 0) puts first
   * the post's node as the reader's collections beside it hold it, or the source's as its resources
   * hold it. A source's follow (POST) or unfollow (DELETE) changes the reader's following list
   * beside the collection too. The changed roots answer this and later requests of their paths; a
   * body or root that does not parse leaves the collection as it is.
   */
  private byte[] apply(String path, byte[] content, byte[] body) throws IOException {
    try {
      DotsSyncV3$Root$Builder root =
          GeneratedMessageLite.parseFrom(DotsSyncV3$Root.DEFAULT_INSTANCE, content).toBuilder();
      root.copyOnWrite();
      root.instance.ensureRootNodeIsMutable();
      for (Object each : GeneratedMessageLite.parseFrom(
          DotsSyncV3$ClientActionLog.DEFAULT_INSTANCE, body).actions_) {
        DotsSyncV3$ClientAction action = (DotsSyncV3$ClientAction) each;
        String target = URI.create(action.uri_).getRawPath();
        if (target != null && target.startsWith(path + "/")) {
          String id = target.substring(path.length() + 1);
          DotsSyncV3$Node post = action.method_ == 0
              ? findPost(new File(folder, path).getParentFile(), id) : null;
          if (post == null && new File(folder, RESOURCES + "family-summary/" + id).isFile()) {
            post = action.method_ == 0 ? source(id) : null;
            follow(path.substring(0, path.lastIndexOf('/') + 1) + "following", id, post);
          }
          change(root.instance.rootNode_, id, post);
        }
      }
      content = root.build().toByteArray();
    } catch (IOException | RuntimeException notAnAction) {
      return content;
    }
    synchronized (this) {
      changed.put(path, content);
    }
    return content;
  }

  /**
   * Follows (source non-null) or unfollows the source of the family id in the reader's following
   * list at the path: its shortcut groups gain or drop the source's node.
   */
  private void follow(String path, String familyId, DotsSyncV3$Node source) throws IOException {
    byte[] content;
    synchronized (this) {
      content = changed.get(path);
    }
    File file = contentFile(path);
    if (content == null && file == null) {
      return;
    }
    DotsSyncV3$Root$Builder root = GeneratedMessageLite.parseFrom(DotsSyncV3$Root.DEFAULT_INSTANCE,
        content != null ? content : Files.readAllBytes(file.toPath())).toBuilder();
    root.copyOnWrite();
    root.instance.ensureRootNodeIsMutable();
    List<DotsSyncV3$Node> nodes = root.instance.rootNode_;
    for (int i = 0; i < nodes.size(); i++) {
      if (nodes.get(i).type_ == DotsSyncV3$Node$Type.LIBRARY_SHORTCUT_GROUP.value) {
        DotsSyncV3$Node$Builder group = nodes.get(i).toBuilder();
        group.copyOnWrite();
        group.instance.ensureChildIsMutable();
        change(group.instance.child_, familyId, source);
        nodes.set(i, group.build());
      }
    }
    synchronized (this) {
      changed.put(path, root.build().toByteArray());
    }
  }

  /** Takes the post's or source's node of the id out of the nodes, puts the added one first. */
  private static void change(List<DotsSyncV3$Node> nodes, String id, DotsSyncV3$Node added) {
    nodes.removeIf(node -> id.equals(postIdOf(node))
        || (node.appFamilySummary_ != null && id.equals(node.appFamilySummary_.appFamilyId_)));
    if (added != null) {
      nodes.add(0, added);
    }
  }

  /**
   * The node of a news source as the server holds it in its resources: its family's summary over
   * the family's apps' summaries (each field with its has-bit: the type's 4, the app summary's
   * 0x40, the family summary's 0x80).
   */
  private DotsSyncV3$Node source(String familyId) throws IOException {
    DotsSyncV3$Node$Builder family = DotsSyncV3$Node.DEFAULT_INSTANCE.createBuilder();
    family.copyOnWrite();
    family.instance.type_ = DotsSyncV3$Node$Type.APP_FAMILY_NODE.value;
    family.instance.appFamilySummary_ = GeneratedMessageLite.parseFrom(
        DotsShared$AppFamilySummary.DEFAULT_INSTANCE,
        Files.readAllBytes(new File(folder, RESOURCES + "family-summary/" + familyId).toPath()));
    family.instance.bitField0_ |= 4 | 0x80;
    for (File file : new File(folder, RESOURCES + "application-summary").listFiles()) {
      DotsShared$ApplicationSummary app = GeneratedMessageLite.parseFrom(
          DotsShared$ApplicationSummary.DEFAULT_INSTANCE, Files.readAllBytes(file.toPath()));
      if (familyId.equals(app.appFamilyId_)) {
        DotsSyncV3$Node$Builder node = DotsSyncV3$Node.DEFAULT_INSTANCE.createBuilder();
        node.copyOnWrite();
        node.instance.type_ = DotsSyncV3$Node$Type.APPLICATION_NODE.value;
        node.instance.appSummary_ = app;
        node.instance.bitField0_ |= 4 | 0x40;
        family.instance.ensureChildIsMutable();
        family.instance.child_.add(node.build());
      }
    }
    return family.build();
  }

  /**
   * Keeps a bad content report (its url and issues) as the server does, or takes back the kept
   * report of its url when POSTed to the withdrawal path; the answer is empty. A body that does not
   * parse is no report: null.
   */
  private byte[] report(String path, byte[] body) {
    BadContentReporting$BadContentReport report;
    try {
      report = GeneratedMessageLite.parseFrom(BadContentReporting$BadContentReport.DEFAULT_INSTANCE, body);
    } catch (IOException | RuntimeException notAReport) {
      return null;
    }
    synchronized (this) {
      if (path.endsWith("/delete-report-bad-content")) {
        reports.remove(report.url_);
      } else {
        reports.put(report.url_, report);
      }
    }
    return new byte[0];
  }

  /** Keeps the posted content edition preferences; the answer is empty, null for a body that does not parse. */
  private byte[] keepEditionPreferences(byte[] body) {
    try {
      DotsContentLocale$ContentLocalePreferences preferences =
          GeneratedMessageLite.parseFrom(DotsContentLocale$ContentLocalePreferences.DEFAULT_INSTANCE, body);
      synchronized (this) {
        editionPreferences = preferences;
      }
      return new byte[0];
    } catch (IOException | RuntimeException notPreferences) {
      return null;
    }
  }

  /** The node of the post among the collection roots under the folder, or null. */
  private DotsSyncV3$Node findPost(File under, String postId) throws IOException {
    List<Path> files;
    try (Stream<Path> walk = Files.walk(under.toPath())) {
      files = walk.filter(Files::isRegularFile).toList();
    }
    for (Path file : files) {
      try {
        DotsSyncV3$Node post = findPost(GeneratedMessageLite.parseFrom(DotsSyncV3$Root.DEFAULT_INSTANCE,
            Files.readAllBytes(file)).rootNode_, postId);
        if (post != null) {
          return post;
        }
      } catch (IOException | RuntimeException notARoot) {
        // Not a collection root.
      }
    }
    return null;
  }

  private static DotsSyncV3$Node findPost(List<DotsSyncV3$Node> nodes, String postId) {
    for (DotsSyncV3$Node node : nodes) {
      DotsSyncV3$Node post = postId.equals(postIdOf(node)) ? node : findPost(node.child_, postId);
      if (post != null) {
        return post;
      }
    }
    return null;
  }

  private static String postIdOf(DotsSyncV3$Node node) {
    return node.postSummary_ == null ? null : node.postSummary_.postId_;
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
