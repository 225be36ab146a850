package com.google.android.gms.clearcut;

import java.util.concurrent.TimeUnit;

/** The logging service end of a logger. There is none on this host: nothing waits, so a flush ends at once. */
public final class ClearcutLogger$LoggerApi {
    /** Always true: no event is ever pending (nothing is sent; the logger keeps what it logs). */
    public boolean flush$ar$ds(TimeUnit unit) {
        return true;
    }
}
