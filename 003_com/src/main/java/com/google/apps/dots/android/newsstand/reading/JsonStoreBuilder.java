/*
 * Fills a caller-supplied Jackson ObjectNode with what an article page needs to render: server and
 * attachment URLs, device and client details, layout margins, client experiment flags, an
 * adBlockData object that picks ad templates and targeting values, the section header, user roles,
 * display text and the article content with its form CSS. JsonStoreBuilder is a Guava Function
 * whose apply ignores its input and instead reads nine futures given at construction, waiting on
 * any still pending. It takes device, preference, server and config dependencies from the
 * JsonStoreLoader it holds, and uses that class's static helpers to choose ad templates and ad
 * systems. The same jsonStore object is filled in place and returned.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.accounts.Account;
import android.os.Build;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.AdSettingsJsonSerializer;
import com.google.apps.dots.android.modules.provider.DatabaseConstants;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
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
 * apply reads every value from the futures and the loader, so the Function input is never used and
 * the output does not depend on it.
 */
final class JsonStoreBuilder implements Function<Object, ObjectNode> {
  final JsonStoreLoader loader;
  final ListenableFuture<DotsShared$AppFamilySummary> appFamilyFuture;
  final ListenableFuture<DotsShared$Application> applicationFuture;
  final ListenableFuture<DotsShared$Form> formFuture;
  final ListenableFuture<DotsShared$Section> sectionFuture;
  final ListenableFuture<DotsShared$Post> postFuture;
  final ListenableFuture<Map<String, DotsShared$DisplayTemplate$Template>> idToAdTemplatesFuture;
  final ListenableFuture<DotsShared$RoleList> userRolesFuture;
  final ListenableFuture<DotsShared$DisplayTemplate$Template> articleTemplateFuture;
  final ListenableFuture<DotsShared$ClientConfig> clientConfigFuture;
  /**
   * Owned by the caller and filled in place; each apply call overwrites the same keys, and keys
   * that are only added conditionally (postIndex, sectionId, skipColumnLayout) stay from an
   * earlier call if a later one skips them.
   */
  final ObjectNode jsonStore;
  /**
   * Only its account field is read, to choose the per-account server base and GUC URIs.
   */
  final AsyncToken asyncToken;

  /**
   * Stores the arguments as given, with no null checks; a null future fails later inside apply.
   */
  public JsonStoreBuilder(
      JsonStoreLoader loader,
      ListenableFuture<DotsShared$AppFamilySummary> appFamilyFuture,
      ListenableFuture<DotsShared$Application> applicationFuture,
      ListenableFuture<DotsShared$Form> formFuture,
      ListenableFuture<DotsShared$Section> sectionFuture,
      ListenableFuture<DotsShared$Post> postFuture,
      ListenableFuture<Map<String, DotsShared$DisplayTemplate$Template>> idToAdTemplatesFuture,
      ListenableFuture<DotsShared$RoleList> userRolesFuture,
      ListenableFuture<DotsShared$DisplayTemplate$Template> articleTemplateFuture,
      ListenableFuture<DotsShared$ClientConfig> clientConfigFuture,
      ObjectNode jsonStore,
      AsyncToken asyncToken) {
    this.appFamilyFuture = appFamilyFuture;
    this.applicationFuture = applicationFuture;
    this.formFuture = formFuture;
    this.sectionFuture = sectionFuture;
    this.postFuture = postFuture;
    this.idToAdTemplatesFuture = idToAdTemplatesFuture;
    this.userRolesFuture = userRolesFuture;
    this.articleTemplateFuture = articleTemplateFuture;
    this.clientConfigFuture = clientConfigFuture;
    this.jsonStore = jsonStore;
    this.asyncToken = asyncToken;
    this.loader = loader;
  }

