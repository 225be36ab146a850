package com.google.android.gms.clearcut;

/** The kinds of personal data a logger's events may hold. */
public final class PIILevel$PIILevelSet {}
