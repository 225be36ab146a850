package com.google.android.gms.ads.appopen;

public class AppOpenAd {
}
