package unnamed;

import com.google.apps.dots.android.modules.widgets.onscreen.OnCardSeenListener;
import com.google.apps.dots.android.modules.widgets.onscreen.SupportsOnCardSeenListener;
import java.util.ArrayList;
import java.util.List;

/** Collects the event handlers a card configures, and registers them as its seen listeners. */
public final class EventHandlerBuilder {
  private final List<OnCardSeenListener> handlers = new ArrayList<>();

  public EventHandlerBuilder add(OnCardSeenListener handler) {
    handlers.add(handler);
    return this;
  }

  /** Registers each handler on the card, under its class name and position. */
  public void registerOn(SupportsOnCardSeenListener card) {
    for (int i = 0; i < handlers.size(); i++) {
      OnCardSeenListener handler = handlers.get(i);
      card.registerOnCardSeenListener(handler.getClass().getName() + "#" + i, handler);
    }
  }
}
