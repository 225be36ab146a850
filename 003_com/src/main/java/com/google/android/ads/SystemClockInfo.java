/*
 * Holds two Long values, null when unset, stored in the AbstractInfo map under keys 0 and 1. The
 * string constructor restores them and leaves them null if fromString returns null.
 */
package com.google.android.ads;

import java.util.HashMap;

public final class SystemClockInfo extends AbstractInfo {
    public Long deviceElapsedRealTime;
    public Long deviceUptime;

    @Override
    protected final HashMap infoToMap() {
        HashMap map = new HashMap();
        map.put(0, deviceElapsedRealTime);
        map.put(1, deviceUptime);
        return map;
    }

    public SystemClockInfo() {

    }

    public SystemClockInfo(String fpo) {
        HashMap map = fromString(fpo);
        if (map != null) {
            deviceElapsedRealTime = (Long) map.get(0);
            deviceUptime = (Long) map.get(1);
        }
    }
}
