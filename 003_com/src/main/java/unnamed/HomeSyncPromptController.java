package unnamed;

import com.google.apps.dots.android.modules.util.logd.Logd;

/**
 * The home screen's sync prompt controller: it keeps the prompt last asked for (its host and
 * callback) until the reader has picked an edition. The tree holds no view for the prompt, so
 * showing it is logged.
 */
public final class HomeSyncPromptController implements PromptController {
  private static final Logd LOGD = Logd.get(HomeSyncPromptController.class);

  public Object host;
  public SyncPromptCallback callback;

  @Override
  public void show(Object host, SyncPromptCallback callback) {
    this.host = host;
    this.callback = callback;
    LOGD.i("Sync prompt for %s", callback.account);
  }
}
