package com.google.android.libraries.social.populous.dependencies.phenotype;

/** Registers the library with Phenotype and updates its flags. */
public interface PhenotypeUtil {}
