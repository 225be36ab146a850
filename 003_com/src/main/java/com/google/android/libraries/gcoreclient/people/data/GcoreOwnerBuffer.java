/*
 * Specializes the generic data buffer interface so it yields owner records.
 */
package com.google.android.libraries.gcoreclient.people.data;

@Deprecated
public abstract interface GcoreOwnerBuffer
  extends GcoreDataBuffer<GcoreOwner>
{}
