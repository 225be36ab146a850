/*
 * Declares the picker's boolean flags on one shared factory, each with a name and a default. init
 * hands the context to PhenotypeFlag and is needed before any flag is read. The accessors call get
 * on the flag each time and unbox the Boolean. Nothing is cached in this class.
 */
package com.google.android.libraries.social.peoplekit.common.phenotype;

import android.content.Context;

import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

/**
 * The people picker's experiment switches, read from the phenotype shared preferences under the
 * "PeopleKit__" prefix. Fixes that have shipped default to on; new behaviour defaults to off.
 */
public final class PhenotypeFlags {
  /**
   * Every flag below is built from this one factory, so all of them share its preference file and
   * name prefix.
   */
  private static final PhenotypeFlag$Factory FACTORY =
      new PhenotypeFlag$Factory("phenotype_shared_prefs").withPhenotypePrefix("PeopleKit__");

  /**
   * The third argument of each declaration is the value used when no other value has been
   * delivered.
   */
  public static final PhenotypeFlag<Boolean> MERGE_SESSION_LOGGING =
      PhenotypeFlag.value(FACTORY, "merge_session_logging", true);
  public static final PhenotypeFlag<Boolean> FIX_MISSING_GAIA_FOR_IANTS =
      PhenotypeFlag.value(FACTORY, "fix_missing_gaia_for_iants", true);
  public static final PhenotypeFlag<Boolean> FIX_PEOPLE_KIT_RECYCLER_VIEW_ROW_UPDATE =
      PhenotypeFlag.value(FACTORY, "fix_peoplekit_recycler_view_row_update", true);
  public static final PhenotypeFlag<Boolean> FIX_PEOPLE_CHIPS_SCROLL_VIEW_IN_AUTOCOMPLETE_BAR =
      PhenotypeFlag.value(FACTORY, "fix_people_chips_scroll_view_in_autocomplete_bar", true);
  public static final PhenotypeFlag<Boolean> FIX_PEOPLE_KIT_FACE_ROW_DEVICE_CONTACTS_SUGGESTION =
      PhenotypeFlag.value(FACTORY, "fix_peoplekit_face_row_device_contacts_suggestion", true);
  public static final PhenotypeFlag<Boolean> ENABLE_PEOPLE_SHEET =
      PhenotypeFlag.value(FACTORY, "enable_people_sheet", false);
  public static final PhenotypeFlag<Boolean> REMOVE_SENDKIT_CACHE =
      PhenotypeFlag.value(FACTORY, "remove_sendkit_cache", false);
  public static final PhenotypeFlag<Boolean> USE_LOG_VERIFIER =
      PhenotypeFlag.value(FACTORY, "use_log_verifier", false);

  /**
   * Holds only static members, so it is never instantiated.
   */
  private PhenotypeFlags() {}

  /** Must be called before a flag is read. */
  public static void init(Context context) {
    PhenotypeFlag.init(context);
  }

  /**
   * Reads the flag on every call, so a later change in the flag's value is seen without restarting
   * the picker.
   */
  public static boolean mergeSessionLogging() {
    return MERGE_SESSION_LOGGING.get().booleanValue();
  }

  public static boolean fixMissingGaiaForIants() {
    return FIX_MISSING_GAIA_FOR_IANTS.get().booleanValue();
  }

  public static boolean fixPeopleKitRecyclerViewRowUpdate() {
    return FIX_PEOPLE_KIT_RECYCLER_VIEW_ROW_UPDATE.get().booleanValue();
  }

  public static boolean fixPeopleChipsScrollViewInAutoCompleteBar() {
    return FIX_PEOPLE_CHIPS_SCROLL_VIEW_IN_AUTOCOMPLETE_BAR.get().booleanValue();
  }

  public static boolean enablePeopleSheet$ar$ds() {
    return ENABLE_PEOPLE_SHEET.get().booleanValue();
  }
}
