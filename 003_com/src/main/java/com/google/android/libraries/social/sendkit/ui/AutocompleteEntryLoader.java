/*
 * Loads the device's email and phone contact rows, sorted by sort key, and turns them into one
 * autocomplete entry per contact ID, plus a section index and an optional list of starred
 * contacts. loadInBackground opens the cursor and walks it once. It groups each contact's usable
 * fields and records in-app lookup requests. It then asks the people session's cache for in-app
 * notification targets and puts any target found first among that contact's fields. The cursor,
 * indexer, numInAppMethods and results fields hold per-load state; the cursor is closed and set
 * back to null at the end of each load.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.support.v4.content.AsyncTaskLoader;
import android.text.TextUtils;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.populous.AutoValue_PeopleLookupOptions$Builder;
import com.google.android.libraries.social.populous.Person;
import com.google.android.libraries.social.populous.PeopleLookupListener;
import com.google.android.libraries.social.populous.PeopleLookupMetadata;
import com.google.android.libraries.social.populous.PeopleLookupOptions;
import com.google.android.libraries.social.populous.PeopleLookupOptions$Builder;
import com.google.android.libraries.social.populous.core.$AutoValue_Phone$Builder;
import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.Email;
import com.google.android.libraries.social.populous.core.Email$Builder;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget$Builder;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata$Builder;
import com.google.android.libraries.social.populous.core.PersonId;
import com.google.android.libraries.social.populous.core.PersonId$Builder;
import com.google.android.libraries.social.populous.core.PersonId$Type;
import com.google.android.libraries.social.populous.core.Phone;
import com.google.android.libraries.social.populous.core.Phone$Builder;
import com.google.android.libraries.social.populous.core.Provenance;
import com.google.android.libraries.social.sendkit.commondatatypes.ImageReference;
import com.google.android.libraries.social.sendkit.proto.Data$Config;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteEntry;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteEntryFactory;
import com.google.android.libraries.social.sendkit.utils.PeopleSession;
import com.google.android.libraries.social.sendkit.utils.PeopleSessionSingleton;
import com.google.android.libraries.social.sendkit.utils.PhenotypeFlags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A loader that returns a list of autocomplete entries from the device's contacts. These
 * entries are indexed by section. If in-app targets are enabled, the cached in-app
 * notification targets of the contacts are looked up as well.
 */
public final class AutocompleteEntryLoader extends AsyncTaskLoader<List<AutocompleteEntry>> {
  private static final String TAG = AutocompleteEntryLoader.class.getSimpleName();

  private final Context context;
  private final Data$Config config;

  // Cache the loaded data.
  private List<AutocompleteEntry> results;

  /**
   * Indexes starting letters of the displayable names to entry counts.
   */
  public AllContactsIndexer indexer;

  /**
   * Number of contacts with an in-app notification target.
   */
  public int numInAppMethods;

  /**
   * Cursor over the device contacts data; null when no load is in progress.
   */
  private Cursor cursor;
  /**
   * Supplies the content resolver's context and the phone and email display flags that choose the
   * query selection.
   */
  private final AllContactsLoader loader;

  /**
   * The name of the application that is sending SendKit invites.
   */
  private final String clientAppName;

  /**
   * Shared session obtained from the singleton for this account, client ID and app name; used only
   * for the cached in-app target lookup.
   */
  private final PeopleSession peopleSession;

  private final boolean deviceContactsGmailFiltering;

  /**
   * Constructor of the loader.
   */
  public AutocompleteEntryLoader(Context context, Data$Config config) {
    super(context);
    this.context = context;
    this.config = config;
    peopleSession =
        PeopleSessionSingleton.getInstance(
            context, config.accountName_, config.clientId_, config.clientAppName_);
    // Stays null until loadInBackground builds the index.
    indexer = null;
    loader = new AllContactsLoader(context, config.displayPhoneNumbers_, config.displayEmails_);
    clientAppName = config.clientAppName_;
    deviceContactsGmailFiltering = config.deviceContactsGmailFiltering_;
  }

  /**
   * Information needed to filter in-app targets.
   */
  static final class InAppTargetRequestInfo {
    /**
     * Original contact method field provided by the caller.
     */
    public final ContactMethodField originalField;

    /**
     * Normalized contact method field provided by the caller.
     */
    public final ContactMethodField normalizedField;

    /**
     * Contact ID associated with this contact method field.
     */
    public final String contactId;

