package com.google.android.libraries.social.populous.lookup;

import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/** Interface for providing lookups by {@link PersonId}. */
public interface LookupProvider {

  /** Looks up a list of {@link PersonId}s. */
  ListenableFuture lookup$ar$ds(
      ClientConfigInternal clientConfig, List personIds);
}
