/*
 * Supplies what an article reader needs to render one post: the owning editions, the post, its
 * summary, section and application, a JSON store built from nine loader futures, the post
 * serialized to a JSON string, and the WebView base HTML. Most methods forward to the
 * StoreArticleLoader with the one shared AsyncToken. Two results are memoized in fields, the JSON
 * store future and the serialized-post future, and each is rebuilt only when it is absent or
 * cancelled. The constructor starts post serialization at once, so that work is under way before a
 * caller asks for it. Serialization runs on the CPU queue and stores its string in the
 * serializer's cache, keyed by post and form identity and their update times.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.content.Context;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.config.MarketInfo;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ItemJsonSerializer;
import com.google.apps.dots.android.modules.model.ItemUtil;
import com.google.apps.dots.android.modules.model.ProtoEnum$ItemOrigin;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoader;
import com.google.apps.dots.android.modules.model.ProtoEnum$SubscriptionType;
import com.google.apps.dots.proto.DotsShared$Form;
import com.google.apps.dots.proto.DotsShared$Form$Field;
import com.google.apps.dots.proto.DotsShared$Item;
import com.google.apps.dots.proto.DotsShared$Item$Origin;
import com.google.apps.dots.proto.DotsShared$Item$Value;
import com.google.apps.dots.proto.DotsShared$Item$Value$Audio;
import com.google.apps.dots.proto.DotsShared$Item$Value$DateTime;
import com.google.apps.dots.proto.DotsShared$Item$Value$Html;
import com.google.apps.dots.proto.DotsShared$Item$Value$Iframe;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$Item$Value$Location;
import com.google.apps.dots.proto.DotsShared$Item$Value$Location$Unit;
import com.google.apps.dots.proto.DotsShared$Item$Value$Number;
import com.google.apps.dots.proto.DotsShared$Item$Value$Product;
import com.google.apps.dots.proto.DotsShared$Item$Value$StreamingVideo;
import com.google.apps.dots.proto.DotsShared$Item$Value$Text;
import com.google.apps.dots.proto.DotsShared$Item$Value$Url;
import com.google.apps.dots.proto.DotsShared$Item$Value$Video;
import com.google.apps.dots.proto.DotsShared$Item$Value$Video$ServiceType;
import com.google.apps.dots.proto.DotsShared$Post;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$RoleList;
import com.google.apps.dots.proto.DotsShared$TextDirection;
import com.google.apps.dots.proto.UserWhenProtos$UserWhen;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Maps;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Internal$ProtobufList;

import j$.time.Instant;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import org.codehaus.jackson.JsonFactory;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.LongNode;
import org.codehaus.jackson.node.ObjectNode;

/**
 * Each instance is tied to one article loader and one async token, and every loader call made here
 * passes that same token.
 */
public final class RenderSourceImpl implements RenderSource {
    /**
     * Passed to every loader and config call; its account also selects the DataSourcesCacheImpl
     * consulted in the constructor to choose the subscription type.
     */
    private final AsyncToken asyncToken;
    /**
     * Supplies the post, form, section, application and summary futures, and is handed to the JSON
     * store loader in the constructor.
     */
    private final StoreArticleLoader articleLoader;
    /**
     * Used only by loadWebviewBaseHtml, through its own article loader.
     */
    private final RegularArticleBaseHtmlLoader baseHtmlLoader;
    /**
     * Memoized result of loadJsonStore; null until the first call and replaced only when
     * cancelled.
     */
    private ListenableFuture jsonStoreFuture;
    /**
     * Built once in the constructor with the subscription type computed there; loadJsonStore reads
     * its article loader and config utility.
     */
    private final JsonStoreLoader jsonStoreLoader;
    private final Edition originalEdition;
    private final Edition readingEdition;
    /**
     * Memoized result of loadSerializedPostData, first set from the constructor; it is read and
     * written only inside that synchronized method.
     */
    private ListenableFuture serializedPostDataFuture;
    /**
     * Public and read through RenderSourceImpl.this inside the serialization callback; its
     * postDataCache outlives each call and holds the finished JSON strings.
     */
    public final ItemJsonSerializer itemJsonSerializer;

