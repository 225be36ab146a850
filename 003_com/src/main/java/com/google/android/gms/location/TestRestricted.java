package com.google.android.gms.location;

/** Marks a call meant for tests only. */
public final class TestRestricted {}
