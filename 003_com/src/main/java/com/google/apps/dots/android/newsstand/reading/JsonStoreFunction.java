/*
 * Fills the JSON store that the article layout engine reads, once the loader's inputs have
 * resolved. apply waits on each future it was given and then writes into the shared jsonStore
 * ObjectNode in this order: server and device facts, page margins, the parsed client experiment
 * flags, an adBlockData object with ad formats, templates and frequency, native-ad and
 * section-header settings, user roles, names, layout switches, and last the article content from
 * the loader's delegate. The settings come from JsonStoreLoader fields and the proto messages. The
 * Google-sold decision made partway through steers the later mrect template, the topic and
 * category fields, and native ads. The method returns the same node it filled, so callers see it
 * changed in place.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.accounts.Account;
import android.os.Build;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.AdSettingsJsonSerializer;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.version.VersionUtil;
import com.google.apps.dots.android.newsstand.nativeads.DfpAdUtil;
import com.google.apps.dots.android.newsstand.util.ArticleLoadingUtil;
import com.google.apps.dots.proto.DotsCategory$Category;
import com.google.apps.dots.proto.DotsShared$AdFormatSettings;
import com.google.apps.dots.proto.DotsShared$AdFormatSettings$AdSystem;
import com.google.apps.dots.proto.DotsShared$AdFrequencySettings;
import com.google.apps.dots.proto.DotsShared$AdUnitSettings;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$Application;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$ClientExperimentFlags;
import com.google.apps.dots.proto.DotsShared$DisplayTemplate;
import com.google.apps.dots.proto.DotsShared$DisplayTemplate$Template;
import com.google.apps.dots.proto.DotsShared$Experiments;
import com.google.apps.dots.proto.DotsShared$Form;
import com.google.apps.dots.proto.DotsShared$GoogleSoldAdSettings;
import com.google.apps.dots.proto.DotsShared$LayoutEngineWebAdParams;
import com.google.apps.dots.proto.DotsShared$Post;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$PublisherSoldAdSettings;
import com.google.apps.dots.proto.DotsShared$PublisherSoldAdSettings$Type;
import com.google.apps.dots.proto.DotsShared$RoleList;
import com.google.apps.dots.proto.DotsShared$Section;
import com.google.apps.dots.proto.DotsShared$Section$DisplayOptions;
import com.google.apps.dots.shared.DeviceCategory;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Optional;
import com.google.common.base.Platform;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;
import org.codehaus.jackson.ObjectCodec;
import org.codehaus.jackson.impl.ReaderBasedParser;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.DeserializationContext;
import org.codehaus.jackson.map.JsonDeserializer;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.NullNode;
import org.codehaus.jackson.node.ObjectNode;
import org.codehaus.jackson.type.JavaType;

/**
 * Guava Function that ignores its input; apply reads the futures passed to the constructor and
 * blocks on any that are not yet done, so it should run after they complete.
 */
final class JsonStoreFunction implements Function {

    /**
     * Supplies server URIs, the delegate, prefs, the JSON factory, device info, app id, market
     * info, the optional post index and the edition's subscription type.
     */
    final JsonStoreLoader loader;
    private final ListenableFuture<DotsShared$AppFamilySummary> appFamilyFuture;
    private final ListenableFuture<DotsShared$Application> applicationFuture;
    private final ListenableFuture<DotsShared$Form> formFuture;
    private final ListenableFuture<DotsShared$Section> sectionFuture;
    private final ListenableFuture<DotsShared$Post> postFuture;
    private final ListenableFuture<Map<String, DotsShared$DisplayTemplate$Template>> idToAdTemplatesFuture;
    private final ListenableFuture<DotsShared$RoleList> userRolesFuture;
    private final ListenableFuture<DotsShared$DisplayTemplate$Template> articleTemplateFuture;
    private final ListenableFuture<Boolean> useLegacyLayoutFuture;
    private final ListenableFuture<DotsShared$ClientConfig> clientConfigFuture;
    /**
     * Node that apply writes into and returns; each put replaces any earlier value under the same
     * key.
     */
    private final ObjectNode jsonStore;
    /**
     * Only its account is read, to pick the server base and GUC URIs.
     */
    private final AsyncToken asyncToken;

