/*
 * Deprecated avatar request that loads an owner's image by account name and size through a people
 * client.
 */
package com.google.android.libraries.gcoreclient.people;

import com.google.android.libraries.gcoreclient.common.api.GcorePendingResult;

@Deprecated
public interface GcoreImages {
    @Deprecated
    GcorePendingResult<GcoreLoadImageResult> loadOwnerAvatar$ar$ds$db672775_0(GcorePeopleClient gcorePeopleClient, String accountName, int size);
}
