// Stand-in for media3's ListenerSet: the player's listeners, told of events until released.
package androidx.media3.exoplayer;

import androidx.media3.common.Player;

import java.util.List;

public final class ListenerSet {
  /** What an event tells one listener. */
  public interface Event {
    void invoke(Player.Listener listener);
  }

  private final List<Player.Listener> listeners;
  private boolean released;

  ListenerSet(List<Player.Listener> listeners) {
    this.listeners = listeners;
  }

  public void sendEvent(int eventFlag, Event event) {
    if (released) {
      return;
    }
    for (Player.Listener listener : listeners) {
      event.invoke(listener);
    }
  }

  public void release() {
    released = true;
    listeners.clear();
  }
}
