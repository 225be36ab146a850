package com.google.apps.dots.android.newsstand;

/** Combines the instance retriever and the application injector. */
public abstract class SingletonComponent implements DependenciesImpl$InstanceRetriever, NSApplication_Injector {}
