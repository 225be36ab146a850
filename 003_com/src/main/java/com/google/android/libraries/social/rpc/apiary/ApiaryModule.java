package com.google.android.libraries.social.rpc.apiary;

/**
 * Module for binding ApiaryAuthDataFactory.
 */
public final class ApiaryModule {}
