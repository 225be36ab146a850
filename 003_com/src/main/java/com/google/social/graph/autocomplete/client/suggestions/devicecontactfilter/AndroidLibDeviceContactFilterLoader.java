/*
 * Reads email and phone rows from the Android contacts provider and turns them into suggestion
 * items, one per contact. loadItems is the entry point: it reports an empty SUCCESS result when
 * contacts permission is missing, the config asks for server contacts only, or neither EMAIL nor
 * PHONE_NUMBER is configured. Otherwise an empty query is served through EmptyQueryCache and a
 * non-empty one through filterAndLoadResults. A non-empty query first collects matching contact
 * ids from the provider's filter URIs, then limits the main Data query to those ids. loadResults
 * builds an item for each row and merges rows that share a contact id, and the cache drops its
 * list whenever a content change is observed.
 */
package com.google.social.graph.autocomplete.client.suggestions.devicecontactfilter;

import static com.google.common.base.Preconditions.checkNotNull;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;

import com.google.common.base.Stopwatch;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.android.libraries.social.populous.core.AutocompletionCategory;
import com.google.social.graph.autocomplete.client.common.ClientConfigInternal;
import com.google.social.graph.autocomplete.client.common.Consumer;
import com.google.social.graph.autocomplete.client.common.ContainerType;
import com.google.social.graph.autocomplete.client.common.DataSourceResponseStatus;
import com.google.social.graph.autocomplete.client.common.Emails;
import com.google.android.libraries.social.populous.core.InternalFieldType;
import com.google.social.graph.autocomplete.client.common.PersonFieldMetadata;
import com.google.social.graph.autocomplete.client.common.Photo;
import com.google.social.graph.autocomplete.client.common.Provenance;
import com.google.social.graph.autocomplete.client.logging.MetricErrorCause;
import com.google.social.graph.autocomplete.client.logging.MetricErrorLabel;
import com.google.social.graph.autocomplete.client.logging.MetricLatencyLabel;
import com.google.social.graph.autocomplete.client.logging.MetricLogger;
import com.google.social.graph.autocomplete.client.suggestions.common.AndroidEmailValidationUtil;
import com.google.social.graph.autocomplete.client.suggestions.common.AndroidPhoneNumbers;
import com.google.social.graph.autocomplete.client.suggestions.common.EmailValidationUtil;
import com.google.social.graph.autocomplete.client.suggestions.common.InternalResult;
import com.google.social.graph.autocomplete.client.suggestions.common.InternalResultDisplayName;
import com.google.social.graph.autocomplete.client.suggestions.common.LoaderField;
import com.google.social.graph.autocomplete.client.suggestions.common.LoaderQueryOptions;
import com.google.social.graph.autocomplete.client.suggestions.common.RankingFeatureSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/** Loads device contacts from the contacts provider. */
public final class AndroidLibDeviceContactFilterLoader implements DeviceContactFilterLoader {
  /**
   * Log tag for the error paths in the permission check and in loadItems.
   */
  private static final String TAG = AndroidLibDeviceContactFilterLoader.class.getSimpleName();

