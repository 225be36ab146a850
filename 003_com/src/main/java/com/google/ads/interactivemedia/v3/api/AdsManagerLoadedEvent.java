package com.google.ads.interactivemedia.v3.api;

public class AdsManagerLoadedEvent {
}
