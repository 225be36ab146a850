/*
 * Deprecated owner-load result that, beyond the base result, exposes the loaded owners as a
 * buffer.
 */
package com.google.android.libraries.gcoreclient.people;

import com.google.android.libraries.gcoreclient.common.api.GcoreResult;
import com.google.android.libraries.gcoreclient.people.data.GcoreOwnerBuffer;

@Deprecated
public interface GcoreLoadOwnersResult extends GcoreResult {
    GcoreOwnerBuffer getOwners();
}
