/*
 * Filters a language → module → split-name map down to language → split names, keeping only the
 * splits of the requested modules.
 */
package com.google.android.play.core.splitinstall;

import j$.util.DesugarCollections;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Provides access to a mapping of "language" to module to split.
 */
public final class LanguageSplitMapping {

    private final Map languageToModuleToSplitMap;

    public LanguageSplitMapping(Map languageToModuleToSplitMap) {
        this.languageToModuleToSplitMap = languageToModuleToSplitMap;
    }

    /**
     * Every language key appears in the result, even when none of its modules pass the filter. For
     * example, {"de": {"a": "a.de", "b": "b.de"}} with the filter ["a"] gives {"de": {"a.de"}}.
     */
    public final Map getLanguageToSplits(Collection modulesFiltered) {
        Map languageToSplits = new HashMap();
        for (Object language : this.languageToModuleToSplitMap.keySet()) {
            Set splits;
            if (this.languageToModuleToSplitMap.containsKey((String) language)) {
                Set moduleSplits = new HashSet();
                for (Object entry : ((Map) this.languageToModuleToSplitMap.get((String) language)).entrySet()) {
                    // Equal split names from different modules collapse into one entry of the set.
                    if (modulesFiltered.contains(((Map.Entry) entry).getKey())) {
                        moduleSplits.add((String) ((Map.Entry) entry).getValue());
                    }
                }
                // The inner sets are read-only, but the returned outer map is a fresh, mutable
                // HashMap.
                splits = DesugarCollections.unmodifiableSet(moduleSplits);
            }
            else {
                splits = Collections.EMPTY_SET;
            }
            languageToSplits.put((String) language, splits);
        }

        return languageToSplits;
    }
}
