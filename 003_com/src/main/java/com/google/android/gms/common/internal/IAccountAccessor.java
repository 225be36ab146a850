package com.google.android.gms.common.internal;

import android.os.IInterface;

/** Hands the sign-in service the account a client acts for. */
public interface IAccountAccessor extends IInterface {}
