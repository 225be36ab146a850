// Stand-in for media3's WifiLockManager: whether the player keeps the Wi-Fi awake (no Wi-Fi
// lock is taken here).
package androidx.media3.exoplayer;

public final class WifiLockManager {
  public boolean stayAwake;

  public void setStayAwake(boolean stayAwake) {
    this.stayAwake = stayAwake;
  }
}
