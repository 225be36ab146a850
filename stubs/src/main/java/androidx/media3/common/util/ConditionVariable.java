// Stand-in for media3's ConditionVariable: a gate that threads wait on until it opens.
package androidx.media3.common.util;

public final class ConditionVariable {
  private boolean isOpen;

  public synchronized boolean open() {
    if (isOpen) {
      return false;
    }
    isOpen = true;
    notifyAll();
    return true;
  }

  /** Waits up to timeoutMs for the gate to open, through interruptions; true when it is open. */
  public synchronized boolean blockUninterruptible(long timeoutMs) {
    boolean interrupted = false;
    long end = System.currentTimeMillis() + timeoutMs;
    long left = timeoutMs;
    while (!isOpen && left > 0) {
      try {
        wait(left);
      } catch (InterruptedException e) {
        interrupted = true;
      }
      left = end - System.currentTimeMillis();
    }
    if (interrupted) {
      Thread.currentThread().interrupt();
    }
    return isOpen;
  }
}
