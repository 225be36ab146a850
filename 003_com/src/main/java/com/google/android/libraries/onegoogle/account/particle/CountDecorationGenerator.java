package com.google.android.libraries.onegoogle.account.particle;

import com.google.android.libraries.onegoogle.common.CountDecorationAbstract;

/** Generates a {@link CountDecorationAbstract} object. */
public interface CountDecorationGenerator<AccountT> {

  /** Returns the {@link CountDecorationAbstract}. */
  CountDecorationAbstract get();
}
