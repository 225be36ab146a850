// Stand-in helper (the real libraries have no such class): reads the program's own attributes of a
// widget stand-in by their names (layout_behavior, layout_anchor...), so the stand-ins need no R
// class. An attribute that the program's resources do not declare reads as absent.
package androidx.core.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class NamedAttrs {
  private static final Map<String, Integer> IDS = new HashMap<>();

  private final TypedArray array;
  private final int[] slots;

  private NamedAttrs(TypedArray array, int[] slots) {
    this.array = array;
    this.slots = slots;
  }

  /** The id of the program's attribute {@code name}, or 0 when its resources do not declare it. */
  public static int attrId(Context context, String name) {
    String key = context.getPackageName() + ":" + name;
    synchronized (IDS) {
      Integer id = IDS.get(key);
      if (id == null) {
        id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        IDS.put(key, id);
      }
      return id;
    }
  }

  public static NamedAttrs obtain(
      Context context, AttributeSet set, int defStyleAttr, int defStyleRes, String... names) {
    int[] ids = new int[names.length];
    for (int i = 0; i < names.length; i++) {
      ids[i] = attrId(context, names[i]);
    }
    int[] sorted = Arrays.stream(ids).filter(id -> id != 0).distinct().sorted().toArray();
    TypedArray array = context.obtainStyledAttributes(set, sorted, defStyleAttr, defStyleRes);
    int[] slots = new int[names.length];
    for (int i = 0; i < names.length; i++) {
      slots[i] = ids[i] == 0 ? -1 : Arrays.binarySearch(sorted, ids[i]);
    }
    return new NamedAttrs(array, slots);
  }

  public static NamedAttrs obtain(Context context, AttributeSet set, String... names) {
    return obtain(context, set, 0, 0, names);
  }

  /** Whether the attribute at {@code index} of the names given has a value. */
  public boolean has(int index) {
    return slots[index] >= 0 && array.hasValue(slots[index]);
  }

  public int getInt(int index, int defValue) {
    return has(index) ? array.getInt(slots[index], defValue) : defValue;
  }

  public float getFloat(int index, float defValue) {
    return has(index) ? array.getFloat(slots[index], defValue) : defValue;
  }

  public boolean getBoolean(int index, boolean defValue) {
    return has(index) ? array.getBoolean(slots[index], defValue) : defValue;
  }

  public float getDimension(int index, float defValue) {
    return has(index) ? array.getDimension(slots[index], defValue) : defValue;
  }

  public int getDimensionPixelSize(int index, int defValue) {
    return has(index) ? array.getDimensionPixelSize(slots[index], defValue) : defValue;
  }

  public int getDimensionPixelOffset(int index, int defValue) {
    return has(index) ? array.getDimensionPixelOffset(slots[index], defValue) : defValue;
  }

  /** A size that may also be match_parent (-1) or wrap_content (-2). */
  public int getLayoutDimension(int index, int defValue) {
    return has(index) ? array.getLayoutDimension(slots[index], defValue) : defValue;
  }

  public int getResourceId(int index, int defValue) {
    return has(index) ? array.getResourceId(slots[index], defValue) : defValue;
  }

  public String getString(int index) {
    return has(index) ? array.getString(slots[index]) : null;
  }

  public CharSequence getText(int index) {
    return has(index) ? array.getText(slots[index]) : null;
  }

  public int getColor(int index, int defValue) {
    return has(index) ? array.getColor(slots[index], defValue) : defValue;
  }

  public ColorStateList getColorStateList(int index) {
    return has(index) ? array.getColorStateList(slots[index]) : null;
  }

  public Drawable getDrawable(int index) {
    return has(index) ? array.getDrawable(slots[index]) : null;
  }

  public void recycle() {
    array.recycle();
  }
}
