/*
 * Pools bitmaps in groups that share a key, using a circular doubly linked list ordered by use and
 * a hash map for direct lookup of each group. add files a bitmap under its group, get moves the
 * group to the most recently used end and takes a bitmap from it, and getLeastRecentlyUsed takes
 * one from the stalest non-empty group. Every method that adds or drops a group updates the map
 * and the list together, so both always hold the same groups.
 */
package com.google.android.libraries.social.images.bitmappool;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class GroupedLinkedMap
{
  // Sentinel of the circular LRU list: mHead.mNext is most recently used, mHead.mPrevious least.
  private final Entry mHead = new Entry(null);
  /**
   * Finds a key's group in constant time; every group in it is also linked into the list behind
   * mHead.
   */
  private final Map<BitmapPoolAdapter.BitmapKey, Entry> mEntryMap = new HashMap<>();
  
  public void add(BitmapPoolAdapter.BitmapKey key, Bitmap bitmap)
  {
    Entry entry = this.mEntryMap.get(key);
    if (entry == null)
    {
      entry = new Entry(key);
      this.mEntryMap.put(key, entry);
      // A new group starts at the least recently used end; adding to an existing group leaves its
      // position unchanged, so only get counts as a use.
      makeEntryLeastRecentlyUsed(entry);
    }
    entry.offer(bitmap);
  }
  
  private void makeEntryMostRecentlyUsed(Entry entry)
  {
    entry.mPrevious = this.mHead;
    entry.mNext = this.mHead.mNext;
    entry.mNext.mPrevious = entry;
    this.mHead.mNext = entry;
  }
  
  private void makeEntryLeastRecentlyUsed(Entry entry)
  {
    entry.mPrevious = this.mHead.mPrevious;
    entry.mNext = this.mHead;
    entry.mPrevious.mNext = entry;
    this.mHead.mPrevious = entry;
  }
  
  /**
   * Unlinks the neighbours only; the entry keeps its own mNext and mPrevious, which
   * getLeastRecentlyUsed relies on to keep walking after a removal.
   */
  private static void removeEntryFromLruList(Entry entry)
  {
    entry.mNext.mPrevious = entry.mPrevious;
    entry.mPrevious.mNext = entry.mNext;
  }
  
  public Bitmap get(BitmapPoolAdapter.BitmapKey key)
  {
    Entry entry = this.mEntryMap.get(key);
    if (entry == null)
    {
      // A missing key still gets an empty group made most recently used, and poll then returns
      // null.
      entry = new Entry(key);
      this.mEntryMap.put(key, entry);
    }
    else
    {
      // Unlinked first so that relinking at the front cannot leave the entry in the list twice.
      removeEntryFromLruList(entry);
    }
    makeEntryMostRecentlyUsed(entry);
    return entry.poll();
  }
  
  public Bitmap getLeastRecentlyUsed()
  {
    // Walks from the least recently used end toward mHead.mNext; reaching the sentinel means every
    // group was empty, and null is returned.
    Entry entry = this.mHead.mPrevious;
    Bitmap result;
    for (;;)
    {
      result = null;
      if (entry == this.mHead) {
        break;
      }
      if (entry.size() > 0)
      {
        result = entry.poll();
        break;
      }
      // Drop empty groups while walking towards more recently used entries.
      this.mEntryMap.remove(entry.mKey);
      removeEntryFromLruList(entry);
      entry = entry.mPrevious;
    }
    return result;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder("GroupedLinkedMap(");
    if (!this.mEntryMap.isEmpty())
    {
      Entry current = this.mHead.mNext;
      while (current != this.mHead)
      {
        builder.append("{").append(current.mKey).append(", ").append(current.size()).append("} ");
        current = current.mNext;
      }
      // Trims the trailing space left after the last group.
      builder.setLength(builder.length() - 1);
    }
    builder.append(")");
    return builder.toString();
  }
  
  private static final class Entry
  {
    private final BitmapPoolAdapter.BitmapKey mKey;
    public Entry mNext = this;
    public Entry mPrevious = this;
    private List<Bitmap> mBitmapList;
    
    public Entry(BitmapPoolAdapter.BitmapKey key)
    {
      this.mKey = key;
    }
    
    public void offer(Bitmap bitmap)
    {
      if (this.mBitmapList == null) {
        this.mBitmapList = new ArrayList<>();
      }
      this.mBitmapList.add(bitmap);
    }
    
    public int size()
    {
      if (this.mBitmapList != null) {
        return this.mBitmapList.size();
      }
      return 0;
    }
    
    /**
     * Takes from the end of the list, so within a group the last bitmap offered is the first
     * returned and no elements need shifting.
     */
    public Bitmap poll()
    {
      int numBitmaps = size();
      if (numBitmaps != 0) {
        return this.mBitmapList.remove(numBitmaps - 1);
      }
      return null;
    }
  }
}
