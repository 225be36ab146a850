/*
 * Abstract value pairing an account name with an integer channel type.
 */
package com.google.android.libraries.onegoogle.logger.ve;

public abstract class AuthChannel {
    public abstract String account();

    public abstract int type$ar$edu$11e7d1c6_0();
}
