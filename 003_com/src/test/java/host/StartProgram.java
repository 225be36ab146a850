package host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start: Robolectric creates the application that the manifest names, this launches
 * the manifest's launcher activity and saves a PNG of its screen to target/start/screen.png.
 * Run with {@code mvn -q test -Dtest=StartProgram}.
 */
@RunWith(ProgramTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
  @Test
  public void start() throws Exception {
    android.app.Application application = RuntimeEnvironment.getApplication();
    Intent launch =
        application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
    if (launch == null) {
      throw new AssertionError("the manifest names no launcher activity");
    }
    String name = launch.getComponent().getClassName();
    Class<? extends Activity> activityClass;
    try {
      activityClass = Class.forName(name).asSubclass(Activity.class);
    } catch (ClassNotFoundException e) {
      throw new AssertionError("the launcher activity is not in the build: " + name, e);
    }
    Activity activity = Robolectric.buildActivity(activityClass, launch).setup().get();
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
    System.out.println("started " + application.getClass().getName() + " and " + name
        + "; screen saved to " + out.getPath());
  }
}
