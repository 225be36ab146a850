package com.google.android.gms.people;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.people.model.Owner;

/** The device's owners, or the status saying why they could not be loaded. */
public interface Graph$LoadOwnersResult extends Releasable, Result {
    AbstractDataBuffer<Owner> getOwners();
}
