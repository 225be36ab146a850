package com.google.android.libraries.social.populous.storage;

/** Room's token DAO. */
public abstract class RoomTokenDao implements TokenDao {}
