/*
 * Reads one People API Owner through the gcore owner interface. Each getter returns the wrapped
 * owner's value as it is, read afresh on every call with nothing cached. Only hasGivenName
 * computes its answer rather than passing one through.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import com.google.android.gms.people.model.Owner;
import com.google.android.libraries.gcoreclient.people.data.GcoreOwner;

/** One owner of a loaded owners buffer, read through the People API's owner. */
@Deprecated
final class GcoreOwnerImpl implements GcoreOwner {
  private final Owner owner;

  GcoreOwnerImpl(Owner owner) {
    this.owner = owner;
  }

  @Override
  public final String getAccountId() {
    return owner.getAccountId();
  }

  @Override
  public final String getAccountName() {
    return owner.getAccountName();
  }

  @Override
  public final String getAvatarUrl() {
    return owner.getAvatarUrl();
  }

  @Override
  public final String getDisplayName() {
    return owner.getDisplayName();
  }

  @Override
  public final String getGivenName() {
    return owner.getGivenName();
  }

  @Override
  public final boolean hasGivenName() {
    // Derived from getGivenName: true whenever it returns anything but null.
    return owner.getGivenName() != null;
  }

  @Override
  public final boolean isDataValid() {
    return owner.isDataValid();
  }
}
