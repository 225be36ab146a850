/*
 * Presents a People API owner buffer as a gcore owner buffer. It offers a count, indexed access
 * that wraps each Owner in a new GcoreOwnerImpl, and close, which releases the data buffer.
 */
package com.google.android.libraries.gcoreclient.people.impl;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.people.model.Owner;
import com.google.android.libraries.gcoreclient.people.data.GcoreOwner;
import com.google.android.libraries.gcoreclient.people.data.GcoreOwnerBuffer;

/** The owners of a People API owners buffer; closing it releases that buffer. */
@Deprecated
final class GcoreOwnerBufferImpl implements GcoreOwnerBuffer {
  private final AbstractDataBuffer<Owner> owners;

  GcoreOwnerBufferImpl(AbstractDataBuffer<Owner> owners) {
    this.owners = owners;
  }

  @Override
  public final int getCount() {
    // A null buffer counts as zero owners.
    return owners == null ? 0 : owners.getCount();
  }

  @Override
  public final GcoreOwner get(int position) {
    return new GcoreOwnerImpl(owners.get(position));
  }

  @Override
  public final void close() {
    // With no buffer there is nothing to release, so close then does nothing.
    if (owners != null) {
      owners.release();
    }
  }
}
