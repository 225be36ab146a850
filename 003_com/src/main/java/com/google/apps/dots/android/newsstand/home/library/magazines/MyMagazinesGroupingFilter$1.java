package com.google.apps.dots.android.newsstand.home.library.magazines;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.model.AppFamilyList;
import java.util.Comparator;

/**
 * Orders the app family groups of the "by app" grouping: by the family's name (AppFamilyList.DK_NAME,
 * which every group row carries), alphabetically without regard to case. No file gives the order;
 * alphabetical by name is the plain reading of sorting by app.
 */
final class MyMagazinesGroupingFilter$1 implements Comparator {
  @Override
  public final int compare(Object obj, Object obj2) {
    String name = ((Data) obj).getAsString(AppFamilyList.DK_NAME);
    String name2 = ((Data) obj2).getAsString(AppFamilyList.DK_NAME);
    return String.CASE_INSENSITIVE_ORDER.compare(name == null ? "" : name, name2 == null ? "" : name2);
  }
}