  /**
   * Shared validator used only during the merge step in loadResults, where emails that fail
   * isValidLongEmail are dropped.
   */
  private static final EmailValidationUtil EMAIL_VALIDATION_UTIL = new AndroidEmailValidationUtil();
  /**
   * Restricts Data rows to the phone mimetype; filterAndLoadResults joins it with EMAIL_SELECTION
   * by OR when both categories are configured.
   */
  private static final String PHONE_SELECTION =
      String.format("%s = '%s'", Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
  private static final String EMAIL_SELECTION =
      String.format("%s = '%s'", Data.MIMETYPE, Email.CONTENT_ITEM_TYPE);
  /**
   * The only column read from the filter URI queries; searchContactIds reads it back as column 0.
   */
  private static final String[] DATA_CONTACT_ID_PROJECTION =
      new String[] {"contact_id"};
  /**
   * Columns fetched for each Data row. Reads go by name through PROJECTION_INDEX rather than by
   * fixed position, so this order only has to match that map.
   */
  private static final String[] PROJECTION =
      new String[] {
        // Fields:
        Data.DATA1, //   The value of the field.
        Data.TIMES_USED,
        Data.LAST_TIME_USED,
        // Metadata:
        RawContacts.ACCOUNT_TYPE,
        RawContacts.ACCOUNT_NAME,
        Data.MIMETYPE, // Email or Phone
        Data.TIMES_CONTACTED,
        Data.LAST_TIME_CONTACTED,
        Data.CONTACT_ID,
        Data.LOOKUP_KEY,
        Data.DISPLAY_NAME,
        "phonebook_label",
        Data.PHOTO_THUMBNAIL_URI,
        Data.STARRED
      };
  /**
   * Maps each column name to its index in PROJECTION. ImmutableMap.Builder rejects duplicate keys
   * on build, so every column name here must be unique.
   */
  private static final ImmutableMap<String, Integer> PROJECTION_INDEX;

  static {
    ImmutableMap.Builder<String, Integer> builder = new ImmutableMap.Builder<>();
    for (int i = 0; i < PROJECTION.length; i++) {
      builder.put(PROJECTION[i], i);
    }
    PROJECTION_INDEX = builder.build();
  }

  /**
   * Built from the constructor's locale; gives both the display format and the E.164 canonical
   * form of phone numbers.
   */
  private final AndroidPhoneNumbers phoneNumbers;
  /**
   * Read once from the config; decides both the Data selection and which filter URIs are searched.
   */
  private final ImmutableSet<AutocompletionCategory> autocompletionCategories;
  private final ClientConfigInternal clientConfigInternal;
  private final EmptyQueryCache emptyQueryCache;
  private final MetricLogger metricLogger;

  public final Context context;
  public final ExecutorService executorService;

  public AndroidLibDeviceContactFilterLoader(
      Context context,
      ExecutorService executorService,
      ClientConfigInternal clientConfigInternal,
      Locale locale,
      MetricLogger metricLogger) {
    this.autocompletionCategories = clientConfigInternal.getAutocompletionCategories();
    this.clientConfigInternal = clientConfigInternal;
    this.context = checkNotNull(context);
    this.phoneNumbers = new AndroidPhoneNumbers(checkNotNull(locale));
    this.executorService = checkNotNull(executorService);
    // Must follow the context and executorService assignments, because the EmptyQueryCache
    // constructor checks permission through context and may submit work to executorService.
    this.emptyQueryCache = new EmptyQueryCache();
    this.metricLogger = checkNotNull(metricLogger);
  }

  /**
   * Whether the empty query cache starts loading in the background as soon as the loader is
   * created.
   */
  public static boolean autoPopulateEmptyQueryCache = true;

  /**
   * A column name absent from PROJECTION gives null instead of throwing; the int and long helpers
   * below give 0 in that case.
   */
  private static String getStringFromCursor(Cursor cursor, String column) {
    Integer columnIndex = PROJECTION_INDEX.get(column);
    return columnIndex == null ? null : cursor.getString(columnIndex);
  }

  private static int getIntFromCursor(Cursor cursor, String column) {
    Integer columnIndex = PROJECTION_INDEX.get(column);
    return columnIndex == null ? 0 : cursor.getInt(columnIndex);
  }

  private static long getLongFromCursor(Cursor cursor, String column) {
    Integer columnIndex = PROJECTION_INDEX.get(column);
    return columnIndex == null ? 0 : cursor.getLong(columnIndex);
  }

  /** Returns whether the app has permission to read local device contacts. */
  @Override
  public boolean hasLocalDeviceContactsPermission() {
    // Any RuntimeException from the check is logged and treated as no permission, so loadItems
    // falls back to an empty SUCCESS result.
    try {
      return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)
          == PackageManager.PERMISSION_GRANTED;
    } catch (RuntimeException e) {
      Log.e(TAG, "Error checking read contacts permission.", e);
      return false;
    }
  }

