/*
 * Contract for two account menu switches, each read with a Context.
 */
package googledata.experiments.mobile.onegoogle_android.features;

import android.content.Context;

public interface AccountMenuFlags {
  boolean enableCheckpointOnBentoAccountMenu(Context context);
  boolean useBentoAccountMenu(Context context);
}
