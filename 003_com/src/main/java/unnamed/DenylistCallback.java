package unnamed;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.card.actions.DenylistItemAction;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The end of storing a denylisted item: on success the action shows its confirmation (with undo)
 * in the host; a failure is logged.
 */
public class DenylistCallback implements FutureCallback<Object> {
  private static final Logd LOGD = Logd.get(DenylistCallback.class);

  private final DenylistItemAction action;
  private final NSActivity host;

  public DenylistCallback(DenylistItemAction action, NSActivity host) {
    this.action = action;
    this.host = host;
  }

  @Override
  public void onSuccess(Object result) {
    action.showConfirmation(host);
  }

  @Override
  public void onFailure(Throwable t) {
    LOGD.w(t, "Failed to denylist item");
  }
}
