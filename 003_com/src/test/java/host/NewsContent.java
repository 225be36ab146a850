package host;

import static com.google.protobuf.MessageFields.with;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.home.HomeActivity;
import com.google.apps.dots.android.newsstand.widget.CardActionMenuView;
import com.google.apps.dots.android.modules.model.ProtoEnum$ServerEnvironment;
import com.google.apps.dots.android.modules.preferences.GlobalPreferences;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.proto.DotsConstants$StoreType;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$Item;
import com.google.apps.dots.proto.DotsShared$Post;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$SectionSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.protobuf.GeneratedMessageLite;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import server.ContentServer;

/**
 * Content for the news server stand-in, written through the program's own message classes in the
 * wire form the program reads, and the steps that put a test's program in front of it: a reader
 * signed in on the device, the server's folder, the CUSTOM server environment pointing at it.
 */
public final class NewsContent {
  /** Where the personal collections of the signed-in reader live under the server's address. */
  public static final String PERSONAL = "api/v3/people/me/";
  /** The app id of the home's "for you" edition (its sections collection is editions/HOME_APP). */
  public static final String HOME_APP = "CAAqHAgKIhZDQkFTQ2dvSUwyMHZNRE5uWkRVb0FBUAE";

  private NewsContent() {}

  /** Signs the reader in: the account is on the device and is the program's current account. */
  public static Account signIn(String name) {
    Account reader = new Account(name, "com.google");
    Application application = RuntimeEnvironment.getApplication();
    shadowOf(AccountManager.get(application)).addAccount(reader);
    NSInject.get(Preferences.class).global().setCurrentAccount(reader);
    return reader;
  }

  /**
   * Starts the server stand-in on the folder and points the program at it through its own setting:
   * the CUSTOM server environment, whose base and GUC urls are the server's address.
   */
  public static ContentServer serve(File folder) throws IOException {
    ContentServer server = ContentServer.start(folder);
    GlobalPreferences global = NSInject.get(Preferences.class).global();
    global.setServerType(ProtoEnum$ServerEnvironment.CUSTOM);
    global.setCustomBaseUrl(server.url());
    global.setCustomGucUrl(server.url());
    return server;
  }

  /** Takes the device off its network (the platform then reports no active network). */
  public static void goOffline() {
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
        .setActiveNetworkInfo(null);
  }

