/*
 * Reads device contacts from the contacts provider's Data table and turns them into loader items.
 * queryContacts selects phone rows, email rows or both, as the config's autocompletion categories
 * ask. For a non-empty query, searchContactIds first runs the query through the provider's phone
 * and email filter URIs to collect contact ids, and those ids then restrict the Data query.
 * loadItems builds one item per row, with ranking features, display name, photo and device
 * metadata, and then merges each contact's rows into one item. column and string find columns by
 * their place in PROJECTION, so any cursor they read must have been queried with PROJECTION.
 */
package com.google.android.libraries.social.populous.suggestions.devicecontactfilter;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Process;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import com.google.android.libraries.social.populous.core.$AutoValue_Photo$Builder;
import com.google.android.libraries.social.populous.core.AutocompletionCategory;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.Emails;
import com.google.android.libraries.social.populous.core.InternalFieldType;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata$Builder;
import com.google.android.libraries.social.populous.core.Photo;
import com.google.android.libraries.social.populous.core.Provenance;
import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.suggestions.core.AndroidPhoneNumbers;
import com.google.android.libraries.social.populous.suggestions.core.AutoValue_InternalResultDisplayName$Builder;
import com.google.android.libraries.social.populous.suggestions.core.AutoValue_RankingFeatureSet$Builder;
import com.google.android.libraries.social.populous.suggestions.core.InternalResultDisplayName;
import com.google.android.libraries.social.populous.suggestions.core.InternalResultDisplayName$Builder;
import com.google.android.libraries.social.populous.suggestions.core.LoaderField;
import com.google.android.libraries.social.populous.suggestions.core.RankingFeatureSet;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reads the device's contacts from the contacts provider: the emails and phone numbers of the
 * contacts that match a query, one item per contact, in the provider's order.
 */
public final class ContactUtil {
  private static final String TAG = "ContactUtil";

  /** At most this many rows are read from the provider. */
  public static final int QUERY_MAX_RESULTS = 200;

  /** Most used first: starred, then contacted most often, then most recently. */
  public static final String EMPTY_QUERY_SORT_ORDER = Data.STARRED + " DESC, "
      + Data.TIMES_CONTACTED + " DESC, " + Data.LAST_TIME_CONTACTED + " DESC LIMIT 0, "
      + QUERY_MAX_RESULTS;
  /**
   * This is the same string as the empty-query order, so a non-empty query's matches are also
   * listed most used first. The appended clause ends "... DESC LIMIT 0, 200", which keeps the
   * first 200 rows.
   */
  public static final String AUTOCOMPLETE_SORT_ORDER = EMPTY_QUERY_SORT_ORDER;
  /** By name, A to Z. */
  public static final String AZ_SORT_ORDER = ContactsContract.Contacts.SORT_KEY_PRIMARY + " ASC";

  private static final String PHONE_SELECTION = Data.MIMETYPE + " = '" + Phone.CONTENT_ITEM_TYPE + "'";
  private static final String EMAIL_SELECTION = Data.MIMETYPE + " = '" + Email.CONTENT_ITEM_TYPE + "'";
  /**
   * The filter queries only need each match's contact id.
   */
  private static final String[] CONTACT_ID_PROJECTION = {Data.CONTACT_ID};
  /**
   * Column order matters here. column() returns an index into this array, and that index is the
   * cursor's column index only because the Data query uses this same projection. "phonebook_label"
   * is given as a literal column name.
   */
  static final String[] PROJECTION = {
    Data.DATA1, Data.TIMES_USED, Data.LAST_TIME_USED, RawContacts.ACCOUNT_TYPE,
    RawContacts.ACCOUNT_NAME, Data.MIMETYPE, Data.TIMES_CONTACTED, Data.LAST_TIME_CONTACTED,
    Data.CONTACT_ID, Data.LOOKUP_KEY, Data.DISPLAY_NAME, "phonebook_label",
    Data.PHOTO_THUMBNAIL_URI, Data.STARRED
  };
  /** DEVICE_CONTACT, as the container type of the fields' metadata. */
  private static final int CONTAINER_DEVICE_CONTACT = 10;

  private ContactUtil() {}

