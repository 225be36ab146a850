package com.google.android.gms.signin.internal;

import android.os.IInterface;

/** Where the sign-in service answers. */
public interface ISignInCallbacks extends IInterface {}
