package com.google.android.gms.people;

/**
 * Options for {@link Graph#loadOwners}.
 */
public final class Graph$LoadOwnersOptions {

    /**
     * This is a single shared instance, and its fields are public and not final, so a write to it
     * reaches every user.
     */
    public static final Graph$LoadOwnersOptions DEFAULT = new Graph$LoadOwnersOptions();

    public boolean forceRefresh;

    public int ownerType;

    /** The order of the loaded owners (the account menu asks for 1). */
    public int sortOrder;

    /** Whether the pages of each account load as owners too (the older account switcher sets it). */
    public boolean includePlusPages;

    public Graph$LoadOwnersOptions() {
        this.forceRefresh = false;
        this.ownerType = 0;
    }
}
