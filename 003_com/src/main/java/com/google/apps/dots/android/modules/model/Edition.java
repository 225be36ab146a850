package com.google.apps.dots.android.modules.model;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import j$.util.Optional;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.newsstand.widget.ImageRotatorView;
import java.util.ArrayList;
import java.util.List;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsClient$EditionProto$NewsEditionInfo;
import com.google.apps.dots.proto.DotsClient$EditionProto$NewsEditionInfo$Builder;
import com.google.apps.dots.android.newsstand.edition.GeoLocationEdition;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protos.dots.NSClient;

import unnamed.ContentException;
import unnamed.Checks;
import unnamed.EditionCreator;

/**
 * Base model of an edition wrapping a non-null proto. Most getters default to null, false or
 * empty, and subclasses override them.
 */
public abstract class Edition implements Parcelable {

  /**
   * Must be set before fromProto is called. It is volatile so the assignment is seen across
   * threads.
   */
  public static volatile EditionFactory editionFactory;

  public static Edition fromProto(DotsClient$EditionProto proto) {
    return editionFactory.apply(proto);
  }

  /**
   * The edition a string of toProtoString names, or null for a null string or one that is no
   * edition proto (callers skip those).
   */
  public static Edition fromProtoString(String protoString) {
    DotsClient$EditionProto proto;
    try {
      proto = (DotsClient$EditionProto) ProtoUtil.decodeBase64(protoString,
          (Parser) DotsClient$EditionProto.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
    return proto == null ? null : fromProto(proto);
  }

  /** This edition's proto as a string that preferences and intent extras carry. */
  public final String toProtoString() {
    return ProtoUtil.encodeBase64(proto);
  }

  /**
   * The news edition of an app: its proto (type NEWS, the app id in the news info, as the news
   * edition builds it) made into an edition by the factory.
   */
  public static Edition newsEdition(String appId) {
    DotsClient$EditionProto$NewsEditionInfo$Builder info = (DotsClient$EditionProto$NewsEditionInfo$Builder) DotsClient$EditionProto$NewsEditionInfo.DEFAULT_INSTANCE.createBuilder();
    info.copyOnWrite();
    DotsClient$EditionProto$NewsEditionInfo infoProto = (DotsClient$EditionProto$NewsEditionInfo) info.instance;
    appId.getClass();
    infoProto.bitField0_ |= 1;
    infoProto.appId_ = appId;
    DotsClient$EditionProto$Builder edition = DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder().setType(DotsClient$EditionProto$EditionType.NEWS);
    edition.copyOnWrite();
    DotsClient$EditionProto editionProto = edition.instance;
    editionProto.news_ = (DotsClient$EditionProto$NewsEditionInfo) info.build();
    editionProto.bitField0_ |= 2;
    return fromProto(edition.build());
  }

  /** The edition of the posts around a place, at a map zoom. */
  public static GeoLocationEdition geoLocationEdition(NSClient.Item.Value.Location location, float zoom) {
    return new GeoLocationEdition(location, zoom);
  }

  public static int editionTypeCode(DotsClient$EditionProto$EditionType type) {
    int ordinal = type.ordinal();
    // Ordinal 3 maps to 2, ordinal 10 maps to 4, and every other ordinal maps to 1. This depends
    // on EditionType's declaration order.
    return ordinal != 3 ? ordinal != 10 ? 1 : 4 : 2;
  }

  /** editionTypeCode under the name the analytics and full-coverage callers use. */
  public static int storeTypeFromEditionType$ar$edu(DotsClient$EditionProto$EditionType type) {
    return editionTypeCode(type);
  }

  public static final Creator<Edition> CREATOR = new EditionCreator();

  /** The digest: one edition, every instance equal. */
  public static final com.google.apps.dots.android.newsstand.edition.DigestEdition DIGEST_EDITION =
      new com.google.apps.dots.android.newsstand.edition.DigestEdition();

  public final DotsClient$EditionProto proto;
  /** The proto under the name the edition classes and their callers use. */
  public final DotsClient$EditionProto editionProto;
  public String name;
  /**
   * Stays -1 until a position is assigned. It is not written to the parcel.
   */
  public int position = -1;

  protected Edition(DotsClient$EditionProto proto) {
    Preconditions.checkNotNull(proto);
    this.proto = proto;
    this.editionProto = proto;
  }

  public String getEditionId() {
    return null;
  }

  public String getName() {
    return name;
  }

  public String getAccountName() {
    return null;
  }

  public Optional getOptionalIconUrl() {
    return Optional.empty();
  }

  public String getFooter() {
    return null;
  }

  public String getImageUrl() {
    return null;
  }

  protected String loadTitle(AsyncToken params) throws ContentException {
    return null;
  }

  protected String loadSubtitle(AsyncToken params) throws ContentException {
    return null;
  }

  public void onItemVisible(int position, View view, long id) {}

  public void onItemClick(int position, View view) {}

  public String getAppFamilyId() {
    return null;
  }

  public String getAppId() {
    return null;
  }

  /** Whether the edition has a form in another language; see getTranslatedEdition. */
  public boolean supportsTranslation() {
    return false;
  }

  /** This edition in the given language; an edition without translations stays itself. */
  public Edition getTranslatedEdition(String languageCode) {
    return this;
  }

  public boolean isSupported() {
    return true;
  }

  /** The edition this one is part of (a section's news edition); a standalone edition owns itself. */
  public Edition getOwningEdition() {
    return this;
  }

  /**
   * A title known without loading the edition (a section's or topic's name, set by whoever opens
   * it); none by default.
   */
  public String titleHint;

  /** The edition's position among its parent's pages, for its visual element (the section pager sets it); 0 by default. */
  public int vePositionInParent;

  public String getTitleHint() {
    return titleHint;
  }

  /** Whether the edition's card list ends with a card of related content (collection editions say). */
  public boolean supportsOnbackCard() {
    return false;
  }

  public String getSectionTitle() {
    return null;
  }

  public boolean isAvailable() {
    return true;
  }

  public boolean isOffline() {
    return false;
  }

  public boolean isPinned() {
    return false;
  }

  public boolean isReadOnly() {
    return false;
  }

  public boolean isSelectable() {
    return true;
  }

  public boolean isDownloadable() {
    return true;
  }

  public boolean isCurrent() {
    return false;
  }

  public ListenableFuture loadThumbnail(Context context) {
    return Futures.immediateFuture(null);
  }

  public Data getAnimationSource(Context context) {
    return null;
  }

  public Integer getBadgeCount() {
    return null;
  }

  /** The edition's summary, as a future (what a section reads of the edition that owns it). */
  public ListenableFuture fetchImage(AsyncToken params) {
    return editionSummaryFuture(params);
  }

  public Edition getDefaultEdition() {
    return this;
  }

  public final EditionSummary getSummary(AsyncToken params) {
    // Checks the thread before delegating. Subclasses implement only the unchecked buildSummary.
    Checks.checkThread();
    return buildSummary(params);
  }

  /** The summary; editions written against editionSummaryImp give theirs from there. */
  protected EditionSummary buildSummary(AsyncToken params) {
    return editionSummaryImp(params);
  }

  /** The edition's summary, loaded on the calling thread; editions give theirs. */
  protected EditionSummary editionSummaryImp(AsyncToken token) {
    return null;
  }

  /** The edition's summary as a future; by default the one editionSummaryImp gives. */
  public ListenableFuture<EditionSummary> editionSummaryFuture(AsyncToken token) {
    return Futures.immediateFuture(editionSummaryImp(token));
  }

  /**
   * What the edition's section headers wait for before they load (SectionHeaderListController);
   * by default nothing: a done future.
   */
  public ListenableFuture<?> sectionHeaderPrerequisitesFutureImp$ar$ds(Activity activity) {
    return Futures.immediateFuture(null);
  }

  /** The edition's summary, under the name most callers use. */
  public final EditionSummary editionSummary(AsyncToken token) {
    return getSummary(token);
  }

  public Optional getOptionalAttribute() {
    return Optional.empty();
  }

  public final String getTitle(AsyncToken params) throws ContentException {
    Checks.checkThread();
    return loadTitle(params);
  }

  public final String getSubtitle(AsyncToken params) throws ContentException {
    Checks.checkThread();
    return loadSubtitle(params);
  }

  /** Where the user read from, as analytics names this edition; see getReadFromStringInternal. */
  public final String getReadFromString(AsyncToken token) {
    return getReadFromStringInternal(token);
  }

  /** The screen name analytics gives this edition; see getScreenStringInternal. */
  public final String getScreenString(AsyncToken token) {
    return getScreenStringInternal(token);
  }

  /**
   * The screen name editions that analytics tracks give: by default the edition's subtitle (a
   * section's "[Section] App - Section"); none when the subtitle cannot be had.
   */
  protected String getScreenStringInternal(AsyncToken token) {
    try {
      return loadSubtitle(token);
    } catch (ContentException e) {
      return null;
    }
  }

  /** Whether the edition's cards log the end of their view (else only their impression). */
  public boolean supportsViewEndAnalyticsEvents() {
    return true;
  }

  /** Whether the edition's posts can be saved (bookmarked) from their readers. */
  public boolean supportsBookmarking() {
    return true;
  }

  /** The edition's local id for logging; none is kept by the base (empty). */
  public Optional<Long> getLocalEditionId() {
    return Optional.empty();
  }

  /** The title the edition logs; none by default. */
  public String getLogTitle() {
    return null;
  }

  /** The chrome color the edition logs; none by default. */
  public Integer getChromeColor() {
    return null;
  }

  /** The content url the edition logs; none by default. */
  public String getContentUrl() {
    return null;
  }

  /** Whether the edition needs a signed-in account; not by default. */
  public boolean isAccountRequired() {
    return false;
  }

  /** Whether the edition is listed; the older editions answer (false by default). */
  public boolean isVisible() {
    return false;
  }

  /** Whether the edition's pages can be swiped; the older editions answer (false by default). */
  public boolean isSwipeable() {
    return false;
  }

  /** Whether the edition can be read offline; the older editions answer (false by default). */
  public boolean isOfflineCapable() {
    return false;
  }

  /** Whether the edition can be refreshed; the older editions answer (false by default). */
  public boolean isRefreshable() {
    return false;
  }

  /** The edition's cache key; the older editions give one (none by default). */
  public String getKey() {
    return null;
  }

  /** The topic the edition shows; a topic preview edition's (none by default). */
  public String getTopicId() {
    return null;
  }

  /** Whether the edition can be saved; the older editions answer (false by default). */
  public boolean isSavable() {
    return false;
  }

  /** Whether the edition is a top-level one; the older editions answer (false by default). */
  public boolean isTopLevel() {
    return false;
  }

  /** Whether the edition can be edited; the older editions answer (false by default). */
  public boolean isEditable() {
    return false;
  }

  /** Whether the edition can be pinned; the older editions answer (false by default). */
  public boolean isPinnable() {
    return false;
  }

  /** Whether the edition offers notifications; none by default. */
  public boolean supportsNotifications() {
    return false;
  }

  /** The section the edition shows; none but a section edition's. */
  public String getSectionId() {
    return null;
  }

  /** Tracks a view of the edition's page; editions that analytics tracks do. */
  public void trackCollectionPageView(int page, View view) {}

  /** Tracks the end of a view of the edition's page; editions that analytics tracks do. */
  public void trackCollectionPageEndView(int page, View view, long viewTimeMillis) {}

  /** Whether the edition's card list loads more cards as it is scrolled. */
  public boolean supportsContinuations() {
    return false;
  }

  /** Whether the server names the actions of the edition's articles. */
  public boolean supportsServerDrivenArticleActions() {
    return false;
  }

  /**
   * Whether the edition's row offers edition actions (the suggestion row binds them). No file gives
   * an edition that has them, so none does.
   */
  public boolean hasActions() {
    return false;
  }

  /** The articles a reader pages through from this edition; none for an edition without a card list. */
  public DataList readingList(Context context, PageIdentifier pageIdentifier) {
    return null;
  }

  /** The edition's reading list (readingList with no page to start from). */
  public final DataList readingList$ar$ds$263dc8cd_0(Context context) {
    return readingList(context, null);
  }

  /** Whether the edition's card list offers contextual questions. */
  public boolean supportsContextualQuestions() {
    return false;
  }

  /** Whether the edition gathers several editions' content (the collection editions say). */
  public boolean isAggregateEdition() {
    return false;
  }

  /** Whether the edition's cards show why they were picked. */
  public boolean showsJustification() {
    return false;
  }

  /** The visual element id that logs the edition's screen; none by default. */
  public Optional getVEId() {
    return Optional.empty();
  }

  /** Whether cards the user removed on this device stay out of the edition's card list. */
  public boolean respectsLocalDenylist() {
    return true;
  }

  /** The read-from name editions that analytics tracks give; none by default. */
  protected String getReadFromStringInternal(AsyncToken token) {
    return null;
  }

  public boolean isHidden() {
    return false;
  }

  public int getColorRes(Context context) {
    return 0;
  }

  public boolean isLocked() {
    return false;
  }

  public boolean isPremium() {
    return false;
  }

  public boolean isPrimary() {
    return false;
  }

  /** Whether unseen new follows suggest a refresh of the edition; not by default. */
  public boolean shouldShowSuggestedRefreshButtonForLibraryMutations() {
    return false;
  }

  /** Whether pending library mutations are uploaded before a pull refreshes the edition. */
  public boolean shouldUploadLibraryMutationsBeforeRefresh() {
    return false;
  }

  public DotsClient$EditionProto$EditionType getType() {
    // Unrecognized type numbers map to UNKNOWN, so this never returns null.
    DotsClient$EditionProto$EditionType type = DotsClient$EditionProto$EditionType.forNumber(proto.type_);
    if (type == null) {
      return DotsClient$EditionProto$EditionType.UNKNOWN;
    }
    return type;
  }

  @Override
  public String toString() {
    return getType().toString();
  }

  public Edition withName(String editionName) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean equals(Object object) {
    // equals and hashCode throw here, so any subclass that is compared or hashed must override
    // both.
    throw new UnsupportedOperationException();
  }

  @Override
  public int hashCode() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Written as proto bytes, then name. The creator must read them in this order.
    dest.writeByteArray(proto.toByteArray());
    dest.writeString(name);
  }

  /** Opens this edition's own screen: the way up from a reader that is the root of its task. */
  public void goUpHierarchy(Activity activity) {
    NSInject.get(EditionIntentBuilderFactory.class).newInstance(activity).setEdition(this).start();
  }

  /**
   * The images an edition's header rotates through (rows holding an attachment id, as the image
   * rotator reads them): its app's icon image; none when the summary has no app or the app no
   * image.
   */
  public DataList headerImageList(Context context, EditionSummary summary) {
    Data$Key<String> imageIdKey = ImageRotatorView.DK_IMAGE_ID;
    List<Data> rows = new ArrayList<>();
    if (summary != null && summary.appSummary != null && summary.appSummary.hasIconImage()) {
      Data row = new Data();
      row.put(imageIdKey, summary.appSummary.getIconImage().getAttachmentId());
      rows.add(row);
    }
    return new DataList(imageIdKey.key, rows);
  }

  /**
   * Refreshes the edition's reading list; the future is done once the list has refreshed (at once
   * for an edition without one).
   */
  public ListenableFuture<?> refresh(Context context, boolean onlyIfStale,
      boolean userRequested) {
    DataList list = readingList(context, null);
    if (list == null) {
      return Futures.immediateFuture(null);
    }
    ListenableFuture<?> refreshed = DataListUtil.whenDataListNextRefreshed(list, false);
    if (onlyIfStale) {
      list.refreshIfFailed(true);
    } else {
      list.refresh(userRequested ? 1 : 0);
    }
    return refreshed;
  }

  /** Whether the edition's section headers follow the device's location (its weather). */
  public boolean areSectionHeadersLocationDependent() {
    return false;
  }

  /** The colour of the action bar over this edition's articles. */
  public int actionBarColor(Context context, boolean subscribed) {
    return context.getResources().getColor(R.color.app_color_material);
  }
}
