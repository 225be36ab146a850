package host;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric's runner with the program's classes first inside the sandbox.
 *
 * <p>Surefire puts the program's classes after the dependencies, so the host keeps its own Guava.
 * Robolectric's sandbox takes its class path from the thread's context class loader: this runner
 * hands it one that lists the program's classes (with their stand-ins) before everything else.
 */
public class ProgramTestRunner extends RobolectricTestRunner {
  private static final ClassLoader PROGRAM_FIRST = programFirst();

  public ProgramTestRunner(Class<?> testClass) throws InitializationError {
    super(testClass);
  }

  @Override
  public void run(RunNotifier notifier) {
    Thread thread = Thread.currentThread();
    ClassLoader previous = thread.getContextClassLoader();
    thread.setContextClassLoader(PROGRAM_FIRST);
    try {
      super.run(notifier);
    } finally {
      thread.setContextClassLoader(previous);
    }
  }

  private static ClassLoader programFirst() {
    List<URL> urls = new ArrayList<>();
    try {
      String classes = System.getProperty("program.classes", "target/classes");
      urls.add(new File(classes).toURI().toURL());
      for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
        if (!entry.isEmpty() && !new File(entry).equals(new File(classes))) {
          urls.add(new File(entry).toURI().toURL());
        }
      }
    } catch (MalformedURLException e) {
      throw new IllegalStateException(e);
    }
    // Classes still load through the system loader (one copy of the host's classes), but the
    // sandbox, which reads class bytes as resources of this loader, finds the program's first.
    return new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getSystemClassLoader()) {
      @Override
      public URL getResource(String name) {
        URL own = findResource(name);
        return own != null ? own : super.getResource(name);
      }
    };
  }
}
