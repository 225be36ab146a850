/*
 * Freezable, parcelable view of a named source's total contact count and restorable contact count.
 */
package com.google.android.gms.people.protomodel;

import android.os.Parcelable;

import com.google.android.gms.common.data.Freezable;

public interface SourceStats extends Freezable<SourceStats>, Parcelable {
    Integer getNumContacts();

    Integer getNumRestorableContacts();

    String getSource();
}