    /**
     * readingEdition, originalEdition, asyncToken and itemJsonSerializer must be non-null.
     * articleLoader and baseHtmlLoader are not checked, but later calls dereference them. The JSON
     * store helper (regular or magazine content) gives the JSON store its attachment base URI and
     * template content.
     */
    public RenderSourceImpl(Edition readingEdition, Edition originalEdition, StoreArticleLoader articleLoader, Optional localRefMapFuture, RegularArticleBaseHtmlLoader baseHtmlLoader, JsonStoreHelper jsonStoreHelper, AsyncToken asyncToken, ItemJsonSerializer itemJsonSerializer){
        Preconditions.checkNotNull$ar$ds$ca384cd1_8(readingEdition);
        this.readingEdition = readingEdition;
        Preconditions.checkNotNull$ar$ds$ca384cd1_8(originalEdition);
        this.originalEdition = originalEdition;
        this.articleLoader = articleLoader;
        this.baseHtmlLoader = baseHtmlLoader;
        Preconditions.checkNotNull$ar$ds$ca384cd1_8(asyncToken);
        this.asyncToken = asyncToken;
        Preconditions.checkNotNull$ar$ds$ca384cd1_8(itemJsonSerializer);
        this.itemJsonSerializer = itemJsonSerializer;
        // The subscription type handed to the JSON store is FREE when the original edition has a
        // position in the account's library snapshot list, meaning findPositionForId returns
        // something other than -1, and NOT_SUBSCRIBED otherwise; an edition found at position 3
        // yields FREE.
        ProtoEnum$SubscriptionType subscriptionType;
        if (originalEdition == null) {
            subscriptionType = ProtoEnum$SubscriptionType.NOT_SUBSCRIBED;
        } else if (NSInject.get(asyncToken.account, DataSourcesCacheImpl.class).librarySnapshotList().findPositionForId(originalEdition) != -1) {
            subscriptionType = ProtoEnum$SubscriptionType.FREE;
        } else {
            subscriptionType = ProtoEnum$SubscriptionType.NOT_SUBSCRIBED;
        }
        // Dependencies other than the article loader, the local reference map future and the
        // helper come from the injector and the app context at construction time.
        this.jsonStoreLoader = new JsonStoreLoader(NSDepend.appContext(), NSInject.get(AndroidUtil.class), NSInject.get(Preferences.class), NSInject.get(ConfigUtil.class), NSInject.get(MarketInfo.class), NSInject.get(ServerUris.class), articleLoader, subscriptionType, localRefMapFuture, NSInject.get(JsonFactory.class), jsonStoreHelper);

        // Because this runs inside the constructor, articleLoader must already answer
        // getPostFuture and getFormFuture; a null loader makes construction throw here.
        loadSerializedPostData();  // Start serializing the post data right away.
    }

    @Override
    public final Edition getOriginalEdition() {
        return originalEdition;
    }

    @Override
    public final String getPostId() {
        // The post ID comes straight from the article loader's field, so it is available before
        // the post itself has loaded.
        return articleLoader.postId;
    }

    @Override
    public final Edition getReadingEdition() {
        return readingEdition;
    }

    @Override
    public final ListenableFuture loadApplication() {
        // Returns the loader's application future for this token; loadJsonStore asks for the
        // application again through the JSON store loader's article loader.
        return articleLoader.getApplicationFuture(asyncToken);
    }