    public JsonStoreFunction(JsonStoreLoader loader, ListenableFuture<DotsShared$AppFamilySummary> appFamilyFuture,
            ListenableFuture<DotsShared$Application> applicationFuture, ListenableFuture<DotsShared$Form> formFuture,
            ListenableFuture<DotsShared$Section> sectionFuture, ListenableFuture<DotsShared$Post> postFuture,
            ListenableFuture<Map<String, DotsShared$DisplayTemplate$Template>> idToAdTemplatesFuture,
            ListenableFuture<DotsShared$RoleList> userRolesFuture, ListenableFuture<DotsShared$DisplayTemplate$Template> articleTemplateFuture,
            ListenableFuture<Boolean> useLegacyLayoutFuture, ListenableFuture<DotsShared$ClientConfig> clientConfigFuture,
            ObjectNode jsonStore, AsyncToken token) {
        this.loader = loader;
        this.appFamilyFuture = appFamilyFuture;
        this.applicationFuture = applicationFuture;
        this.formFuture = formFuture;
        this.sectionFuture = sectionFuture;
        this.postFuture = postFuture;
        this.idToAdTemplatesFuture = idToAdTemplatesFuture;
        this.userRolesFuture = userRolesFuture;
        this.articleTemplateFuture = articleTemplateFuture;
        this.useLegacyLayoutFuture = useLegacyLayoutFuture;
        this.clientConfigFuture = clientConfigFuture;
        this.jsonStore = jsonStore;
        this.asyncToken = token;
    }

