package com.google.android.libraries.social.populous.storage;

/** Room's DAO of the search tokens of the contextual candidates. */
public abstract class RoomContextualCandidateTokenDao {}
