/*
 * Holds two long values, both -1 until set, and converts them to and from the AbstractInfo map
 * under keys 0 and 1.
 */
package com.google.android.ads;

import java.util.HashMap;

public final class ProcessInfo extends AbstractInfo {
    public long atvSignal = -1;
    public long processImportanceSignal = -1;

    @Override
    protected final HashMap infoToMap() {
        HashMap map = new HashMap();
        map.put(0, atvSignal);
        map.put(1, processImportanceSignal);
        return map;
    }

    public ProcessInfo() {
    }

    /**
     * If fromString returns null, both fields keep -1; a missing key would unbox null and throw.
     */
    public ProcessInfo(String fpo) {
        HashMap map = fromString(fpo);
        if (map != null) {
            atvSignal = (Long) map.get(0);
            processImportanceSignal = (Long) map.get(1);
        }
    }
}
