package com.google.android.libraries.social.populous.storage;

/** Room's DAO of when each contextual candidate was last used. */
public abstract class RoomContextualCandidateInfoDao {}