    /**
     * Autocomplete element for this contact Id.
     */
    public final AutocompleteEntry entry;

    /**
     * Person ID generated from the normalized contact method field.
     */
    public PersonId personId;

    /**
     * personId is left unset here; loadInBackground fills it in before the lookup.
     */
    InAppTargetRequestInfo(ContactMethodField originalField, ContactMethodField normalizedField,
        String contactId, AutocompleteEntry entry) {
      this.originalField = originalField;
      this.normalizedField = normalizedField;
      this.contactId = contactId;
      this.entry = entry;
    }
  }

  /**
   * Given a contact method field from a cursor row, add it to the list of in-app target
   * requests (if we are doing in-app notifications).
   */
  private final void addInAppTargetRequestsForApplicableClients(
      List<InAppTargetRequestInfo> inAppTargetRequestInfoList,
      Cursor cursor,
      ContactMethodField field,
      String contactId,
      AutocompleteEntry entry) {
    // When in-app targets are off, nothing is added, so the lookup later receives an empty ID
    // list.
    if (config.displayInAppTargets_) {
      InAppTargetRequestInfo inAppTargetRequestInfo;
      // Type value 2 is a phone (see getAutocompleteEntryType). For phones, the request uses a
      // Phone built from the row's data4 column, which holds the provider's normalized number,
      // while originalField keeps the number as displayed.
      if (field.getType$ar$edu$28c803a9_0() == 2) {
        String normalizedNumber =
            AllContactsUtil.getFromCursor(cursor, "data4",
                AllContactsUtil$AllContactsQueryWithData.PROJECTION_INDEX);
        if (normalizedNumber != null) {
          Phone$Builder normalized = Phone.builder();
          normalized.setValue$ar$ds$88165cc5_0(normalizedNumber);
          inAppTargetRequestInfo = new InAppTargetRequestInfo(
              field, normalized.build(), contactId, entry);
          inAppTargetRequestInfoList.add(inAppTargetRequestInfo);
          return;
        }
      }
      // Emails, and phones whose row has no normalized number, use the field itself as both
      // original and normalized value.
      inAppTargetRequestInfo = new InAppTargetRequestInfo(field, field, contactId, entry);
      inAppTargetRequestInfoList.add(inAppTargetRequestInfo);
    }
  }

  /**
   * Returns the integer value that corresponds to the type of the given contact method field in an
   * autocomplete entry, returns 0 if the type given is not in the allowlist.
   */
  public static final int getAutocompleteEntryType$ar$ds(ContactMethodField methodField) {
    // Shifts the field type down by one before switching: email (1) gives 1, phone (2) gives 2,
    // and any other type gives 0. For example, type 2 switches on 1 and returns 2.
    switch (methodField.getType$ar$edu$28c803a9_0() - 1) {
      case 0:
        return 1;
      case 1:
        return 2;
      default:
        return 0;
    }
  }

  /**
   * Returns the email or phone contact method field of the current cursor row, or null if the
   * row has none.
   */
  private final ContactMethodField getContactMethodFieldFromCursor(Cursor cursor) {
    // A fresh metadata object is built for each row and shared by the email or phone built from
    // that row.
    PersonFieldMetadata$Builder builder = PersonFieldMetadata.builder();
    builder.isAzList = true;
    // The metadata carries DEVICE provenance only (a new builder holds none, so no PAPI_TOPN). It
    // is also flagged as part of the A-Z list.
    builder.addProvenance$ar$ds(Provenance.DEVICE);
    PersonFieldMetadata metadata = builder.build();
    ContactMethodField contactMethodField = null;
    // Only the email and phone MIME types produce a field; any other row type, or an empty value,
    // yields null so the caller skips the row.
    String mimeType = AllContactsUtil.getFromCursor(cursor, "mimetype",
        AllContactsUtil$AllContactsQueryWithData.PROJECTION_INDEX);
    if ("vnd.android.cursor.item/email_v2".equals(mimeType)) {
      String emailData = AllContactsUtil.getFromCursor(cursor, "data1",
          AllContactsUtil$AllContactsQueryWithData.PROJECTION_INDEX);
      if (!TextUtils.isEmpty(emailData)
          && (!deviceContactsGmailFiltering
              || emailData.toLowerCase(Locale.US).endsWith("@gmail.com"))) {
        Email$Builder email = Email.builder();
        email.setValue$ar$ds$338dbae1_0(emailData);
        email.setMetadata$ar$ds(metadata);
        contactMethodField = email.build();
      }
    } else if ("vnd.android.cursor.item/phone_v2".equals(mimeType)) {
      String phoneData = AllContactsUtil.getFromCursor(cursor, "data1",
          AllContactsUtil$AllContactsQueryWithData.PROJECTION_INDEX);
      if (!TextUtils.isEmpty(phoneData)) {
        Phone$Builder phone = Phone.builder();
        phone.setValue$ar$ds$88165cc5_0(phoneData);
        phone.setMetadata$ar$ds$3707c3be_0(metadata);
        // With the flag on, the canonical value is taken from data4 and may be null when the
        // provider has no normalized number.
        if (PhenotypeFlags.useNormalizedNumberFromCP2()) {
          String normalizedNumber = AllContactsUtil.getFromCursor(cursor, "data4",
              AllContactsUtil$AllContactsQueryWithData.PROJECTION_INDEX);
          (($AutoValue_Phone$Builder) phone).canonicalValue = normalizedNumber;
        }
        contactMethodField = phone.build();
      }
    }
    return contactMethodField;
  }

