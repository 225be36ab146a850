/*
 * Defines typed configuration flags. Five define overloads build anonymous subclasses for Float,
 * Integer, Long, Boolean and String, and each one can read its key from manifest metadata, a
 * JSONObject or SharedPreferences, and write a value or a string override back. Every constructed
 * flag registers itself with the shared registry, and reads through get and getSafe go to the
 * shared value provider. The fallback for each read comes from getDefault, which picks the service
 * or client default from the provider's process check at call time.
 */
package com.google.android.gms.ads.internal.config;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;

import com.google.android.gms.ads.internal.client.FlagSingletons;
import com.google.android.gms.ads.internal.util.client.ClientAdLog;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Flag<T> {
    /**
     * Prefix used only for metadata lookups: a flag keyed "x" is read from the Bundle entry
     * "com.google.android.gms.ads.flag.x". The JSON and SharedPreferences hooks use the bare key.
     */
    private static final String META_DATA_QUALIFIER = "com.google.android.gms.ads.flag.";
    /**
     * Two defaults are kept so one definition serves both processes; getDefault chooses between
     * them on every call.
     */
    private final T defaultClient;
    private final T defaultService;
    private final String key;
    private final int source;

    public static Flag<Float> define(int source, String key, float defaultClient, float defaultService) {
        return new Flag<Float>(source, key, Float.valueOf(defaultClient), Float.valueOf(defaultService)) {
            public final Float getFromMetaData(Bundle metaData) {
                String valueOf = String.valueOf(getKey());
                // Both branches of the ternary yield the same text, the prefix plus the key.
                // String.valueOf turns a null key into "null", so such a flag is looked up under
                // the prefix followed by "null". The containsKey check keeps the default, because
                // Bundle.getFloat would return 0.0f for a missing entry.
                if (metaData.containsKey(valueOf.length() != 0 ? Flag.META_DATA_QUALIFIER.concat(valueOf) : new String(Flag.META_DATA_QUALIFIER))) {
                    String valueOf2 = String.valueOf(getKey());
                    return Float.valueOf(metaData.getFloat(valueOf2.length() != 0 ? Flag.META_DATA_QUALIFIER.concat(valueOf2) : new String(Flag.META_DATA_QUALIFIER)));
                }
                return getDefault();
            }

            protected final Float getFromJSONObject(JSONObject json) {
                // optDouble falls back to the default when the key is missing or not numeric, and
                // the result is narrowed to float, so a stored 0.1 comes back as the nearest float
                // value.
                return Float.valueOf((float) json.optDouble(getKey(), (double) getDefault().floatValue()));
            }

            protected final Float getFromSharedPreferences(SharedPreferences sharedPreferences) {
                return Float.valueOf(sharedPreferences.getFloat(getKey(), getDefault().floatValue()));
            }

            public final void putInSharedPreferences(Editor editor, Float value) {
                editor.putFloat(getKey(), value.floatValue());
            }

            public final void putStringOverrideInSharedPreferences(Editor sharedPreferencesEditor, String stringValue) {
                // Float.parseFloat throws NumberFormatException for text like "abc", and nothing
                // here catches it, so putFloat is never reached.
                sharedPreferencesEditor.putFloat(getKey(), Float.parseFloat(stringValue));
            }

            public final void updateJSONObject(JSONObject sharedPreferencesJson, String stringValue) {
                try {
                    // JSONObject.put rejects NaN and infinities with JSONException. The override
                    // "NaN" therefore parses, but the failure is only logged and the object keeps
                    // its previous value. Malformed text still throws NumberFormatException past
                    // this catch.
                    sharedPreferencesJson.put(getKey(), (double) Float.parseFloat(stringValue));
                } catch (JSONException e) {
                    ClientAdLog.e(e);
                }
            }
        };
    }

    public static Flag<Integer> define(int source, String key, int defaultClient, int defaultService) {
        return new Flag<Integer>(source, key, Integer.valueOf(defaultClient), Integer.valueOf(defaultService)) {
            public final Integer getFromMetaData(Bundle metaData) {
                String valueOf = String.valueOf(getKey());
                if (metaData.containsKey(valueOf.length() != 0 ? Flag.META_DATA_QUALIFIER.concat(valueOf) : new String(Flag.META_DATA_QUALIFIER))) {
                    String valueOf2 = String.valueOf(getKey());
                    return Integer.valueOf(metaData.getInt(valueOf2.length() != 0 ? Flag.META_DATA_QUALIFIER.concat(valueOf2) : new String(Flag.META_DATA_QUALIFIER)));
                }
                return getDefault();
            }

            protected final Integer getFromJSONObject(JSONObject json) {
                // optInt coerces other numeric values, so a stored 3.9 reads as 3; a missing key
                // gives the default.
                return Integer.valueOf(json.optInt(getKey(), getDefault().intValue()));
            }

            protected final Integer getFromSharedPreferences(SharedPreferences sharedPreferences) {
                return Integer.valueOf(sharedPreferences.getInt(getKey(), getDefault().intValue()));
            }

            public final void putInSharedPreferences(Editor editor, Integer value) {
                editor.putInt(getKey(), value.intValue());
            }

            public final void putStringOverrideInSharedPreferences(Editor sharedPreferencesEditor, String stringValue) {
                sharedPreferencesEditor.putInt(getKey(), Integer.parseInt(stringValue));
            }

            public final void updateJSONObject(JSONObject sharedPreferencesJson, String stringValue) {
                try {
                    // put with an int throws JSONException only for a null key. A
                    // NumberFormatException from parseInt, for input like "1.5", is not caught.
                    sharedPreferencesJson.put(getKey(), Integer.parseInt(stringValue, 10));
                } catch (JSONException e) {
                    ClientAdLog.e(e);
                }
            }
        };
    }

    public static Flag<Long> define(int source, String key, long defaultClient, long defaultService) {
        return new Flag<Long>(source, key, Long.valueOf(defaultClient), Long.valueOf(defaultService)) {
            public final Long getFromMetaData(Bundle metaData) {
                String valueOf = String.valueOf(getKey());
                if (metaData.containsKey(valueOf.length() != 0 ? Flag.META_DATA_QUALIFIER.concat(valueOf) : new String(Flag.META_DATA_QUALIFIER))) {
                    String valueOf2 = String.valueOf(getKey());
                    return Long.valueOf(metaData.getLong(valueOf2.length() != 0 ? Flag.META_DATA_QUALIFIER.concat(valueOf2) : new String(Flag.META_DATA_QUALIFIER)));
                }
                return getDefault();
            }

            protected final Long getFromJSONObject(JSONObject json) {
                // optLong truncates fractional JSON numbers the same way optInt does.
                return Long.valueOf(json.optLong(getKey(), getDefault().longValue()));
            }

            protected final Long getFromSharedPreferences(SharedPreferences sharedPreferences) {
                return Long.valueOf(sharedPreferences.getLong(getKey(), getDefault().longValue()));
            }

            public final void putInSharedPreferences(Editor editor, Long value) {
                editor.putLong(getKey(), value.longValue());
            }

            public final void putStringOverrideInSharedPreferences(Editor sharedPreferencesEditor, String stringValue) {
                sharedPreferencesEditor.putLong(getKey(), Long.parseLong(stringValue));
            }

            public final void updateJSONObject(JSONObject sharedPreferencesJson, String stringValue) {
                try {
                    // Parsed in base 10. Text outside the long range, such as
                    // "9223372036854775808", throws NumberFormatException, which this catch does
                    // not handle.
                    sharedPreferencesJson.put(getKey(), Long.parseLong(stringValue, 10));
                } catch (JSONException e) {
                    ClientAdLog.e(e);
                }
            }
        };
    }

    /**
     * Unlike the primitive overloads, the defaults arrive boxed. Callers must pass non-null
     * defaults, because the JSON and SharedPreferences reads unbox the default with
     * booleanValue().
     */
    public static Flag<Boolean> define(int source, String key, Boolean defaultClient, Boolean defaultService) {
        return new Flag<Boolean>(source, key, defaultClient, defaultService) {
            public final Boolean getFromMetaData(Bundle metaData) {
                String valueOf = String.valueOf(getKey());
                if (metaData.containsKey(valueOf.length() != 0 ? Flag.META_DATA_QUALIFIER.concat(valueOf) : new String(Flag.META_DATA_QUALIFIER))) {
                    String valueOf2 = String.valueOf(getKey());
                    return Boolean.valueOf(metaData.getBoolean(valueOf2.length() != 0 ? Flag.META_DATA_QUALIFIER.concat(valueOf2) : new String(Flag.META_DATA_QUALIFIER)));
                }
                return getDefault();
            }

            protected final Boolean getFromJSONObject(JSONObject json) {
                return Boolean.valueOf(json.optBoolean(getKey(), getDefault().booleanValue()));
            }

            protected final Boolean getFromSharedPreferences(SharedPreferences sharedPreferences) {
                return Boolean.valueOf(sharedPreferences.getBoolean(getKey(), getDefault().booleanValue()));
            }

            public final void putInSharedPreferences(Editor editor, Boolean value) {
                editor.putBoolean(getKey(), value.booleanValue());
            }

            public final void putStringOverrideInSharedPreferences(Editor sharedPreferencesEditor, String stringValue) {
                // Boolean.parseBoolean never throws: only "true" in any letter case gives true, so
                // "yes" or "1" stores false.
                sharedPreferencesEditor.putBoolean(getKey(), Boolean.parseBoolean(stringValue));
            }

            public final void updateJSONObject(JSONObject sharedPreferencesJson, String stringValue) {
                try {
                    sharedPreferencesJson.put(getKey(), Boolean.parseBoolean(stringValue));
                } catch (JSONException e) {
                    ClientAdLog.e(e);
                }
            }
        };
    }

    public static Flag<String> define(int source, String key, String defaultClient, String defaultService) {
        return new Flag<String>(source, key, defaultClient, defaultService) {
            public final String getFromMetaData(Bundle metaData) {
                String valueOf = String.valueOf(getKey());
                if (metaData.containsKey(valueOf.length() != 0 ? Flag.META_DATA_QUALIFIER.concat(valueOf) : new String(Flag.META_DATA_QUALIFIER))) {
                    String valueOf2 = String.valueOf(getKey());
                    // Bundle.getString returns null when the entry holds a non-string value, so a
                    // wrongly typed metadata entry yields null instead of the default.
                    return metaData.getString(valueOf2.length() != 0 ? Flag.META_DATA_QUALIFIER.concat(valueOf2) : new String(Flag.META_DATA_QUALIFIER));
                }
                return getDefault();
            }

            protected final String getFromJSONObject(JSONObject json) {
                // Null defaults are allowed here, as the experiment-id factories pass them;
                // optString then returns null when the key is absent.
                return json.optString(getKey(), getDefault());
            }

            protected final String getFromSharedPreferences(SharedPreferences sharedPreferences) {
                return sharedPreferences.getString(getKey(), getDefault());
            }

            public final void putInSharedPreferences(Editor editor, String value) {
                editor.putString(getKey(), value);
            }

            public final void putStringOverrideInSharedPreferences(Editor sharedPreferencesEditor, String stringValue) {
                sharedPreferencesEditor.putString(getKey(), stringValue);
            }

            public final void updateJSONObject(JSONObject sharedPreferencesJson, String stringValue) {
                try {
                    // A null stringValue makes put remove the key instead of storing a value.
                    sharedPreferencesJson.put(getKey(), stringValue);
                } catch (JSONException e) {
                    ClientAdLog.e(e);
                }
            }
        };
    }

    /**
     * Creates a String flag with null defaults. The constructor has already called registerFlag,
     * so the registry receives the flag twice: first as an ordinary flag, then through
     * registerClientExperimentId.
     */
    public static Flag<String> defineClientExperimentId(int source, String description) {
        Flag<String> partialFlag = define(source, description, (String) null, (String) null);
        FlagSingletons.flagRegistry().registerClientExperimentId(partialFlag);
        return partialFlag;
    }

    /**
     * Same two-step registration as the client variant, but the second step goes through
     * registerServiceExperimentId.
     */
    public static Flag<String> defineServiceExperimentId(int source, String description) {
        Flag<String> partialFlag = define(source, description, (String) null, (String) null);
        FlagSingletons.flagRegistry().registerServiceExperimentId(partialFlag);
        return partialFlag;
    }

    /**
     * Type-specific hooks supplied by the define overloads. Each read hook falls back to
     * getDefault when its source lacks the key. The metadata read uses the prefixed key, while the
     * JSON and SharedPreferences hooks use the bare key.
     */
    public abstract T getFromMetaData(Bundle bundle);

    protected abstract T getFromJSONObject(JSONObject jSONObject);

    protected abstract T getFromSharedPreferences(SharedPreferences sharedPreferences);

    public abstract void putInSharedPreferences(Editor editor, T t);

    public abstract void putStringOverrideInSharedPreferences(Editor editor, String str);

    public abstract void updateJSONObject(JSONObject jSONObject, String str);

    /**
     * Registration happens here, so every flag from any factory is registered at construction. The
     * fields are assigned first so the registry can already read the key and the defaults.
     */
    Flag(int source, String key, T defaultClient, T defaultService) {
        this.source = source;
        this.key = key;
        this.defaultClient = defaultClient;
        this.defaultService = defaultService;
        FlagSingletons.flagRegistry().registerFlag(this);
    }

    /**
     * Both getters hand this flag to the shared value provider, which decides where the value
     * comes from; this class keeps no cached value.
     */
    public T get() {
        return FlagSingletons.flagValueProvider().getFlagValue(this);
    }

    public T getSafe() {
        return FlagSingletons.flagValueProvider().getFlagValueSafe(this);
    }

    /**
     * Checked on every call rather than at construction, so the same flag object yields
     * defaultService inside the GMS core process and defaultClient elsewhere.
     */
    public T getDefault() {
        if (FlagSingletons.flagValueProvider().isGmsCoreProcess()) {
            return this.defaultService;
        }
        return this.defaultClient;
    }

    public String getKey() {
        return this.key;
    }

    /**
     * Returns the source number given to define unchanged; nothing in this class interprets it.
     */
    public int getSource() {
        return this.source;
    }
}
