package com.google.android.gms.phenotype;

public class Features {
}
