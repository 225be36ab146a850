/*
 * Builds PopulousSession objects for the PeopleSessionFactory interface, turning the numeric
 * client id into a ClientId.
 */
package com.google.android.libraries.social.sendkit.utils;

import android.content.Context;

import com.google.android.libraries.social.sendkit.proto.ClientId;
import com.google.common.base.Optional;

public final class PopulousSessionFactory extends PeopleSessionFactory {
    @Override
    public final PeopleSession createSession(Context context, String str, int i, String str2) {
        // A number with no matching ClientId falls back to CLIENTID_UNKNOWN.
        return new PopulousSession(context, str, Optional.fromNullable(ClientId.forNumber(i)).or(ClientId.CLIENTID_UNKNOWN), str2);
    }
}