  /**
   * Caches empty query results to avoid a query to CP2 during cold start. The cache is cleared
   * whenever the contacts data changes.
   */
  final class EmptyQueryCache extends ContentObserver {
    /**
     * Null means nothing is cached. Volatile so loadItems can read it without taking populateLock;
     * it is cleared in onChange and set only by a load that saw no change.
     */
    public volatile ImmutableList<Item> emptyQueryResults;
    /**
     * Serializes populateEmptyQueryResults, so the observer is registered once and concurrent
     * callers wait, then get the list the first caller cached.
     */
    private final Object populateLock = new Object();
    /**
     * Guarded by populateLock; registration waits until the first populate call, not the
     * constructor.
     */
    private volatile boolean isContentObserverRegistered;
    /**
     * Bumped on every content change; populate compares it before and after a load to decide
     * whether the result may be cached.
     */
    private volatile int changeCount;

    public EmptyQueryCache() {
      // No Handler is passed, so change notifications are not posted to any Looper thread.
      super(null);
      // Warm-up load at construction, only when permission is granted and the static flag is set.
      // The returned Future is not kept; the result survives only through emptyQueryResults.
      if (hasLocalDeviceContactsPermission() && autoPopulateEmptyQueryCache) {
        executorService.submit(this::populateEmptyQueryResults);
      }
    }

    @Override
    public void onChange(boolean selfChange) {
      // The counter is bumped before the list is cleared, so an in-flight load notices the change.
      // Example: a load starts with changeCount 3, a change makes it 4, and the load returns its
      // list without caching it.
      changeCount++;
      emptyQueryResults = null;
      super.onChange(selfChange);
    }

    /**
     * Populates the empty query results if they are not cached yet.
     *
     * @return cached results.
     */
    ImmutableList<Item> populateEmptyQueryResults() {
      synchronized (populateLock) {
        // Watches Data.CONTENT_URI with descendants, so an edit to any data row clears the cache.
        if (!isContentObserverRegistered) {
          context
              .getContentResolver()
              .registerContentObserver(Data.CONTENT_URI, true /* notifyForDescendants */, this);
          isContentObserverRegistered = true;
        }
        // Local copy, because onChange may clear the field at any time while this runs.
        ImmutableList<Item> currentEmptyQueryResults = emptyQueryResults;
        if (currentEmptyQueryResults == null) {
          int startChangeCount = changeCount;
          currentEmptyQueryResults = filterAndLoadResults(/*query=*/ "");
          // A change during the load may have made these results stale, so they are not cached.
          if (changeCount == startChangeCount) {
            emptyQueryResults = currentEmptyQueryResults;
          }
        }
        // Returns the loaded list even when it was not cached, so the caller still gets results.
        return currentEmptyQueryResults;
      }
    }
  }

