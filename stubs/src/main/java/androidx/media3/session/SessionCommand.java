// Stand-in for media3's SessionCommand: a custom command a session's controllers send, by action.
package androidx.media3.session;

import android.os.Bundle;

public final class SessionCommand {
  public final String customAction;
  public final Bundle customExtras;

  public SessionCommand(String action, Bundle extras) {
    customAction = action;
    customExtras = extras;
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof SessionCommand && customAction.equals(((SessionCommand) obj).customAction);
  }

  @Override
  public int hashCode() {
    return customAction.hashCode();
  }
}
