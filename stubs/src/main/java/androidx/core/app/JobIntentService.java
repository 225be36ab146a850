// Stand-in for androidx's JobIntentService: a service that handles its enqueued intents one at a
// time on a background thread (onHandleWork) and stops itself when none are left. Work is handed
// to it by starting the service.
package androidx.core.app;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class JobIntentService extends Service {
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private ExecutorService worker;
  private int pending;
  private int lastStartId;
  private volatile boolean stopped;
  private boolean interruptIfStopped;

  public JobIntentService() {}

  public static void enqueueWork(Context context, Class<?> cls, int jobId, Intent work) {
    enqueueWork(context, new ComponentName(context, cls), jobId, work);
  }

  public static void enqueueWork(Context context, ComponentName component, int jobId, Intent work) {
    if (work == null) {
      throw new IllegalArgumentException("work must not be null");
    }
    context.startService(new Intent(work).setComponent(component));
  }

  /** Handles one intent, on the background thread. */
  protected abstract void onHandleWork(Intent intent);

  @Override
  public void onCreate() {
    super.onCreate();
    worker = Executors.newSingleThreadExecutor();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    lastStartId = startId;
    pending++;
    worker.execute(
        () -> {
          try {
            if (!stopped) {
              onHandleWork(intent);
            }
          } finally {
            mainHandler.post(
                () -> {
                  pending--;
                  if (pending == 0) {
                    stopSelf(lastStartId);
                  }
                });
          }
        });
    return START_REDELIVER_INTENT;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    stopped = true;
    if (worker != null) {
      if (interruptIfStopped) {
        worker.shutdownNow();
      } else {
        worker.shutdown();
      }
    }
    onStopCurrentWork();
  }

  public void setInterruptIfStopped(boolean interruptIfStopped) {
    this.interruptIfStopped = interruptIfStopped;
  }

  public boolean isStopped() {
    return stopped;
  }

  /** Called when the service stops with work still running; true asks for it again. */
  public boolean onStopCurrentWork() {
    return true;
  }
}