  @Override
  public ObjectNode apply(Object input) {
    // Futures.getUnchecked blocks until the future is done and rethrows a failed future's cause as
    // an unchecked exception, so one failed load aborts the whole build.
    DotsShared$AppFamilySummary appFamily = Futures.getUnchecked(appFamilyFuture);
    DotsShared$Application application = Futures.getUnchecked(applicationFuture);
    // The form may resolve to null; only the content step at the end allows for that, by falling
    // back to empty CSS.
    DotsShared$Form form = Futures.getUnchecked(formFuture);
    DotsShared$Section currentSection = Futures.getUnchecked(sectionFuture);
    DotsShared$Post currentPost = Futures.getUnchecked(postFuture);
    Map<String, DotsShared$DisplayTemplate$Template> idToAdTemplates =
        Futures.getUnchecked(idToAdTemplatesFuture);
    DotsShared$RoleList userRoles = Futures.getUnchecked(userRolesFuture);
    DotsShared$DisplayTemplate$Template articleTemplate = Futures.getUnchecked(articleTemplateFuture);
    DotsShared$ClientConfig clientConfig = Futures.getUnchecked(clientConfigFuture);

    Account account = asyncToken.account;
    jsonStore.put("serverBaseUrl",
        loader.serverUris.getBaseUri(account).toString());

    jsonStore.put("gucBaseUrl", loader.serverUris.getUris(account).gucUri.toString());
    jsonStore.put("attachmentBaseUrl",
        NSInject.get(DatabaseConstants.class).attachments.exportedContentUri
            .toString());

    // Derived from isTablet, while the ad code below compares the category against PHONE.
    jsonStore.put("isPhone", !loader.androidUtil.getDeviceCategory().isTablet());
    jsonStore.put("deviceCategory", loader.androidUtil.getDeviceCategory().toString().toLowerCase(Locale.US));
    jsonStore.put("clientPlatform", "android");
    jsonStore.put("clientPlatformVersion", Build.VERSION.SDK_INT);
    jsonStore.put("clientProduct", "ns");
    jsonStore.put("clientVersion", VersionUtil.getVersionName(loader.context));
    jsonStore.put("layoutEngineVersion", 4);

    jsonStore.put("appId", loader.articleLoader.appId);
    // Phones get smaller outer, top and inner margins than every other device category: 22px, 40px
    // and 30px against 60px, 60px and 45px.
    jsonStore.put("outerMargin",
        NSInject.get(AndroidUtil.class).getDeviceCategory() == DeviceCategory.PHONE
            ? "22px" : "60px");
    jsonStore.put("topMargin",
        NSInject.get(AndroidUtil.class).getDeviceCategory() == DeviceCategory.PHONE
            ? "40px" : "60px");
    jsonStore.put("innerMargin",
        NSInject.get(AndroidUtil.class).getDeviceCategory() == DeviceCategory.PHONE
            ? "30px" : "45px");
    jsonStore.put("bottomMargin", ArticleLoadingUtil.getDefaultArticleMarginBottom());

    // Client experiment flags, parsed from the config's JSON; an empty object if missing or invalid
    JsonNode clientExperimentFlagsNode = JsonNodeFactory.instance.objectNode();
    DotsShared$Experiments experiments = clientConfig.experiments_;
    if (experiments == null) {
      experiments = DotsShared$Experiments.DEFAULT_INSTANCE;
    }
    // The flags JSON is read only when bit 0x20 of the config's bitField0_ is set; otherwise
    // flagsJson is null, the info line is logged and an empty object is stored.
    String flagsJson = (clientConfig.bitField0_ & 0x20) != 0 ? experiments.flagsJson_ : null;
    if (Platform.stringIsNullOrEmpty(flagsJson)) {
      JsonStoreLoader.LOGD.i("No client experiment configuration found");
    } else {
      try {
        // The factory must carry an ObjectMapper as its codec, or an IllegalStateException is
        // thrown, which the catch below does not handle.
        JsonParser parser = loader.jsonFactory.createJsonParser(flagsJson);
        // The tree read the library exposes (JsonParser.readValueAsTree, which the lines here had
        // inlined through the mapper's protected members): it throws IllegalStateException without
        // a codec, gives null for input with no tokens and NullNode for a JSON null.
        clientExperimentFlagsNode = parser.readValueAsTree();
      } catch (IOException e) {
        // A parse failure is logged with the raw JSON and leaves the empty object in place, so the
        // page still gets an object for clientExperimentFlags.
        JsonStoreLoader.LOGD.w(e, "error parsing experiment configuration JSON %s", flagsJson);
      }
    }
    jsonStore.put("clientExperimentFlags", clientExperimentFlagsNode);

    // postIndex is written only when the loader was built with one; otherwise the key is left out.
    if (loader.optPostIndex.isPresent()) {
      jsonStore.put("postIndex", loader.optPostIndex.get());
    }

    DotsShared$ClientExperimentFlags clientExperimentFlags =
        ExperimentsUtil.getClientExperimentFlagsFromConfig$ar$ds(clientConfig);
    boolean showGoogleSold = false;
    // A fresh Random per call, so whether Google-sold ads are shown is drawn again each time the
    // store is built.
    Random random = new Random();

    // Google-sold settings are consulted only when bit 0x400000 of the application's bitField0_ is
    // set; otherwise showGoogleSold stays false.
    if ((application.bitField0_ & 0x400000) != 0) {
      DotsShared$GoogleSoldAdSettings googleSoldAds = application.googleSoldAds_;
      if (googleSoldAds == null) {
        googleSoldAds = DotsShared$GoogleSoldAdSettings.DEFAULT_INSTANCE;
      }
      // && binds tighter than ||, so this reads: the always-show preference wins outright;
      // otherwise the ads must be allowed (or the flag that enforces that must be off), percent_
      // must be positive and a uniform draw in [0, 1) must not exceed percent_. With percent_ 0.25
      // about a quarter of builds pass, and any percent_ of 1 or more always passes.
      if (loader.prefs.forCurrentAccount().getAlwaysShowGoogleSoldAds()
          || (!clientExperimentFlags.respectGoogleSoldAdsAllowedFlag_
              || googleSoldAds.googleSoldAdsAllowed_)
              && googleSoldAds.percent_ > 0
              && random.nextFloat() <= googleSoldAds.percent_) {
        showGoogleSold = true;
      }
    }

    ObjectNode adBlockData = JsonNodeFactory.instance.objectNode();
    // adsBlocked is true whenever DfpAdUtil reports that web ads are not allowed.
    adBlockData.put("adsBlocked", !DfpAdUtil.allowDfpWebAds());

    DotsShared$PostSummary postSummary = currentPost.summary_;
    if (postSummary == null) {
      postSummary = DotsShared$PostSummary.DEFAULT_INSTANCE;
    }
    boolean isPhone = loader.androidUtil.getDeviceCategory() == DeviceCategory.PHONE;

    // Each of the three ad formats stays null when its bit in bitField0_ is clear, and a null here
    // later means no template for that format and NONE as its publisher ad system.
    DotsShared$AdFormatSettings interstitialAdSettings = null;
    if ((application.bitField0_ & 0x800000) != 0) {
      interstitialAdSettings = application.interstitialAdSettings_;
      if (interstitialAdSettings == null) {
        interstitialAdSettings = DotsShared$AdFormatSettings.DEFAULT_INSTANCE;
      }
    }
    DotsShared$AdFormatSettings leaderboardAdSettings = null;
    if ((application.bitField0_ & 0x1000000) != 0) {
      leaderboardAdSettings = application.leaderboardAdSettings_;
      if (leaderboardAdSettings == null) {
        leaderboardAdSettings = DotsShared$AdFormatSettings.DEFAULT_INSTANCE;
      }
    }
    DotsShared$AdFormatSettings mrectAdSettings = null;
    if ((application.bitField0_ & 0x2000000) != 0) {
      mrectAdSettings = application.mrectAdSettings_;
      if (mrectAdSettings == null) {
        mrectAdSettings = DotsShared$AdFormatSettings.DEFAULT_INSTANCE;
      }
    }

    // The set drops duplicates and NONE is then removed, so onlyGoogleAdX holds when exactly one
    // real system remains and it is GOOGLE_MANAGED. Example: {GOOGLE_MANAGED, NONE,
    // GOOGLE_MANAGED} becomes {GOOGLE_MANAGED} and gives true; {GOOGLE_MANAGED, ADMOB-like other}
    // gives false.
    Set<DotsShared$AdFormatSettings$AdSystem> pubAdSystems = Sets.newHashSet(
        JsonStoreLoader.getPubAdSystem(Optional.fromNullable(interstitialAdSettings)),
        JsonStoreLoader.getPubAdSystem(Optional.fromNullable(leaderboardAdSettings)),
        JsonStoreLoader.getPubAdSystem(Optional.fromNullable(mrectAdSettings)));
    pubAdSystems.remove(DotsShared$AdFormatSettings$AdSystem.NONE);
    boolean onlyGoogleAdX = pubAdSystems.size() == 1
        && pubAdSystems.contains(DotsShared$AdFormatSettings$AdSystem.GOOGLE_MANAGED);

    JsonStoreLoader.LOGD.d("getAdBlockData(): isPhone? %b showGoogleSold? %b onlyGoogleManaged? %b", isPhone,
        showGoogleSold, onlyGoogleAdX);

    // Ad frequency settings
    DotsShared$AdFrequencySettings adFrequencySettings = null;
    if ((application.bitField0_ & 0x10000000) != 0) {
      adFrequencySettings = application.adFrequency_;
      if (adFrequencySettings == null) {
        adFrequencySettings = DotsShared$AdFrequencySettings.DEFAULT_INSTANCE;
      }
    }
    // Left as an empty object when the application carries no frequency settings, so
    // adFrequencySettings is always present in adBlockData.
    ObjectNode adFrequencyNode = JsonNodeFactory.instance.objectNode();
    if (adFrequencySettings != null) {
      adFrequencyNode.put("min", adFrequencySettings.min_);
      adFrequencyNode.put("max", adFrequencySettings.max_);
      adFrequencyNode.put("every", adFrequencySettings.every_);
      adFrequencyNode.put("page", adFrequencySettings.page_);
      adFrequencyNode.put("articleFrequency", adFrequencySettings.articleFrequency_);
      adFrequencyNode.put("dynamicAdFrequency", adFrequencySettings.dynamicAdFrequency_);
    }
    adBlockData.put("adFrequencySettings", adFrequencyNode);

    // Interstitial ad template
    adBlockData.put("interstitialAdSettings",
        AdSettingsJsonSerializer.encode$ar$objectUnboxing$24ca174d_0(interstitialAdSettings));
    // The template key is added only when buildAdTemplateString finds one; it picks the
    // Google-sold or publisher-sold content of this format according to showGoogleSold.
    JsonStoreLoader.putIfNotNull(adBlockData, "interstitialAdTemplate",
        JsonStoreLoader.buildAdTemplateString(idToAdTemplates,
            Optional.fromNullable(interstitialAdSettings), isPhone, showGoogleSold));

    // Leaderboard ad template
    adBlockData.put("leaderboardAdSettings",
        AdSettingsJsonSerializer.encode$ar$objectUnboxing$24ca174d_0(leaderboardAdSettings));
    JsonStoreLoader.putIfNotNull(adBlockData, "leaderboardAdTemplate",
        JsonStoreLoader.buildAdTemplateString(idToAdTemplates,
            Optional.fromNullable(leaderboardAdSettings), isPhone, showGoogleSold));

    // Mrect ad template
    adBlockData.put("mrectAdSettings",
        AdSettingsJsonSerializer.encode$ar$objectUnboxing$24ca174d_0(mrectAdSettings));
    JsonStoreLoader.putIfNotNull(adBlockData, "mrectAdTemplate",
        JsonStoreLoader.buildAdTemplateString(idToAdTemplates,
            Optional.fromNullable(mrectAdSettings), isPhone, showGoogleSold));

    DotsShared$PublisherSoldAdSettings publisherSoldAdSettings = null;
    if ((application.bitField0_ & 0x200000) != 0) {
      publisherSoldAdSettings = application.publisherSoldAds_;
      if (publisherSoldAdSettings == null) {
        publisherSoldAdSettings = DotsShared$PublisherSoldAdSettings.DEFAULT_INSTANCE;
      }
    }
    // An empty object when the application has no publisher-sold settings, so the key is always
    // present.
    ObjectNode publisherSoldNode = JsonNodeFactory.instance.objectNode();
    if (publisherSoldAdSettings != null) {
      // unknown types count as the first type; the JSON type is zero-based
      int type = DotsShared$PublisherSoldAdSettings$Type.forNumber$ar$edu$da5b2ded_0(
          publisherSoldAdSettings.type_);
      if (type == 0) {
        type = 1;
      }
      // Example: a known type number 3 is written as 2, and an unknown type, mapped to 0 by
      // forNumber, becomes 1 and is written as 0.
      publisherSoldNode.put("type", type - 1);
      publisherSoldNode.put("networkCode", publisherSoldAdSettings.networkCode_);
      publisherSoldNode.put("adxMobileAdSettings",
          AdSettingsJsonSerializer.encode$ar$objectUnboxing(publisherSoldAdSettings.adxMobileAdSettings_));
      publisherSoldNode.put("adxWebAdSettings",
          AdSettingsJsonSerializer.encode$ar$objectUnboxing(publisherSoldAdSettings.adxWebAdSettings_));
      publisherSoldNode.put("admobAdSettings",
          AdSettingsJsonSerializer.encode$ar$objectUnboxing(publisherSoldAdSettings.admobAdSettings_));
      publisherSoldNode.put("adsenseAdSettings",
          AdSettingsJsonSerializer.encode$ar$objectUnboxing(publisherSoldAdSettings.adsenseAdSettings_));
    }
    adBlockData.put("publisherSoldAdSettings", publisherSoldNode);

    // populate templates
    if (!showGoogleSold) {
      // put the right ad template string for app mrect in case Google sold ads are not shown
      String appAdTemplate = "";
      if ((application.bitField0_ & 0x200000) != 0) {
        // app has publisher sold ad settings
        DotsShared$PublisherSoldAdSettings pubSold = application.publisherSoldAds_;
        if (pubSold == null) {
          pubSold = DotsShared$PublisherSoldAdSettings.DEFAULT_INSTANCE;
        }
        int type = DotsShared$PublisherSoldAdSettings$Type.forNumber$ar$edu$da5b2ded_0(pubSold.type_);
        // Only the first entry of each settings list is read. Type 4 uses that entry's inline
        // custom template, while types 2 and 3 look its template id up in idToAdTemplates. An
        // unknown type counts as 1 and matches none of the branches.
        if (type != 0 && type == 4 && pubSold.customAdSettings_.size() != 0) {
          // custom ad settings carry their template inline
          DotsShared$LayoutEngineWebAdParams params =
              ((DotsShared$AdUnitSettings) pubSold.customAdSettings_.get(0)).layoutEngineWebAdParams_;
          appAdTemplate = (params == null
              ? DotsShared$LayoutEngineWebAdParams.DEFAULT_INSTANCE : params).customTemplate_;
        } else if (type != 0 && type == 2 && pubSold.adxWebAdSettings_.size() != 0) {
          DotsShared$LayoutEngineWebAdParams params =
              ((DotsShared$AdUnitSettings) pubSold.adxWebAdSettings_.get(0)).layoutEngineWebAdParams_;
          String templateId = (params == null
              ? DotsShared$LayoutEngineWebAdParams.DEFAULT_INSTANCE : params).templateId_;
          // Set the ad string if there is a template associated with that template Id
          DotsShared$DisplayTemplate$Template template = idToAdTemplates.get(templateId);
          // An id with no entry in the map leaves appAdTemplate empty.
          if (template != null) {
            appAdTemplate = template.template_;
          }
        } else if ((type == 0 ? 1 : type) == 3 && pubSold.adsenseAdSettings_.size() != 0) {
          DotsShared$LayoutEngineWebAdParams params =
              ((DotsShared$AdUnitSettings) pubSold.adsenseAdSettings_.get(0)).layoutEngineWebAdParams_;
          String templateId = (params == null
              ? DotsShared$LayoutEngineWebAdParams.DEFAULT_INSTANCE : params).templateId_;
          // Set the ad string if there is a template associated with that template Id
          DotsShared$DisplayTemplate$Template template = idToAdTemplates.get(templateId);
          if (template != null) {
            appAdTemplate = template.template_;
          }
        }
        JsonStoreLoader.putIfNotNull(adBlockData, "mrectAdTemplate", appAdTemplate);
      }
    }
    // The designer-mode and ad-trace preferences of the current account are passed through as
    // flags for the page.
    adBlockData.put("showEmptyAds", loader.prefs.forCurrentAccount().getDesignerMode());
    adBlockData.put("showAdTiming", loader.prefs.forCurrentAccount().getShowAdTraceInfo());

    // From the post summary, or from its default instance when the post has none.
    adBlockData.put("postId", postSummary.postId_);
    adBlockData.put("appId", postSummary.appId_);

    // putIfNotNull skips only null values, so empty strings are still written for these keys.
    JsonStoreLoader.putIfNotNull(adBlockData, "appFamilyId", application.appFamilyId_);

    JsonStoreLoader.putIfNotNull(adBlockData, "languagePref",
        loader.prefs.forCurrentAccount().getPreferredLanguage());

    JsonStoreLoader.putIfNotNull(adBlockData, "contentLanguage", postSummary.languageCode_);

    JsonStoreLoader.putIfNotNull(adBlockData, "deviceType", isPhone ? "phone" : "tablet");

    JsonStoreLoader.putIfNotNull(adBlockData, "platform", "android");

    // The enum constant's name in lower case, for example a constant FREE becomes "free".
    JsonStoreLoader.putIfNotNull(adBlockData, "subscriptionType",
        loader.originalEditionSubscriptionType.toString().toLowerCase(Locale.US));

    String playAffiliateId = null;
    // The affiliate id is taken only under the same bit as the Google-sold settings; otherwise it
    // stays null and the key is omitted.
    if ((application.bitField0_ & 0x400000) != 0) {
      DotsShared$GoogleSoldAdSettings googleSoldAds = application.googleSoldAds_;
      playAffiliateId = (googleSoldAds == null
          ? DotsShared$GoogleSoldAdSettings.DEFAULT_INSTANCE : googleSoldAds).playAffiliateId_;
    }
    JsonStoreLoader.putIfNotNull(adBlockData, "playAffiliateId", playAffiliateId);

    JsonStoreLoader.putIfNotNull(adBlockData, "country", loader.marketInfo.getCountry(clientConfig));

    if (showGoogleSold) {
      adBlockData.put("showGoogleSold", true);
    }

    // Targeting values are added only when Google-sold ads are shown or some ad format has a
    // GOOGLE_MANAGED publisher system.
    if (showGoogleSold || pubAdSystems.contains(DotsShared$AdFormatSettings$AdSystem.GOOGLE_MANAGED)) {
      // The post's feature ids joined with commas; an empty list gives an empty string, which is
      // still written.
      JsonStoreLoader.putIfNotNull(adBlockData, "topic",
          Joiner.on(",").join(currentPost.primaryFeatureIds_));

      // the section's category if set, otherwise the app family's; the JSON value is zero-based
      int category;
      // The section's category is used when bit 0x80000000 of its bitField0_ is set. An unknown
      // section category counts as 1 and an unknown app family category counts as 8; the result is
      // written minus one, so the family fallback writes 7.
      if ((currentSection.bitField0_ & 0x80000000) != 0) {
        category = DotsCategory$Category.forNumber$ar$edu$f1d1afeb_0(currentSection.category_);
        if (category == 0) {
          category = 1;
        }
      } else {
        category = DotsCategory$Category.forNumber$ar$edu$f1d1afeb_0(appFamily.category_);
        if (category == 0) {
          category = 8;
        }
      }
      adBlockData.put("category", category - 1);
    }

    jsonStore.put("adBlockData", adBlockData);

    boolean articleNativeAdExpEnabled = ExperimentsUtil.getClientExperimentFlagsFromConfig$ar$ds(clientConfig)
        .nativeAdsEnabledForPsaInArticles_;
    // Native ads need DfpAdUtil to allow them for this app id, and then either the Google-sold
    // draw above or the client experiment flag for native ads in articles.
    jsonStore.put("useNativeAds",
        DfpAdUtil.allowNativeAdsInArticles(application.appId_)
            && (showGoogleSold || articleNativeAdExpEnabled));

    // Each missing level falls back to its default instance, so a section without display options
    // or header template still yields the default template's text instead of throwing.
    DotsShared$Section$DisplayOptions displayOptions = currentSection.displayOptions_;
    DotsShared$DisplayTemplate headerTemplate = (displayOptions == null
        ? DotsShared$Section$DisplayOptions.DEFAULT_INSTANCE : displayOptions).headerTemplate_;
    DotsShared$DisplayTemplate$Template mainTemplate = (headerTemplate == null
        ? DotsShared$DisplayTemplate.DEFAULT_INSTANCE : headerTemplate).mainTemplate_;
    jsonStore.put("sectionHeaderTemplate",
        (mainTemplate == null ? DotsShared$DisplayTemplate$Template.DEFAULT_INSTANCE : mainTemplate).template_);

    // constructing roleId ArrayNode object
    ArrayNode userRolesNode = JsonNodeFactory.instance.arrayNode();
    // Each role id is cast to String, so a non-String element fails with ClassCastException.
    for (Object roleId : userRoles.roleId_) {
      userRolesNode.add((String) roleId);
    }
    jsonStore.put("userRoles", userRolesNode);

    ObjectNode text = JsonNodeFactory.instance.objectNode();
    text.put("editionName", application.name_);
    text.put("sectionName", currentSection.name_);
    jsonStore.put("text", text);

    // sectionId is written only when bit 4 of the section's bitField0_ is set.
    if ((currentSection.bitField0_ & 4) != 0) {
      jsonStore.put("sectionId", currentSection.sectionId_);
    }

    // skipColumnLayout is only ever written as true; a template that uses columns leaves the key
    // absent.
    if (!articleTemplate.usesColumns_) {
      jsonStore.put("skipColumnLayout", true);
    }

    Optional<DotsShared$Form> optForm = Optional.fromNullable(form);
    Preconditions.checkNotNull$ar$ds$ca384cd1_8(articleTemplate);
    // With no form, the style block is still appended but is empty.
    String postTemplateCss =
        optForm.isPresent() ? optForm.get().postTemplateCss_ : "";
    // The article template followed by the form's CSS in a style element; for example template
    // "<div/>" and CSS "p{}" give "<div/><style>p{}</style>".
    jsonStore.put("content",
        String.format(Locale.US, "%s<style>%s</style>", articleTemplate.template_,
            postTemplateCss));

    // Returns the same object passed to the constructor, not a copy.
    return jsonStore;
  }
}
