package host;

import java.io.File;
import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.SandboxManager;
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
 * sandbox fails. Such sandboxes are dropped once their class has run, so that the host keeps only
 * the shared ones.
 */
public class ProgramTestRunner extends RobolectricTestRunner {
  private static final ClassLoader PROGRAM_FIRST = programFirst();
  private static final String WORKER = "java.util.concurrent.ThreadPoolExecutor$Worker";
  private final Set<AndroidSandbox> ownSandboxes =
      Collections.newSetFromMap(new IdentityHashMap<>());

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
      dropOwnSandboxes();
    }
  }

  @Override
  protected AndroidSandbox getSandbox(FrameworkMethod method) {
    AndroidSandbox sandbox = super.getSandbox(method);
    if (underManifestApplication(method)) {
      ownSandboxes.add(sandbox);
    }
    return sandbox;
  }

  private static boolean underManifestApplication(FrameworkMethod method) {
    Config own = method.getAnnotation(Config.class);
    Config ofClass = method.getDeclaringClass().getAnnotation(Config.class);
    Class<?> application = own != null && own.application() != Config.DEFAULT_APPLICATION
        ? own.application()
        : ofClass != null ? ofClass.application() : Config.DEFAULT_APPLICATION;
    return application == Config.DEFAULT_APPLICATION;
  }

  private void dropOwnSandboxes() {
    try {
      Field managerField = RobolectricTestRunner.class.getDeclaredField("sandboxManager");
      managerField.setAccessible(true);
      SandboxManager manager = (SandboxManager) managerField.get(this);
      Field cacheField = SandboxManager.class.getDeclaredField("sandboxesByKey");
      cacheField.setAccessible(true);
      synchronized (manager) {
        ((Map<?, ?>) cacheField.get(manager)).values().removeIf(ownSandboxes::contains);
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    for (AndroidSandbox sandbox : ownSandboxes) {
      sandbox.shutdown();
      stopThreadsOf(sandbox.getRobolectricClassLoader());
    }
    ownSandboxes.clear();
  }

  /**
   * Ends the threads that the program started in a dropped sandbox (its executors' workers, looper
   * threads), which would otherwise keep the sandbox's classes alive for the rest of the run.
   */
  @SuppressWarnings("deprecation") // Thread.stop: the sandbox's code is gone, nothing waits for it.
  private static void stopThreadsOf(ClassLoader loader) {
    for (Thread thread : Thread.getAllStackTraces().keySet()) {
      try {
        Object runnable = field(thread, Thread.class.getDeclaredField("target"));
        if (thread == Thread.currentThread()
            || (thread.getContextClassLoader() != loader && thread.getClass().getClassLoader() != loader
                && (runnable == null || runnable.getClass().getClassLoader() != loader))) {
          continue;
        }
        // A program's thread factory wraps the executor's worker in a runnable of its own.
        if (runnable != null && !runnable.getClass().getName().equals(WORKER)) {
          for (Field wrapped : runnable.getClass().getDeclaredFields()) {
            Object value = wrapped.getType().isPrimitive() ? null : field(runnable, wrapped);
            if (value != null && value.getClass().getName().equals(WORKER)) {
              runnable = value;
            }
          }
        }
        if (runnable != null && runnable.getClass().getName().equals(WORKER)) {
          ((ExecutorService) field(runnable, runnable.getClass().getDeclaredField("this$0"))).shutdownNow();
        } else {
          thread.stop();
        }
      } catch (ReflectiveOperationException | RuntimeException e) {
        thread.interrupt();
      }
    }
  }

  private static Object field(Object owner, Field field) throws IllegalAccessException {
    field.setAccessible(true);
    return field.get(owner);
  }

  @Override
  protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
    InstrumentationConfiguration config = super.createClassLoaderConfig(method);
    if (!underManifestApplication(method)) {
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