    @Override
    public final ListenableFuture loadJsonStore() {
        // A completed or failed future is kept and returned on later calls; only a missing or
        // cancelled one causes the nine inputs to be requested again.
        if (jsonStoreFuture == null || jsonStoreFuture.isCancelled()) {
            // This empty object node is handed to JsonStoreBuilder together with every input
            // future.
            ObjectNode jsonStore = JsonNodeFactory.instance.objectNode();
            // The constructor gave the JSON store loader this instance's articleLoader, and the
            // inputs below are requested through the loader it holds.
            StoreArticleLoader storeArticleLoader = jsonStoreLoader.articleLoader;
            ListenableFuture appFamilyFuture = storeArticleLoader.getAppFamilyFuture(asyncToken);
            ListenableFuture applicationFuture = storeArticleLoader.getApplicationFuture(asyncToken);
            ListenableFuture formFuture = storeArticleLoader.getFormFuture(asyncToken);
            ListenableFuture sectionFuture = storeArticleLoader.getSectionFuture(asyncToken);
            ListenableFuture postFuture = storeArticleLoader.getPostFuture(asyncToken);
            // A failed ad-template-map lookup is replaced by an empty map, so the builder gets an
            // empty map instead of that error.
            ListenableFuture adTemplateMapFuture = AsyncUtil.withFallback(storeArticleLoader.getIdToAdTemplateMapFuture(asyncToken), Collections.emptyMap());
            // The role list is never loaded; an already completed future holding the default
            // RoleList fills its slot.
            ListenableFuture roleListFuture = Futures.immediateFuture(DotsShared$RoleList.DEFAULT_INSTANCE);
            ConfigUtil configUtil = jsonStoreLoader.configUtil;
            ListenableFuture articleTemplateFuture = jsonStoreLoader.articleLoader.getArticleTemplateFuture(asyncToken);
            ListenableFuture configFuture = configUtil.getCachedOrFreshConfigFuture$ar$ds(asyncToken);
            // whenAllDone waits on all nine futures before JsonStoreBuilder runs; the builder also
            // gets each future by itself so it can read their results, and the transformed future
            // becomes the memoized JSON store.
            jsonStoreFuture = Async.transform(Async.whenAllDone(appFamilyFuture, applicationFuture, formFuture, sectionFuture, postFuture, adTemplateMapFuture, roleListFuture, articleTemplateFuture, configFuture), new JsonStoreBuilder(jsonStoreLoader, appFamilyFuture, applicationFuture, formFuture, sectionFuture, postFuture, adTemplateMapFuture, roleListFuture, articleTemplateFuture, configFuture, jsonStore, asyncToken));
        }
        return jsonStoreFuture;
    }

    @Override
    public final ListenableFuture loadPost() {
        // Each of these plain loads forwards to the loader with the shared token; nothing is
        // memoized in this class for them.
        return articleLoader.getPostFuture(asyncToken);
    }

    @Override
    public final ListenableFuture loadPostSummary() {
        return articleLoader.getPostSummaryFuture(asyncToken);
    }

    @Override
    public final ListenableFuture loadSection() {
        return articleLoader.getSectionFuture(asyncToken);
    }

