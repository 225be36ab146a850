package com.google.android.libraries.consentverifier;

/** What the collection basis verifier works in: the app's context. */
public abstract class CollectionBasisContext {}
