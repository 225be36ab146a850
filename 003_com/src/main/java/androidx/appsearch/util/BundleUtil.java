/*
 * Computes a content-based hash and a deep equality check for Bundles, so that Bundles holding
 * equal values hash and compare alike even though arrays use identity for equals and hashCode.
 * This covers nested Bundles, arrays, ArrayLists and SparseArrays. deepHashCode and
 * bundleValueEquals each dispatch on the runtime type of a value, and recurse through deepHashCode
 * or deepEquals when they meet a nested Bundle. deepEquals and bundleValueEquals call each other
 * for that recursion, and the class holds no state.
 */
package androidx.appsearch.util;

import android.os.Bundle;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Utility functions for AppSearch Bundles, such as hashcode.
 */
public final class BundleUtil {

    /**
     * Generates a hash for the given bundle.
     *
     * <p>For values in the Bundle that are themselves a Bundle, recursively calculates the hash of
     * that Bundle. For values in the bundle that are an array (int[], byte[], String[], etc),
     * applies the proper Arrays.hashCode(*) method for that type. For other values that are
     * non-Bundle objects, uses the default .hashCode() implementation.
     *
     * <p>Returns 0 if the given bundle is {@code null}.
     */
    public static int deepHashCode(Bundle bundle) {
        // A null Bundle hashes to 0, which differs from an empty Bundle: its vector holds only
        // Arrays.hashCode of an empty key array, which is 1, giving 31 * 1 + 1 = 32.
        if (bundle == null) {
            return 0;
        }

        // Iterating through the keys doesn't guarantee any order, so the keys are sorted to
        // ensure a consistent hash.
        String[] keys = bundle.keySet().toArray(new String[0]);
        Arrays.sort(keys);
        // Slot 0 holds the hash of the sorted key names and slots 1..n hold each value's hash in
        // key order, so both names and values feed the result; keys "b","a" sort to ["a","b"] and
        // give a vector of length 3.
        int[] bundleHashVector = new int[keys.length + 1];
        bundleHashVector[0] = Arrays.hashCode(keys);
        int idx = 1;
        for (String key : keys) {
            Object value = bundle.get(key);
            if (value instanceof Bundle) {
                bundleHashVector[idx] = deepHashCode((Bundle) value);
            } else if (value instanceof int[]) {
                bundleHashVector[idx] = Arrays.hashCode((int[]) value);
            } else if (value instanceof byte[]) {
                bundleHashVector[idx] = Arrays.hashCode((byte[]) value);
            } else if (value instanceof char[]) {
                bundleHashVector[idx] = Arrays.hashCode((char[]) value);
            } else if (value instanceof long[]) {
                bundleHashVector[idx] = Arrays.hashCode((long[]) value);
            } else if (value instanceof float[]) {
                bundleHashVector[idx] = Arrays.hashCode((float[]) value);
            } else if (value instanceof short[]) {
                bundleHashVector[idx] = Arrays.hashCode((short[]) value);
            } else if (value instanceof double[]) {
                bundleHashVector[idx] = Arrays.hashCode((double[]) value);
            } else if (value instanceof boolean[]) {
                bundleHashVector[idx] = Arrays.hashCode((boolean[]) value);
            } else if (value instanceof String[]) {
                // String[] is caught here, before the general Object[] branch below, so its
                // elements are hashed with String.hashCode directly.
                bundleHashVector[idx] = Arrays.hashCode((String[]) value);
            } else if (value instanceof Object[]) {
                // Other object arrays are hashed element by element, so a nested Bundle element
                // contributes its deep hash rather than its identity hash.
                Object[] objArray = (Object[]) value;
                int[] hashArray = new int[objArray.length];
                // A null element leaves its slot at the int default 0.
                for (int i = 0; i < objArray.length; i++) {
                    Object objArrayVal = objArray[i];
                    if (objArrayVal instanceof Bundle) {
                        hashArray[i] = deepHashCode((Bundle) objArrayVal);
                    } else if (objArrayVal != null) {
                        hashArray[i] = objArrayVal.hashCode();
                    }
                }
                bundleHashVector[idx] = Arrays.hashCode(hashArray);
            } else if (value instanceof ArrayList) {
                ArrayList listValue = (ArrayList) value;
                int[] hashArray = new int[listValue.size()];
                for (int i = 0; i < listValue.size(); i++) {
                    Object listVal = listValue.get(i);
                    if (listVal instanceof Bundle) {
                        hashArray[i] = deepHashCode((Bundle) listVal);
                    } else if (listVal != null) {
                        hashArray[i] = listVal.hashCode();
                    }
                }
                bundleHashVector[idx] = Arrays.hashCode(hashArray);
            } else if (value instanceof SparseArray) {
                SparseArray<Object> sparseArray = (SparseArray<Object>) value;
                // Keys and values are interleaved: entry i puts its int key at index 2i and its
                // value hash at 2i + 1, so a SparseArray of size 2 yields [k0, h(v0), k1, h(v1)].
                int[] hashArray = new int[sparseArray.size() * 2];
                for (int i = 0; i < sparseArray.size(); i++) {
                    int key_i = sparseArray.keyAt(i);
                    hashArray[i * 2] = key_i;
                    Object value_i = sparseArray.valueAt(i);
                    if (value_i instanceof Bundle) {
                        hashArray[i * 2 + 1] = deepHashCode((Bundle) value_i);
                    } else if (value_i != null) {
                        hashArray[i * 2 + 1] = value_i.hashCode();
                    }
                }
                bundleHashVector[idx] = Arrays.hashCode(hashArray);
            } else if (value != null) {
                bundleHashVector[idx] = value.hashCode();
            } else {
                // A null value still counts through its key in slot 0, while adding 0 for the
                // value itself.
                bundleHashVector[idx] = 0;
            }
            idx++;
        }
        return Arrays.hashCode(bundleHashVector);
    }

