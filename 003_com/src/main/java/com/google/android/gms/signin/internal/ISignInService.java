/*
 * Declares three sign-in service calls: signIn takes a request and where to answer, and the other
 * two take a session id.
 */
package com.google.android.gms.signin.internal;

import android.os.IInterface;

import com.google.android.gms.common.internal.IAccountAccessor;

/** The calls of the ISignInService binder interface. */
public interface ISignInService extends IInterface {
    void clearAccountFromSessionStore(int sessionId);
    void saveDefaultAccountToSharedPref(IAccountAccessor iAccountAccessor, int sessionId, boolean flag);
    void signIn(SignInRequest signInRequest, ISignInCallbacks iSignInCallbacks);
}