    @Override
    public Object apply(Object obj) {
        // getUnchecked rethrows a failed future as an unchecked exception, so one failed input
        // stops the whole store build.
        DotsShared$AppFamilySummary appFamilySummary = Futures.getUnchecked(appFamilyFuture);
        DotsShared$Application application = Futures.getUnchecked(applicationFuture);
        DotsShared$Form form = Futures.getUnchecked(formFuture);
        DotsShared$Section section = Futures.getUnchecked(sectionFuture);
        DotsShared$Post post = Futures.getUnchecked(postFuture);
        // Raw map from template id to template, used to resolve publisher ad templates by id
        // further down.
        Map idToAdTemplates = (Map) Futures.getUnchecked(idToAdTemplatesFuture);
        DotsShared$RoleList userRoles = Futures.getUnchecked(userRolesFuture);
        DotsShared$DisplayTemplate$Template articleTemplate = Futures.getUnchecked(articleTemplateFuture);
        Boolean useLegacyLayout = Futures.getUnchecked(useLegacyLayoutFuture);
        DotsShared$ClientConfig clientConfig = Futures.getUnchecked(clientConfigFuture);

        Account account = asyncToken.account;
        // Both server URLs depend on the token's account, so stores built for different accounts
        // can point at different servers.
        jsonStore.put("serverBaseUrl", loader.serverUris.getBaseUri(account).toString());
        jsonStore.put("gucBaseUrl", loader.serverUris.getUris(account).gucUri.toString());
        jsonStore.put("attachmentBaseUrl",
                loader.delegate.getDataAttachmentBaseUri().toString());
        jsonStore.put("isPhone", !loader.androidUtil.getDeviceCategory().isTablet());
        // Locale.US keeps the lowercasing independent of the device locale; subscriptionType below
        // does the same.
        jsonStore.put("deviceCategory", loader.androidUtil.getDeviceCategory().toString().toLowerCase(Locale.US));
        jsonStore.put("clientPlatform", "android");
        jsonStore.put("clientPlatformVersion", Build.VERSION.SDK_INT);
        jsonStore.put("clientProduct", "ns");
        jsonStore.put("clientVersion", VersionUtil.getVersionName(loader.context));
        jsonStore.put("layoutEngineVersion", 4);
        jsonStore.put("appId", loader.articleLoader.appId);
        // A phone gets 22px outer, 40px top and 30px inner margins; every other device category
        // gets 60px, 60px and 45px.
        String outerMargin = NSInject.get(AndroidUtil.class).getDeviceCategory() == DeviceCategory.PHONE ? "22px" : "60px";
        jsonStore.put("outerMargin", outerMargin);
        String topMargin = NSInject.get(AndroidUtil.class).getDeviceCategory() == DeviceCategory.PHONE ? "40px" : "60px";
        jsonStore.put("topMargin", topMargin);
        String innerMargin = NSInject.get(AndroidUtil.class).getDeviceCategory() == DeviceCategory.PHONE ? "30px" : "45px";
        jsonStore.put("innerMargin", innerMargin);
        String defaultArticleMarginBottom = ArticleLoadingUtil.getDefaultArticleMarginBottom();
        jsonStore.put("bottomMargin", defaultArticleMarginBottom);
        // Fallback used when flags are absent or fail to parse, so clientExperimentFlags becomes
        // an empty object instead of a missing key.
        ObjectNode emptyExperimentFlags = JsonNodeFactory.instance.objectNode();
        // A missing experiments message is replaced by the default instance so the field read
        // below never dereferences null.
        DotsShared$Experiments experiments = clientConfig.experiments_;
        if (experiments == null) {
            experiments = DotsShared$Experiments.DEFAULT_INSTANCE;
        }
        // Only read the flags when the config has experiments
        String flagsJson = (clientConfig.bitField0_ & 0x20) != 0
                ? experiments.flagsJson_ : null;
        // A null or empty string skips parsing and uses the empty fallback object.
        boolean isNullOrEmpty = Platform.stringIsNullOrEmpty(flagsJson);
        JsonNode json;
        if (isNullOrEmpty) {
            JsonStoreLoader.LOGD.i("No client experiment configuration found");
            json = emptyExperimentFlags;
        } else {
            try {
                // The steps below walk Jackson's tree-reading path by hand: the parser must be a
                // ReaderBasedParser whose codec is an ObjectMapper, and a parser without a codec
                // throws IllegalStateException, which is not caught here and escapes apply.
                JsonParser jsonParser = this.loader.jsonFactory.createJsonParser(flagsJson);
                ObjectCodec objectCodec = ((ReaderBasedParser) jsonParser)._objectCodec;
                if (objectCodec == null) {
                    throw new IllegalStateException(
                            "No ObjectCodec defined for the parser, can not deserialize JSON into JsonNode tree");
                }
                // A copy of the mapper's deserialization config is used for this one read.
                DeserializationConfig deserializationConfig = ((ObjectMapper) objectCodec).copyDeserializationConfig();
                // When there is no current token and advancing finds none, as with a
                // whitespace-only string, json is set to null and this branch does not turn it
                // into NullNode.
                if (jsonParser._currToken == null && jsonParser.nextToken() == null) {
                    // Nothing to read
                    json = null;
                } else {
                    JavaType nodeType = ObjectMapper.JSON_NODE_TYPE;
                    // Token from which deserialization starts, chosen among the three cases below.
                    JsonToken token = ObjectMapper._initForReading$ar$ds(jsonParser);
                    // A literal JSON null yields the root deserializer's null value.
                    if (token == JsonToken.VALUE_NULL) {
                        json = (JsonNode) ((ObjectMapper) objectCodec)._findRootDeserializer(deserializationConfig, nodeType).getNullValue();
                    } else if (token == JsonToken.END_ARRAY || token == JsonToken.END_OBJECT) {
                        json = null;
                    } else {
                        DeserializationContext deserializationContext = ((ObjectMapper) objectCodec)._createDeserializationContext(jsonParser, deserializationConfig);
                        JsonDeserializer deserializer = ((ObjectMapper) objectCodec)._findRootDeserializer(deserializationConfig, nodeType);
                        // With UNWRAP_ROOT_VALUE enabled, the value is read from inside a single
                        // wrapping field instead of directly.
                        if (deserializationConfig
                                .isEnabled(DeserializationConfig.Feature.UNWRAP_ROOT_VALUE)) {
                            json = (JsonNode) ((ObjectMapper) objectCodec)._unwrapAndDeserialize(jsonParser, nodeType, deserializationContext, deserializer);
                        } else {
                            json = (JsonNode) deserializer.deserialize(jsonParser, deserializationContext);
                        }
                    }
                    // Clears the token the parser is left on once the value has been read.
                    jsonParser.clearCurrentToken();
                    if (json == null) {
                        json = NullNode.instance;
                    }
                }
            } catch (IOException e) {
                // Malformed JSON is logged together with the raw string and replaced by the empty
                // object, so the rest of the store is still built.
                JsonStoreLoader.LOGD.w(e, "error parsing experiment configuration JSON %s", flagsJson);
                json = emptyExperimentFlags;
            }
        }
        // The experiment flags JSON string is stored in the JSON store as a parsed JSON node.
        jsonStore.put("clientExperimentFlags", json);
        // postIndex is written only when the loader has one; otherwise the key is absent.
        Optional optPostIndex = loader.optPostIndex;
        if (optPostIndex.isPresent()) {
            jsonStore.put("postIndex", (Integer) optPostIndex.get());
        }

        // Typed flags used below for the Google-sold allowed check.
        DotsShared$ClientExperimentFlags experimentFlags =
                ExperimentsUtil.getClientExperimentFlagsFromConfig$ar$ds(clientConfig);

        // Application has Google sold ad settings
        boolean hasGoogleSoldAds = (application.bitField0_ & 0x400000) != 0;
        DotsShared$GoogleSoldAdSettings googleSoldAds = application.googleSoldAds_ == null
                ? DotsShared$GoogleSoldAdSettings.DEFAULT_INSTANCE : application.googleSoldAds_;
        // Despite the name, this holds this load's decision whether to show Google-sold ads; it
        // stays false unless set below.
        boolean alwaysShowGoogleSoldAds = false;
        // Show Google sold ads if the app has Google sold ad settings and either the pref forces them
        // or a random number in 0..1 falls within the configured percentage.
        Random random = new Random();
        // The pref forces true; otherwise, when the allowed flag is not respected or the settings
        // allow it, a positive percent_ is compared with nextFloat in [0,1). Example: percent_
        // 0.25 and a draw of 0.1 give true, a draw of 0.6 gives false, and percent_ 0 gives false
        // without drawing. A new Random is made per call, so each load rolls on its own.
        if (hasGoogleSoldAds) {
            if (loader.prefs.forCurrentAccount().getAlwaysShowGoogleSoldAds()) {
                alwaysShowGoogleSoldAds = true;
            } else if (!experimentFlags.respectGoogleSoldAdsAllowedFlag_ || googleSoldAds.googleSoldAdsAllowed_) {
                alwaysShowGoogleSoldAds =
                        googleSoldAds.percent_ > 0 && random.nextFloat() <= googleSoldAds.percent_;
            }
        }
        ObjectNode adBlockData = JsonNodeFactory.instance.objectNode();
        // adsBlocked is true exactly when DfpAdUtil does not allow DFP web ads.
        adBlockData.put("adsBlocked", !DfpAdUtil.allowDfpWebAds());
        // A missing summary becomes the default instance, so postId, appId and languageCode below
        // read its defaults.
        DotsShared$PostSummary postSummary = post.summary_;
        if (postSummary == null) {
            postSummary = DotsShared$PostSummary.DEFAULT_INSTANCE;
        }
        // This device check is used for the ad templates and the deviceType field.
        boolean isPhone = loader.androidUtil.getDeviceCategory() == DeviceCategory.PHONE;
        // Each format's settings stay null when its presence bit is clear and become the default
        // instance when the bit is set but the field is null; null then becomes Optional.absent in
        // the calls below.
        DotsShared$AdFormatSettings interstitialAdSettings = null;
        if ((application.bitField0_ & 0x800000) != 0) {
            interstitialAdSettings = application.interstitialAdSettings_ == null
                    ? DotsShared$AdFormatSettings.DEFAULT_INSTANCE : application.interstitialAdSettings_;
        }
        DotsShared$AdFormatSettings leaderboardAdSettings = null;
        if ((application.bitField0_ & 0x1000000) != 0) {
            leaderboardAdSettings = application.leaderboardAdSettings_ == null
                    ? DotsShared$AdFormatSettings.DEFAULT_INSTANCE : application.leaderboardAdSettings_;
        }
        DotsShared$AdFormatSettings mrectAdSettings = null;
        if ((application.bitField0_ & 0x2000000) != 0) {
            mrectAdSettings = application.mrectAdSettings_ == null
                    ? DotsShared$AdFormatSettings.DEFAULT_INSTANCE : application.mrectAdSettings_;
        }
        // The set merges duplicate systems across the three formats and drops NONE.
        // onlyGoogleManaged holds only when GOOGLE_MANAGED is the single system left; for example
        // GOOGLE_MANAGED, NONE, GOOGLE_MANAGED leaves {GOOGLE_MANAGED}, giving true.
        Set pubAdSystems =
                Sets.newHashSet(
                        JsonStoreLoader.getPubAdSystem(Optional.fromNullable(interstitialAdSettings)),
                        JsonStoreLoader.getPubAdSystem(Optional.fromNullable(leaderboardAdSettings)),
                        JsonStoreLoader.getPubAdSystem(Optional.fromNullable(mrectAdSettings)));
        pubAdSystems.remove(DotsShared$AdFormatSettings$AdSystem.NONE);
        boolean onlyGoogleManaged = pubAdSystems.size() == 1 && pubAdSystems.contains(DotsShared$AdFormatSettings$AdSystem.GOOGLE_MANAGED);
        JsonStoreLoader.LOGD.d("getAdBlockData(): isPhone? %b showGoogleSold? %b onlyGoogleManaged? %b",
                isPhone, alwaysShowGoogleSoldAds, onlyGoogleManaged);

        DotsShared$AdFrequencySettings adFrequencySettings = null;
        if ((application.bitField0_ & 0x10000000) != 0) {
            adFrequencySettings = application.adFrequency_ == null
                    ? DotsShared$AdFrequencySettings.DEFAULT_INSTANCE : application.adFrequency_;
        }
        // With no frequency settings, adFrequencySettings is still written, as an empty object.
        ObjectNode adFrequencyNode = JsonNodeFactory.instance.objectNode();
        if (adFrequencySettings != null) {
            adFrequencyNode.put("min", adFrequencySettings.min_);
            adFrequencyNode.put("max", adFrequencySettings.max_);
            adFrequencyNode.put("every", adFrequencySettings.every_);
            adFrequencyNode.put("page", adFrequencySettings.page_);
            adFrequencyNode.put("articleFrequency", adFrequencySettings.articleFrequency_);
            adFrequencyNode.put("dynamicAdFrequency", adFrequencySettings.dynamicAdFrequency_);
        }
        adBlockData.put("adFrequencySettings",
                adFrequencyNode);
        // Each format gets its encoded settings, with null passed to encode when the format is
        // absent, plus a template from buildAdTemplateString that is added through putIfNotNull.
        adBlockData
                .put("interstitialAdSettings",
                        AdSettingsJsonSerializer.encode$ar$objectUnboxing$24ca174d_0(interstitialAdSettings));
        JsonStoreLoader.putIfNotNull(adBlockData,
                "interstitialAdTemplate",
                JsonStoreLoader.buildAdTemplateString(idToAdTemplates,
                        Optional.fromNullable(interstitialAdSettings),
                        isPhone, alwaysShowGoogleSoldAds));
        adBlockData
                .put("leaderboardAdSettings",
                        AdSettingsJsonSerializer.encode$ar$objectUnboxing$24ca174d_0(leaderboardAdSettings));
        JsonStoreLoader.putIfNotNull(adBlockData,
                "leaderboardAdTemplate",
                JsonStoreLoader.buildAdTemplateString(idToAdTemplates,
                        Optional.fromNullable(leaderboardAdSettings),
                        isPhone, alwaysShowGoogleSoldAds));
        adBlockData
                .put("mrectAdSettings",
                        AdSettingsJsonSerializer.encode$ar$objectUnboxing$24ca174d_0(mrectAdSettings));
        JsonStoreLoader.putIfNotNull(adBlockData,
                "mrectAdTemplate", JsonStoreLoader.buildAdTemplateString(
                        idToAdTemplates,
                        Optional.fromNullable(mrectAdSettings),
                        isPhone, alwaysShowGoogleSoldAds));
        // Application has publisher sold ad settings
        boolean hasPublisherSoldAds = (application.bitField0_ & 0x200000) != 0;
        // Same presence rule as the formats: null when the bit is clear, the default instance when
        // set but unset.
        DotsShared$PublisherSoldAdSettings publisherSoldAdSettings = null;
        if (hasPublisherSoldAds) {
            publisherSoldAdSettings = application.publisherSoldAds_ == null
                    ? DotsShared$PublisherSoldAdSettings.DEFAULT_INSTANCE : application.publisherSoldAds_;
        }
        ObjectNode publisherSoldNode = JsonNodeFactory.instance.objectNode();
        if (publisherSoldAdSettings != null) {
            // The type is written zero-based. An unrecognized value, for which forNumber gives 0,
            // is first raised to 1 and so is written as 0; a recognized value of 3 is written as
            // 2.
            int type = DotsShared$PublisherSoldAdSettings$Type.forNumber$ar$edu$da5b2ded_0(publisherSoldAdSettings.type_);
            // 0 means an unrecognized type; fall back to the first one
            if (type == 0) {
                type = 1;
            }
            publisherSoldNode.put("type", type - 1);
            publisherSoldNode.put("networkCode", publisherSoldAdSettings.networkCode_);
            publisherSoldNode
                    .put("adxMobileAdSettings", AdSettingsJsonSerializer.encode$ar$objectUnboxing(publisherSoldAdSettings.adxMobileAdSettings_));
            publisherSoldNode
                    .put("adxWebAdSettings", AdSettingsJsonSerializer.encode$ar$objectUnboxing(publisherSoldAdSettings.adxWebAdSettings_));
            publisherSoldNode
                    .put("admobAdSettings", AdSettingsJsonSerializer.encode$ar$objectUnboxing(publisherSoldAdSettings.admobAdSettings_));
            publisherSoldNode
                    .put("adsenseAdSettings", AdSettingsJsonSerializer.encode$ar$objectUnboxing(publisherSoldAdSettings.adsenseAdSettings_));
        }
        adBlockData.put("publisherSoldAdSettings",
                publisherSoldNode);
        // When Google-sold ads were not chosen and publisher-sold settings exist, the mrect
        // template set above is replaced from the first ad unit of the matching list. Type 4
        // (custom) uses that unit's customTemplate_ text directly, while the adx web and adsense
        // cases look up its templateId_ in idToAdTemplates. A different type, an empty list or an
        // unknown id gives "".
        if (!alwaysShowGoogleSoldAds && hasPublisherSoldAds) {
            DotsShared$PublisherSoldAdSettings publisherSoldAdSettings2 = application.publisherSoldAds_ == null
                    ? DotsShared$PublisherSoldAdSettings.DEFAULT_INSTANCE : application.publisherSoldAds_;
            String adTemplate;
            int type2 = DotsShared$PublisherSoldAdSettings$Type.forNumber$ar$edu$da5b2ded_0(publisherSoldAdSettings2.type_);
            // Custom ads use the custom template of the first ad unit
            if (type2 == 4 && publisherSoldAdSettings2.customAdSettings_.size() != 0) {
                DotsShared$LayoutEngineWebAdParams layoutEngineWebAdParams = ((DotsShared$AdUnitSettings) publisherSoldAdSettings2.customAdSettings_.get(0)).layoutEngineWebAdParams_;
                adTemplate = (layoutEngineWebAdParams == null ? DotsShared$LayoutEngineWebAdParams.DEFAULT_INSTANCE
                        : layoutEngineWebAdParams).customTemplate_;
            } else {
                int type3 = DotsShared$PublisherSoldAdSettings$Type.forNumber$ar$edu$da5b2ded_0(publisherSoldAdSettings2.type_);
                if (type3 == 2 && publisherSoldAdSettings2.adxWebAdSettings_.size() != 0) {
                    DotsShared$LayoutEngineWebAdParams layoutEngineWebAdParams2 = ((DotsShared$AdUnitSettings) publisherSoldAdSettings2.adxWebAdSettings_.get(0)).layoutEngineWebAdParams_;
                    DotsShared$DisplayTemplate$Template template = (DotsShared$DisplayTemplate$Template) idToAdTemplates.get((layoutEngineWebAdParams2
                            == null ? DotsShared$LayoutEngineWebAdParams.DEFAULT_INSTANCE : layoutEngineWebAdParams2).templateId_);
                    adTemplate = template != null ? template.template_ : "";
                } else {
                    int type4 = DotsShared$PublisherSoldAdSettings$Type.forNumber$ar$edu$da5b2ded_0(publisherSoldAdSettings2.type_);
                    if (type4 == 3 && publisherSoldAdSettings2.adsenseAdSettings_.size() != 0) {
                        DotsShared$LayoutEngineWebAdParams layoutEngineWebAdParams3 = ((DotsShared$AdUnitSettings) publisherSoldAdSettings2.adsenseAdSettings_.get(0)).layoutEngineWebAdParams_;
                        DotsShared$DisplayTemplate$Template template2 = (DotsShared$DisplayTemplate$Template) idToAdTemplates.get((layoutEngineWebAdParams3
                                == null ? DotsShared$LayoutEngineWebAdParams.DEFAULT_INSTANCE : layoutEngineWebAdParams3).templateId_);
                        adTemplate = template2 != null ? template2.template_ : "";
                    } else {
                        adTemplate = "";
                    }
                }
            }
            // adTemplate is never null at this point, so this overwrites the earlier
            // mrectAdTemplate, possibly with an empty string.
            JsonStoreLoader.putIfNotNull(adBlockData, "mrectAdTemplate", adTemplate);
        }
        // Both flags are read from the current account's prefs on every build.
        adBlockData.put("showEmptyAds", loader.prefs.forCurrentAccount().getDesignerMode());
        adBlockData
                .put("showAdTiming", loader.prefs.forCurrentAccount().getShowAdTraceInfo());
        adBlockData.put("postId", postSummary.postId_);
        adBlockData.put("appId", postSummary.appId_);
        // putIfNotNull is used for values that may be absent, such as the preferred language and
        // the content language.
        JsonStoreLoader.putIfNotNull(adBlockData, "appFamilyId",
                application.appFamilyId_);
        JsonStoreLoader.putIfNotNull(adBlockData, "languagePref",
                loader.prefs.forCurrentAccount().getPreferredLanguage());
        JsonStoreLoader.putIfNotNull(adBlockData, "contentLanguage",
                postSummary.languageCode_);
        JsonStoreLoader.putIfNotNull(adBlockData, "deviceType",
                !isPhone ? "tablet" : "phone");
        JsonStoreLoader.putIfNotNull(adBlockData, "platform", "android");
        JsonStoreLoader.putIfNotNull(adBlockData, "subscriptionType",
                loader.originalEditionSubscriptionType.toString().toLowerCase(Locale.US));
        // playAffiliateId is passed only when the app has Google-sold ad settings; otherwise null
        // is passed.
        JsonStoreLoader.putIfNotNull(adBlockData, "playAffiliateId",
                hasGoogleSoldAds
                        ? googleSoldAds.playAffiliateId_
                        : null);
        JsonStoreLoader.putIfNotNull(adBlockData, "country",
                loader.marketInfo.getCountry(clientConfig));
        // showGoogleSold is written only when true; in the false case the key is left out rather
        // than set to false.
        if (alwaysShowGoogleSoldAds) {
            adBlockData.put("showGoogleSold", true);
        }
        // Only send topic and content category when showing Google sold ads or when an ad format
        // is Google managed.
        if (alwaysShowGoogleSoldAds || pubAdSystems.contains(DotsShared$AdFormatSettings$AdSystem.GOOGLE_MANAGED)) {
            // The topic is the primary feature ids joined with commas: ids a and b give "a,b", and
            // no ids give "".
            JsonStoreLoader.putIfNotNull(adBlockData, "topic",
                    Joiner.on(",").join(post.primaryFeatureIds_));
            int category;
            // 0 means an unrecognized category; section and app family fall back differently
            if ((section.bitField0_ & Integer.MIN_VALUE) != 0) {
                category = DotsCategory$Category.forNumber$ar$edu$f1d1afeb_0(section.category_);
                if (category == 0) {
                    category = 1;
                }
            } else {
                category = DotsCategory$Category.forNumber$ar$edu$f1d1afeb_0(appFamilySummary.category_);
                if (category == 0) {
                    category = 8;
                }
            }
            adBlockData.put("category", category - 1);
        }
        jsonStore.put("adBlockData", adBlockData);
        // Check if native ads should be enabled
        boolean enableNativeAdsAutomatically = ExperimentsUtil.getClientExperimentFlagsFromConfig$ar$ds(clientConfig)
                .nativeAdsEnabledForPsaInArticles_;
        boolean useNativeAds = DfpAdUtil.allowNativeAdsInArticles(application.appId_)
                && (alwaysShowGoogleSoldAds || enableNativeAdsAutomatically);
        jsonStore.put("useNativeAds", useNativeAds);
        // Each missing level in section, display options, header template and main template falls
        // back to a default instance, so sectionHeaderTemplate always gets a string.
        DotsShared$Section$DisplayOptions displayOptions = section.displayOptions_ == null
                ? DotsShared$Section$DisplayOptions.DEFAULT_INSTANCE : section.displayOptions_;
        DotsShared$DisplayTemplate headerTemplate = displayOptions.headerTemplate_ == null
                ? DotsShared$DisplayTemplate.DEFAULT_INSTANCE : displayOptions.headerTemplate_;
        DotsShared$DisplayTemplate$Template mainTemplate = headerTemplate.mainTemplate_;
        jsonStore.put("sectionHeaderTemplate",
                (mainTemplate == null ? DotsShared$DisplayTemplate$Template.DEFAULT_INSTANCE
                        : mainTemplate).template_);

        // Role ids are copied as strings in list order; an empty role list gives [].
        ArrayNode userRolesNode = JsonNodeFactory.instance.arrayNode();
        for (Object roleId : userRoles.roleId_) {
          userRolesNode.add((String) roleId);
        }
        jsonStore.put("userRoles", userRolesNode);

        // text groups the edition and section display names.
        ObjectNode textNode = JsonNodeFactory.instance.objectNode();
        textNode.put("editionName", application.name_);
        textNode.put("sectionName", section.name_);
        jsonStore.put("text", textNode);
        // Section has a section id
        if ((section.bitField0_ & 4) != 0) {
          // sectionId is written only when the section's presence bit 4 is set.
          jsonStore.put("sectionId", section.sectionId_);
        }
        // The Boolean from the future is unboxed here.
        boolean legacyLayout = useLegacyLayout;
        // skipColumnLayout and useVerticalLayout are only ever written as true; when they do not
        // apply the key is left out.
        if (!articleTemplate.usesColumns_) {
          jsonStore.put("skipColumnLayout", true);
        }
        if (legacyLayout) {
          jsonStore.put("useVerticalLayout", true);
        }
        // The article content is added last, from the delegate, with the form wrapped as an
        // Optional that is absent when the form is null.
        jsonStore.put("content",
            loader.delegate.getJsonDataContent(articleTemplate,
                Optional.fromNullable(form)));
        // Returns the same node the constructor received, now filled.
        return jsonStore;
    }
}