  @Override
  public void loadItems(
      String query, LoaderQueryOptions queryOptions, Consumer<DeviceContactsResult> onLoaded) {
    // All three arguments must be non-null; a null one throws before the consumer is called.
    checkNotNull(query, "query is a required parameter.");
    checkNotNull(queryOptions, "queryOptions is a required parameter.");
    checkNotNull(onLoaded, "onLoaded is a required parameter.");
    // Missing permission or a server-only config is reported as SUCCESS with no items, not as a
    // failure.
    if (!hasLocalDeviceContactsPermission() || clientConfigInternal.getReturnServerContactsOnly()) {
      onLoaded.accept(DeviceContactsResult.emptyResult(DataSourceResponseStatus.SUCCESS));
      return;
    }
    // When there is no EMAIL or PHONE_NUMBER in requested data types, return empty list.
    ImmutableCollection<AutocompletionCategory> types = this.autocompletionCategories;
    // filterAndLoadResults throws when neither category is set, so this case is answered here
    // first.
    if (!(types.contains(AutocompletionCategory.PHONE_NUMBER)
        || types.contains(AutocompletionCategory.EMAIL))) {
      onLoaded.accept(DeviceContactsResult.emptyResult(DataSourceResponseStatus.SUCCESS));
      return;
    }

    // These defaults are what the consumer gets after an exception: an empty list with the status
    // changed below.
    ImmutableList<Item> deviceContactsItems = ImmutableList.of();
    DataSourceResponseStatus status = DataSourceResponseStatus.SUCCESS;
    try {
      // Timed with the logger's own ticker, so the logged latencies use the logger's clock.
      Stopwatch stopwatch = Stopwatch.createStarted(metricLogger.ticker);
      if (query.isEmpty()) {
        // The label records whether the cache held results when the call began, before any load.
        MetricLatencyLabel latencyLabel =
            emptyQueryCache.emptyQueryResults != null
                ? MetricLatencyLabel.DEVICE_CONTACTS_EMPTY_QUERY_CACHE_FULL
                : MetricLatencyLabel.DEVICE_CONTACTS_EMPTY_QUERY_LOADING_CACHE;
        // The volatile field is read once, so the null check and the returned list refer to the
        // same value.
        ImmutableList<Item> emptyQuerySuggestions = emptyQueryCache.emptyQueryResults;
        deviceContactsItems =
            emptyQuerySuggestions != null
                ? emptyQuerySuggestions
                : emptyQueryCache.populateEmptyQueryResults();
        // Latency is logged only when loading succeeds; the catch below logs an error metric
        // instead.
        metricLogger.logLatency(latencyLabel, stopwatch);
      } else {
        deviceContactsItems = filterAndLoadResults(query);
        metricLogger.logLatency(MetricLatencyLabel.DEVICE_CONTACTS_NONEMPTY_QUERY, stopwatch);
      }
    } catch (Exception e) {
      // Any exception from the provider or from loadResults ends here and becomes FAILED_UNKNOWN
      // with an empty list.
      Log.e(TAG, "Error loading device contacts.", e);
      metricLogger.logError(MetricErrorLabel.DEVICE_CONTACTS, MetricErrorCause.UNCAUGHT_EXCEPTION);
      status = DataSourceResponseStatus.FAILED_UNKNOWN;
    }
    // Reached both after success and after a caught exception, so each call that passes the
    // argument checks gets exactly one consumer callback.
    onLoaded.accept(
        new AutoValue_DeviceContactsResult.Builder()
            .setStatus(status)
            .setItems(deviceContactsItems)
            .build());
  }

  /** Queries CP2 and filters the results using search params. */
  final ImmutableList<Item> filterAndLoadResults(String query) {
    Uri queryUri = Data.CONTENT_URI;
    String selection;
    Set<AutocompletionCategory> types = this.autocompletionCategories;
    // Builds the mimetype filter from the configured categories; with only EMAIL configured, the
    // selection is EMAIL_SELECTION alone.
    if (types.contains(AutocompletionCategory.PHONE_NUMBER)
        && types.contains(AutocompletionCategory.EMAIL)) {
      selection = PHONE_SELECTION + " OR " + EMAIL_SELECTION;
    } else if (types.contains(AutocompletionCategory.PHONE_NUMBER)) {
      selection = PHONE_SELECTION;
    } else if (types.contains(AutocompletionCategory.EMAIL)) {
      selection = EMAIL_SELECTION;
    } else {
      // loadItems returns before this point when neither category is set, but the cache's
      // background populate calls this method without that check.
      throw new IllegalStateException(
          "CP2 only supports querying for Email or Phone results, "
              + "neither categories were specified");
    }
    // The empty query adds no id restriction, so it returns the top rows from all contacts under
    // the sort order below.
    if (!query.equals("")) {
      // Example: matching ids [5, 12] give the selection "(<mimetype filter>) and (contact_id IN
      // (5,12))".
      String ids = TextUtils.join(",", searchContactIds(context, autocompletionCategories, query));
      selection = String.format("(%s) and (contact_id IN (%s))", selection, ids);
    }
    // LIMIT is appended to the sort order clause. It caps Data rows, not contacts, at
    // QUERY_MAX_RESULTS, so grouping can yield fewer than 200 items. Starred rows come first, then
    // times contacted, then last contacted.
    String sortOrder = Data.STARRED + " DESC, " + Data.TIMES_CONTACTED + " DESC, " +
        Data.LAST_TIME_CONTACTED + " DESC LIMIT 0, " + QUERY_MAX_RESULTS;

    ContentResolver cr = context.getContentResolver();
    // Ownership of the cursor passes to loadResults, which closes it.
    Cursor c = cr.query(queryUri, PROJECTION, selection, null, sortOrder);
    return loadResults(c);
  }

