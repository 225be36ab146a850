package com.google.internal.identity.accountsettings.reach.presentation.v1;

/**
 * The badge the account disc shows for the account's messages: numbers 0 to 2 read as the number
 * plus one, 0 for an unknown number; 2 (read as 3) is the yellow alert badge.
 */
public final class AccountParticleDisc$BadgeStatus {
    private AccountParticleDisc$BadgeStatus() {
    }

    public static int forNumber$ar$edu$7ef6ad92_0(int value) {
        return value >= 0 && value <= 2 ? value + 1 : 0;
    }
}
