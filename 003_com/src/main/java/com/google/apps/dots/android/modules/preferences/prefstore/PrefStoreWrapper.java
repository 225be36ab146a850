/*
 * Gives typed access to a PrefStore that holds every value as a string. Scalars are written in
 * their toString form and parsed back on read, instants as ISO-8601 text, lists, maps and sets as
 * JSON, and protos as base64. All reads funnel through getString and all writes through putString,
 * which forward to the wrapped store, as listener registration does. A missing key yields the
 * caller's default, or null where no default is taken. Malformed JSON yields the default or null,
 * while malformed numbers and instants throw.
 */
package com.google.apps.dots.android.modules.preferences.prefstore;

import _COROUTINE._BOUNDARY;

import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.modules.util.disposable.Disposable;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.google.common.collect.RegularImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import j$.time.Instant;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.IntNode;
import org.codehaus.jackson.node.NullNode;
import org.codehaus.jackson.node.ObjectNode;
import org.codehaus.jackson.node.TextNode;
import org.codehaus.jackson.type.TypeReference;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PrefStoreWrapper implements PrefStore {
    public static final Logd LOGD = Logd.get(PrefStoreWrapper.class);
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/preferences/prefstore/PrefStoreWrapper");
    /**
     * The only state; every typed method reaches it through getString, putString or
     * registerListener.
     */
    private final PrefStore prefStore;

    public PrefStoreWrapper(PrefStore prefStore) {
        this.prefStore = prefStore;
    }

    /**
     * Appends newValue as the newest entry of a set kept oldest-first, holding at most maxSize
     * entries. When the set is already at or above the cap, the oldest size - maxSize + 1 entries
     * are skipped. For example, maxSize 3 and stored [a, b, c, d] give elementsToRemove 2, keep
     * [c, d], and end as [c, d, e] after adding e.
     */
    public final void addToSizeCappedStringSet(String key, int maxSize, String newValue) {
        Set<String> current = getStringSet(key, RegularImmutableSet.EMPTY);
        Set<String> update = new LinkedHashSet<>(Maps.capacity(maxSize));
        // With maxSize 0 this branch is always taken and nothing is kept, so the result is just
        // newValue.
        if (current.size() >= maxSize) {
            int elementsToRemove = (current.size() - maxSize) + 1;
            Iterator it = current.iterator();
            int i = 0;
            while (i < elementsToRemove + maxSize && it.hasNext()) {
                String value = (String) it.next();
                if (i >= elementsToRemove) {
                    update.add(value);
                }
                i++;
            }
        } else {
            update.addAll(current);
        }
        // Removing before adding moves an existing value to the end, so re-adding a value marks it
        // newest. If that value was among the kept entries, the set ends one below the cap: adding
        // d to the kept [c, d] gives [c, d].
        update.remove(newValue);
        update.add(newValue);
        setStringSet(key, update);
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        String string = getString(key);
        if (string == null) {
            return defaultValue;
        }
        // Boolean.parseBoolean returns true only for "true" in any letter case. Any other stored
        // text reads as false, not as the default.
        return Boolean.parseBoolean(string);
    }

    public final Instant getInstant(String key, Instant defaultValue) {
        String value = getString(key);
        if (value == null) {
            return defaultValue;
        }
        // Two stored forms are accepted: a plain epoch-millisecond number, and ISO-8601 text as
        // setInstant writes it. A number is converted and written back in ISO form so later reads
        // take the parse path; "1000" becomes Instant.ofEpochMilli(1000) and is re-stored as that
        // instant's toString. Text in neither form makes Instant.parse throw.
        try {
            Instant instant = Instant.ofEpochMilli(Long.parseLong(value));
            setInstant(key, instant);
            return instant;
        } catch (NumberFormatException e) {
            return Instant.parse(value);
        }
    }

    public final int getInt(String key, int defaultValue) {
        String string = getString(key);
        if (string == null) {
            return defaultValue;
        }
        // Non-integer text throws NumberFormatException instead of falling back to defaultValue;
        // getLong behaves the same.
        return Integer.parseInt(string);
    }

    /**
     * Reads a JSON array of integers. It returns null when the key is unset or when the JSON does
     * not parse, logging the latter as severe. Each element goes through its string form and
     * Integer.parseInt, whose NumberFormatException is not caught here.
     */
    public final ImmutableList getIntegerList$ar$ds(String key) {
        String jsonStr = getString(key);
        if (jsonStr == null) {
            return null;
        }
        try {
            JSONArray jsonArr = new JSONArray(jsonStr);
            List<Integer> intList = new ArrayList<>();
            for (int i = 0; i < jsonArr.length(); i++) {
                intList.add(Integer.valueOf(Integer.parseInt(jsonArr.getString(i))));
            }
            return ImmutableList.copyOf((Collection) intList);
        } catch (JSONException e) {
            _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_17(logger.atSevere(), "Unable to read JSON string",
                    "com/google/apps/dots/android/modules/preferences/prefstore/PrefStoreWrapper", "getIntegerList",
                    '\u010c', "PrefStoreWrapper.java", e);
            return null;
        }
    }

    /**
     * Reads the fixed key permissionRequestCount as a JSON object whose names are integers. A name
     * that is not an integer throws NumberFormatException, which is not caught, and values that
     * are not numbers become 0 through optInt. The HashMap drops the stored order, and unset or
     * unparsable JSON gives null.
     */
    public final ImmutableMap getIntegerMap$ar$ds() {
        String jsonStr = getString("permissionRequestCount");
        if (jsonStr == null) {
            return null;
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            Map<Integer, Integer> map = new HashMap<>();
            Iterator<String> keys = jsonObj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(Integer.valueOf(Integer.parseInt(key)), Integer.valueOf(jsonObj.optInt(key)));
            }
            return ImmutableMap.copyOf(map);
        } catch (JSONException e) {
            _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_17(logger.atSevere(), "Unable to read JSON string",
                    "com/google/apps/dots/android/modules/preferences/prefstore/PrefStoreWrapper", "getIntegerMap",
                    '\u0150', "PrefStoreWrapper.java", e);
            return null;
        }
    }

    public final long getLong(String key, long defaultValue) {
        String string = getString(key);
        if (string == null) {
            return defaultValue;
        }
        return Long.parseLong(string);
    }

    /**
     * A message stored as base64 text under the key (as ProtoUtil.encodeBase64 writes it); null when
     * nothing is stored or the text does not decode, and callers supply their own default.
     */
    public final MessageLite getProto(String key, Parser parser) {
        String encoded = getString(key);
        if (encoded == null || encoded.isEmpty()) {
            return null;
        }
        try {
            return ProtoUtil.decodeBase64(encoded, parser);
        } catch (InvalidProtocolBufferException e) {
            // The key and the stored text are logged before null is returned; the undecodable
            // value is left in the store.
            LOGD.w("Error decoding stored proto for prefKey: %s, base64: %s", key, encoded);
            return null;
        }
    }

    @Override // com.google.apps.dots.android.modules.preferences.prefstore.PrefStore
    public final String getString(String key) {
        return this.prefStore.getString(key);
    }

    /**
     * The LinkedHashMap and ImmutableMap.copyOf keep the JSON object's key order. Values are read
     * with optString, so each entry is a string.
     */
    public final ImmutableMap getStringMap(String key, ImmutableMap defaultValue) {
        String jsonStr = getString(key);
        if (jsonStr == null) {
            return defaultValue;
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Iterator<String> keys = jsonObj.keys();
            while (keys.hasNext()) {
                String key2 = keys.next();
                linkedHashMap.put(key2, jsonObj.optString(key2));
            }
            return ImmutableMap.copyOf(linkedHashMap);
        } catch (JSONException e) {
            _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_17(logger.atSevere(), "Unable to read JSON string",
                    "com/google/apps/dots/android/modules/preferences/prefstore/PrefStoreWrapper", "getStringMap",
                    '\u0098', "PrefStoreWrapper.java", e);
            return defaultValue;
        }
    }

    public final ImmutableSet getStringSet(String key, ImmutableSet defaultValue) {
        Object map;
        String jsonStr = getString(key);
        if (jsonStr == null) {
            return defaultValue;
        }
        try {
            ObjectMapper mapper = new ObjectMapper();
            TypeReference<LinkedHashSet<String>> typeReference = new TypeReference<LinkedHashSet<String>>() {
            };
            // Nulls are dropped before copying because ImmutableSet.copyOf rejects null elements.
            // The LinkedHashSet keeps the stored order and collapses duplicates.
            map = mapper.readValue(new StringReader(jsonStr), typeReference);
            ((LinkedHashSet) map).remove(null);
            return ImmutableSet.copyOf((Collection) ((LinkedHashSet) map));
        } catch (IOException e) {
            // Jackson's parse and mapping errors are IOExceptions, so malformed JSON returns the
            // default rather than throwing.
            return defaultValue;
        }
    }

    @Override // com.google.apps.dots.android.modules.preferences.prefstore.PrefStore
    public final void putString(String key, String value) {
        this.prefStore.putString(key, value);
    }

    @Override
    public final Disposable registerListener(PreferenceListener preferenceListener) {
        return this.prefStore.registerListener(preferenceListener);
    }

    public final void setBoolean(String key, boolean value) {
        putString(key, Boolean.toString(value));
    }

    /**
     * Instant.toString gives ISO-8601 text, which getInstant reads back with Instant.parse.
     */
    public final void setInstant(String key, Instant value) {
        putString(key, value.toString());
    }

    public final void setInt(String key, int value) {
        putString(key, Integer.toString(value));
    }

    /**
     * A null collection passes null to putString. Null elements are written as JSON null, and
     * every other element must be an Integer.
     */
    public final void setIntegerList(String key, Collection collection) {
        ArrayNode jsonNodes;
        if (collection != null) {
            jsonNodes = new ArrayNode(JsonNodeFactory.instance);
            for (Object obj : collection) {
                if (obj == null) {
                    jsonNodes.addNull();
                } else {
                    jsonNodes.add(IntNode.valueOf(((Integer) obj).intValue()));
                }
            }
        } else {
            jsonNodes = null;
        }
        putString(key, jsonNodes != null ? jsonNodes.toString() : null);
    }

    public final void setLong(String key, long value) {
        putString(key, Long.toString(value));
    }

    /**
     * Writes a JSON object in the map's iteration order. Null values become JSON null, and keys
     * and values must be Strings.
     */
    public final void setStringMap(String key, Map map) {
        ObjectNode jsonNodes;
        if (map != null) {
            jsonNodes = new ObjectNode(JsonNodeFactory.instance);
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key2 = (String) entry.getKey();
                String value = (String) entry.getValue();
                if (value == null) {
                    jsonNodes.put(key2, NullNode.instance);
                } else {
                    jsonNodes.put(key2, TextNode.valueOf(value));
                }
            }
        } else {
            jsonNodes = null;
        }
        putString(key, jsonNodes != null ? jsonNodes.toString() : null);
    }

    /**
     * Elements are written in the set's iteration order, which getStringSet restores through its
     * LinkedHashSet, so order survives a round trip. A null set passes null to putString.
     */
    public final void setStringSet(String key, Set set) {
        ArrayNode jsonNodes;
        if (set != null) {
            jsonNodes = new ArrayNode(JsonNodeFactory.instance);
            for (Object obj : set) {
                String value = (String) obj;
                jsonNodes.add(value);
            }
        } else {
            jsonNodes = null;
        }
        putString(key, jsonNodes != null ? jsonNodes.toString() : null);
    }

    /**
     * MoreObjects.firstNonNull throws NullPointerException when both the stored value and the
     * fallback are null, so callers need a non-null fallback for keys that may be unset.
     */
    public final String getString(String key, String fallback) {
        return MoreObjects.firstNonNull(getString(key), fallback);
    }
}
