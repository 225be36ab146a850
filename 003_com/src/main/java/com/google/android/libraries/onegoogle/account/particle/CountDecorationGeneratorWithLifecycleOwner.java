package com.google.android.libraries.onegoogle.account.particle;

import androidx.lifecycle.LifecycleOwner;

/**
 * Holds a {@link CountDecorationGenerator} and a {@link LifecycleOwner} that is responsible for the
 * generator.
 */
public abstract class CountDecorationGeneratorWithLifecycleOwner<AccountT> {

  /** The {@link CountDecorationGenerator}. */
  public abstract CountDecorationGenerator<AccountT> countDecorationGenerator();

  /** The {@link LifecycleOwner}. */
  public abstract LifecycleOwner lifecycleOwner();
}
