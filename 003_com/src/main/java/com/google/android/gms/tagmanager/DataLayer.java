package com.google.android.gms.tagmanager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>
 * The data layer stores the values pushed to the data layer, and notifies the
 * interested components.
 * </p>
 * <p>
 * The data layer stores data as a key-value map. Keys are based on the de facto
 * naming standard "Key1.Key2....KeyN", e.g., foo.bar.r would refer to value
 * criteria in a structure of the form {foo:{bar:{r:criteria}}}. Note that this
 * notation is used only in keys, not in values. In a value all characters can
 * be used.
 * </p>
 */
public class DataLayer {
    /**
     * Marker for list elements that leave the existing element unchanged when
     * lists are merged.
     */
    public static final Object OBJECT_NOT_PRESENT = new Object();

    /**
     * The merged data model.
     */
    private final Map<String, Object> model;
    /**
     * Used as a concurrent set: the Integer value is always 0 and never read. Listeners added
     * while notifyListeners iterates do not cause a ConcurrentModificationException.
     */
    private final ConcurrentHashMap<UpdateListener, Integer> listeners;
    private final CountDownLatch initLatch;
    private final LinkedList<Map<String, Object>> queue;
    private final ReentrantLock lock;
    private final PersistentStore persistentStore;
    /**
     * Evaluates to {"gtm", "lifetime"}, the path getLifetimeValue walks through nested maps.
     */
    static final String[] lifetimeKeyParts = "gtm.lifetime".toString().split("\\.");
    /**
     * Whole-string format: digits, optional whitespace, optional unit. For example, "90 m" gives
     * 90 * 60,000 = 5,400,000 ms.
     */
    private static final Pattern lifetimePattern = Pattern.compile("(\\d+)\\s*([smhd]?)");
    static final class KeyValue {
        public final String key;
        public final Object value;