  /** A hard limit on the number of CP2 results to load into memory. */
  private static final int QUERY_MAX_RESULTS = 200;

  /** Returns contact ids of items matching query. */
  private static ImmutableList<Long> searchContactIds(
      Context context, Set<AutocompletionCategory> types, String query) {
    // One filter URI per configured category, so zero to two provider queries run.
    List<Uri> searchUriList = new ArrayList<>(2);
    if (types.contains(AutocompletionCategory.PHONE_NUMBER)) {
      searchUriList.add(CommonDataKinds.Phone.CONTENT_FILTER_URI);
    }
    if (types.contains(AutocompletionCategory.EMAIL)) {
      searchUriList.add(CommonDataKinds.Email.CONTENT_FILTER_URI);
    }

    ImmutableList.Builder<Long> contactIds = ImmutableList.builder();
    Cursor[] cursors = null;
    Cursor cursor = null;
    try {
      // Each filter URI gets the query appended as a path segment plus directory=0, and each query
      // is capped at 200 rows under the same ordering as the main query. The nested
      // Lists.transform views are lazy, so the queries actually run as toArray walks them.
      cursors =
          Lists.transform(
              Lists.transform(
                  searchUriList,
                  uri ->
                      uri.buildUpon()
                          .appendPath(query)
                          .appendQueryParameter("directory", "0")
                          .build()),
              uri ->
                  context
                      .getContentResolver()
                      .query(
                          uri,
                          DATA_CONTACT_ID_PROJECTION,
                          null,
                          null,
                          CommonDataKinds.Phone.STARRED
                              + " DESC, "
                              + CommonDataKinds.Phone.TIMES_CONTACTED
                              + " DESC, "
                              + CommonDataKinds.Phone.LAST_TIME_CONTACTED
                              + " DESC LIMIT 0, 200"))
              .toArray(new Cursor[0]);
      // MergeCursor walks the cursors one after another, phone first, then email; closing it
      // closes every part.
      cursor = new MergeCursor(cursors);
      while (cursor.moveToNext()) {
        // A contact matching both phone and email searches, or several rows, is added more than
        // once; duplicates only repeat an id in the IN list.
        contactIds.add(cursor.getLong(0));
      }
    } finally {
      // Closing the merged cursor is enough; the parts are closed one by one only when it was
      // never built.
      if (cursor != null) {
        cursor.close();
      } else if (cursors != null) {
        // This happens when MergeCursor fails to initialize.
        for (Cursor partCursor : cursors) {
          partCursor.close();
        }
      }
    }
    // May be empty when nothing matches the query.
    return contactIds.build();
  }

