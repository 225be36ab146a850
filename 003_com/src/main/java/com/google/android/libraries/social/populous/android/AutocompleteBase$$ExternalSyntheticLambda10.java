/*
 * Supplies the contact count of the on-device top-N cache as an Integer for callers that need a
 * number at once.
 */
package com.google.android.libraries.social.populous.android;

import com.google.android.libraries.social.populous.storage.CacheInfoEntity;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;

/** The number of contacts in the on-device cache, 0 until its info is loaded. */
public final class AutocompleteBase$$ExternalSyntheticLambda10 implements Supplier {
  public final AutocompleteBase f$0;

  public AutocompleteBase$$ExternalSyntheticLambda10(AutocompleteBase base) {
    this.f$0 = base;
  }

  @Override
  public final Object get() {
    if (f$0.topNCacheInfoProvider == null) {
      return 0;
    }
    Optional info = f$0.unwrapCurrentCacheInfo();
    // Zero is returned both when the cache info is absent and when it holds no contacts, so
    // callers cannot tell the two apart; the count is cast to int.
    return info.isPresent() ? (int) ((CacheInfoEntity) info.get()).numContacts : 0;
  }
}
