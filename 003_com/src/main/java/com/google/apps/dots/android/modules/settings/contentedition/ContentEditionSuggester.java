package com.google.apps.dots.android.modules.settings.contentedition;

import android.content.Context;

import java.util.List;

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
}
