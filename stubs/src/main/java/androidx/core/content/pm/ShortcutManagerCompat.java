// Stand-in for androidx's ShortcutManagerCompat: the platform's ShortcutManager.
package androidx.core.content.pm;

import android.content.Context;
import android.content.IntentSender;
import android.content.pm.ShortcutManager;

public class ShortcutManagerCompat {
  private ShortcutManagerCompat() {}

  /**
   * Only the platform ShortcutManager is asked here, whereas androidx below API 26 checks the
   * launcher's install-shortcut receivers.
   */
  public static boolean isRequestPinShortcutSupported(Context context) {
    ShortcutManager manager = context.getSystemService(ShortcutManager.class);
    return manager != null && manager.isRequestPinShortcutSupported();
  }

  public static boolean requestPinShortcut(
      Context context, ShortcutInfoCompat shortcut, IntentSender callback) {
    ShortcutManager manager = context.getSystemService(ShortcutManager.class);
    return manager != null && manager.requestPinShortcut(shortcut.toShortcutInfo(), callback);
  }
}