  /**
   * Reads all rows from the cursor, merges rows that belong to the same contact into one item and
   * closes the cursor.
   */
  private ImmutableList<Item> loadResults(Cursor c) {
    // Keeps first-seen order of contact ids, since the HashMap alone would lose the cursor's
    // ranking order.
    List<String> groupedContactIds = new ArrayList<>();
    Map<String, List<Item>> contactIdToItems = new HashMap<>();
    try {
      while (c.moveToNext()) {
        checkNotNull(c, "cursor is a required parameter");
        String mimetype = getStringFromCursor(c, Data.MIMETYPE);
        long contactId = getLongFromCursor(c, Data.CONTACT_ID);
        // The hex form of the id becomes the container id in every metadata block built for this
        // row.
        String encodedContactId = Long.toHexString(contactId);
        String lookupKey = getStringFromCursor(c, Data.LOOKUP_KEY);
        String value;
        InternalFieldType fieldType;
        // The selection admits only email and phone rows; any other mimetype throws, and loadItems
        // turns that into FAILED_UNKNOWN.
        if (Email.CONTENT_ITEM_TYPE.equals(mimetype)) {
          value = getStringFromCursor(c, Data.DATA1);
          fieldType = InternalFieldType.EMAIL;
        } else if (Phone.CONTENT_ITEM_TYPE.equals(mimetype)) {
          value = getStringFromCursor(c, Data.DATA1);
          // Formatting is optional per config, and the canonical value below is derived from
          // whichever form results.
          if (clientConfigInternal.getShouldFormatPhoneNumbers()) {
            value = phoneNumbers.format(value);
          }
          fieldType = InternalFieldType.PHONE_NUMBER;
        } else {
          throw new IllegalStateException("Unexpected mimeType. Actual: " + mimetype);
        }

        String displayName = getStringFromCursor(c, Data.DISPLAY_NAME);
        // A display name that merely repeats the field value is dropped, so the item gets no
        // display name at all.
        if (displayName != null && displayName.equals(value)) {
          displayName = null;
        }

        String label = getStringFromCursor(c, "phonebook_label");
        String rawPhotoUri = getStringFromCursor(c,Data.PHOTO_THUMBNAIL_URI);
        // Fields:
        String canonicalValue =
            fieldType == InternalFieldType.PHONE_NUMBER
                ? phoneNumbers.formatToE164(value)
                : Emails.canonicalize(value);
        // Contact-level ranking signals: how often and when the contact was reached, plus the
        // owning account.
        RankingFeatureSet.Builder rankingFeatureSetBuilder =
            RankingFeatureSet.builder()
                .setTimesContacted(getIntFromCursor(c, Data.TIMES_CONTACTED))
                .setLastTimeContacted(getLongFromCursor(c, Data.LAST_TIME_CONTACTED))
                .setOwnerAccountType(getStringFromCursor(c, RawContacts.ACCOUNT_TYPE))
                .setOwnerAccountName(getStringFromCursor(c, RawContacts.ACCOUNT_NAME));
        // Field-level usage comes from the same columns for both mimetypes; the branch only
        // rejects unexpected types.
        String type = getStringFromCursor(c, Data.MIMETYPE);
        if (Email.CONTENT_ITEM_TYPE.equals(type)) {
          rankingFeatureSetBuilder.setFieldTimesUsed(getIntFromCursor(c, Data.TIMES_USED));
          rankingFeatureSetBuilder.setFieldLastTimeUsed(getLongFromCursor(c, Data.LAST_TIME_USED));
        } else if (Phone.CONTENT_ITEM_TYPE.equals(type)) {
          rankingFeatureSetBuilder.setFieldTimesUsed(getIntFromCursor(c, Data.TIMES_USED));
          rankingFeatureSetBuilder.setFieldLastTimeUsed(getLongFromCursor(c, Data.LAST_TIME_USED));
        } else {
          throw new IllegalStateException("Unexpected mimeType. Actual: " + type);
        }
        RankingFeatureSet rankingFeatureSet = rankingFeatureSetBuilder.build();

        // Each row becomes a one-field item; its display name, photo and field metadata all carry
        // the hex contact id from this row.
        Item item =
            new AutoValue_DeviceContactFilterLoader_Item.Builder()
                .setDeviceContactId(contactId)
                .setDeviceLookupKey(lookupKey)
                .setDisplayNames(
                    (displayName == null)
                        ? ImmutableList.of()
                        : ImmutableList.of(
                            InternalResultDisplayName.builder()
                                .setValue(displayName)
                                .setLabel(label)
                                .setSource(InternalResult.InternalResultSource.DEVICE)
                                .setMetadata(
                                    PersonFieldMetadata.builder()
                                        .addProvenance(Provenance.DEVICE)
                                        .setContainerType(ContainerType.DEVICE_CONTACT)
                                        .setEncodedContainerId(encodedContactId)
                                        .setIsPrimary(false)
                                        .build())
                                .build()))
                .setPhoto(
                    Strings.isNullOrEmpty(rawPhotoUri) ? null :
                      Photo.builder().setSource(0)
                      .setValue(rawPhotoUri).setIsDefault(false)
                      .setMetadata(PersonFieldMetadata.builder()
                              .addProvenance(Provenance.DEVICE)
                              .setContainerType(ContainerType.DEVICE_CONTACT)
                              .setEncodedContainerId(encodedContactId)
                           .build()
                      ).build()
                )
                .setFields(
                    ImmutableList.of(
                        LoaderField.builder()
                            .setFieldType(fieldType)
                            .setValue(value)
                            .setCanonicalValue(canonicalValue)
                            .setRankingFeatureSet(rankingFeatureSet)
                            .setMetadata(
                                PersonFieldMetadata.builder()
                                    .addProvenance(Provenance.DEVICE)
                                    .setContainerType(ContainerType.DEVICE_CONTACT)
                                    .setEncodedContainerId(encodedContactId)
                                    .build())
                            .build()))
                .setRankingFeatureSet(rankingFeatureSet)
                .build();

        // The decimal id string is the grouping key; it is parsed back to a long when the merged
        // item is built.
        String groupKey = Long.toString(item.getDeviceContactId());
        List<Item> previousItems = contactIdToItems.get(groupKey);
        if (previousItems == null) {
          contactIdToItems.put(
              groupKey,
              Lists.newArrayList(item));
          groupedContactIds.add(groupKey);
        } else {
          previousItems.add(item);
        }
      }
    } finally {
      // Runs even when a row throws, so the cursor is always released.
      c.close();
    }

    // Merge Data.* rows for the same CONTACT_ID.
    List<Item> groupedItems = new ArrayList<>(groupedContactIds.size());
    // Visits contacts in first-seen order, which is the order of their highest-ranked row in the
    // cursor.
    for (String contactId : groupedContactIds) {
      Set<String> dedupedFieldKeys = new HashSet<>();
      ImmutableList.Builder<LoaderField> filteredFields = ImmutableList.builder();
      List<Item> items = contactIdToItems.get(contactId);
      for (Item item : items) {
        for (LoaderField field : item.getFields()) {
          // Invalid emails are dropped here, at merge time; a contact whose fields all fail still
          // yields an item with no fields.
          if (field.getFieldType() == InternalFieldType.EMAIL
              && !EMAIL_VALIDATION_UTIL.isValidLongEmail(field.getValue())) {
            continue;
          }
          // The first field with a given key wins, so a value repeated across rows appears once,
          // at its best-ranked position.
          String key = field.getKey();
          if (!dedupedFieldKeys.contains(key)) {
            filteredFields.add(field);
            dedupedFieldKeys.add(key);
          }
        }
      }
      // The first row for the contact supplies lookup key, name, photo and ranking. Example:
      // contact 7 with an email row ranked 3rd and a phone row ranked 10th takes the email row's
      // data, with fields [email, phone].
      Item topItem = items.get(0);
      Item groupedItem =
          new AutoValue_DeviceContactFilterLoader_Item.Builder()
              .setDeviceContactId(Long.parseLong(contactId))
              .setDeviceLookupKey(topItem.getDeviceLookupKey())
              .setDisplayNames(topItem.getDisplayNames())
              .setPhoto(topItem.getPhoto())
              .setFields(filteredFields.build())
              .setRankingFeatureSet(topItem.getRankingFeatureSet())
              .build();
      groupedItems.add(groupedItem);
    }
    // Copies into an immutable list that keeps the grouped order.
    return ImmutableList.copyOf(groupedItems);
  }
}
