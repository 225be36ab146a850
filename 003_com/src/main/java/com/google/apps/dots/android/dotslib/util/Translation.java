package com.google.apps.dots.android.dotslib.util;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.protos.dots.DotsShared;

import java.util.Locale;

/**
 * The languages content can be translated into. UNTRANSLATED (no code) is content as written; a
 * content id of translated content carries the language code.
 */
public enum Translation {
  UNTRANSLATED(null),
  ARABIC("ar"),
  CHINESE_SIMPLIFIED("zh-CN"),
  CHINESE_TRADITIONAL("zh-TW"),
  DUTCH("nl"),
  ENGLISH("en"),
  FRENCH("fr"),
  GERMAN("de"),
  ITALIAN("it"),
  JAPANESE("ja"),
  KOREAN("ko"),
  PORTUGUESE("pt"),
  RUSSIAN("ru"),
  SPANISH("es");

  private final String languageCode;

  Translation(String languageCode) {
    this.languageCode = languageCode;
  }

  public String toLanguageCode() {
    return languageCode;
  }

  /** The translation with this code, matching "en-US" to ENGLISH; UNTRANSLATED for none. */
  public static Translation fromLanguageCode(String code) {
    if (code == null || code.isEmpty()) {
      return UNTRANSLATED;
    }
    for (Translation t : values()) {
      if (t.languageCode != null && t.languageCode.equalsIgnoreCase(code)) {
        return t;
      }
    }
    String language = code.split("[-_]")[0];
    for (Translation t : values()) {
      if (t.languageCode != null && t.languageCode.equalsIgnoreCase(language)) {
        return t;
      }
    }
    return UNTRANSLATED;
  }

  /** The translation a content id names; UNTRANSLATED when it names none or can't be read. */
  public static Translation fromContentId(String id) {
    DotsShared.ObjectIdProto proto = ObjectId.tryParseObjectId(id);
    return proto != null && proto.hasLanguageCode()
        ? fromLanguageCode(proto.getLanguageCode()) : UNTRANSLATED;
  }

  /** The device's language, or ENGLISH when there is no translation into it. */
  public static Translation getDefault() {
    Locale locale = Locale.getDefault();
    Translation t = fromLanguageCode(locale.getLanguage() + "-" + locale.getCountry());
    if (t == UNTRANSLATED && "zh".equals(locale.getLanguage())) {
      t = com.google.apps.dots.android.modules.util.Translation.isTraditionalChinese(locale)
          ? CHINESE_TRADITIONAL : CHINESE_SIMPLIFIED;
    }
    return t == UNTRANSLATED ? ENGLISH : t;
  }

  /** The language the user chose in the settings. */
  public static Translation getPreferred() {
    Translation t = fromLanguageCode(DotsDepend.prefs().getPreferredLanguage());
    return t == UNTRANSLATED ? getDefault() : t;
  }
}
