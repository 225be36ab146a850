// Stand-in for media3's WakeLockManager: whether the player holds the device awake (no power
// manager lock is taken here).
package androidx.media3.exoplayer;

public final class WakeLockManager {
  public boolean stayAwake;

  public void setStayAwake(boolean stayAwake) {
    this.stayAwake = stayAwake;
  }
}
