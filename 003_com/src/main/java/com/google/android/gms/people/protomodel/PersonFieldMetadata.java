/*
 * Freezable, parcelable view of a field's container value and primary flag.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcelable;

import com.google.android.gms.common.data.Freezable;

public interface PersonFieldMetadata extends Freezable<PersonFieldMetadata>, Parcelable {
    Integer getContainer();

    Boolean getPrimary();
}
