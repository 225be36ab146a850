package com.google.android.ads;

public class Utils {
}
