package com.google.android.libraries.social.peoplekit.common.phenotype;

/**
 * Which phenotype package a data layer's flags are registered under: the picker's own flags, or
 * the flags of the autocomplete library it runs on.
 */
public enum PhenotypeVersion {
  PEOPLEKIT,
  POPULOUS
}
