package com.google.android.libraries.social.populous.storage;

/** Room's contextual candidate DAO. */
public abstract class RoomContextualCandidateDao implements ContextualCandidateDao {}
