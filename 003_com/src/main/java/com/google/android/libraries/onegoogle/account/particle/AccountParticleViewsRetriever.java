package com.google.android.libraries.onegoogle.account.particle;

import android.widget.TextView;
import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;

/** The views an account particle shows an account in. */
public interface AccountParticleViewsRetriever<T> {
  AccountParticleDisc<T> getAccountDiscView();

  /** Null when there is none. */
  TextView getCounterTextView();

  TextView getPrimaryTextView();

  TextView getSecondaryTextView();
}
