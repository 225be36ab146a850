/*
 * Immutable analytics event that bundles an account name, a user event and a client interface with
 * a first-in-flow flag, and compares by value over all four.
 */
package com.google.android.libraries.social.peoplekit.common.analytics;

import android.text.TextUtils;

import com.google.android.libraries.social.analytics.AnalyticsEvent;
import com.google.android.libraries.social.analytics.events.UserEvent;

import java.util.Arrays;

import social.logs.eng.sendkit.SendKitClientInterface;

public final class PeopleKitUserEvent implements AnalyticsEvent {
    public final boolean firstInFlow;
    private final String accountName;
    public final SendKitClientInterface clientInterface;
    public final UserEvent userEvent;

    public boolean equals(Object o) {
        if (o instanceof PeopleKitUserEvent) {
            PeopleKitUserEvent peopleKitUserEvent = (PeopleKitUserEvent) o;
            // The account name goes through TextUtils.equals, so two null names count as equal,
            // while userEvent and clientInterface are dereferenced and must be non-null on this
            // object.
            if (TextUtils.equals(this.accountName, peopleKitUserEvent.accountName) && this.userEvent.equals(peopleKitUserEvent.userEvent) && this.clientInterface.equals(peopleKitUserEvent.clientInterface) && this.firstInFlow == peopleKitUserEvent.firstInFlow) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // firstInFlow is not hashed, so two events that differ only in that flag hash alike but
        // are unequal, which still keeps the equals/hashCode contract.
        return Arrays.hashCode(new Object[]{this.accountName, this.userEvent, this.clientInterface});
    }

    public final void onRecord$ar$ds() {
    }

    public PeopleKitUserEvent(String accountName, UserEvent userEvent, SendKitClientInterface clientInterface, boolean firstInFlow) {
        this.accountName = accountName;
        this.userEvent = userEvent;
        this.clientInterface = clientInterface;
        this.firstInFlow = firstInFlow;
    }
}
