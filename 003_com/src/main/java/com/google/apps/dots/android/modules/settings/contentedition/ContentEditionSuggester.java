package com.google.apps.dots.android.modules.settings.contentedition;

import android.content.Context;
import android.os.LocaleList;

import com.google.apps.dots.proto.DotsConstants$ContentEditionChangedSource;
import com.google.apps.dots.proto.DotsContentLocale$ClientContentLocale;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds the inputs for suggesting editions. androidSelectedLocales is the only field not set here,
 * and it stays null until assigned.
 */
public final class ContentEditionSuggester {
    public List androidSelectedLocales;
    public final Context context;
    public final List availableContentEditions;
    public final List previouslySelectedContentEditions;

    public ContentEditionSuggester(Context context, List availableContentEditions, List previouslySelectedContentEditions) {
        this.context = context;
        this.availableContentEditions = availableContentEditions;
        this.previouslySelectedContentEditions = previouslySelectedContentEditions;
    }

    /**
     * The editions to suggest, in a new list the caller may change: the ones picked before (in
     * their order), then the ones whose locale is one of the reader's (androidSelectedLocales when
     * assigned, else the device's locales). Each edition is listed once.
     */
    public final List<DotsContentLocale$ClientContentLocale> getPersonalizedSuggestions$ar$ds() {
        List<DotsContentLocale$ClientContentLocale> suggestions = new ArrayList<>();
        if (previouslySelectedContentEditions != null) {
            for (Object id : previouslySelectedContentEditions) {
                for (Object edition : availableContentEditions) {
                    DotsContentLocale$ClientContentLocale contentEdition =
                        (DotsContentLocale$ClientContentLocale) edition;
                    if (contentEdition.dotsContentEditionId_.equals(id)
                        && !suggestions.contains(contentEdition)) {
                        suggestions.add(contentEdition);
                    }
                }
            }
        }
        List<Locale> locales = new ArrayList<>();
        if (androidSelectedLocales != null) {
            for (Object locale : androidSelectedLocales) {
                locales.add((Locale) locale);
            }
        } else {
            LocaleList deviceLocales = context.getResources().getConfiguration().getLocales();
            for (int i = 0; i < deviceLocales.size(); i++) {
                locales.add(deviceLocales.get(i));
            }
        }
        for (Locale locale : locales) {
            for (Object edition : availableContentEditions) {
                DotsContentLocale$ClientContentLocale contentEdition =
                    (DotsContentLocale$ClientContentLocale) edition;
                if (locale.equals(ContentEditionHelper.getLocaleFor(contentEdition))
                    && !suggestions.contains(contentEdition)) {
                    suggestions.add(contentEdition);
                }
            }
        }
        return suggestions;
    }

    /**
     * The source a pick from the suggestions is logged with. The source enum holds no suggestion
     * value, so it is the unknown source.
     */
    public final DotsConstants$ContentEditionChangedSource getSuggestionType(
        DotsContentLocale$ClientContentLocale contentEdition) {
        return DotsConstants$ContentEditionChangedSource.UNKNOWN_SOURCE;
    }
}
