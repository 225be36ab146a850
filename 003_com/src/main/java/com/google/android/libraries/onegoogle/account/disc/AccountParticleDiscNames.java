package com.google.android.libraries.onegoogle.account.disc;

/** Carrier of the nested name AccountParticleDisc.OnDataChangedListener, also written flat. */
public interface AccountParticleDiscNames {
  /** The nested name of {@link AccountParticleDisc$OnDataChangedListener}. */
  interface OnDataChangedListener extends AccountParticleDisc$OnDataChangedListener {}
}
