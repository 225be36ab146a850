/*
 * Activity-level component contract: a subclass must supply injection for the history, header
 * edition, magazine pager, webview, web part and home activities. It must also provide an entry
 * point for building fragment components. The class declares no members of its own; all of these
 * come from the implemented interfaces.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.newsstand.activity.ActivityHistoryActivity_Injector;
import com.google.apps.dots.android.newsstand.activity.HeaderEditionActivity_Injector;
import com.google.apps.dots.android.newsstand.activity.MagazinePagerActivity_Injector;
import com.google.apps.dots.android.newsstand.activity.WebviewActivity_Injector;
import com.google.apps.dots.android.newsstand.activity.magazines.WebPartActivity_Injector;
import com.google.apps.dots.android.newsstand.home.HomeActivity_Injector;

import dagger.cloak.android.internal.managers.FragmentComponentManager$FragmentComponentBuilderEntryPoint;

public abstract class Sting_ActivityComponent implements ActivityHistoryActivity_Injector, HeaderEditionActivity_Injector, MagazinePagerActivity_Injector, WebviewActivity_Injector, WebPartActivity_Injector, HomeActivity_Injector, FragmentComponentManager$FragmentComponentBuilderEntryPoint {
}
