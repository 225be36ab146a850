package unnamed;

import com.google.android.libraries.logging.ve.ClientVisualElement;

/** Logs an event on an element of a restored tree. */
public interface TreeEventLogger {
  void log(TreeEvent event, ClientVisualElement element);
}
