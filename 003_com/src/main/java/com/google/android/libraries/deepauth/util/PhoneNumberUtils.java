package com.google.android.libraries.deepauth.util;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.android.libraries.deepauth.api.WhitePagesServiceApi;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Utility methods for working with phone numbers. */
public final class PhoneNumberUtils {
  /**
   * Holds only static members and the region table.
   */
  public PhoneNumberUtils() {}

  /** Removes all characters except numbers. */
  public static String normalizePhoneNumber(String number) {
    if (TextUtils.isEmpty(number)) {
      return "";
    }
    StringBuilder digits = new StringBuilder();
    for (int i = 0; i < number.length(); i++) {
      char c = number.charAt(i);
      if (Character.digit(c, 10) != -1) {
        digits.append(c);
      }
    }
    return digits.toString();
  }

  /**
   * If the number contains non-numerical characters, returns null.
   */
  public static String e164FormatNumber(String countryCodeStr, String phoneNumber) {
    // The number is parsed only as a check and the parsed value is discarded. Null, empty input,
    // or more than 19 digits also fails the parse and returns null.
    try {
      Long.parseLong(phoneNumber);
    } catch(NumberFormatException e) {
      return null;
    }
    if (!TextUtils.isDigitsOnly(phoneNumber)) {
      return null;
    }
    // countryCodeStr is inserted unchecked and must not carry its own "+". Example: ("44",
    // "2079460000") gives "+442079460000".
    return String.format("+%s%s", countryCodeStr, phoneNumber);
  }
  
  /**
   * True only for a leading "+" followed by digits that Long.parseLong accepts. A lone "+", null,
   * a sign after the "+" and digit runs too long for a long all give false.
   */
  public static boolean isValidE164PhoneNumber(String phoneNumber) {
    if (phoneNumber == null) {
      return false;
    }

    if (!phoneNumber.startsWith("+")) {
      return false;
    }

    try {
      Long.parseLong(phoneNumber.substring(1));
      return TextUtils.isDigitsOnly(phoneNumber.substring(1));
    } catch (NumberFormatException e) {
      return false;
    }
  }

