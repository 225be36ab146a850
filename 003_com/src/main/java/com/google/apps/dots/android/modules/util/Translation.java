package com.google.apps.dots.android.modules.util;

import com.google.common.base.Platform;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Enum of available language/country combos.
 */
public enum Translation {
  ARABIC("ar", ""),
  AZERBAIJANI("az", ""),
  BELARUSIAN("be", ""),
  BULGARIAN_BULGARIA("bg", ""),
  BENGALI("bn", ""),
  CATALAN("ca", ""),
  CZECH("cs", ""),
  DANISH("da", ""),
  GERMAN("de", ""),
  GREEK("el", ""),
  ENGLISH("en", ""),
  SPANISH("es", ""),
  PERSIAN("fa", ""),
  FINNISH("fi", ""),
  FRENCH("fr", ""),
  /**
   * Keyed by the legacy "iw" code; "he" is mapped separately when the table is built.
   */
  HEBREW("iw", ""),
  HINDI("hi", ""),
  CROATIAN("hr", ""),
  HAITIAN_CREOLE("ht", ""),
  HUNGARIAN("hu", ""),
  ARMENIAN("hy", ""),
  INDONESIAN("id", ""),
  ITALIAN("it", ""),
  JAPANESE("ja", ""),
  KOREAN("ko", ""),
  LAO("lo", ""),
  LITHUANIAN("lt", ""),
  LATVIAN("lv", ""),
  NORWEGIAN("no", ""),
  DUTCH("nl", ""),
  POLISH("pl", ""),
  PORTUGUESE("pt", ""),
  ROMANIAN("ro", ""),
  RUSSIAN("ru", ""),
  SLOVAK("sk", ""),
  SLOVENIAN("sl", ""),
  ALBANIAN("sq", ""),
  SERBIAN("sr", ""),
  SWEDISH("sv", ""),
  THAI("th", ""),
  TAGALOG("fil", ""),
  TURKISH("tr", ""),
  UKRAINIAN("uk", ""),
  URDU("ur", ""),
  VIETNAMESE("vi", ""),

  CHINESE_SIMPLIFIED("zh", "CN"),
  CHINESE_TRADITIONAL("zh", "TW"),

  // For requested language codes we don't understand.
  UNDEFINED("und", ""),
  ;
  private final Locale locale;

  Translation(String language, String country) {
    // Locale.toString gives "xx" for an empty country and "xx_YY" otherwise, e.g. "zh_CN".
    locale = new Locale(language, country);
  }

  public String toLanguageCode() {
    return locale.toString();
  }

  private static final Map<String, Translation> BY_LANGUAGE_CODE = new HashMap<>();

  public static Translation fromLanguageCode(String languageCode) {
    // Filled on the first call only.
    if (BY_LANGUAGE_CODE.isEmpty()) {
      for (Translation translation : Translation.values()) {
        Locale locale = translation.locale;
        if (Platform.stringIsNullOrEmpty(locale.getCountry())) {
         BY_LANGUAGE_CODE.put(translation.toLanguageCode(), translation);
        } else {
         // Accept both "xx-country" and "xx_country" styles.
         BY_LANGUAGE_CODE.put(locale.getLanguage() + "-" + locale.getCountry(), translation);
         BY_LANGUAGE_CODE.put(locale.getLanguage() + "_" + locale.getCountry(), translation);
        }
        // Accept the newer ISO codes for Indonesian and Hebrew as well.
        BY_LANGUAGE_CODE.put("id", INDONESIAN);
        BY_LANGUAGE_CODE.put("he", HEBREW);
      }
    }

    Translation translation;

    // First try to use the Full locale name (e.g., ISO 639-1 lang, ISO 3166-1 country)
    if ((translation = BY_LANGUAGE_CODE.get(languageCode)) != null) {
      return translation;
    }

    // Then a fallback to ISO 639-1 only.
    String[] languages = languageCode.split("[-_]");
    if (languages.length > 0 && (translation = BY_LANGUAGE_CODE.get(languages[0])) != null) {
      return translation;
    }

    // Otherwise, the language is unknown.
    return UNDEFINED;
  }

  /**
   * The locale of a BCP 47 language tag (e.g. "en-US"), or null when the tag names no language
   * (then callers use the device's).
   */
  public static Locale localeFromLanguageTag(String languageTag) {
    Locale locale = Locale.forLanguageTag(languageTag);
    return locale.getLanguage().isEmpty() ? null : locale;
  }

  public static Translation getDefault() {
    // Locale.toString uses underscores, e.g. "en_US", which the split fallback accepts.
    Locale defaultLocale = Locale.getDefault();
    Translation translation = fromLanguageCode(defaultLocale.toString());
    // Chinese is keyed only with a country, so pick the variant from the script or region.
    if (translation == UNDEFINED && "zh".equals(defaultLocale.getLanguage())) {
      translation = isTraditionalChinese(defaultLocale) ? CHINESE_TRADITIONAL : CHINESE_SIMPLIFIED;
    }
    // An unrecognized device language falls back to English.
    return translation == UNDEFINED ? ENGLISH : translation;
  }

  /**
   * Whether a Chinese locale is written in traditional characters: by its script when it names
   * one ("Hant"), otherwise by its region (Taiwan, Hong Kong or Macao).
   */
  public static boolean isTraditionalChinese(Locale locale) {
    String script = locale.getScript();
    String country = locale.getCountry();
    return script.isEmpty()
        ? "TW".equals(country) || "HK".equals(country) || "MO".equals(country)
        : "Hant".equals(script);
  }

  /**
   * Evaluates to "und".
   */
  public static final String UNDEFINED_LANGUAGE_CODE = UNDEFINED.locale.getLanguage();
}
