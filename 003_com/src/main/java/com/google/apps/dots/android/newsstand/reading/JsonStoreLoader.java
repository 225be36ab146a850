/*
 * Holds the dependencies that JsonStoreBuilder reads while filling an article's JSON store:
 * context, device info, per-account preferences, market info, server URIs, the article loader's
 * app id, the edition's subscription type, an optional post index and the Jackson factory used to
 * parse experiment flags. Its static helpers resolve an ad format's template string, write a value
 * only when it is non-null, and report the ad system of an ad format's publisher-sold content.
 * Most dependencies are null-checked at construction; marketInfo, articleLoader, optPostIndex,
 * jsonFactory and delegate are stored unchecked.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.content.Context;

import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.config.MarketInfo;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoader;
import com.google.apps.dots.android.modules.model.ProtoEnum$SubscriptionType;
import com.google.apps.dots.proto.DotsShared$AdContent;
import com.google.apps.dots.proto.DotsShared$AdFormatSettings;
import com.google.apps.dots.proto.DotsShared$AdFormatSettings$AdSystem;
import com.google.apps.dots.proto.DotsShared$DisplayTemplate$Template;
import com.google.common.base.Optional;

import java.util.Map;

import org.codehaus.jackson.JsonFactory;
import org.codehaus.jackson.node.ObjectNode;

/**
 * Return the JSON stores for article rendering
 */
public final class JsonStoreLoader {
  /**
   * Shared with JsonStoreBuilder, which logs through it.
   */
  public static final Logd LOGD = Logd.get(JsonStoreLoader.class);
  public final Context context;
  public final AndroidUtil androidUtil;
  public final Preferences prefs;
  public final ConfigUtil configUtil;
  public final MarketInfo marketInfo;
  public final ServerUris serverUris;
  public final StoreArticleLoader articleLoader;
  public final ProtoEnum$SubscriptionType originalEditionSubscriptionType;
  public final Optional<Integer> optPostIndex;
  /**
   * JsonStoreBuilder parses the experiment flags with this factory, and the read there needs the
   * factory to carry an ObjectMapper as its codec.
   */
  public final JsonFactory jsonFactory;
  /** Gives the JSON store the attachment base URI and the template's content. */
  public final JsonStoreHelper delegate;

  public JsonStoreLoader(Context context,
      AndroidUtil androidUtil,
      Preferences prefs,
      ConfigUtil configUtil,
      MarketInfo marketInfo,
      ServerUris serverUris,
      StoreArticleLoader articleLoader,
      ProtoEnum$SubscriptionType originalEditionSubscriptionType,
      Optional<Integer> optPostIndex,
      JsonFactory jsonFactory,
      JsonStoreHelper delegate) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_8(context);
    this.context = context;
    Preconditions.checkNotNull$ar$ds$ca384cd1_8(androidUtil);
    this.androidUtil = androidUtil;
    Preconditions.checkNotNull$ar$ds$ca384cd1_8(prefs);
    this.prefs = prefs;
    Preconditions.checkNotNull$ar$ds$ca384cd1_8(configUtil);
    this.configUtil = configUtil;
    this.marketInfo = marketInfo;
    Preconditions.checkNotNull$ar$ds$ca384cd1_8(serverUris);
    this.serverUris = serverUris;
    this.articleLoader = articleLoader;
    Preconditions.checkNotNull$ar$ds$ca384cd1_8(originalEditionSubscriptionType);
    this.originalEditionSubscriptionType = originalEditionSubscriptionType;
    this.optPostIndex = optPostIndex;
    this.jsonFactory = jsonFactory;
    this.delegate = delegate;
  }

  /**
   * Returns null when the format is absent, its chosen content's ad system is NONE or unknown, or
   * its template id has no entry in the map. Otherwise it returns the inline phone or tablet
   * template when the id is empty, or else the mapped template's text. An inline template is
   * returned as stored, even if empty.
   */
  public static final String buildAdTemplateString(
      Map<String, DotsShared$DisplayTemplate$Template> idToAdTemplates,
      Optional<DotsShared$AdFormatSettings> optAdFormatSettings, boolean isPhone, boolean showGoogleAds) {
    // if optAdFormatSettings is not set, return null
    if (!optAdFormatSettings.isPresent()) {
      return null;
    }

    // the adFormatSettings from the application may have either adContent from google or pub sold
    DotsShared$AdFormatSettings adFormatSettings = optAdFormatSettings.get();
    // showGoogleAds chooses between the Google-sold and publisher-sold content; missing content
    // falls back to the default instance.
    DotsShared$AdContent adContent =
        (showGoogleAds) ? adFormatSettings.googleSold_ : adFormatSettings.pubSold_;
    if (adContent == null) {
      adContent = DotsShared$AdContent.DEFAULT_INSTANCE;
    }
    // the adTemplate stays null unless a template is found below
    String adTemplate = null;
    Optional<DotsShared$AdContent> optAdContent = Optional.fromNullable(adContent);
    if (optAdContent.isPresent()) {
      DotsShared$AdFormatSettings$AdSystem adSystem =
          DotsShared$AdFormatSettings$AdSystem.forNumber(optAdContent.get().adSystem_);
      if ((adSystem == null ? DotsShared$AdFormatSettings$AdSystem.NONE : adSystem)
          != DotsShared$AdFormatSettings$AdSystem.NONE) {
        if (optAdContent.get().adTemplateId_.isEmpty()) {
          // If the adContent has inline templates, use the inline template as adTemplate
          adTemplate = isPhone
              ? optAdContent.get().phoneTemplate_
              : optAdContent.get().tabletTemplate_;
        } else {
          // If the adContent has a template ID, use that template ID to find the right template
          DotsShared$DisplayTemplate$Template template =
              idToAdTemplates.get(optAdContent.get().adTemplateId_);
          if (template != null) {
            adTemplate = template.template_;
          }
        }
      }
    }
    return adTemplate;
  }

  /**
   * Only null is skipped; an empty string is written like any other value and replaces an existing
   * entry under the same key.
   */
  public static final void putIfNotNull(ObjectNode objectNode, String key, String value) {
    if (value != null) {
      objectNode.put(key, value);
    }
  }

  /**
   * Returns NONE when the format is absent, when its pubSold bit is clear, or when the stored ad
   * system number is not a known constant, so callers never receive null.
   */
  public static final DotsShared$AdFormatSettings$AdSystem getPubAdSystem(
      Optional<DotsShared$AdFormatSettings> optAdFormatSettings) {
    // bit 0x10 marks that pubSold is set
    if (!optAdFormatSettings.isPresent() || (optAdFormatSettings.get().bitField0_ & 0x10) == 0) {
      return DotsShared$AdFormatSettings$AdSystem.NONE;
    }

    DotsShared$AdContent pubSold = optAdFormatSettings.get().pubSold_;
    DotsShared$AdFormatSettings$AdSystem adSystem = DotsShared$AdFormatSettings$AdSystem.forNumber(
        (pubSold == null ? DotsShared$AdContent.DEFAULT_INSTANCE : pubSold).adSystem_);
    return adSystem == null ? DotsShared$AdFormatSettings$AdSystem.NONE : adSystem;
  }
}