        KeyValue(String key, Object value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof KeyValue)) {
                return false;
            }
            KeyValue kv = (KeyValue)o;
            // Key and value must be non-null, because equals, hashCode and toString dereference
            // both.
            return this.key.equals(kv.key) && this.value.equals(kv.value);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(new Integer[]{key.hashCode(), value.hashCode()});
        }

        @Override
        public String toString() {
            return "Key: " + key + " value: " + value.toString();
        }
    }

    /**
     * An interface which needs to be implemented by the class the wants to get
     * a callback for data layer update.
     */
    interface UpdateListener {
        void onUpdate(Map<String, Object> updates);
    }

    /**
     * An interface which needs to be implemented by the class the wants to store
     * durable keys to the data layer.
     */
    interface PersistentStore {
        interface LoadCallback {
            void onLoaded(List<KeyValue> list);
        }
        void load(LoadCallback callback);
        void save(List<KeyValue> list, long lifetime);
        void removeKey(String key);
    }

    /**
     * <p>
     * A static method which is called to construct a map out of the parameter
     * list: it takes an even number of elements, and returns a map which views the
     * even elements as keys for the odd elements. This method should be used only
     * in the creation of a structured hierarchy of maps.
     * </p>
     * 
     * @param objects objects contained in the returned map.
     * @return a map.
     */
    public static Map<String, Object> mapOf(Object... objects) {
        if (objects.length % 2 != 0) {
            throw new IllegalArgumentException("expected even number of key-value pairs");
        }
        Map<String, Object> result = new HashMap<String, Object>();
        for (int i = 0; i < objects.length; i += 2) {
            // If a key repeats, the later pair overwrites the earlier one.
            if (!(objects[i] instanceof String)) {
                throw new IllegalArgumentException("key is not a string: " + objects[i]);
            }
            result.put((String) objects[i], objects[i + 1]);
        }
        return result;
    }

    /**
     * This store reports an empty list synchronously, so initLatch reaches zero inside the
     * constructor and push never blocks.
     */
    DataLayer() {
        this(new PersistentStore() {
            @Override
            public void load(LoadCallback callback) {
                List<KeyValue> result = new ArrayList<KeyValue>();
                callback.onLoaded(result);
            }

            @Override
            public void save(List<KeyValue> kvs, long lifetime) {}

            @Override
            public void removeKey(String key) {}
        });
    }

    DataLayer(PersistentStore persistentStore) {
        this.persistentStore = persistentStore;
        this.listeners = new ConcurrentHashMap<UpdateListener, Integer>();
        this.model = new HashMap<String, Object>();
        this.lock = new ReentrantLock();
        this.queue = new LinkedList<Map<String, Object>>();
        this.initLatch = new CountDownLatch(1);
        // Must run last, because the load callback uses queue, lock, model and initLatch, and all
        // of them have to be assigned first.
        this.loadPersisted();
    }

    /**
     * initLatch opens only when onLoaded runs. If a store never calls back, every push() waits
     * forever.
     */
    private void loadPersisted() {
        this.persistentStore.load(new PersistentStore.LoadCallback() {
            @Override
            public void onLoaded(List<KeyValue> list) {
                for (KeyValue kv : list) {
                    // Uses pushMap rather than push, because push would wait on the latch that
                    // this callback has not yet counted down.
                    pushMap(DataLayer.this.toNestedMap(kv.key, kv.value));
                }
                DataLayer.this.initLatch.countDown();
            }
        });
    }

    /**
     * The cap is checked after applying, so up to 501 updates are applied before the rest of the
     * queue is dropped and the exception is thrown.
     */
    private void drainQueue() {
        int resumeCount = 0;
        while (true) {
            Map<String, Object> item = queue.poll();
            if (item == null) {
                break;
            }
            ++resumeCount;
            this.applyUpdate(item);
            // limit the number of processed updates to avoid an endless loop
            if (resumeCount > 500) {
                this.queue.clear();
                throw new RuntimeException("Seems like an infinite loop of pushing to the data layer");
            }
        }
    }

    private void pushMap(Map<String, Object> map) {
        lock.lock();
        try {
            queue.offer(map);
            // A listener that pushes from onUpdate re-enters on the same thread with hold count 2.
            // Its map is only queued, and the outer drain applies it afterwards in FIFO order
            // instead of nesting the update.
            if (lock.getHoldCount() == 1) {
                this.drainQueue();
            }
            // persist the keys of a map that carries a lifetime
            this.applyLifetime(map);
        } finally {
            lock.unlock();
        }
    }

    private void applyLifetime(Map<String, Object> map) {
        Long duration = this.extractLifetime(map);
        if (duration != null) {
            // Saves every leaf of the pushed map, excluding the lifetime key, with the duration in
            // milliseconds.
            List<KeyValue> kvs = this.flatten(map);
            kvs.remove("gtm.lifetime");
            this.persistentStore.save(kvs, duration);
        }
    }

    private Long extractLifetime(Map<String, Object> map) {
        Object obj = this.getLifetimeValue(map);
        if (obj == null) {
            return null;
        }
        // toString lets both numbers and strings be used, for example 3600 or "2h".
        return DataLayer.parseLifetime(obj.toString());
    }

    /**
     * Only finds the nested form {gtm:{lifetime:x}}. A literal top-level key "gtm.lifetime" in a
     * pushed map is not detected here.
     */
    private Object getLifetimeValue(Map<String, Object> map) {
        Object result = map;
        for (String key : DataLayer.lifetimeKeyParts) {
            if (!(result instanceof Map)) {
                return null;
            }
            result = ((Map)result).get(key);
        }
        return result;
    }

    private List<KeyValue> flatten(Map<String, Object> map) {
        List<KeyValue> result = new ArrayList<KeyValue>();
        this.flattenInto(map, "", result);
        return result;
    }

    private void applyUpdate(Map<String, Object> update) {
        // Listeners are called after this block, so other threads calling get() do not wait on
        // listener callbacks.
        synchronized (this.model) {
            for (String key : update.keySet()) {
                // Each top-level key is split on periods, so a pushed key "a.b" merges into
                // model.a.b.
                this.mergeMaps(this.toNestedMap(key, update.get(key)), this.model);
            }
        }

        // transient notification: send update to listeners
        this.notifyListeners(update);
    }

    private void notifyListeners(Map<String, Object> update) {
        for (UpdateListener listener: listeners.keySet()) {
            // Listeners receive the update as pushed, not the merged model. Its keys may still
            // contain periods.
            listener.onUpdate(update);
        }
    }

    /**
     * <p>
     * Flattens nested struct into list of KeyValue pairs, using key-delimited
     * notation.
     * </p>
     * 
     * @param result The flattened pairs are placed into result.
     * @param prefix Current key prefix.
     * @param map Current structure, using json layout.
     */
    private void flattenInto(Map<String, Object> map, String prefix, Collection<KeyValue> result) {
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // For example, {a:{b:1}} becomes "a.b". An empty nested map adds no pairs.
            String newKey = prefix + (prefix.length() == 0 ? "" : ".") + entry.getKey();
            if (entry.getValue() instanceof Map) {
                this.flattenInto((Map<String, Object>) entry.getValue(), newKey, result);
            } else if (!newKey.equals("gtm.lifetime")) {
                result.add(new KeyValue(newKey, entry.getValue()));
            }
        }
    }

    /**
     * convert string from #s..([m|h|d]) to milliseconds (long).
     * @return null for illegal/unknown format.
     */
    static Long parseLifetime(String lifetime) {
        // matches() requires the whole string to fit, so signs, decimals and surrounding spaces
        // are rejected.
        Matcher matcher = lifetimePattern.matcher(lifetime);
        if (!matcher.matches()) {
            Log.i("unknown _lifetime: " + lifetime);
            return null;
        }

        long value = 0;
        try {
            // Fails for digit strings beyond the long range. That case is treated as 0 and
            // rejected below.
            value = Long.parseLong(matcher.group(1));
        } catch (NumberFormatException e) {
            Log.w("illegal number in _lifetime value: " + lifetime);
            value = 0;
        }
        if (value <= 0) {
            Log.i("non-positive _lifetime: " + lifetime);
            return null;
        }

        String units = matcher.group(2);
        if (units.length() == 0) {
            // A value with no unit is already in milliseconds.
            return value;
        }
        switch (units.charAt(0)) {
            case 's':
                return value * 1000L;
            case 'm':
                return value * 1000L * 60L;
            case 'h':
                return value * 1000L * 60L * 60L;
            case 'd':
                // For example, "2d" = 2 * 86,400,000 = 172,800,000 ms.
                return value * 1000L * 60L * 60L * 24L;
            default:
                Log.w("unknown units in _lifetime: " + lifetime);
                return null;
        }
    }

    /**
     * Gets the object presented as the key in the data layer.
     * 
     * @param key the key name for which the corresponding value is retrieved.
     *        Period delimited no-white-characters sequence is used to denote a
     *        path to an object in a dictionary structure.
     * @return object for the given key, or null if no object can be found.
     */
    public Object get(String key) {
        synchronized (this.model) {
            Object level = this.model;
            // A stored null is indistinguishable from a missing key, and so is a path that runs
            // through a non-map value.
            for (String part : key.split("\\.")) {
                if (level instanceof Map) {
                    level = ((Map) level).get(part);
                    if (level == null) {
                        return null;
                    }
                } else {
                    return null;
                }
            }
            return level;
        }
    }

    /**
     * Adds a key-value pair to data layer. If the key represented a path, then
     * the old value is replaced. All missing maps in the path are created.
     * 
     * @param key Data layer key path, using a period delimited notation.
     * @param value Value to associate with the key name.
     */
    public void push(String key, Object value) {
        this.push(DataLayer.this.toNestedMap(key, value));
    }

    /**
     * If interrupted, the push proceeds even though persisted entries may not be merged yet.
     */
    public void push(Map<String, Object> map) {
        try {
            // Wait on initLatch for saved entries to be merged to the queue before pushing the user update.
            this.initLatch.await();
        } catch (InterruptedException ie) {
            Log.w("DataLayer.push: unexpected InterruptedException");
        }
        this.pushMap(map);
    }

    public void pushEvent(String eventName, Map<String, Object> event) {
        // The caller's map is left unmodified. Any "event" entry in it is replaced by eventName.
        Map<String, Object> union = new HashMap<String, Object>(event);
        union.put("event", eventName);
        this.push(union);
    }

    @Override
    public String toString() {
        synchronized (this.model) {
            StringBuilder result = new StringBuilder();
            Iterator<Map.Entry<String, Object>> itor = this.model.entrySet().iterator();
            while (itor.hasNext()) {
                Map.Entry<String, Object> entry = itor.next();
                result.append(String.format("{\n\tKey: %s\n\tValue: %s\n}\n", entry.getKey(),
                        entry.getValue()));
            }
            return result.toString();
        }
    }

    /**
     * @param listener Listener to call back for data layer updates.
     */
    void addListener(UpdateListener listener) {
        // Re-adding an equal listener has no effect, so each listener is called once per update.
        listeners.put(listener, 0);
    }

    /**
     * Merge contents of srcList into dstList. Result is saved in dstList. A
     * merge of two objects contained in srcList and dstList is performed
     * recursively.
     * 
     * @param dstList The destination list for merge.
     * @param srcList The source list for merge.
     */
    void mergeLists(List<Object> srcList, List<Object> dstList) {
        // Pads dstList so that every src index exists. Elements beyond srcList's length are kept.
        // For example, src [9] onto dst [1,2,3] gives [9,2,3].
        while (dstList.size() < srcList.size()) {
            dstList.add(null);
        }
        for (int i = 0; i < srcList.size(); ++i) {
            Object src = srcList.get(i);
            if (src instanceof List) {
                if (!(dstList.get(i) instanceof List)) {
                    dstList.set(i, new ArrayList<Object>());
                }
                this.mergeLists((List<Object>) src, (List<Object>) dstList.get(i));
            } else if (src instanceof Map) {
                if (!(dstList.get(i) instanceof Map)) {
                    dstList.set(i, new HashMap<String, Object>());
                }
                this.mergeMaps((Map<String, Object>) src, (Map<String, Object>) dstList.get(i));
            } else if (src != OBJECT_NOT_PRESENT) {
                dstList.set(i, src);
            }
        }
    }


    /**
     * <p>
     * Merge contents of source map into destination map. Result is saved in
     * destination. A merge of two objects contained in the source and
     * destination maps is performed recursively.
     * </p>
     * 
     * @param src Source map for merge.
     * @param dst Destination map for merge.
     */
    void mergeMaps(Map<String, Object> src, Map<String, Object> dst) {
        Iterator<Map.Entry<String, Object>> itor = src.entrySet().iterator();
        while (itor.hasNext()) {
            Map.Entry<String, Object> next = itor.next();
            Object value = next.getValue();
            // A type mismatch replaces the destination with a fresh empty container, dropping the
            // old value. Containers are rebuilt, so the model never holds the caller's lists or
            // maps, but leaves are shared by reference.
            if (value instanceof List) {
                if (!(dst.get(next.getKey()) instanceof List)) {
                    dst.put(next.getKey(), new ArrayList<Object>());
                }
                this.mergeLists((List<Object>) next.getValue(),
                        (List<Object>) dst.get(next.getKey()));
            } else if (value instanceof Map) {
                if (!(dst.get(next.getKey()) instanceof Map)) {
                    dst.put(next.getKey(), new HashMap<String, Object>());
                }
                this.mergeMaps((Map<String, Object>) next.getValue(),
                        (Map<String, Object>) dst.get(next.getKey()));
            } else {
                // A null value is stored as null, even over an existing map. clearKey relies on
                // this.
                dst.put(next.getKey(), next.getValue());
            }
        }
    }

    /**
     * The key stays in the model with a null value, so get() returns null. The push runs first and
     * may wait for the persisted load.
     */
    void clearKey(String key) {
        this.push(key, null);
        this.persistentStore.removeKey(key);
    }

    /**
     * "a.b.c" becomes {a:{b:{c:value}}}. Trailing periods are dropped by split. A key made only of
     * periods has no parts and throws ArrayIndexOutOfBoundsException.
     */
    Map<String, Object> toNestedMap(String key, Object value) {
        Map<String, Object> result = new HashMap<String, Object>();
        Map<String, Object> currentMap = result;
        String[] parts = key.toString().split("\\.");
        for (int i = 0; i < parts.length - 1; i++) {
            Map<String, Object> temp = new HashMap<String, Object>();
            currentMap.put(parts[i], temp);
            currentMap = temp;
        }
        currentMap.put(parts[parts.length - 1], value);
        return result;
    }
}
