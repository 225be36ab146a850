package com.google.android.gms.inappreach;

/**
 * The in-app reach client (account messages, account health alerts). Its callers hold it under
 * this type and use it as the Play services client that implements it.
 */
public interface InAppReachClient {
}
