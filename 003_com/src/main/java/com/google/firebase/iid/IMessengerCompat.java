/*
 * Empty binder interface, implemented by MessengerCompatProxy.
 */
package com.google.firebase.iid;

import android.os.IInterface;

interface IMessengerCompat extends IInterface {}
