package com.google.android.libraries.social.populous.storage;

/** Room's DAO of the app contexts each contextual candidate belongs to. */
public abstract class RoomContextualCandidateContextDao {}