  /** Whether the app may read the device's contacts. */
  public static boolean hasLocalDeviceContactsPermission(Context context) {
    try {
      return context.checkPermission(Manifest.permission.READ_CONTACTS, Process.myPid(),
          Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    } catch (RuntimeException e) {
      // Any runtime exception thrown by the permission check is logged and treated as no
      // permission, so the method returns false rather than throwing.
      Log.e(TAG, "Error checking read contacts permission.", e);
      return false;
    }
  }

  /** The contacts matching the query (all of them for an empty query), in the autocomplete order. */
  public static ImmutableList getContacts(Context context, String query,
      ClientConfigInternal clientConfig, AndroidPhoneNumbers phoneNumbers,
      MetricLogger metricLogger, AutocompleteExtensionLoggingIds loggingIds) {
    // query must not be null here, because isEmpty is called on it. An empty query picks
    // EMPTY_QUERY_SORT_ORDER, though AUTOCOMPLETE_SORT_ORDER is the same string.
    return queryContacts(context, query, clientConfig, phoneNumbers, metricLogger, loggingIds,
        query.isEmpty() ? EMPTY_QUERY_SORT_ORDER : AUTOCOMPLETE_SORT_ORDER);
  }

  /**
   * The contacts with an email or phone number (as the config's categories ask) matching the
   * query, or all of them for an empty query; the rows of one contact make one item, the invalid
   * emails and repeated fields left out.
   */
  public static ImmutableList queryContacts(Context context, String query,
      ClientConfigInternal clientConfig, AndroidPhoneNumbers phoneNumbers,
      MetricLogger metricLogger, AutocompleteExtensionLoggingIds loggingIds, String sortOrder) {
    ImmutableSet categories = clientConfig.autocompletionCategories;
    boolean phones = categories.contains(AutocompletionCategory.PHONE_NUMBER);
    boolean emails = categories.contains(AutocompletionCategory.EMAIL);
    // If the config asks for neither phones nor emails, no row could match, so the provider is not
    // queried at all.
    if (!phones && !emails) {
      return ImmutableList.of();
    }
    // With both categories, a row matches if its MIME type is either the phone type or the email
    // type.
    String selection = phones && emails ? PHONE_SELECTION + " OR " + EMAIL_SELECTION
        : phones ? PHONE_SELECTION : EMAIL_SELECTION;
    ContentResolver resolver = context.getContentResolver();
    if (query != null && !query.isEmpty()) {
      List<Long> ids = searchContactIds(resolver, phones, emails, query);
      // No matching ids means no rows can match. Returning here also avoids building an empty "IN
      // ()" clause.
      if (ids.isEmpty()) {
        return ImmutableList.of();
      }
      // For ids [12, 7] with phones only, the selection becomes (mimetype = phone type) AND
      // (contact_id IN (12,7)). The parentheses keep the OR of the two MIME types from binding to
      // the IN test.
      selection = "(" + selection + ") AND (" + Data.CONTACT_ID + " IN (" + TextUtils.join(",", ids) + "))";
    }
    // The row order comes from sortOrder, not from the order of the ids. The two most-used orders
    // carry the LIMIT; AZ_SORT_ORDER has none, so with it every matching row is read.
    Cursor cursor = resolver.query(Data.CONTENT_URI, PROJECTION, selection, null, sortOrder);
    if (cursor == null) {
      return ImmutableList.of();
    }
    // loadItems takes ownership of the cursor and closes it.
    return loadItems(cursor, clientConfig, phoneNumbers);
  }

  /** The ids of the contacts whose phone numbers or emails the provider finds for the query. */
  private static List<Long> searchContactIds(ContentResolver resolver, boolean phones,
      boolean emails, String query) {
    List<Uri> uris = new ArrayList<>(2);
    if (phones) {
      uris.add(Phone.CONTENT_FILTER_URI);
    }
    if (emails) {
      uris.add(Email.CONTENT_FILTER_URI);
    }
    Set<Long> ids = new HashSet<>();
    List<Long> ordered = new ArrayList<>();
    for (Uri uri : uris) {
      Uri filterUri = uri.buildUpon().appendPath(query).appendQueryParameter("directory", "0").build();
      Cursor cursor = resolver.query(filterUri, CONTACT_ID_PROJECTION, null, null, EMPTY_QUERY_SORT_ORDER);
      // If the provider returns no cursor for one URI, that URI is skipped and the other one is
      // still searched.
      if (cursor == null) {
        continue;
      }
      try {
        while (cursor.moveToNext()) {
          // add returns true only the first time an id is seen, so only new ids are appended to
          // the ordered list.
          if (ids.add(cursor.getLong(0))) {
            ordered.add(cursor.getLong(0));
          }
        }
      } finally {
        // The finally block closes the cursor even if reading a row throws.
        cursor.close();
      }
    }
    return ordered;
  }

  /**
   * Consumes and closes the cursor. Each usable row becomes an item with one field, grouped by
   * contact id; each group is then merged into a single item.
   */
  private static ImmutableList loadItems(Cursor c, ClientConfigInternal clientConfig,
      AndroidPhoneNumbers phoneNumbers) {
    // The LinkedHashMap keeps contacts in the order their first row arrived, so the merged list
    // follows the cursor's sort order.
    Map<Long, List<DeviceContactFilterLoader$Item>> byContact = new LinkedHashMap<>();
    try {
      while (c.moveToNext()) {
        String mimetype = string(c, Data.MIMETYPE);
        long contactId = c.getLong(column(Data.CONTACT_ID));
        // For example, contact id 255 becomes "ff", which is used as the container id in every
        // metadata built for that row.
        String encodedContactId = Long.toHexString(contactId);
        String value = string(c, Data.DATA1);
        // Rows whose data1 value is null carry no email or number and are skipped.
        if (value == null) {
          continue;
        }
        InternalFieldType fieldType;
        String canonicalValue;
        if (Email.CONTENT_ITEM_TYPE.equals(mimetype)) {
          fieldType = InternalFieldType.EMAIL;
          canonicalValue = Emails.canonicalize(value);
        } else if (Phone.CONTENT_ITEM_TYPE.equals(mimetype)) {
          fieldType = InternalFieldType.PHONE_NUMBER;
          // When formatting is on, the formatted number is both the displayed value and the input
          // to E.164 conversion; otherwise the raw value is used for both.
          if (clientConfig.shouldFormatPhoneNumbers) {
            value = phoneNumbers.format(value);
          }
          canonicalValue = phoneNumbers.formatToE164(value);
        } else {
          // A row of any other MIME type is skipped.
          continue;
        }
        String displayName = string(c, Data.DISPLAY_NAME);
        // A display name equal to the field value is dropped, for example a contact saved with
        // only its email as its name. The item then carries no name rather than repeating the
        // value. For phones, the comparison is made against the value after formatting.
        if (displayName != null && displayName.equals(value)) {
          displayName = null;
        }

        // Contact-level counts (times contacted, last contacted) and field-level counts (times
        // used, last used) all go into the same feature set.
        AutoValue_RankingFeatureSet$Builder features = (AutoValue_RankingFeatureSet$Builder) RankingFeatureSet.builder();
        features.setTimesContacted$ar$ds(c.getInt(column(Data.TIMES_CONTACTED)));
        features.setLastTimeContacted$ar$ds(c.getLong(column(Data.LAST_TIME_CONTACTED)));
        features.setFieldTimesUsed$ar$ds(c.getInt(column(Data.TIMES_USED)));
        features.setFieldLastTimeUsed$ar$ds(c.getLong(column(Data.LAST_TIME_USED)));
        features.ownerAccountType = string(c, RawContacts.ACCOUNT_TYPE);
        features.ownerAccountName = string(c, RawContacts.ACCOUNT_NAME);
        // Any non-zero starred value counts as starred.
        features.isContactStarred = c.getInt(column(Data.STARRED)) != 0;
        RankingFeatureSet rankingFeatureSet = features.build();

        // The item's name list stays empty when there is no usable display name.
        ImmutableList names = ImmutableList.of();
        if (displayName != null) {
          InternalResultDisplayName$Builder name = InternalResultDisplayName.builder();
          name.setValue$ar$ds$6253815b_0(displayName);
          AutoValue_InternalResultDisplayName$Builder autoName = (AutoValue_InternalResultDisplayName$Builder) name;
          autoName.label = string(c, "phonebook_label");
          autoName.source$ar$edu = 1;
          autoName.metadata = deviceMetadata(encodedContactId);
          names = ImmutableList.of(name.build());
        }
        String photoUri = string(c, Data.PHOTO_THUMBNAIL_URI);
        Photo photo = null;
        // Both a null and an empty thumbnail URI mean no photo.
        if (photoUri != null && !photoUri.isEmpty()) {
          $AutoValue_Photo$Builder photoBuilder = ($AutoValue_Photo$Builder) Photo.builder();
          photoBuilder.setSource$ar$ds(0);
          photoBuilder.setValue$ar$ds$18a12219_0(photoUri);
          photoBuilder.setIsDefault$ar$ds(false);
          photoBuilder.metadata = deviceMetadata(encodedContactId);
          photo = photoBuilder.build();
        }
        LoaderField field = LoaderField.builder()
            .setFieldType(fieldType)
            .setValue(value)
            .setCanonicalValue(canonicalValue)
            .setRankingFeatureSet(rankingFeatureSet)
            .setMetadata(deviceMetadata(encodedContactId))
            .build();
        // Each row becomes its own item with a single field. The loop below combines a contact's
        // items.
        DeviceContactFilterLoader$Item item = new AutoValue_DeviceContactFilterLoader_Item(
            contactId, string(c, Data.LOOKUP_KEY), names, ImmutableList.of(field), rankingFeatureSet, photo);
        byContact.computeIfAbsent(contactId, k -> new ArrayList<>()).add(item);
      }
    } finally {
      c.close();
    }

    // The rows of one contact make one item; its first (best ranked) row gives the name, photo
    // and features.
    ImmutableList.Builder<DeviceContactFilterLoader$Item> merged = ImmutableList.builder();
    for (Map.Entry<Long, List<DeviceContactFilterLoader$Item>> entry : byContact.entrySet()) {
      // The key set is per contact, so two different contacts may both keep a field with the same
      // key.
      Set<String> keys = new HashSet<>();
      ImmutableList.Builder<LoaderField> fields = ImmutableList.builder();
      for (DeviceContactFilterLoader$Item item : entry.getValue()) {
        for (Object object : item.getFields()) {
          LoaderField field = (LoaderField) object;
          // The address pattern is checked against the field's stored value, not its canonical
          // value. Invalid emails are dropped here, after their item was built.
          if (field.getFieldType() == InternalFieldType.EMAIL
              && !Patterns.EMAIL_ADDRESS.matcher(field.getValue()).matches()) {
            continue;
          }
          // Of the fields whose getKey values are equal, only the first in row order is kept.
          if (keys.add(field.getKey())) {
            fields.add(field);
          }
        }
      }
      // The lookup key is also taken from the first row. A contact whose only fields were invalid
      // emails is still added, with an empty field list.
      DeviceContactFilterLoader$Item top = entry.getValue().get(0);
      merged.add(new AutoValue_DeviceContactFilterLoader_Item(entry.getKey(),
          top.getDeviceLookupKey(), top.getDisplayNames(), fields.build(),
          top.getRankingFeatureSet(), top.getPhoto()));
    }
    return merged.build();
  }

  /**
   * Marks a field, name or photo as coming from the device, with the contact's hex id as container
   * id. A new metadata object is built on every call.
   */
  private static PersonFieldMetadata deviceMetadata(String encodedContactId) {
    PersonFieldMetadata$Builder builder = PersonFieldMetadata.builder();
    builder.addProvenance$ar$ds(Provenance.DEVICE);
    builder.containerType$ar$edu = CONTAINER_DEVICE_CONTACT;
    builder.encodedContainerId = encodedContactId;
    return builder.build();
  }

  /**
   * Does a linear search of PROJECTION, and it runs for every column read on every row. An unknown
   * name throws IllegalArgumentException carrying that name.
   */
  private static int column(String name) {
    for (int i = 0; i < PROJECTION.length; i++) {
      if (PROJECTION[i].equals(name)) {
        return i;
      }
    }
    throw new IllegalArgumentException(name);
  }

  /**
   * Returns whatever the cursor holds, which may be null.
   */
  private static String string(Cursor c, String column) {
    return c.getString(column(column));
  }
}
