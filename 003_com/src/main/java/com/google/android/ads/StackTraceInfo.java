/*
 * Holds a Long depth and two Boolean flags, null when unset, stored in the AbstractInfo map under
 * keys 0, 1 and 2. The string constructor reads them back from that map. If fromString returns
 * null, all three fields stay null, and a missing key also leaves that field null.
 */
package com.google.android.ads;

import java.util.HashMap;

public final class StackTraceInfo extends AbstractInfo {
    public Long stackDepth;
    public Boolean performClickMethodCalled;
    public Boolean performClickRunnableCalled;

    @Override
    protected final HashMap infoToMap() {
        HashMap map = new HashMap();
        map.put(0, stackDepth);
        map.put(1, performClickMethodCalled);
        map.put(2, performClickRunnableCalled);
        return map;
    }

    public StackTraceInfo() {

    }

    public StackTraceInfo(String fpo) {
        HashMap map = fromString(fpo);
        if (map != null) {
            stackDepth = (Long) map.get(0);
            performClickMethodCalled = (Boolean) map.get(1);
            performClickRunnableCalled = (Boolean) map.get(2);
        }
    }
}