    @Override
    public final synchronized ListenableFuture loadSerializedPostData() {
        // Synchronized, so the constructor's call and later callers share one future; a finished
        // or failed future is returned as is, and only null or cancellation starts a new
        // serialization.
        if (serializedPostDataFuture == null || serializedPostDataFuture.isCancelled()) {
            final ListenableFuture postFuture = articleLoader.getPostFuture(asyncToken);
            final ListenableFuture formFuture = articleLoader.getFormFuture(asyncToken);
            // The callback ignores the combined value from whenAllDone and reads the post and form
            // futures directly; it runs on the CPU queue passed as the last argument.
            serializedPostDataFuture = Async.transform(Async.whenAllDone(postFuture, formFuture), new Function() {
                @Override
                public final Object apply(Object unused) {
                    // getUnchecked rethrows a failure of either future as an unchecked exception,
                    // so a failed post or form load also fails this future.
                    DotsShared$Post post = (DotsShared$Post) Futures.getUnchecked(postFuture);
                    DotsShared$Form form = (DotsShared$Form) Futures.getUnchecked(formFuture);
                    Context appContext = NSDepend.appContext();
                    // With no form the future completes with null rather than a JSON string, and
                    // nothing is cached.
                    if (form == null) {
                        ItemJsonSerializer.logger.atSevere().withInjectedLogSite("com/google/apps/dots/android/modules/model/ItemJsonSerializer", "getEncodedPostData", 240, "ItemJsonSerializer.java").log("Requesting an post without a form for postId: %s", post.postId_);
                        return null;
                    }
                    // A null post stops the callback at this check, before any cache key is built.
                    Preconditions.checkNotNull$ar$ds$ca384cd1_8(post);
                    String postId = post.postId_;
                    UserWhenProtos$UserWhen updated = post.updated_;
                    // A missing update stamp falls back to the default UserWhen, whose when_ is 0,
                    // so the key can still be built.
                    if (updated == null) {
                        updated = UserWhenProtos$UserWhen.DEFAULT_INSTANCE;
                    }
                    long when = updated.when_;
                    String translationCode = post.translationCode_;
                    String formId = form.formId_;
                    UserWhenProtos$UserWhen formUpdated = form.updated_;
                    if (formUpdated == null) {
                        formUpdated = UserWhenProtos$UserWhen.DEFAULT_INSTANCE;
                    }
                    long formWhen = formUpdated.when_;
                    ItemJsonSerializer itemJsonSerializer = RenderSourceImpl.this.itemJsonSerializer;
                    // The cache key is the plain concatenation of post ID, post update time,
                    // translation code, form ID and form update time with no separators; post "p1"
                    // updated at 100, code "en", form "f1" updated at 200 gives "p1100enf1200". A
                    // changed post or form timestamp therefore yields a new key and a fresh
                    // serialization.
                    StringBuilder keyBuilder = new StringBuilder();
                    keyBuilder.append(postId);
                    keyBuilder.append(when);
                    keyBuilder.append(translationCode);
                    keyBuilder.append(formId);
                    keyBuilder.append(formWhen);
                    String cacheKey = keyBuilder.toString();
                    // The cache belongs to the serializer, so any render source holding the same
                    // serializer can reuse this string for the same post and form versions.
                    String postData = (String) itemJsonSerializer.postDataCache.get(cacheKey);
                    if (postData == null) {
                        // Built only on a cache miss; the node gets postId and items, and then
                        // summary and textDirection when their bits are set.
                        ObjectNode postNode = JsonNodeFactory.instance.objectNode();
                        postNode.put("postId", post.postId_);
                        // Maps field ID to field name for the titles added below; if two form
                        // fields share an ID, the later one wins.
                        Map fieldNames = Maps.newHashMap();
                        for (DotsShared$Form$Field field : (Internal$ProtobufList<DotsShared$Form$Field>) form.field_) {
                            fieldNames.put(field.fieldId_, field.name_);
                        }
                        Iterable items = post.item_;
                        ArrayNode itemsNode = JsonNodeFactory.instance.arrayNode();
                        // Each item becomes an object with fieldId, origin, type and values, plus
                        // title when the form names its field.
                        for (DotsShared$Item item : (Iterable<DotsShared$Item>) items) {
                            ObjectNode itemNode = JsonNodeFactory.instance.objectNode();
                            itemNode.put("fieldId", item.fieldId_);
                            // Match the proto origin against the known ItemOrigin values; an unknown one fails.
                            int itemOrigin = DotsShared$Item$Origin.forNumber$ar$edu$c527ae71_0(item.origin_);
                            // An origin that forNumber maps to 0 is treated as 1, so it is written
                            // as "GENERATED"; an origin of 3 matches value 3 in the scan below and
                            // is written as "CONNECTOR_HTML".
                            if (itemOrigin == 0) {
                                itemOrigin = 1;
                            }
                            // The loop scans the first ten entries of the ItemOrigin values and
                            // stops at the first one equal to the item's origin.
                            int[] origins = ProtoEnum$ItemOrigin.values$ar$edu$11d3213d_0();
                            int matchedOrigin = 0;
                            for (int i = 0; i < 10; i++) {
                                int candidate = origins[i];
                                if (candidate == 0) {
                                    throw null;
                                }
                                if (candidate == itemOrigin) {
                                    matchedOrigin = candidate;
                                    break;
                                }
                            }
                            String originName;
                            switch (matchedOrigin) {
                                case 1:
                                    originName = "GENERATED";
                                    break;
                                case 2:
                                    originName = "CONNECTOR";
                                    break;
                                case 3:
                                    originName = "CONNECTOR_HTML";
                                    break;
                                case 4:
                                    originName = "CONNECTOR_EXTRACTOR";
                                    break;
                                case 5:
                                    originName = "CONNECTOR_EXTRACTOR_HTML";
                                    break;
                                case 6:
                                    originName = "IMPORT";
                                    break;
                                case 7:
                                    originName = "IMPORT_HTML";
                                    break;
                                case 8:
                                    originName = "USER";
                                    break;
                                case 9:
                                    originName = "USER_HTML";
                                    break;
                                case 10:
                                    originName = "CONNECTOR_PENDING_ATTACHMENT";
                                    break;
                                default:
                                    originName = "null";
                                    break;
                            }
                            if (matchedOrigin == 0) {
                                throw null;
                            }
                            itemNode.put("origin", originName);
                            String typeName;
                            // The item-type number from ItemUtil picks the name; 1 through 16 each
                            // have their own name and any other number is written as "IFRAME"; 4
                            // gives "IMAGE".
                            switch (ItemUtil.getItemType$ar$edu(item)) {
                                case 1:
                                    typeName = "AUDIO";
                                    break;
                                case 2:
                                    typeName = "DATETIME";
                                    break;
                                case 3:
                                    typeName = "HTML";
                                    break;
                                case 4:
                                    typeName = "IMAGE";
                                    break;
                                case 5:
                                    typeName = "LOCATION";
                                    break;
                                case 6:
                                    typeName = "NUMBER";
                                    break;
                                case 7:
                                    typeName = "TEXT";
                                    break;
                                case 8:
                                    typeName = "URL";
                                    break;
                                case 9:
                                    typeName = "VIDEO";
                                    break;
                                case 10:
                                    typeName = "PRODUCT";
                                    break;
                                case 11:
                                    typeName = "ALT_FORMAT";
                                    break;
                                case 12:
                                    typeName = "STREAMING_VIDEO";
                                    break;
                                case 13:
                                    typeName = "INLINE_FRAME";
                                    break;
                                case 14:
                                    typeName = "NATIVE_BODY";
                                    break;
                                case 15:
                                    typeName = "PDF";
                                    break;
                                case 16:
                                    typeName = "RELATED_FINSKY_DOCUMENT";
                                    break;
                                default:
                                    typeName = "IFRAME";
                                    break;
                            }
                            itemNode.put("type", typeName);
                            ArrayNode valuesNode = JsonNodeFactory.instance.arrayNode();
                            // Every Value gets one object in "values", even when none of the
                            // tested bits is set, in which case the object is empty; several set
                            // bits each add their own key to the same object.
                            for (DotsShared$Item$Value value : item.value_) {
                                ObjectNode valueNode = JsonNodeFactory.instance.objectNode();
                                // Each block below runs only when its bit in bitField0_ is set,
                                // and a null submessage is swapped for its default instance so the
                                // fields read afterward never come from null.
                                if ((value.bitField0_ & 1) != 0) {
                                    DotsShared$Item$Value$Audio audio = value.audio_;
                                    if (audio == null) {
                                        audio = DotsShared$Item$Value$Audio.DEFAULT_INSTANCE;
                                    }
                                    ObjectNode audioNode = JsonNodeFactory.instance.objectNode();
                                    audioNode.put("attachmentId", audio.attachmentId_);
                                    audioNode.put("originalUri", audio.originalUri_);
                                    audioNode.put("duration", audio.duration_);
                                    // A thumbnail is nested only when the submessage's own bit is
                                    // set, and like every image in this method it is encoded
                                    // through the serializer's encodeImage.
                                    if ((audio.bitField0_ & 8) != 0) {
                                        DotsShared$Item$Value$Image thumbnail = audio.thumbnail_;
                                        if (thumbnail == null) {
                                            thumbnail = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
                                        }
                                        audioNode.put("thumbnail", itemJsonSerializer.encodeImage(thumbnail));
                                    }
                                    audioNode.put("caption", audio.caption_);
                                    valueNode.put("audio", audioNode);
                                }
                                if ((value.bitField0_ & 2) != 0) {
                                    DotsShared$Item$Value$DateTime dateTime = value.dateTime_;
                                    if (dateTime == null) {
                                        dateTime = DotsShared$Item$Value$DateTime.DEFAULT_INSTANCE;
                                    }
                                    ObjectNode dateTimeNode = JsonNodeFactory.instance.objectNode();
                                    // The timestamp is written twice, as the raw epoch-millisecond
                                    // number in string form and as a relative past-time string; a
                                    // value of 0 gives "0" plus the relative text for the epoch.
                                    dateTimeNode.put("value", String.valueOf(dateTime.value_));
                                    dateTimeNode.put("relDate", StringUtil.relativePastTimeString(Instant.ofEpochMilli(dateTime.value_)));
                                    valueNode.put("dateTime", dateTimeNode);
                                }
                                if ((value.bitField0_ & 4) != 0) {
                                    DotsShared$Item$Value$Html html = value.html_;
                                    if (html == null) {
                                        html = DotsShared$Item$Value$Html.DEFAULT_INSTANCE;
                                    }
                                    ObjectNode htmlNode = JsonNodeFactory.instance.objectNode();
                                    htmlNode.put("value", html.value_);
                                    valueNode.put("html", htmlNode);
                                }
                                if ((value.bitField0_ & 8) != 0) {
                                    DotsShared$Item$Value$Image image = value.image_;
                                    if (image == null) {
                                        image = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
                                    }
                                    valueNode.put("image", itemJsonSerializer.encodeImage(image));
                                }
                                if ((value.bitField0_ & 32) != 0) {
                                    DotsShared$Item$Value$Location location = value.location_;
                                    if (location == null) {
                                        location = DotsShared$Item$Value$Location.DEFAULT_INSTANCE;
                                    }
                                    ObjectNode locationNode = JsonNodeFactory.instance.objectNode();
                                    locationNode.put("latitude", location.latitude_);
                                    locationNode.put("longitude", location.longitude_);
                                    locationNode.put("address", location.address_);
                                    locationNode.put("radius", location.radius_);
                                    // A unit that forNumber maps to 0 becomes 1; 1 is written as
                                    // "MILES" and every other unit as "KILOMETERS".
                                    int unit = DotsShared$Item$Value$Location$Unit.forNumber$ar$edu$2206d586_0(location.unit_);
                                    if (unit == 0) {
                                        unit = 1;
                                    }
                                    locationNode.put("unit", unit == 1 ? "MILES" : "KILOMETERS");
                                    if ((location.bitField0_ & 32) != 0) {
                                        DotsShared$Item$Value$Image thumbnail = location.thumbnail_;
                                        if (thumbnail == null) {
                                            thumbnail = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
                                        }
                                        locationNode.put("thumbnail", itemJsonSerializer.encodeImage(thumbnail));
                                    }
                                    valueNode.put("location", locationNode);
                                }
                                if ((value.bitField0_ & 64) != 0) {
                                    DotsShared$Item$Value$Number number = value.number_;
                                    if (number == null) {
                                        number = DotsShared$Item$Value$Number.DEFAULT_INSTANCE;
                                    }
                                    ObjectNode numberNode = JsonNodeFactory.instance.objectNode();
                                    // Wrapping the number in a LongNode keeps the full long value
                                    // as a JSON integer.
                                    numberNode.put("value", LongNode.valueOf(number.value_));
                                    valueNode.put("number", numberNode);
                                }
                                if ((value.bitField0_ & 128) != 0) {
                                    DotsShared$Item$Value$Text text = value.text_;
                                    if (text == null) {
                                        text = DotsShared$Item$Value$Text.DEFAULT_INSTANCE;
                                    }
                                    ObjectNode textNode = JsonNodeFactory.instance.objectNode();
                                    textNode.put("value", text.value_);
                                    valueNode.put("text", textNode);
                                }
                                if ((value.bitField0_ & 256) != 0) {
                                    DotsShared$Item$Value$Url url = value.url_;
                                    if (url == null) {
                                        url = DotsShared$Item$Value$Url.DEFAULT_INSTANCE;
                                    }
                                    // encodeUrl is static, so plain URL values and product URLs
                                    // are encoded the same way.
                                    valueNode.put("url", ItemJsonSerializer.encodeUrl$ar$ds(url));
                                }
                                if ((value.bitField0_ & 512) != 0) {
                                    DotsShared$Item$Value$Video video = value.video_;
                                    if (video == null) {
                                        video = DotsShared$Item$Value$Video.DEFAULT_INSTANCE;
                                    }
                                    ObjectNode videoNode = JsonNodeFactory.instance.objectNode();
                                    // A service type that forNumber maps to 0 becomes 1; only 2 is
                                    // written as "YOUTUBE", so 1 and every other value are written
                                    // as "VIMEO".
                                    int serviceType = DotsShared$Item$Value$Video$ServiceType.forNumber$ar$edu$cf8cad64_0(video.serviceType_);
                                    if (serviceType == 0) {
                                        serviceType = 1;
                                    }
                                    videoNode.put("serviceType", serviceType == 2 ? "YOUTUBE" : "VIMEO");
                                    videoNode.put("serviceId", video.serviceId_);
                                    videoNode.put("width", video.width_);
                                    videoNode.put("height", video.height_);
                                    if ((video.bitField0_ & 16) != 0) {
                                        DotsShared$Item$Value$Image thumbnail = video.thumbnail_;
                                        if (thumbnail == null) {
                                            thumbnail = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
                                        }
                                        videoNode.put("thumbnail", itemJsonSerializer.encodeImage(thumbnail));
                                    }
                                    valueNode.put("video", videoNode);
                                }
                                if ((value.bitField0_ & 4096) != 0) {
                                    DotsShared$Item$Value$StreamingVideo streamingVideo = value.streamingVideo_;
                                    if (streamingVideo == null) {
                                        streamingVideo = DotsShared$Item$Value$StreamingVideo.DEFAULT_INSTANCE;
                                    }
                                    ObjectNode streamingVideoNode = JsonNodeFactory.instance.objectNode();
                                    streamingVideoNode.put("attachmentId", streamingVideo.attachmentId_);
                                    streamingVideoNode.put("originalUri", streamingVideo.originalUri_);
                                    streamingVideoNode.put("width", streamingVideo.width_);
                                    streamingVideoNode.put("height", streamingVideo.height_);
                                    if ((streamingVideo.bitField0_ & 16) != 0) {
                                        DotsShared$Item$Value$Image thumbnail = streamingVideo.thumbnail_;
                                        if (thumbnail == null) {
                                            thumbnail = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
                                        }
                                        streamingVideoNode.put("thumbnail", itemJsonSerializer.encodeImage(thumbnail));
                                    }
                                    valueNode.put("streamingVideo", streamingVideoNode);
                                }
                                if ((value.bitField0_ & 1024) != 0) {
                                    DotsShared$Item$Value$Product product = value.product_;
                                    if (product == null) {
                                        product = DotsShared$Item$Value$Product.DEFAULT_INSTANCE;
                                    }
                                    ObjectNode productNode = JsonNodeFactory.instance.objectNode();
                                    // Product thumbnail and URL are each added only when their own
                                    // bit is set, while name, description and query are always
                                    // written.
                                    if ((product.bitField0_ & 32) != 0) {
                                        DotsShared$Item$Value$Image thumbnail = product.thumbnail_;
                                        if (thumbnail == null) {
                                            thumbnail = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
                                        }
                                        productNode.put("thumbnail", itemJsonSerializer.encodeImage(thumbnail));
                                    }
                                    if ((product.bitField0_ & 16) != 0) {
                                        DotsShared$Item$Value$Url productUrl = product.url_;
                                        if (productUrl == null) {
                                            productUrl = DotsShared$Item$Value$Url.DEFAULT_INSTANCE;
                                        }
                                        productNode.put("url", ItemJsonSerializer.encodeUrl$ar$ds(productUrl));
                                    }
                                    productNode.put("name", product.name_);
                                    productNode.put("description", product.description_);
                                    productNode.put("query", product.query_);
                                    valueNode.put("product", productNode);
                                }
                                // Iframe values are left out whenever accessibility is enabled,
                                // checked for each value against the app context read at the start
                                // of the callback.
                                if (!A11yUtil.isA11yEnabled(appContext) && (value.bitField0_ & 65536) != 0) {
                                    DotsShared$Item$Value$Iframe iframe = value.iframe_;
                                    if (iframe == null) {
                                        iframe = DotsShared$Item$Value$Iframe.DEFAULT_INSTANCE;
                                    }
                                    ObjectNode iframeNode = JsonNodeFactory.instance.objectNode();
                                    iframeNode.put("url", iframe.url_);
                                    iframeNode.put("width", iframe.width_);
                                    iframeNode.put("height", iframe.height_);
                                    valueNode.put("iframe", iframeNode);
                                }
                                valuesNode.add(valueNode);
                            }
                            itemNode.put("values", valuesNode);
                            // Items whose fieldId has no entry in the form get no title key.
                            String title = (String) fieldNames.get(item.fieldId_);
                            if (title != null) {
                                itemNode.put("title", title);
                            }
                            itemsNode.add(itemNode);
                        }
                        postNode.put("items", itemsNode);
                        // The summary object is added only when the post's bit is set, and it
                        // stays empty when neither the primary image bit nor the source icon bit
                        // is set; the source icon bit is read from bitField1_.
                        if ((post.bitField0_ & 8192) != 0) {
                            DotsShared$PostSummary summary = post.summary_;
                            if (summary == null) {
                                summary = DotsShared$PostSummary.DEFAULT_INSTANCE;
                            }
                            ObjectNode summaryNode = JsonNodeFactory.instance.objectNode();
                            if ((summary.bitField0_ & 65536) != 0) {
                                DotsShared$Item$Value$Image primaryImage = summary.primaryImage_;
                                if (primaryImage == null) {
                                    primaryImage = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
                                }
                                summaryNode.put("primaryImage", itemJsonSerializer.encodeImage(primaryImage));
                            }
                            if ((summary.bitField1_ & 8192) != 0) {
                                summaryNode.put("sourceIconId", summary.sourceIconId_);
                            }
                            postNode.put("summary", summaryNode);
                        }
                        if ((post.bitField0_ & 131072) != 0) {
                            // A direction that forNumber maps to 0 becomes 1, is then decremented
                            // and written as a decimal string; 2 becomes "1", and 0 or 1 becomes
                            // "0".
                            int textDirection = DotsShared$TextDirection.forNumber$ar$edu$fb3f69a3_0(post.textDirection_);
                            if (textDirection == 0) {
                                textDirection = 1;
                            }
                            textDirection--;
                            postNode.put("textDirection", Integer.toString(textDirection).toLowerCase(Locale.US));
                        }
                        // The JSON text is stored under the cache key before it is returned, so a
                        // later call with the same key skips the whole build.
                        postData = postNode.toString();
                        itemJsonSerializer.postDataCache.put(cacheKey, postData);
                    }
                    // On a cache hit this returns the stored string without reading items or
                    // values.
                    return postData;
                }
            }, Queues.cpu());
        }
        // Callers get the same future the constructor started unless it was cancelled.
        return serializedPostDataFuture;
    }

    @Override
    public final ListenableFuture loadWebviewBaseHtml() {
        // The base HTML comes from the base HTML loader's own article loader, not from this
        // instance's articleLoader field.
        return baseHtmlLoader.articleLoader.getArticleBaseHtmlFuture(asyncToken);
    }

}
