package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

/** The view that holds an ad's UI and video. */
public interface BaseDisplayContainer {
  ViewGroup getAdContainer();
}
