package com.google.android.gms.phenotype;

/** The flags of one experiment partition: the flags to set and the flag names to remove. */
public final class Configuration {
    public final Flag[] flags;
    public final String[] deleteFlags;

    public Configuration(Flag[] flags, String[] deleteFlags) {
        this.flags = flags;
        this.deleteFlags = deleteFlags;
    }
}
