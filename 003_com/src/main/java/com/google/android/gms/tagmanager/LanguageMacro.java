/*
 * Supplies the default Locale's language code, lowercased, as a rule-engine value, falling back to
 * zzcv.zzEB() when no locale or language is available.
 */
package com.google.android.gms.tagmanager;

import com.google.android.gms.internal.zzag;

import java.util.Locale;
import java.util.Map;

/**
 * A Macro which returns the language the user's device is set to.
 */
public class LanguageMacro extends zzah {

    private final static String ID = com.google.android.gms.internal.zzad.LANGUAGE.toString();

    public LanguageMacro() {
        super(ID);
    }

    @Override
    public boolean isCacheable() {
        // Marked non-cacheable because the default locale can change while the app runs.
        return false;
    }

    @Override
    public zzag.zza evaluate(Map<String, zzag.zza> parameters) {
        // get language from Locale
        Locale locale = Locale.getDefault();
        if (locale == null) {
            return zzcv.zzEB();
        }
        String language = locale.getLanguage();
        if (language == null) {
            return zzcv.zzEB();
        }
        // The parameters map is never read; lowercasing turns "EN" into "en".
        return zzcv.zzQ(language.toLowerCase());
    }
}
