/*
 * A multimap from int keys to lists of Parcelable items that can be written into a Parcel and read
 * back. The layout is the item class name, the entry count, then for each entry its key, its item
 * count and its items; the Parcel constructor reads fields in exactly this order. The class name
 * is resolved on read so items are loaded with that class's loader.
 */
package com.google.android.libraries.social.activityresult;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Map implementation that can be put inside a {@link Bundle}.
 *
 * @param <T> value to be parcelable
 */
public final class ParcelableMap<T extends Parcelable> implements Parcelable {
  public static final Parcelable.Creator<ParcelableMap<?>> CREATOR
      = new Parcelable.Creator<ParcelableMap<?>>() {
    @Override
    public ParcelableMap<?> createFromParcel(Parcel in) {
      // The item type is not known here, so the map is built as ParcelableMap of Parcelable and
      // callers cast it.
      return new ParcelableMap<Parcelable>(in);
    }

    @Override
    public ParcelableMap<?>[] newArray(int size) {
      return new ParcelableMap[size];
    }
  };

  /**
   * Each key can hold several items, so values are lists.
   */
  @SuppressLint("UseSparseArrays") // Map<Integer, List<T>> isn't supported by SparseArray.
  private final Map<Integer, List<T>> map = new HashMap<Integer, List<T>>();

  private final Class<?> itemClass;

  public ParcelableMap(Parcel in) {
    String className = in.readString();
    // A class name that cannot be found is rethrown as an unchecked RuntimeException.
    this.itemClass = getItemClass(className);
    ClassLoader itemClassLoader = itemClass.getClassLoader();

    int size = in.readInt();
    for (int i = 0; i < size; i++) {
      int key = in.readInt();
      int numItems = in.readInt();
      // For example, an entry for key 7 with two items is read as 7, then 2, then two parcelables.
      List<T> items = new ArrayList<T>(numItems);
      for (int j = 0; j < numItems; j++) {
        T item = in.readParcelable(itemClassLoader);
        items.add(item);
      }
      map.put(key, items);
    }
  }

  public ParcelableMap(Class<?> itemClass) {
    this.itemClass = itemClass;
  }

  private static Class<?> getItemClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new RuntimeException(e);
    }
  }

  public void add(Integer key, T item) {
    // A key's list is created on its first add.
    List<T> items = map.get(key);
    if (items == null) {
      items = new ArrayList<T>();
      map.put(key, items);
    }
    items.add(item);
  }

  /**
   * Removes the Values mapped to the given key.
   */
  public List<T> remove(Integer key) {
    // Returns null when the key is absent; ActivityResultReceiver turns that into an empty list.
    return map.remove(key);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The item class name is read back first to find the class loader for the items.
    parcel.writeString(itemClass.getName());
    // Keys are written in HashMap iteration order; reading does not depend on that order.
    parcel.writeInt(map.size());
    for (Integer key : map.keySet()) {
      parcel.writeInt(key);
      List<T> items = map.get(key);
      parcel.writeInt(items.size());
      for (T item : items) {
        parcel.writeParcelable(item, flags);
      }
    }
  }

}
