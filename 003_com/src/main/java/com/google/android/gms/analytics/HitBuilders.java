/*
 * Collects hit parameters into a map keyed by the "&" names that Tracker.send reads, and each
 * subclass fixes the hit type in its constructor. Every setter goes through one method that skips
 * null names and returns the builder typed as the subclass, so calls chain. build hands out a
 * copy.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/** Builders for the parameter maps Tracker.send takes ("&t" the hit type, "&cdN"/"&cmN" custom values). */
public class HitBuilders {
    /**
     * T is the subclass itself, so chained setters keep returning, for example, EventBuilder, and
     * its own setters stay reachable.
     */
    public static class HitBuilder<T extends HitBuilder> {
        private final Map<String, String> map = new HashMap<>();

        protected HitBuilder() {
        }

        public final T set$ar$ds$9169a2c4_0(String name, String value) {
            // A null name is dropped silently, but a null value is stored and later overrides the
            // tracker's field of the same name.
            if (name != null) {
                map.put(name, value);
            }
            return self();
        }

        public T set(String name, String value) {
            return set$ar$ds$9169a2c4_0(name, value);
        }

        public final T setCustomDimension$ar$ds$dcf4827_0(int index, String dimension) {
            // Index 3 gives the key "&cd3"; the index is not range-checked.
            return set$ar$ds$9169a2c4_0("&cd" + index, dimension);
        }

        public final T setCustomMetric$ar$ds(int index, float metric) {
            // Float.toString gives, for example, "2.5" for 2.5f and "1.0" for 1f.
            return set$ar$ds$9169a2c4_0("&cm" + index, Float.toString(metric));
        }

        public final T setNonInteraction$ar$ds(boolean nonInteraction) {
            return set$ar$ds$9169a2c4_0("&ni", nonInteraction ? "1" : "0");
        }

        @SuppressWarnings("unchecked")
        private T self() {
            return (T) this;
        }

        public Map<String, String> build() {
            // Returns a copy, so values set after build leave maps that were already built
            // unchanged.
            return new HashMap<>(map);
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            // Set in the constructor, so every ScreenViewBuilder hit carries the "&t" type that
            // Tracker.send requires.
            set$ar$ds$9169a2c4_0("&t", "screenview");
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            set$ar$ds$9169a2c4_0("&t", "event");
        }

        public EventBuilder(String category, String action) {
            // this() runs first, so the type is set before the category and action.
            this();
            set$ar$ds$9169a2c4_0("&ec", category);
            set$ar$ds$9169a2c4_0("&ea", action);
        }

        public EventBuilder setCategory(String category) { return set$ar$ds$9169a2c4_0("&ec", category); }
        public EventBuilder setAction(String action) { return set$ar$ds$9169a2c4_0("&ea", action); }
        public EventBuilder setLabel(String label) { return set$ar$ds$9169a2c4_0("&el", label); }
        public EventBuilder setValue(long value) { return set$ar$ds$9169a2c4_0("&ev", Long.toString(value)); }
    }

    public static class ExceptionBuilder extends HitBuilder<ExceptionBuilder> {
        public ExceptionBuilder() {
            set$ar$ds$9169a2c4_0("&t", "exception");
        }

        public ExceptionBuilder setDescription(String description) { return set$ar$ds$9169a2c4_0("&exd", description); }
        public ExceptionBuilder setFatal(boolean fatal) { return set$ar$ds$9169a2c4_0("&exf", fatal ? "1" : "0"); }
    }
}
