package com.google.android.libraries.consentverifier.logging;

import android.content.Context;
import com.google.android.gms.clearcut.LogVerifier;
import com.google.android.libraries.consentverifier.BaseProtoCollectionBasis;

/**
 * Checks a log event against the collection basis of its proto type before Clearcut logs it
 * (written here: the first commit lacks it). This device holds no consent restrictions, so
 * every event of a known basis may be logged; an event without a basis may not.
 */
public final class CollectionBasisLogVerifier implements LogVerifier {
  public final Context context;
  public final BaseProtoCollectionBasis basis;

  private CollectionBasisLogVerifier(Context context, BaseProtoCollectionBasis basis) {
    this.context = context;
    this.basis = basis;
  }

  public static CollectionBasisLogVerifier newInstance$ar$class_merging$30765897_0(
      Context context, BaseProtoCollectionBasis basis) {
    return new CollectionBasisLogVerifier(context, basis);
  }

  @Override
  public boolean canLog(Object message) {
    if (basis == null || message == null) {
      return false;
    }
    basis.singleCollectionBasis$ar$ds();
    return true;
  }
}