    /**
     * Checks whether the values contained within two bundles are equal. That is, performs a deep
     * equality check on both bundles.
     */
    public static boolean deepEquals(Bundle first, Bundle second) {
        // Check that both bundles contain same number of keys
        if (first.size() != second.size()) {
            return false;
        }
        // Check that both bundles contain same set of keys
        if (!first.keySet().equals(second.keySet())) {
            return false;
        }

        // For each key, check that the key has same value
        for (String key : first.keySet()) {
            Object firstValue = first.get(key);
            Object secondValue = second.get(key);
            if (!bundleValueEquals(firstValue, secondValue)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Checks whether objects are equal. If objects are bundles or arrays, traverses into their
     * elements.
     */
    @SuppressWarnings("unchecked")
    public static boolean bundleValueEquals(Object first, Object second) {
        if (first == null && second == null) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        // This shortcut settles Strings, boxed values and the same array instance; distinct arrays
        // fall through because array equals is identity.
        if (first.equals(second)) {
            return true;
        }
        if (first instanceof Bundle && second instanceof Bundle) {
            return deepEquals((Bundle) first, (Bundle) second);
        }
        if (first instanceof int[] && second instanceof int[]) {
            return Arrays.equals((int[]) first, (int[]) second);
        }
        if (first instanceof byte[] && second instanceof byte[]) {
            return Arrays.equals((byte[]) first, (byte[]) second);
        }
        if (first instanceof char[] && second instanceof char[]) {
            return Arrays.equals((char[]) first, (char[]) second);
        }
        if (first instanceof long[] && second instanceof long[]) {
            return Arrays.equals((long[]) first, (long[]) second);
        }
        if (first instanceof float[] && second instanceof float[]) {
            return Arrays.equals((float[]) first, (float[]) second);
        }
        if (first instanceof short[] && second instanceof short[]) {
            return Arrays.equals((short[]) first, (short[]) second);
        }
        if (first instanceof double[] && second instanceof double[]) {
            return Arrays.equals((double[]) first, (double[]) second);
        }
        if (first instanceof boolean[] && second instanceof boolean[]) {
            return Arrays.equals((boolean[]) first, (boolean[]) second);
        }
        // Arrays.equals is tried first as a shortcut using element equals; if it fails, the
        // element-wise recursion still matches elements such as nested Bundles or primitive arrays
        // that have equal content but are distinct objects.
        if (first instanceof Object[] && second instanceof Object[]) {
            Object[] firstObjArray = (Object[]) first;
            Object[] secondObjArray = (Object[]) second;
            if (firstObjArray.length != secondObjArray.length) {
                return false;
            }
            if (Arrays.equals(firstObjArray, secondObjArray)) {
                return true;
            }
            for (int i = 0; i < firstObjArray.length; i++) {
                if (!bundleValueEquals(firstObjArray[i], secondObjArray[i])) {
                    return false;
                }
            }
            return true;
        }
        // Only ArrayList pairs are compared element by element; other List types reach the final
        // false unless equals already matched them.
        if (first instanceof ArrayList && second instanceof ArrayList) {
            ArrayList firstList = (ArrayList) first;
            ArrayList secondList = (ArrayList) second;
            if (firstList.size() != secondList.size()) {
                return false;
            }
            for (int i = 0; i < firstList.size(); i++) {
                if (!bundleValueEquals(firstList.get(i), secondList.get(i))) {
                    return false;
                }
            }
            return true;
        }
        if (first instanceof SparseArray && second instanceof SparseArray) {
            SparseArray<Object> firstSparseArray = (SparseArray<Object>) first;
            SparseArray<Object> secondSparseArray = (SparseArray<Object>) second;
            if (firstSparseArray.size() != secondSparseArray.size()) {
                return false;
            }
            // Entries are compared by index, which lines up because SparseArray keeps its keys in
            // ascending order, so equal contents have equal keys at each index.
            for (int i = 0; i < firstSparseArray.size(); i++) {
                if (firstSparseArray.keyAt(i) != secondSparseArray.keyAt(i)
                        || !bundleValueEquals(
                                firstSparseArray.valueAt(i), secondSparseArray.valueAt(i))) {
                    return false;
                }
            }
            return true;
        }
        // Values of different kinds, for example an int[] against a long[] or a Bundle against an
        // array, end here as unequal.
        return false;
    }
}
