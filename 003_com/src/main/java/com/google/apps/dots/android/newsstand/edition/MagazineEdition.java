/*
 * Models a magazine edition, identified by an app ID and a lite-mode flag stored in the edition
 * proto's magazine info. It derives server URIs for the reading collection and for read states
 * from the app ID. It builds a filtered reading list for the table of contents and reports
 * analytics screen names taken from the edition summary. Static helpers read and write a post's
 * page fraction by finding the post's application ancestor and using that app's read states.
 * Equality and hashing add lite mode to the parent's checks, so the lite and full editions of the
 * same app are unequal.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.content.Context;
import android.icumessageformat.impl.ICUData;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.QueueTask;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.collection.edition.normal.NormalEdition;
import com.google.apps.dots.android.modules.collection.edition.ReadStateCollection;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.reading.ReadStateUtil;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.MagazineTOCScreen;
import com.google.apps.dots.android.newsstand.card.CardMagazineTocArticleItem;
import com.google.apps.dots.android.newsstand.card.CardMagazineTocPageItem;
import com.google.apps.dots.android.newsstand.card.CardMagazineTocPagesItem;
import com.google.apps.dots.android.newsstand.reading.MagazinePostReadingFilter;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsClient$EditionProto$MagazineEditionInfo;
import com.google.apps.dots.proto.DotsClient$EditionProto$MagazineEditionInfo$Builder;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$PostReadState;
import com.google.common.base.Function;
import com.google.common.base.Platform;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;

public class MagazineEdition extends NormalEdition {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/newsstand/edition/MagazineEdition");
    public static final Data$Key DK_PRIMARY_KEY = Data.key(R.id.MagazineEditionCardList_primaryKey);
    /**
     * Passed to DataList.filter in filteredReadingList, so filtered rows are compared on these
     * card fields: versions, click listeners and the page image ID.
     */
    public static final int[] EQUALITY_FIELDS = {CardMagazineTocArticleItem.DK_VERSION.key, CardMagazineTocArticleItem.DK_STORY_ON_CLICK_LISTENER.key, CardMagazineTocPagesItem.DK_VERSION.key, CardMagazineTocPagesItem.DK_LEFT_ON_CLICK_LISTENER.key, CardMagazineTocPagesItem.DK_RIGHT_ON_CLICK_LISTENER.key, CardMagazineTocPageItem.DK_VERSION.key, CardMagazineTocPageItem.DK_IMAGE_ID.key, CardMagazineTocPageItem.DK_ON_CLICK_LISTENER.key};

    public MagazineEdition(DotsClient$EditionProto editionProto) {
        super(editionProto);
    }

    /**
     * Resolves to a Float page fraction for the post, read from the read-state collection of the
     * post's app. It resolves to 0.0 when there is no read state, no fraction has been set, or
     * anything fails.
     */
    public static ListenableFuture getPageFractionFutureForPost(AsyncToken asyncToken, final String postId) {
        // A null or empty post ID is rejected before any parsing.
        Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(postId));
        final String appId = new ObjectId(postId).findAncestorOfType(DotsObjectId$ObjectIdProto$Type.APPLICATION).id;
        // withFallback covers failures of both the collection load and the transform, so callers
        // never see a failed future from this method.
        return Async.withFallback(Async.transform(ReadStateCollection.getCollectionFuture$ar$ds(asyncToken, readStatesUri(asyncToken.account, appId)), new Function() {
            @Override // com.google.common.base.Function
            public final Object apply(Object obj) {
                DotsShared$PostReadState postReadState;
                ReadStateCollection readStateCollection = (ReadStateCollection) obj;
                // Read states are keyed by post ID; a missing entry, or an entry without
                // read-state data, counts as no fraction.
                Data data = (Data) readStateCollection.readStatesMap.get(postId);
                if (data != null) {
                    postReadState = (DotsShared$PostReadState) data.get(ReadStateCollection.DK_POST_READ_STATE);
                } else {
                    postReadState = null;
                }
                // Bit 0x20 marks a page fraction that has been set.
                return Float.valueOf((postReadState == null || (postReadState.bitField0_ & 32) == 0) ? 0.0f : postReadState.pageFraction_);
            }
        }), Async.constantFallback(Float.valueOf(0.0f)));
    }

    /**
     * Builds a name of the form "[Magazine - TOC] <family> - <title>"; for example, family X and
     * title Y give "[Magazine - TOC] X - Y". If the summary, the family or the app summary is
     * missing, it throws AnalyticsEventResolveException instead.
     */
    private final String getScreenName(AsyncToken asyncToken) {
        try {
            EditionSummary editionSummary = editionSummary(asyncToken);
            if (editionSummary != null) {
                DotsShared$AppFamilySummary appFamilySummary = editionSummary.appFamilySummary;
                if (appFamilySummary != null) {
                    DotsShared$ApplicationSummary applicationSummary = editionSummary.appSummary;
                    if (applicationSummary != null) {
                        return String.format("%s %s - %s", "[Magazine - TOC]", appFamilySummary.name_, applicationSummary.title_);
                    }
                }
            }
            throw new AnalyticsEventResolveException("Could not find editionSummary for edition = ".concat(toString()));
        } catch (Throwable thrown) {
            // Whatever was thrown, including the resolve exception, is rethrown as is, without
            // wrapping and without a throws clause.
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Returns at once; the write runs later on the disk queue under the user-write scope token.
     */
    public static void setPageFractionForPost(final Account account, final String postId, final float pageFraction) {
        Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(postId));
        try {
            // Parsing stays inside the try, so a post ID that cannot be parsed is logged at severe
            // level and the write is dropped rather than thrown.
            final String appId = new ObjectId(postId).findAncestorOfType(DotsObjectId$ObjectIdProto$Type.APPLICATION).id;
            new QueueTask(Queues.disk()) {
                @Override // com.google.apps.dots.android.modules.async.QueueTask
                protected final void doInBackground() {
                    // The read-state utility is looked up when the task runs on the background
                    // queue, not when it is queued.
                    NSInject.get(ReadStateUtil.class).markPostAsReadWithPageFraction(account, appId, postId, pageFraction);
                }
            }.execute(NSAsyncScope.userWriteToken());
        } catch (IllegalArgumentException e) {
            ICUData.ICUData$ar$MethodOutlining(logger.atSevere(), "Illegal PostId when trying to set pageFraction for Post.", "com/google/apps/dots/android/newsstand/edition/MagazineEdition", "setPageFractionForPost", '\u00ce', "MagazineEdition.java", e);
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MagazineEdition)) {
            return false;
        }
        MagazineEdition magazineEdition = (MagazineEdition) obj;
        // Two editions are equal only if the parent considers them equal and their lite-mode flags
        // match.
        if (!super.equals(obj) || getInLiteMode() != magazineEdition.getInLiteMode()) {
            return false;
        }
        return true;
    }

    public final DataList filteredReadingList(Context context, PageIdentifier pageIdentifier) {
        // The parent's reading list is filtered by MagazinePostReadingFilter, which gets the
        // lite-mode flag; the filtered list is then asked to refresh once before it is returned.
        DataList readingList = super.readingList(context, pageIdentifier);
        MagazinePostReadingFilter magazinePostReadingFilter = new MagazinePostReadingFilter(readingList, getInLiteMode());
        DataList filteredList = readingList.filter(EQUALITY_FIELDS, magazinePostReadingFilter);
        filteredList.autoRefreshOnce$ar$ds();
        return filteredList;
    }

    @Override
    public final String getAppId() {
        // An unset magazine info falls back to the default instance, so a proto without magazine
        // info yields the default app ID rather than a NullPointerException.
        DotsClient$EditionProto$MagazineEditionInfo magazineEditionInfo = this.editionProto.magazine_;
        if (magazineEditionInfo == null) {
            magazineEditionInfo = DotsClient$EditionProto$MagazineEditionInfo.DEFAULT_INSTANCE;
        }
        return magazineEditionInfo.appId_;
    }

    public final boolean getInLiteMode() {
        // Uses the same fallback as getAppId, so an unset magazine info reads as the default flag.
        DotsClient$EditionProto$MagazineEditionInfo magazineEditionInfo = this.editionProto.magazine_;
        if (magazineEditionInfo == null) {
            magazineEditionInfo = DotsClient$EditionProto$MagazineEditionInfo.DEFAULT_INSTANCE;
        }
        return magazineEditionInfo.inLiteMode_;
    }

    @Override
    protected final String getReadFromStringInternal(AsyncToken asyncToken) {
        // The read-from string and the screen string share one name, so both throw under the same
        // conditions.
        return getScreenName(asyncToken);
    }

    @Override
    protected final String getScreenStringInternal(AsyncToken asyncToken) {
        return getScreenName(asyncToken);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the lite flag together with the parent's hash, which keeps hashCode consistent
        // with equals.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(getInLiteMode()), Integer.valueOf(super.hashCode())});
    }

    @Override
    public final boolean isAggregateEdition() {
        return false;
    }

    @Override
    public final boolean respectsLocalDenylist() {
        return false;
    }

    @Override
    public final String readStatesUri(Account account) {
        // Delegates to the static overload, using this edition's app ID.
        return readStatesUri(account, getAppId());
    }

    @Override
    public final String readingCollectionUri(Account account) {
        // Appends the app ID, already encoded, to the account's magazines base path.
        return ServerUris$BasePaths.MAGAZINES.builder(NSDepend.serverUris().getUris(account)).appendEncodedPath(getAppId()).toString();
    }

    @Override
    public final boolean supportsAddToHomeScreen() {
        return true;
    }

    @Override
    public final boolean supportsBookmarking() {
        return true;
    }

    @Override
    public final boolean supportsContinuations() {
        return false;
    }

    @Override
    public final boolean supportsSubscription() {
        return false;
    }

    @Override
    public final boolean supportsTranslation() {
        return false;
    }

    @Override
    public final String toString() {
        String liteMarker;
        // If getType() prints as MAGAZINE and the app ID is abc, the result is "MAGAZINE LITE -
        // appId: abc" in lite mode and "MAGAZINE - appId: abc" otherwise.
        String type = getType().toString();
        if (getInLiteMode()) {
            liteMarker = "LITE ";
        } else {
            liteMarker = "";
        }
        return String.format("%s %s- appId: %s", type, liteMarker, getAppId());
    }

    public final void trackAnalytics(int i, View view, boolean z) {
        new MagazineTOCScreen(this, i, z).fromView(view).track$ar$ds$26e7d567_0(true);
    }

    @Override
    public final void trackCollectionPageView(int i, View view) {
        // Page views are tracked with the boolean argument false.
        trackAnalytics(i, view, false);
    }

    public MagazineEdition(String appId, boolean inLiteMode) {
        // createProto dereferences appId first, so a null appId already fails there with a
        // NullPointerException.
        super(createProto(appId, inLiteMode));
        Preconditions.checkNotNull$ar$ds$ca384cd1_4(appId);
    }

    private static DotsClient$EditionProto createProto(String appId, boolean inLiteMode) {
        // Before each write the builder's instance is made mutable, because a builder created from
        // a default instance may still share that immutable object.
        DotsClient$EditionProto$Builder createBuilder = DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
        DotsClient$EditionProto$EditionType editionType = DotsClient$EditionProto$EditionType.MAGAZINE;
        if (!createBuilder.instance.isMutable()) {
            createBuilder.copyOnWriteInternal();
        }
        DotsClient$EditionProto editionProto = createBuilder.instance;
        editionProto.type_ = editionType.value;
        // Bit 1 of the edition proto's bitField0_ records that the type is set.
        editionProto.bitField0_ |= 1;
        DotsClient$EditionProto$MagazineEditionInfo$Builder createBuilder2 = (DotsClient$EditionProto$MagazineEditionInfo$Builder) DotsClient$EditionProto$MagazineEditionInfo.DEFAULT_INSTANCE.createBuilder();
        if (!createBuilder2.instance.isMutable()) {
            createBuilder2.copyOnWriteInternal();
        }
        DotsClient$EditionProto$MagazineEditionInfo magazineEditionInfo = (DotsClient$EditionProto$MagazineEditionInfo) createBuilder2.instance;
        appId.getClass();
        // Bits 1 and 2 of the magazine info's bitField0_ record that the app ID and the lite flag
        // are set.
        magazineEditionInfo.bitField0_ |= 1;
        magazineEditionInfo.appId_ = appId;
        if (!createBuilder2.instance.isMutable()) {
            createBuilder2.copyOnWriteInternal();
        }
        DotsClient$EditionProto$MagazineEditionInfo magazineEditionInfo2 = (DotsClient$EditionProto$MagazineEditionInfo) createBuilder2.instance;
        magazineEditionInfo2.bitField0_ |= 2;
        magazineEditionInfo2.inLiteMode_ = inLiteMode;
        if (!createBuilder.instance.isMutable()) {
            createBuilder.copyOnWriteInternal();
        }
        DotsClient$EditionProto editionProto2 = createBuilder.instance;
        DotsClient$EditionProto$MagazineEditionInfo magazineEditionInfo3 = (DotsClient$EditionProto$MagazineEditionInfo) createBuilder2.build();
        magazineEditionInfo3.getClass();
        editionProto2.magazine_ = magazineEditionInfo3;
        // Bit 8 of the edition proto's bitField0_ records that the magazine info is present.
        editionProto2.bitField0_ |= 8;
        return createBuilder.build();
    }

    public static String readStatesUri(Account account, String appId) {
        // Asks the server URIs for the account's read-states URL for the given app.
        return NSDepend.serverUris().getAppReadStatesUrl(account, appId);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write "throw
        // sneakyRethrow(...)".
        throw (T) thrown;
    }
}
