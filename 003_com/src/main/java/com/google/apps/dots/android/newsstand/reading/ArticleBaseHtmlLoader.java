package com.google.apps.dots.android.newsstand.reading;

import com.google.apps.dots.android.modules.async.Loader;

/** A marker interface for loader that get the html string. */
public interface ArticleBaseHtmlLoader extends Loader {}