  @Override
  public List<AutocompleteEntry> loadInBackground() {
    SystemClock.elapsedRealtime();
    // A null cursor means no load is in progress, so the query is built and run here.
    if (cursor == null) {
      List<Cursor> cursors = new ArrayList<>();
      Uri uri = ContactsContract.Data.CONTENT_URI;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // Ask for the section titles and counts in the cursor extras.
        uri = uri.buildUpon()
            .appendQueryParameter("android.provider.extra.ADDRESS_BOOK_INDEX", "true").build();
      }
      String selection;
      // Picks one of four selections from the two display flags, so the query only returns the row
      // kinds that will be shown.
      if (loader.displayPhoneNumbers && loader.displayEmails) {
        selection = AllContactsUtil$AllContactsQueryWithData.SELECTION_NO_VISIBLE_GROUP_FILTER;
      } else if (loader.displayEmails) {
        selection = AllContactsUtil$AllContactsQueryWithData.SELECTION_WITHOUT_PHONE_NUMBERS;
      } else if (loader.displayPhoneNumbers) {
        selection = AllContactsUtil$AllContactsQueryWithData.SELECTION_WITHOUT_EMAILS;
      } else {
        selection =
            AllContactsUtil$AllContactsQueryWithData.SELECTION_WITHOUT_PHONE_NUMBERS_AND_EMAILS;
      }
      // Rows are sorted by sort_key ascending so that the per-section counts in the cursor extras
      // line up with consecutive rows.
      Cursor dataCursor = loader.context.getContentResolver().query(uri,
          AllContactsUtil$AllContactsQueryWithData.PROJECTION, selection, null, "sort_key ASC");
      cursors.add(dataCursor);
      cursor = new AllContactsLoader$1(cursors.toArray(new Cursor[cursors.size()]), dataCursor);
    }

    // With no rows, the index is a single empty section with count 0, the cursor is released, and
    // an empty list is returned.
    if (cursor.getCount() == 0) {
      indexer = new AllContactsIndexer(new String[] {""}, new int[] {0});
      cursor.close();
      cursor = null;
      return new ArrayList<>();
    }

