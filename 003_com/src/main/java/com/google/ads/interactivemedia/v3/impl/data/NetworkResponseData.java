package com.google.ads.interactivemedia.v3.impl.data;

public class NetworkResponseData {
}
