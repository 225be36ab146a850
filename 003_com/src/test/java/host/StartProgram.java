package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import server.ContentServer;

/**
 * The program's start: Robolectric creates the application that the manifest names, this launches
 * the manifest's launcher activity and saves a PNG of its screen to target/start/screen.png.
 * Run with {@code mvn -q test -Dtest=StartProgram}. Two optional settings: {@code -Daccount=<name>}
 * signs that reader in on the device, and {@code -Dcontent=<folder>} starts the news server stand-in
 * on the folder, the program pointed at it; where the start hands on to another screen (the signed-in
 * reader's home), that screen is saved once its content has come.
 */
@RunWith(ProgramTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
  @Test
  public void start() throws Exception {
    android.app.Application application = RuntimeEnvironment.getApplication();
    String account = System.getProperty("account", "");
    String content = System.getProperty("content", "");
    if (!account.isEmpty()) {
      NewsContent.signIn(account);
    }
    ContentServer server = content.isEmpty() ? null : NewsContent.serve(new File(content));
    Intent launch =
        application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
    if (launch == null) {
      throw new AssertionError("the manifest names no launcher activity");
    }
    String name = launch.getComponent().getClassName();
    Activity activity = Robolectric.buildActivity(activityClass(name), launch).setup().get();
    settle(activity);
    Intent next = shadowOf(activity).getNextStartedActivity();
    if (activity.isFinishing() && next != null && next.getComponent() != null) {
      name = next.getComponent().getClassName();
      activity = Robolectric.buildActivity(activityClass(name), next).setup().get();
      settle(activity);
    }
    View screen = activity.getWindow().getDecorView();
    int width = 1080;
    int height = 1920;
    screen.measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    screen.layout(0, 0, width, height);
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(bitmap));
    File out = new File("target/start/screen.png");
    out.getParentFile().mkdirs();
    try (OutputStream stream = new FileOutputStream(out)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
    }
    if (server != null) {
      server.close();
    }
    System.out.println("started " + application.getClass().getName() + " and " + name
        + "; screen saved to " + out.getPath() + "; it shows " + NewsContent.texts(screen));
  }

  private static Class<? extends Activity> activityClass(String name) {
    try {
      return Class.forName(name).asSubclass(Activity.class);
    } catch (ClassNotFoundException e) {
      throw new AssertionError("the activity is not in the build: " + name, e);
    }
  }

  /**
   * Runs the main looper until the screen's texts have not changed for four seconds (the network
   * answers on other threads, and a passing bar such as the snackbar, shown 3.5 s at most, has gone),
   * at most 30 seconds.
   */
  private static void settle(Activity activity) throws InterruptedException {
    View screen = activity.getWindow().getDecorView();
    List<String> last = null;
    long stableSince = System.currentTimeMillis();
    long end = stableSince + 30_000;
    while (System.currentTimeMillis() < end && System.currentTimeMillis() - stableSince < 4_000) {
      // The looper's clock moves on with the wait (see NewsContent.idleUntil).
      shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
      List<String> texts = NewsContent.texts(screen);
      if (!texts.equals(last)) {
        last = texts;
        stableSince = System.currentTimeMillis();
      }
      Thread.sleep(50);
    }
  }
}
