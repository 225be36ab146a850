/*
 * Converts the generated account proto into the registration package's account types by switching
 * on which oneof field is set. Gaia, delegated Gaia and Fitbit carry their id fields across,
 * Zwieback and YouTubeVisitor map to shared singletons, and an unset oneof throws
 * IllegalStateException.
 */
package com.google.android.libraries.notifications.platform.registration.protos;

import com.google.android.libraries.notifications.platform.registration.DelegatedGaia;
import com.google.android.libraries.notifications.platform.registration.Fitbit;
import com.google.android.libraries.notifications.platform.registration.Gaia;
import com.google.android.libraries.notifications.platform.registration.YouTubeVisitor;
import com.google.android.libraries.notifications.platform.registration.Zwieback;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public final class AccountRepresentationProtoExtensions {
    public static final com.google.android.libraries.notifications.platform.registration.AccountRepresentation toAccountRepresentation$ar$ds(AccountRepresentation accountRepresentation) {
        // Maps the oneof case (0 = not set) to a 1-based index with "not set" last
        int accountCaseNumber = accountRepresentation.accountCase_;
        int accountCase;
        if (accountCaseNumber == 0) {
            accountCase = 6;
        } else if (accountCaseNumber >= 1 && accountCaseNumber <= 5) {
            accountCase = accountCaseNumber;
        } else {
            // A case number outside 0..5 becomes 0 and then hits throw null, which raises a
            // NullPointerException.
            accountCase = 0;
        }
        if (accountCase == 0) {
            throw null;
        }
        // Turns the 1-based case into a 0-based index: case 4 gives index 3, the delegated Gaia
        // branch, and unset (mapped to 6) gives index 5.
        int accountCaseIndex = accountCase - 1;
        if (accountCaseIndex == 0) {
            // This branch is reached only when accountCase_ is 1, so account_ is cast to Gaia;
            // requireNonNull fails fast on a null id.
            AccountRepresentation$Gaia gaia = accountRepresentation.accountCase_ == 1 ? (AccountRepresentation$Gaia) accountRepresentation.account_ : AccountRepresentation$Gaia.DEFAULT_INSTANCE;
            return new Gaia(Objects.requireNonNull(gaia.id_));
        } else if (accountCaseIndex == 1) {
            // Neither this case nor YouTubeVisitor reads any field from the proto.
            return Zwieback.INSTANCE;
        } else {
            if (accountCaseIndex == 2) {
                return YouTubeVisitor.INSTANCE;
            }
            if (accountCaseIndex == 3) {
                AccountRepresentation$DelegatedGaia delegatedGaia = accountRepresentation.accountCase_ == 4 ? (AccountRepresentation$DelegatedGaia) accountRepresentation.account_ : AccountRepresentation$DelegatedGaia.DEFAULT_INSTANCE;
                return new DelegatedGaia(Objects.requireNonNull(delegatedGaia.obfuscatedGaiaId_));
            } else if (accountCaseIndex == 4) {
                AccountRepresentation$Fitbit fitbit = accountRepresentation.accountCase_ == 5 ? (AccountRepresentation$Fitbit) accountRepresentation.account_ : AccountRepresentation$Fitbit.DEFAULT_INSTANCE;
                // Both Fitbit fields are copied; only the string is null-checked, and the long
                // passes through unchanged.
                return new Fitbit(Objects.requireNonNull(fitbit.fitbitEncodedId_), fitbit.fitbitDecodedId_);
            } else if (accountCaseIndex == 5) {
                // Index 5 is the unset oneof, which the mapping above moved to the last position.
                throw new IllegalStateException("Account not set in account representation proto");
            } else {
                // Cannot be reached, because accountCase is always 1..6 at this point.
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