  /**
   * Runs the main looper until the condition holds (the network answers on other threads). The
   * device's clock moves on with the wait, as a device's does: work held back until a time (the
   * queues' jank pause) would otherwise wait for ever on Robolectric's paused clock.
   */
  public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + 120_000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      if (condition.getAsBoolean()) {
        return;
      }
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("the screen did not reach the awaited state in 120 s");
      }
      Thread.sleep(20);
    }
  }

  /**
   * The program's start: the manifest's launcher activity, run until it hands on, then the home it
   * starts, created and resumed.
   */
  public static HomeActivity startHome() throws Exception {
    Application application = RuntimeEnvironment.getApplication();
    Intent launch =
        application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
    Activity start = Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
        .setup().get();
    idleUntil(start::isFinishing);
    return Robolectric.buildActivity(HomeActivity.class, shadowOf(start).getNextStartedActivity())
        .setup().get();
  }

  /** The texts of the visible text views under the view, in layout order. */
  public static List<String> texts(View view) {
    List<String> texts = new ArrayList<>();
    if (view.getVisibility() == View.VISIBLE) {
      if (view instanceof TextView) {
        texts.add(((TextView) view).getText().toString());
      } else if (view instanceof ViewGroup) {
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
          texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
      }
    }
    return texts;
  }

  /** The first visible text view under the view that shows the text, or null. */
  public static View find(View view, String text) {
    if (view.getVisibility() != View.VISIBLE) {
      return null;
    }
    if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Lays the activity's window out on a 1080x1920 screen, as StartProgram does. */
  public static void layOut(Activity activity) {
    View screen = activity.getWindow().getDecorView();
    screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    screen.layout(0, 0, 1080, 1920);
  }

  /** Where the view lies on the laid-out screen. */
  public static Rect bounds(View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
  }

  /** Writes the message's wire form to the file of the given server path. */
  public static void write(File folder, String path, GeneratedMessageLite message) throws IOException {
    File file = new File(folder, path);
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), message.toByteArray());
  }

  public static DotsSyncV3$Root root(DotsSyncV3$Node... nodes) {
    return with(DotsSyncV3$Root.DEFAULT_INSTANCE, "rootNode_", Arrays.asList(nodes));
  }

  /** A node of the type, with the given fields (name, value...) set. */
  public static DotsSyncV3$Node node(DotsSyncV3$Node$Type type, Object... fields) {
    Object[] all = Arrays.copyOf(new Object[] {"type_", type.value}, fields.length + 2);
    System.arraycopy(fields, 0, all, 2, fields.length);
    return with(DotsSyncV3$Node.DEFAULT_INSTANCE, all);
  }

  /** The answer to the config request: a config node with the default client config. */
  public static DotsSyncV3$Root config() {
    return root(node(DotsSyncV3$Node$Type.CLIENT_CONFIG_NODE,
        "clientConfig_", DotsShared$ClientConfig.DEFAULT_INSTANCE));
  }

  /** An app (edition) node, of its family, with its sections as children. */
  public static DotsSyncV3$Node app(String appId, String familyId, String title, DotsSyncV3$Node... sections) {
    return node(DotsSyncV3$Node$Type.APPLICATION_NODE,
        "appSummary_", appSummary(appId, familyId, title), "child_", Arrays.asList(sections));
  }

  /**
   * The client config a reader's earlier start synced, so that a screen opened from its intent
   * builder finds it.
   */
  public static void syncedConfig(Account reader) {
    NSInject.get(Preferences.class).setClientConfigData(
        reader, ProtoUtil.encodeBase64(DotsShared$ClientConfig.DEFAULT_INSTANCE), 0L);
  }

  public static DotsSyncV3$Node section(String sectionId, String title) {
    return node(DotsSyncV3$Node$Type.SECTION_NODE, "sectionSummary_",
        with(DotsShared$SectionSummary.DEFAULT_INSTANCE, "sectionId_", sectionId, "title_", title));
  }

  /** A news article's summary, of a source's app and section. */
  public static DotsShared$PostSummary postSummary(String postId, String appId, String sectionId,
      String source, String title, String abstractText) {
    return with(DotsShared$PostSummary.DEFAULT_INSTANCE, "postId_", postId, "appId_", appId,
        "sectionId_", sectionId, "appName_", source, "title_", title, "abstract_", abstractText,
        "storeType_", DotsConstants$StoreType.STORE_NEWS.value);
  }

  public static DotsSyncV3$Node post(DotsShared$PostSummary summary) {
    return node(DotsSyncV3$Node$Type.POST_NODE, "postSummary_", summary);
  }

  /**
   * An object id as the program makes and reads them (`ObjectId`): the type and name, under its
   * parent's id (a post's is its section's, a section's its app's), or none.
   */
  public static String id(DotsObjectId$ObjectIdProto$Type type, String name, String parentId) {
    DotsObjectId$ObjectIdProto proto = new ObjectId(type, name.getBytes(StandardCharsets.UTF_8)).proto;
    return parentId == null ? new ObjectId(proto).id
        : new ObjectId(with(proto, "parentId_", new ObjectId(parentId).proto)).id;
  }

  /** An edition's (app's) summary, of its family. */
  public static DotsShared$ApplicationSummary appSummary(String appId, String familyId, String title) {
    return with(DotsShared$ApplicationSummary.DEFAULT_INSTANCE, "appId_", appId,
        "appFamilyId_", familyId, "title_", title);
  }

  public static DotsShared$AppFamilySummary familySummary(String familyId, String name) {
    return with(DotsShared$AppFamilySummary.DEFAULT_INSTANCE, "appFamilyId_", familyId, "name_", name);
  }

  /** The post an article card opens (`r/posts/<postId>`): its summary and its items. */
  public static DotsShared$Post postOf(DotsShared$PostSummary summary, DotsShared$Item... items) {
    return with(DotsShared$Post.DEFAULT_INSTANCE, "postId_", summary.postId_, "appId_", summary.appId_,
        "sectionId_", summary.sectionId_, "summary_", summary, "item_", Arrays.asList(items));
  }

  /** Taps the menu button of the card with the title and chooses the item of its menu. */
  public static void chooseFromCardMenu(Activity home, String title, String item) throws Exception {
    PopupMenu shown = ShadowPopupMenu.getLatestPopupMenu();
    ViewGroup card = (ViewGroup) find(home.getWindow().getDecorView(), title).getParent();
    for (int i = 0; i < card.getChildCount(); i++) {
      if (card.getChildAt(i) instanceof CardActionMenuView) {
        card.getChildAt(i).performClick();
      }
    }
    idleUntil(() -> ShadowPopupMenu.getLatestPopupMenu() != shown);
    PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
    for (int i = 0; i < menu.getMenu().size(); i++) {
      if (menu.getMenu().getItem(i).getTitle().toString().equals(item)) {
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(i));
      }
    }
  }
}
