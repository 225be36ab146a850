package unnamed;

import com.google.apps.dots.android.modules.preferences.Preferences;
import java.util.Map;
import java.util.WeakHashMap;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * A preferences object's changes as flows (Preferences.getFlows()). HomeFragment collects
 * editionOverrideFlow() and accountFlow() when edition flows are on; otherwise it registers
 * preference listeners on the same keys, "editionOverride" and "account". Each flow emits the
 * changed key on every change of its preference (no value on collection; the latest change is
 * kept for a slow collector). One set of flows, and so one pair of listeners, per preferences
 * object.
 */
public final class PreferenceFlows {
  private static final Map<Preferences, PreferenceFlows> flowsByPreferences = new WeakHashMap<>();

  private final MutableSharedFlow<String> editionOverride =
      SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
  private final MutableSharedFlow<String> account =
      SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

  private PreferenceFlows(Preferences preferences) {
    preferences.registerListener(key -> editionOverride.tryEmit(key), "editionOverride");
    preferences.registerListener(key -> account.tryEmit(key), "account");
  }

  /** The flows of the given preferences (made on first use). */
  public static PreferenceFlows of(Preferences preferences) {
    synchronized (flowsByPreferences) {
      PreferenceFlows flows = flowsByPreferences.get(preferences);
      if (flows == null) {
        flows = new PreferenceFlows(preferences);
        flowsByPreferences.put(preferences, flows);
      }
      return flows;
    }
  }

  /** Changes of the primary content edition override ("editionOverride"). */
  public Flow editionOverrideFlow() {
    return editionOverride;
  }

  /** Changes of the current account ("account"). */
  public Flow accountFlow() {
    return account;
  }
}
