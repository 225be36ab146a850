package com.google.android.gms.languageprofile;

public class LanguageProfileClient {
}
