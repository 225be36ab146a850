/*
 * Handles the result of loading an account's labs. On success it sets the fragment's total from
 * the result's size; on failure it only logs, so the total stays as it was.
 */
package unnamed;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.preference.LabSettingsFragment;
import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

/** The account's labs, once loaded: their count is the screen's total. */
public final class LabsLoadCallback implements FutureCallback<Object> {
  private static final Logd LOGD = Logd.get(LabsLoadCallback.class);
  private final LabSettingsFragment fragment;
  private final AccountRef accountRef;

  public LabsLoadCallback(LabSettingsFragment fragment, AccountRef accountRef) {
    this.fragment = fragment;
    this.accountRef = accountRef;
  }

  @Override
  public void onSuccess(Object labs) {
    // A null result counts as zero labs; any other result must be a List, or the cast throws.
    fragment.numTotalLabs = labs == null ? 0 : ((List) labs).size();
  }

  @Override
  public void onFailure(Throwable t) {
    LOGD.w(t, "Labs of %s did not load", accountRef.account);
  }
}
