// Stand-in for androidx's LocaleListCompat: the platform's LocaleList.
package androidx.core.os;

import android.os.LocaleList;
import java.util.Locale;

public final class LocaleListCompat {
  private final LocaleList list;

  private LocaleListCompat(LocaleList list) {
    this.list = list;
  }

  public static LocaleListCompat wrap(LocaleList list) {
    return new LocaleListCompat(list);
  }

  public static LocaleListCompat create(Locale... localeList) {
    return new LocaleListCompat(new LocaleList(localeList));
  }

  public static LocaleListCompat forLanguageTags(String list) {
    return new LocaleListCompat(LocaleList.forLanguageTags(list));
  }

  public static LocaleListCompat getEmptyLocaleList() {
    return new LocaleListCompat(LocaleList.getEmptyLocaleList());
  }

  public static LocaleListCompat getDefault() {
    return new LocaleListCompat(LocaleList.getDefault());
  }

  public static LocaleListCompat getAdjustedDefault() {
    return new LocaleListCompat(LocaleList.getAdjustedDefault());
  }

  public Object unwrap() {
    return list;
  }

  public Locale get(int index) {
    return list.get(index);
  }

  public boolean isEmpty() {
    return list.isEmpty();
  }

  public int size() {
    return list.size();
  }

  public int indexOf(Locale locale) {
    return list.indexOf(locale);
  }

  public String toLanguageTags() {
    return list.toLanguageTags();
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof LocaleListCompat && list.equals(((LocaleListCompat) other).list);
  }

  @Override
  public int hashCode() {
    return list.hashCode();
  }

  @Override
  public String toString() {
    return list.toString();
  }
}
