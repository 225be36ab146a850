package googledata.experiments.mobile.onegoogle_android.features;

import android.content.Context;

/** Flags of the owners (device accounts) providers. */
public interface OwnersFlags {
  boolean enableServerSideMonograms(Context context);

  /** The name of the GoogleOwnerProviderVariant to use. */
  String ownersVariant(Context context);
}