  /**
   * Values are dialing codes without the "+", in the form e164FormatNumber takes. Keys must stay
   * unique because build() throws on a duplicate key. Values may repeat, so a code cannot be
   * mapped back to one region. The map keeps insertion order.
   */
  public static final ImmutableMap<String, String> regionToCountryCode =
      new ImmutableMap.Builder<String, String>()
      .put("BS", "1242")   /* Bahamas */
      .put("BB", "1246")   /* Barbados */
      .put("AI", "1264")   /* Anguilla */
      .put("AG", "1268")   /* Antigua & Barbuda */
      .put("VG", "1284") /* British Virgin Islands */
      .put("VI", "1340") /* U.S. Virgin Islands */
      .put("KY", "1345") /* Cayman Islands */
      .put("BM", "1441") /* Bermuda */
      .put("GD", "1473") /* Grenada */
      .put("TC", "1649") /* Turks & Caicos Islands */
      .put("MS", "1664") /* Montserrat */
      .put("MP", "1670") /* Northern Mariana Islands */
      .put("GU", "1671") /* Guam */
      .put("AS", "1684") /* American Samoa */
      .put("LC", "1758") /* St. Lucia */
      .put("DM", "1767") /* Dominica */
      .put("VC", "1784") /* St. Vincent & Grenadines */
      .put("DO", "1") /* Dominican Republic */
      .put("TT", "1868") /* Trinidad & Tobago */
      .put("KN", "1869") /* St. Kitts & Nevis */
      .put("JM", "1876") /* Jamaica */
      .put("PR", "1939") /* Puerto Rico */
      .put("US", "1") /* United States */
      .put("EG", "20") /* Egypt */
      .put("MA", "212") /* Morocco */
      .put("DZ", "213") /* Algeria */
      .put("TN", "216") /* Tunisia */
      .put("LY", "218") /* Libya */
      .put("GM", "220") /* Gambia */
      .put("SN", "221") /* Senegal */
      .put("MR", "222") /* Mauritania */
      .put("ML", "223") /* Mali */
      .put("GN", "224") /* Guinea */
      .put("CI", "225") /* Cote D'Ivoire (Ivory Coast) */
      .put("BF", "226") /* Burkina Faso */
      .put("NE", "227") /* Niger */
      .put("TG", "228") /* Togo */
      .put("BJ", "229") /* Benin */
      .put("MU", "230") /* Mauritius */
      .put("LR", "231") /* Liberia */
      .put("SL", "232") /* Sierra Leone */
      .put("GH", "233") /* Ghana */
      .put("NG", "234") /* Nigeria */
      .put("TD", "235") /* Chad */
      .put("CF", "236") /* Central African Republic */
      .put("CM", "237") /* Cameroon */
      .put("CV", "238") /* Cape Verde */
      .put("ST", "239") /* Sao Tome & Principe */
      .put("GQ", "240") /* Equatorial Guinea */
      .put("GA", "241") /* Gabon */
      .put("CG", "242") /* Republic of the Congo */
      .put("CD", "243") /* The Democratic Republic of the Congo */
      .put("AO", "244") /* Angola */
      .put("GW", "245") /* Guinea-Bissau */
      .put("IO", "246") /* British Indian Ocean Territory */
      .put("AC", "247") /* Ascension */
      .put("SC", "248") /* Seychelles */
      .put("SD", "249") /* Sudan */
      .put("RW", "250") /* Rwanda */
      .put("ET", "251") /* Ethiopia */
      .put("SO", "252") /* Somalia */
      .put("DJ", "253") /* Djibouti */
      .put("KE", "254") /* Kenya */
      .put("TZ", "255") /* Tanzania */
      .put("UG", "256") /* Uganda */
      .put("BI", "257") /* Burundi */
      .put("MZ", "258") /* Mozambique */
      .put("ZM", "260") /* Zambia */
      .put("MG", "261") /* Madagascar */
      .put("RE", "262") /* Reunion */
      .put("ZW", "263") /* Zimbabwe */
      .put("NA", "264") /* Namibia */
      .put("MW", "265") /* Malawi */
      .put("LS", "266") /* Lesotho */
      .put("BW", "267") /* Botswana */
      .put("SZ", "268") /* Swaziland */
      .put("KM", "269") /* Comoros */
      .put("ZA", "27") /* South Africa */
      .put("SH", "290") /* St. Helena */
      .put("ER", "291") /* Eritrea */
      .put("AW", "297") /* Aruba */
      .put("FO", "298") /* Faroe Islands */
      .put("GL", "299") /* Greenland */
      .put("GR", "30") /* Greece */
      .put("NL", "31") /* Netherlands */
      .put("BE", "32") /* Belgium */
      .put("FR", "33") /* France */
      .put("ES", "34") /* Spain */
      .put("HU", "36") /* Hungary */
      .put("IT", "39") /* Italy */
      .put("GI", "350") /* Gibraltar */
      .put("PT", "351") /* Portugal */
      .put("LU", "352") /* Luxembourg */
      .put("IE", "353") /* Ireland */
      .put("IS", "354") /* Iceland */
      .put("AL", "355") /* Albania */
      .put("MT", "356") /* Malta */
      .put("CY", "357") /* Cyprus */
      .put("FI", "358") /* Finland */
      .put("BG", "359") /* Bulgaria */
      .put("LT", "370") /* Lithuania */
      .put("LV", "371") /* Latvia */
      .put("EE", "372") /* Estonia */
      .put("MD", "373") /* Moldova */
      .put("AM", "374") /* Armenia */
      .put("BY", "375") /* Belarus */
      .put("AD", "376") /* Andorra */
      .put("MC", "377") /* Monaco */
      .put("SM", "378") /* San Marino */
      .put("VA", "379") /* Vatican City */
      .put("UA", "380") /* Ukraine */
      .put("RS", "381") /* Serbia */
      .put("ME", "382") /* Montenegro */
      .put("HR", "385") /* Croatia */
      .put("SI", "386") /* Slovenia */
      .put("BA", "387") /* Bosnia & Herzegovina */
      .put("EU", "388") /* Eurozone Region */
      .put("MK", "389") /* Macedonia */
      .put("RO", "40") /* Romania */
      .put("CH", "41") /* Switzerland */
      .put("AT", "43") /* Austria */
      .put("GB", "44") /* Great Britain */
      .put("DK", "45") /* Denmark */
      .put("SE", "46") /* Sweden */
      .put("NO", "47") /* Norway */
      .put("PL", "48") /* Poland */
      .put("DE", "49") /* Germany */
      .put("CZ", "420") /* Czech Republic */
      .put("SK", "421") /* Slovakia */
      .put("LI", "423") /* Liechtenstein */
      .put("PE", "51") /* Peru */
      .put("MX", "52") /* Mexico */
      .put("CU", "53") /* Cuba */
      .put("AR", "54") /* Argentina */
      .put("BR", "55") /* Brazil */
      .put("CL", "56") /* Chile */
      .put("CO", "57") /* Colombia */
      .put("VE", "58") /* Venezuela */
      .put("FK", "500") /* Falkland Islands (Islas Malvinas) */
      .put("BZ", "501") /* Belize */
      .put("GT", "502") /* Guatemala */
      .put("SV", "503") /* El Salvador */
      .put("HN", "504") /* Honduras */
      .put("NI", "505") /* Nicaragua */
      .put("CR", "506") /* Costa Rica */
      .put("PA", "507") /* Panama */
      .put("PM", "508") /* St. Pierre & Miquelon */
      .put("HT", "509") /* Haiti */
      .put("GP", "590") /* Guadeloupe */
      .put("BO", "591") /* Bolivia */
      .put("GY", "592") /* Guyana */
      .put("EC", "593") /* Ecuador */
      .put("GF", "594") /* French Guiana */
      .put("PY", "595") /* Paraguay */
      .put("MQ", "596") /* Martinique */
      .put("SR", "597") /* Suriname */
      .put("UY", "598") /* Uruguay */
      .put("AN", "599") /* Netherlands Antilles (Curacao & Bonaire), Sint Maarten (Dutch part) */
      .put("MY", "60") /* Malaysia */
      .put("AU", "61") /* Australia */
      .put("ID", "62") /* Indonesia */
      .put("PH", "63") /* Philippines */
      .put("NZ", "64") /* New Zealand */
      .put("SG", "65") /* Singapore */
      .put("TH", "66") /* Thailand */
      .put("TL", "670") /* Timor Leste (East Timor) */
      .put("NF", "672") /* Australian External Territories, Norfolk Island */
      .put("BN", "673") /* Brunei */
      .put("NR", "674") /* Nauru */
      .put("PG", "675") /* Papua New Guinea */
      .put("TO", "676") /* Tonga */
      .put("SB", "677") /* Solomon Islands */
      .put("VU", "678") /* Vanuatu */
      .put("FJ", "679") /* Fiji */
      .put("PW", "680") /* Palau */
      .put("WF", "681") /* Wallis & Futuna */
      .put("CK", "682") /* Cook Islands */
      .put("NU", "683") /* Niue */
      .put("WS", "685") /* Samoa */
      .put("KI", "686") /* Kiribati  */
      .put("NC", "687") /* New Caledonia */
      .put("TV", "688") /* Tuvalu */
      .put("PF", "689") /* French Polynesia */
      .put("TK", "690") /* Tokelau */
      .put("FM", "691") /* Micronesia */
      .put("MH", "692") /* Marshall Islands */
      .put("RU", "7") /* Russia */
      .put("KZ", "7") /* Kazakhstan */
      .put("JP", "81") /* Japan */
      .put("KR", "82") /* South Korea */
      .put("VN", "84") /* Vietnam */
      .put("CN", "86") /* China */
      .put("XT", "800") /* International Toll-Free */
      .put("XS", "808") /* Shared Cost */
      .put("KP", "850") /* North Korea */
      .put("HK", "852") /* Hong Kong */
      .put("MO", "853") /* Macau */
      .put("KH", "855") /* Cambodia */
      .put("LA", "856") /* Laos */
      .put("XN", "870") /* Inmarsat SNAC */
      .put("XE", "871") /* Inmarsat (Atlantic Ocean-East) */
      .put("XF", "872") /* Inmarsat (Atlantic Ocean-West) */
      .put("XI", "873") /* Inmarsat (Indian Ocean) */
      .put("XW", "874") /* Inmarsat (Pacific Ocean) */
      .put("XP", "878") /* Universal Personal Telecommunications */
      .put("BD", "880") /* Bangladesh */
      .put("XG", "881") /* Global Mobile Satellite System (GMSS) */
      .put("XV", "882") /* International Networks */
      .put("XL", "883") /* International Networks */
      .put("TW", "886") /* Taiwan */
      .put("XD", "888") /* Disaster Relief Service */
      .put("TR", "90") /* Turkey */
      .put("IN", "91") /* India */
      .put("PK", "92") /* Pakistan */
      .put("AF", "93") /* Afghanistan */
      .put("LK", "94") /* Sri Lanka */
      .put("MM", "95") /* Myanmar */
      .put("IR", "98") /* Iran */
      .put("MV", "960") /* Maldives */
      .put("LB", "961") /* Lebanon */
      .put("JO", "962") /* Jordan */
      .put("SY", "963") /* Syria */
      .put("IQ", "964") /* Iraq */
      .put("KW", "965") /* Kuwait */
      .put("SA", "966") /* Saudi Arabia */
      .put("YE", "967") /* Yemen */
      .put("OM", "968") /* Oman */
      .put("PS", "970") /* Palestinian Territories */
      .put("AE", "971") /* United Arab Emirates */
      .put("IL", "972") /* Israel */
      .put("BH", "973") /* Bahrain  */
      .put("QA", "974") /* Qatar */
      .put("BT", "975") /* Bhutan */
      .put("MN", "976") /* Mongolia */
      .put("NP", "977") /* Nepal */
      .put("XR", "979") /* International Premium Rate Service */
      .put("XC", "991") /* International Telecommunications Public Correspondence Service (ITPCS) */
      .put("TJ", "992") /* Tajikistan */
      .put("TM", "993") /* Turkmenistan */
      .put("AZ", "994") /* Azerbaijan */
      .put("GE", "995") /* Georgia */
      .put("KG", "996") /* Kyrgyzstan */
      .put("UZ", "998") /* Uzbekistan */
      .build();

