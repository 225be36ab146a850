// Stand-in for media3's MediaSessionImpl: a session's state on its application thread; no
// platform media session or controller binder stands behind it here.
package androidx.media3.session;

import android.os.Handler;
import android.util.Size;

import androidx.media3.common.util.Util;

import com.google.common.base.Supplier;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class MediaSessionImpl {
  /** The size, in pixels, that a session's bitmaps are loaded at. */
  public static final Supplier<Integer> DEFAULT_BITMAP_SIZE = () -> 320;
  /** The largest bitmap a notification takes where the platform caps it (API 29), once known. */
  public static final AtomicReference<Size> MAX_BITMAP_SIZE = new AtomicReference<>();

  /** A stub that a session's controllers reach it through; its release ends their connections. */
  public static final class Stub {
    public boolean released;

    public void release() {
      released = true;
    }
  }

  /** Holds a pending play-pause media key until it is known not to be a double tap. */
  public static final class MediaPlayPauseKeyHandler {
    public boolean pending;

    public void clearPendingPlayPauseTask() {
      pending = false;
    }
  }

  /** Releases the session's stubs on the application thread, once, then counts the latch down. */
  public static final class ReleaseTask implements Runnable {
    private final MediaSessionImpl impl;
    private final AtomicBoolean releaseStarted;
    private final CountDownLatch latch;

    public ReleaseTask(MediaSessionImpl impl, AtomicBoolean releaseStarted, CountDownLatch latch) {
      this.impl = impl;
      this.releaseStarted = releaseStarted;
      this.latch = latch;
    }

    @Override
    public void run() {
      if (releaseStarted.compareAndSet(false, true)) {
        impl.sessionLegacyStub.release();
        impl.sessionStub.release();
      }
      latch.countDown();
    }
  }

  public final Object lock = new Object();
  public boolean closed;
  public final String sessionId;
  public final MediaPlayPauseKeyHandler mediaPlayPauseKeyHandler = new MediaPlayPauseKeyHandler();
  public final Handler applicationHandler;
  public final Stub sessionLegacyStub = new Stub();
  public final Stub sessionStub = new Stub();

  MediaSessionImpl(String sessionId, Handler applicationHandler) {
    this.sessionId = sessionId;
    this.applicationHandler = applicationHandler;
  }

  public void postOrRunOnApplicationHandler(Runnable runnable) {
    Util.postOrRun(applicationHandler, runnable);
  }
}
