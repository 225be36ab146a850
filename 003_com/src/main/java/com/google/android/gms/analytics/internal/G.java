/*
 * Gathers the engine's settings as static Flag constants, each answering a fixed default from
 * get(); nothing here changes a value at run time.
 */
package com.google.android.gms.analytics.internal;

/** The analytics engine's settings, each with its built-in default. */
public final class G {
    /** One setting; get() answers its default, as no server config reaches this host. */
    public static final class Flag<T> {
        private final T defaultValue;

        Flag(T defaultValue) {
            this.defaultValue = defaultValue;
        }

        /**
         * Returns the value given to the constructor on every call.
         */
        public T get() {
            return defaultValue;
        }
    }

    public static final Flag<String> loggingTag = new Flag<>("GAv4");
    /**
     * 7200000 milliseconds is two hours; initialLocalDispatchMillis below, 5000, is five seconds.
     */
    public static final Flag<Long> dispatchAlarmMillis = new Flag<>(7200000L);
    public static final Flag<Long> initialLocalDispatchMillis = new Flag<>(5000L);
    public static final Flag<Integer> maxHitsPerBatch = new Flag<>(20);
    public static final Flag<Integer> maxHitsPerDispatch = new Flag<>(20);
    public static final Flag<String> secureHost = new Flag<>("https://ssl.google-analytics.com");
    public static final Flag<String> insecureHost = new Flag<>("http://www.google-analytics.com");
    public static final Flag<String> simplePath = new Flag<>("/collect");
    public static final Flag<Boolean> serviceClientEnabled = new Flag<>(false);
    public static final Flag<String> fallbackResponsesK = new Flag<>("404,502");

    /**
     * Private so the class can't be instantiated from outside and serves only its constants.
     */
    private G() {
    }
}