    int extrasNum;
    String[] sections;
    int[] counts;
    // On Lollipop and later, two slots are reserved ahead of the provider's sections: index 0 is
    // an empty title and index 1 is the star section. Older versions get a single untitled section
    // covering every row and no reserved slots.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      extrasNum = 2;
      sections = cursor.getExtras().getStringArray("all_titles");
      counts = cursor.getExtras().getIntArray("all_counts");
    } else {
      extrasNum = 0;
      sections = new String[]{""};
      counts = new int[]{cursor.getCount()};
    }

    // Example: titles ["A","B"] with counts [3,2] become indexTitles ["", star, "A", "B"] and
    // indexCounts [0, 0, 3, 2].
    String[] indexTitles = new String[sections.length + extrasNum];
    int[] indexCounts = new int[counts.length + extrasNum];

    if (extrasNum == 2) {
      indexTitles[1] = context.getResources().getString(R.string.sendkit_ui_star_sign);
      indexCounts[1] = 0;
    }

    indexTitles[0] = "";
    indexCounts[0] = 0;
    for (int i = 0; i < sections.length; i++) {
      indexTitles[i + extrasNum] = sections[i];
      indexCounts[i + extrasNum] = counts[i];
    }

    // Array used to count the number of entries in each section.
    int[] entryCountsInSection = new int[indexCounts.length];

    // The autocomplete entries to return.
    List<AutocompleteEntry> result;

    // The autocomplete entries of starred contacts.
    List<AutocompleteEntry> starredResults = new ArrayList<>();
    // Reset on every load; starred entries go in first, then every entry in cursor order.
    this.results = new ArrayList<>();

    // Contact ID to its fields in insertion order; the set drops a field equal to one already
    // present. A contact ID becomes a key only once a usable field is found.
    Map<String, Set<ContactMethodField>> contactMethodFieldsByContactId = new HashMap<>();
    List<InAppTargetRequestInfo> inAppTargetRequestInfoList = new ArrayList<>();
    // Insertion order keeps entries in sort_key order for the final list.
    Map<String, AutocompleteEntry> autoCompleteEntriesByContactId = new LinkedHashMap<>();

    // The loop below reads each row's display name one row ahead. This peek reads the first row's
    // name, then steps back so that the loop's first moveToNext lands on that row. A one-row
    // cursor is peeked the same way, so its row keeps its name.
    cursor.moveToNext();
    String nextDisplayName = AllContactsUtil.hasName(cursor,
        AllContactsUtil$AllContactsQueryWithData.PROJECTION_INDEX)
        ? AllContactsUtil.getFromCursor(cursor, "display_name",
        AllContactsUtil$AllContactsQueryWithData.PROJECTION_INDEX) : "";
    cursor.moveToPrevious();

    // Row walking starts at the first real section, after any reserved slots.
    int sectionIndex = extrasNum;
    int entryCount = 0;

    while (cursor.moveToNext()) {
      String displayName = nextDisplayName;
      entryCount++;

      // Moves to the next section once the current section's count from the extras is used up, but
      // never past the last one. With counts [0,0,3,2], rows 1 to 3 fall in index 2, and row 4
      // sees entryCount 4 > 3, so it moves to index 3 with entryCount reset to 1.
      if (entryCount > indexCounts[sectionIndex] && sectionIndex < indexCounts.length - 1) {
        entryCount = 1;
        sectionIndex++;
      }

      String contactId = AllContactsUtil.getFromCursor(cursor, "contact_id",
              AllContactsUtil$AllContactsQueryWithData.PROJECTION_INDEX);

      // Reads the following row's name and steps back, so the cursor is again on the current row
      // for the reads below; the last row leaves the next name empty.
      if (!cursor.isLast()) {
        cursor.moveToNext();
        nextDisplayName = AllContactsUtil.hasName(cursor, AllContactsUtil$AllContactsQueryWithData.PROJECTION_INDEX)
            ? AllContactsUtil.getFromCursor(cursor, "display_name",
                    AllContactsUtil$AllContactsQueryWithData.PROJECTION_INDEX) : "";
        cursor.moveToPrevious();
      } else {
        nextDisplayName = "";
      }

      // The first usable row of a contact creates its entry. If that row has no usable field, the
      // ID is not recorded, so a later row of the same contact is treated as the first.
      if (!contactMethodFieldsByContactId.containsKey(contactId)) {
        ContactMethodField contactMethodField = getContactMethodFieldFromCursor(cursor);
       if (contactMethodField == null || TextUtils.isEmpty(contactMethodField.getValue())) {
          continue;
        }
        String imageUri = AllContactsUtil.getFromCursor(cursor, "photo_thumb_uri",
            AllContactsUtil$AllContactsQueryWithData.PROJECTION_INDEX);

        String sectionString = "";
        // The section letter is the first character only when it is an ASCII letter; "Émile" or
        // "3M" gives an empty section string.
        if (!TextUtils.isEmpty(displayName)) {
          char firstChar = displayName.charAt(0);
          if ((firstChar >= 'A' && firstChar <= 'Z') || (firstChar >= 'a' && firstChar <= 'z')) {
            sectionString = String.valueOf(firstChar);
          }
        }

        AutocompleteEntry res = new AutocompleteEntry(null, displayName, null,
            ImageReference.fromPhotoUrl(imageUri), clientAppName, sectionString, false);

        autoCompleteEntriesByContactId.put(contactId, res);

        // The starred flag is checked only when the star slot exists; a starred entry is also kept
        // in the main list, so it appears twice in the result.
        if (extrasNum == 2 && AllContactsUtil.getFromCursor(cursor, "starred",
            AllContactsUtil$AllContactsQueryWithData.PROJECTION_INDEX).equals("1")) {
          starredResults.add(res);
        }
        entryCountsInSection[sectionIndex]++;
        Set<ContactMethodField> contactMethodFieldSet = new LinkedHashSet<>();
        addInAppTargetRequestsForApplicableClients(
            inAppTargetRequestInfoList, cursor, contactMethodField, contactId, res);
        contactMethodFieldSet.add(contactMethodField);
        contactMethodFieldsByContactId.put(contactId, contactMethodFieldSet);
      } else {
        // Later rows of a known contact only add a field and a lookup request to the entry created
        // earlier.
        ContactMethodField contactMethodField = getContactMethodFieldFromCursor(cursor);
        if (contactMethodField == null || TextUtils.isEmpty(contactMethodField.getValue())) {
          continue;
        }
        // Duplicate fields are dropped by the set, but their lookup requests are still added; the
        // person-ID set below removes the resulting duplicate IDs.
        contactMethodFieldsByContactId.get(contactId).add(contactMethodField);
        addInAppTargetRequestsForApplicableClients(
            inAppTargetRequestInfoList,
            cursor,
            contactMethodField,
            contactId,
            autoCompleteEntriesByContactId.get(contactId));
      }
    }

    // Maps an in-app target's value to whether its person has a profile name.
    Map<CharSequence, Boolean> hubUsersHasProfileNameMap = new HashMap<>();
    Set<PersonId> personIdsToFetchInAppTargetsFor = new LinkedHashSet<>();
    for (InAppTargetRequestInfo inAppTargetRequestInfo : inAppTargetRequestInfoList) {
      PersonId$Builder personId = PersonId.builder();
      PersonId$Type type;

      // Every normalized field comes from getContactMethodFieldFromCursor or from the normalized
      // Phone, so it is either an email (type 1) or a phone (type 2).
      switch (inAppTargetRequestInfo.normalizedField.getType$ar$edu$28c803a9_0() - 1) {
        case 0:
          type = PersonId$Type.EMAIL;
          break;
        case 1:
          type = PersonId$Type.PHONE_NUMBER;
          break;
        default:
          throw new IllegalArgumentException("contactMethodType can only be either email or phone.");
      }
      personId.setType$ar$ds$9cc3f15e_0(type);

      // The ID is the normalized value, so a phone request uses the data4 number rather than the
      // displayed one.
      personId.setId$ar$ds$d8dbfba9_0(inAppTargetRequestInfo.normalizedField.getValue().toString());
      inAppTargetRequestInfo.personId = personId.build();
      personIdsToFetchInAppTargetsFor.add(inAppTargetRequestInfo.personId);
    }
    Map<String, ContactMethodField> contactIdsWithInAppTargets = new HashMap<>();
    try {
      PeopleSession peopleSession = this.peopleSession;
      List<PersonId> personIds = new ArrayList<>(personIdsToFetchInAppTargetsFor);
      PeopleLookupOptions$Builder lookupOptionsBuilder = PeopleLookupOptions.builder();
      // The lookup is restricted to the cache.
      lookupOptionsBuilder.setRestrictLookupToCache$ar$ds(true);
      ((AutoValue_PeopleLookupOptions$Builder) lookupOptionsBuilder).personMask$ar$edu = 1;
      peopleSession.getPeopleById(
          personIds,
          lookupOptionsBuilder.build(),
          new PeopleLookupListener() {
            @Override
            public final void onResultsAvailable(Map results, PeopleLookupMetadata metadata) {
              // Requests are visited in cursor order, and the first request of a contact that
              // finds a person with targets wins. Later requests for that contact are skipped.
              if (!results.isEmpty()) {
                for (InAppTargetRequestInfo inAppTargetRequestInfo : inAppTargetRequestInfoList) {
                  if (!contactIdsWithInAppTargets.containsKey(inAppTargetRequestInfo.contactId)) {
                    Person person = (Person) results.get(inAppTargetRequestInfo.personId);
                    if (person != null
                        && person.getInAppNotificationTargets().length != 0) {
                      // Copies the first target, with its metadata merged into a new builder and
                      // marked as part of the A-Z list.
                      PersonFieldMetadata$Builder azListMetadata = PersonFieldMetadata.builder();
                      azListMetadata.mergeFrom$ar$ds$9a1f8d22_0(
                          person.getInAppNotificationTargets()[0].getMetadata());
                      azListMetadata.isAzList = true;
                      InAppNotificationTarget$Builder azListTarget =
                          person.getInAppNotificationTargets()[0].toBuilder();
                      azListTarget.setMetadata$ar$ds(azListMetadata.build());
                      InAppNotificationTarget r = azListTarget.build();
                      contactIdsWithInAppTargets.put(inAppTargetRequestInfo.contactId, r);
                      AutocompleteEntry autocompleteEntry = inAppTargetRequestInfo.entry;
                      ContactMethodField originalContactMethodField = inAppTargetRequestInfo.originalField;
                      ContactMethodField relevantHubTopnMethodField =
                          r.getOriginatingFields().isEmpty()
                              ? null : r.getOriginatingFields().get(0);

                      // The originating field is the target's first originating field when it is
                      // non-empty and is an email or phone. Otherwise it falls back to the
                      // original cursor value; for a phone request with no originating fields,
                      // that is the displayed number with type 2.
                      String originatingField = null;
                      int originatingFieldType = 0;
                      if (relevantHubTopnMethodField != null) {
                        originatingField = relevantHubTopnMethodField.getValue().toString();
                        originatingFieldType =
                            AutocompleteEntryLoader.getAutocompleteEntryType$ar$ds(relevantHubTopnMethodField);
                      }
                      if (TextUtils.isEmpty(originatingField) || originatingFieldType == 0) {
                        originatingField = originalContactMethodField.getValue().toString();
                        originatingFieldType =
                            AutocompleteEntryLoader.getAutocompleteEntryType$ar$ds(originalContactMethodField);
                      }

                      autocompleteEntry.originatingField = originatingField;
                      autocompleteEntry.originatingFieldType = originatingFieldType;
                      hubUsersHasProfileNameMap.put(
                          r.getValue(),
                          AutocompleteEntryFactory.hasProfileName(person));
                    }
                  }
                }
              }
            }
          });
    } catch (Exception e) {
      // A failed lookup leaves the entries without in-app targets.
    }

    // Read right after getPeopleById returns, so it counts only the targets the listener has
    // recorded by then.
    numInAppMethods = contactIdsWithInAppTargets.size();


    // Combine the methods of each contact, with its in-app target first.
    for (Map.Entry<String, Set<ContactMethodField>> entry :
        contactMethodFieldsByContactId.entrySet()) {
      String contactId = entry.getKey();
      AutocompleteEntry res = autoCompleteEntriesByContactId.get(contactId);
      // One extra slot of capacity leaves room for the in-app target placed ahead of the contact's
      // own fields.
      List<ContactMethodField> allContactMethods = new ArrayList<>(entry.getValue().size() + 1);
      if (contactIdsWithInAppTargets.containsKey(contactId)) {
        ContactMethodField hubContactMethodField = contactIdsWithInAppTargets.get(contactId);
        allContactMethods.add(hubContactMethodField);
        // Falls back to false when no profile-name flag was stored for this target value.
        res.hasProfileName =
            hubUsersHasProfileNameMap.containsKey(hubContactMethodField.getValue())
                ? hubUsersHasProfileNameMap.get(hubContactMethodField.getValue()) : false;
      }
      allContactMethods.addAll(entry.getValue());
      res.contactMethodFields = allContactMethods.toArray(
          new ContactMethodField[allContactMethods.size()]);
      // Clear out properties that may not reflect added in-app info.
      res.displayableMethodValues = null;
      res.selectionKeys = null;
      res.displayableName = null;
    }

    // Starred entries come first and fill the star section's count. That slot is never incremented
    // in the row loop, because rows start at index 2; index 0 keeps a count of 0.
    if (extrasNum == 2) {
      result = results;
      result.addAll(starredResults);
      entryCountsInSection[1] = starredResults.size();
    } else {
      result = results;
    }

    // Built from the entry counts, so the section sizes match positions in the returned list.
    this.indexer = new AllContactsIndexer(indexTitles, entryCountsInSection);
    result.addAll(autoCompleteEntriesByContactId.values());

    // Closing and nulling the cursor makes the next load run a fresh query.
    cursor.close();
    cursor = null;

    return result;
  }

  @Override
  public final void onForceLoad() {
    super.onForceLoad();
  }
}
