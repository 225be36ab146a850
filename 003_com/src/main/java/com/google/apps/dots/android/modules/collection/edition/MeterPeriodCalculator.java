/*
 * Holds the client time helper and makes sure the calling thread has its own cached
 * GregorianCalendar.
 */
package com.google.apps.dots.android.modules.collection.edition;

import com.google.apps.dots.android.modules.system.ClientTimeUtil;

import java.util.GregorianCalendar;

public final class MeterPeriodCalculator {
    private static final ThreadLocal cachedCalendar = new ThreadLocal();
    public final ClientTimeUtil clientTimeUtil;

    public MeterPeriodCalculator(ClientTimeUtil clientTimeUtil) {
        // The calendar is created once per thread and reused by later instances on that thread, so
        // a GregorianCalendar is never shared across threads.
        ThreadLocal threadLocal = cachedCalendar;
        if (((GregorianCalendar) threadLocal.get()) == null) {
            threadLocal.set(new GregorianCalendar());
        }
        this.clientTimeUtil = clientTimeUtil;
    }
}