  /**
   * An {@code AsyncTask} that fetches a list of E164-formatted phone numbers.
   *
   * <p>Subclass this class, implementing the onSuccess and onFailure callbacks.
   */
  public abstract static class BaseFetchPhoneNumbersTask
      extends AsyncTask<Object, Void, List<String>> {

    /**
     * Runs off the main thread, so it must not touch views. The callbacks come later through
     * onPostExecute.
     */
    @Override
    protected List<String> doInBackground(Object... voids) {
      return loadPhoneNumbers();
    }

    /**
     * Runs on the main thread. On IOException phoneNumbers is null and only onFailure is called.
     * Otherwise onSuccess gets the list.
     */
    @Override
    protected void onPostExecute(List<String> phoneNumbers) {
      result = phoneNumbers;
      // error is written in doInBackground. AsyncTask orders that call before this one, so the
      // value written there is seen here.
      if (error == null) {
        onSuccess(result);
      } else {
        onFailure(error);
      }
    }

    private final Context context;

    private final WhitePagesServiceApi whitePagesServiceApi;

    public BaseFetchPhoneNumbersTask(Context context, WhitePagesServiceApi whitePagesServiceApi) {
      this.context = context;
      this.whitePagesServiceApi = whitePagesServiceApi;
    }

    private Exception error;

    private List<String> result;


    private List<String> loadPhoneNumbers() {
      String simPhoneNumber = null;
      List<String> phoneNumbers = new ArrayList<>();
      try {
        // Any IOException aborts the whole load, so the SIM number is then never read.
        phoneNumbers.addAll(whitePagesServiceApi.listPhoneNumbers(true));
      } catch (IOException e) {
        error = e;
        return null;
      }
      new PhoneNumberUtils();
      Context context = this.context;
      // The SIM's own number is only read when the phone state permission is granted.
      if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0) {
        TelephonyManager telephonyManager =
            (TelephonyManager) context.getSystemService("phone");
        // Can be null or empty when the SIM does not expose its number. That case leaves
        // simPhoneNumber null.
        String line1Number = telephonyManager.getLine1Number();
        if (!TextUtils.isEmpty(line1Number)) {
          String simCountryIso = telephonyManager.getSimCountryIso();
          // Uppercasing uses Locale.US so the ISO code does not change under locales with special
          // case rules, such as Turkish "i". An empty ISO code is passed as null.
          // formatNumberToE164 returns null when it cannot format the number, and the list then
          // comes back unchanged.
          simPhoneNumber =
              android.telephony.PhoneNumberUtils.formatNumberToE164(
                  line1Number,
                  TextUtils.isEmpty(simCountryIso) ? null : simCountryIso.toUpperCase(Locale.US));
        }
      }
      // Moves the SIM number to the front without duplicating it. contains and remove use String
      // equality, so only an exact E.164 match is removed, and only its first occurrence. Example:
      // service list ["+15551230000", "+15559870000"] with SIM "+15559870000" gives
      // ["+15559870000", "+15551230000"].
      if (simPhoneNumber != null) {
        if (TextUtils.isEmpty(simPhoneNumber)) {
          return phoneNumbers;
        }
        if (phoneNumbers.contains(simPhoneNumber)) {
          phoneNumbers.remove(simPhoneNumber);
        }
        phoneNumbers.add(0, simPhoneNumber);
      }
      return phoneNumbers;
    }

    /**
     * Called on the main thread with the IOException from the service call.
     */
    public abstract void onFailure(Exception e);

    /**
     * Called on the main thread. The SIM number, when known, is the first element.
     */
    public abstract void onSuccess(List<String> phoneNumbers);
  }
}
