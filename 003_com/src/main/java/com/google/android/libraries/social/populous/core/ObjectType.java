package com.google.android.libraries.social.populous.core;

import com.google.peoplestack.Autocompletion;

/** What an autocompletion stands for. */
public enum ObjectType {
  UNKNOWN,
  PERSON,
  GROUP;

  /** The object type of a peoplestack autocompletion, from the case of its data (1 person, 2 group). */
  public static ObjectType fromPeopleStackAutocompletion(Autocompletion autocompletion) {
    switch (autocompletion.dataCase_) {
      case 1:
        return PERSON;
      case 2:
        return GROUP;
      default:
        return UNKNOWN;
    }
  }
}
