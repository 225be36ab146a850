package com.google.android.libraries.onegoogle.account.disc;

/** Hears that a disc shows another account or decoration. */
public interface AccountParticleDisc$OnDataChangedListener {
  void onDataChanged();
}
