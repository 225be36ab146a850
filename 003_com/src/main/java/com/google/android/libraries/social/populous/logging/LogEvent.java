/*
 * Declares the read-only fields of a logged autocomplete event and their Parcelable form, with one
 * derived value, the query length.
 */
package com.google.android.libraries.social.populous.logging;

import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

public abstract class LogEvent implements Parcelable {
    public abstract Integer getAffinityVersion();

    public abstract Long getCacheLastUpdatedTime();

    public abstract int getEventType$ar$edu$abeeef74_0();

    public abstract boolean getHadDeviceContactsPermission();

    public abstract ImmutableList getLogEntities();

    public abstract String getQuery();

    public abstract Long getQuerySessionId();

    public abstract long getSelectSessionId();

    public abstract long getSubmitSessionId();

    public abstract LogEvent$Builder toBuilder();

    /**
     * Returns 0 for a null query, otherwise the number of UTF-16 chars, so a query of "ab" gives
     * 2.
     */
    public final int getQueryLength() {
        if (getQuery() != null) {
            return getQuery().length();
        }
        return 0;
    }
}
