package host;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner with the program's classes first inside the sandbox.
 *
 * <p>Surefire puts the program's classes after the dependencies, so the host keeps its own Guava.
 * Robolectric's sandbox takes its class path from the thread's context class loader: this runner
 * hands it one that lists the program's classes (with their stand-ins) before everything else.
 *
 * <p>A test under the manifest's application (no {@code @Config(application = ...)}) gets a sandbox
 * of its own: the program's application sets process-wide state once, so a second one in the same
 * sandbox fails.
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

  @Override
  protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
    InstrumentationConfiguration config = super.createClassLoaderConfig(method);
    Config own = method.getAnnotation(Config.class);
    Config ofClass = method.getDeclaringClass().getAnnotation(Config.class);
    Class<?> application = own != null && own.application() != Config.DEFAULT_APPLICATION
        ? own.application()
        : ofClass != null ? ofClass.application() : Config.DEFAULT_APPLICATION;
    if (application != Config.DEFAULT_APPLICATION) {
      return config;
    }
    // A class name no one loads makes the configuration, and so the sandbox, this test's own.
    return new InstrumentationConfiguration.Builder(config)
        .doNotAcquireClass("sandbox.of." + method.getDeclaringClass().getName() + "." + method.getName())
        .build();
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
