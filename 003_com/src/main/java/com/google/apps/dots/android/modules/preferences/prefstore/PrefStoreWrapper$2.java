package com.google.apps.dots.android.modules.preferences.prefstore;

import java.util.LinkedHashMap;
import java.util.Map;

// Keeps at most 10 entries, dropping the eldest one when exceeded.
public final class PrefStoreWrapper$2 extends LinkedHashMap {
    @Override // java.util.LinkedHashMap
    protected final boolean removeEldestEntry(Map.Entry eldest) {
        // This runs after each insertion, so the map holds 10 entries and the 11th put evicts the
        // eldest.
        return size() > 10;
    }
}
