/*
 * Fragment-level component contract that gains home fragment injection from HomeFragment_Injector.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.newsstand.readnow.HomeFragment_Injector;

public abstract class Sting_FragmentComponent implements HomeFragment_Injector {
}
