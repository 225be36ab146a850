/*
 * Turns an autocompletion result, either a person or a group, into TokenEntity rows for matching.
 * Each row carries an owning id, a token string, an affinity score and a source type.
 * constructTokensForAutocompletion dispatches on the data case. A person's contact methods feed
 * the display-name, email and phone tokenizers. A group adds its own name tokens, and its members'
 * tokens only when it has no name. Every helper appends to the caller's list, so rows accumulate
 * in order, and a token produced by two different helpers is written twice.
 */
package com.google.android.libraries.social.populous.storage;

import com.google.android.libraries.social.populous.suggestions.matcher.Tokenizer;
import com.google.common.collect.ImmutableSet;
import com.google.peoplestack.Affinity;
import com.google.peoplestack.Autocompletion;
import com.google.peoplestack.Autocompletion$DataCase;
import com.google.peoplestack.ContactMethod;
import com.google.peoplestack.ContactMethod$ValueCase;
import com.google.peoplestack.DisplayInfo;
import com.google.peoplestack.Email;
import com.google.peoplestack.Email$Builder;
import com.google.peoplestack.Group;
import com.google.peoplestack.InAppTarget;
import com.google.peoplestack.InAppTarget$OriginCase;
import com.google.peoplestack.Name;
import com.google.peoplestack.Person;
import com.google.peoplestack.Phone;
import com.google.peoplestack.Phone$Builder;
import com.google.social.graph.peoplestack.tokenization.StringToken;
import com.google.social.graph.peoplestack.tokenization.TokenizerUtil;

import java.util.Iterator;
import java.util.List;

/**
 * The injected Tokenizer instance is used only for phone numbers; name and email tokens come from
 * static helpers.
 */
public final class TokenWriterImpl implements TokenWriter {
  private final Tokenizer tokenizer;
  
  /**
   * Adds one entity per token, in iteration order, with the same id, affinity and source type for
   * all of them; an empty iterable adds nothing.
   */
  private static void constructTokens(List<TokenEntity> list, long id, double affinity, SourceType sourceType, Iterable<StringToken> tokens) {
    for (StringToken stringToken : tokens)
      list.add(new TokenEntity(id, stringToken.value, affinity, sourceType)); 
  }
  
  /**
   * When sourceType and affinityOverride are non-null they replace the values each contact method
   * would otherwise supply. The group path passes both, and the top-level person path passes
   * neither.
   */
  private final void constructTokensForPerson(List<TokenEntity> list, long id, Person person, SourceType sourceType, Double affinityOverride) {
    for (ContactMethod contactMethod : (List<ContactMethod>) person.contactMethods_) {
      double affinityValue;
      // Without an override, the affinity comes from the method's own DisplayInfo, with default
      // instances standing in for unset messages so that no null is read.
      if (affinityOverride != null) {
        affinityValue = affinityOverride;
      } else {
        DisplayInfo displayInfo2 = contactMethod.displayInfo_;
        if (displayInfo2 == null)
          displayInfo2 = DisplayInfo.DEFAULT_INSTANCE; 
        Affinity affinity = displayInfo2.affinity_;
        if (affinity == null)
          affinity = Affinity.DEFAULT_INSTANCE; 
        affinityValue = affinity.value_;
      } 
      SourceType methodSourceType;
      if (sourceType != null) {
        methodSourceType = sourceType;
      } else {
        // The case index here is 1-based, with 0 treated as unrecognized. After subtracting 1, 0
        // is email, 1 is phone and 2 is an in-app target. Any other case leaves the source type
        // null, and its tokens are still written with that null type.
        int valueCase = ContactMethod$ValueCase.forNumber$ar$edu$484c78fe_0(contactMethod.valueCase_);
        if (valueCase == 0)
          throw null; 
        switch (valueCase - 1) {
          case 0:
            methodSourceType = SourceType.EMAIL;
            break;
          case 1:
            methodSourceType = SourceType.PHONE;
            break;
          case 2: {
            // For an in-app target the origin decides the type: the first origin gives
            // IN_APP_EMAIL, the second IN_APP_PHONE, the third IN_APP_GAIA, and every later one
            // IN_APP_NOTIFICATION_TARGET.
            int originCase = InAppTarget$OriginCase.forNumber$ar$edu$dcfcbdee_0((contactMethod.valueCase_ == 4
                ? (InAppTarget)contactMethod.value_ : InAppTarget.DEFAULT_INSTANCE).originCase_);
            if (originCase == 0)
              throw null; 
            switch (originCase - 1) {
              case 0:
                methodSourceType = SourceType.IN_APP_EMAIL;
                break;
              case 1:
                methodSourceType = SourceType.IN_APP_PHONE;
                break;
              case 2:
                methodSourceType = SourceType.IN_APP_GAIA;
                break;
              default:
                methodSourceType = SourceType.IN_APP_NOTIFICATION_TARGET;
                break;
            }  
            break;
          }
          default:
            methodSourceType = null;
            break;
        } 
      } 
      // Display-name tokens are written for every contact method, whatever its value case, before
      // any tokens specific to the value.
      DisplayInfo displayInfo1 = contactMethod.displayInfo_;
      if (displayInfo1 == null)
        displayInfo1 = DisplayInfo.DEFAULT_INSTANCE; 
      constructTokensForDisplayInfo$ar$ds(list, id, displayInfo1, affinityValue, methodSourceType);
      // Raw value cases 2, 3 and 4 select the email, phone and in-app target payloads, and each
      // cast relies on value_ matching valueCase_.
      if (contactMethod.valueCase_ == 2)
        constructTokensForEmail$ar$ds(list, id, (Email)contactMethod.value_, affinityValue, methodSourceType); 
      if (contactMethod.valueCase_ == 3)
        constructTokensForPhone(list, id, (Phone)contactMethod.value_, affinityValue, methodSourceType); 
      // An in-app target reuses the email and phone helpers by wrapping its origin string in a new
      // Email (as value) or Phone (as canonical value). Other origins add nothing beyond the
      // display-name tokens.
      if (contactMethod.valueCase_ == 4) {
        int originCase = InAppTarget$OriginCase.forNumber$ar$edu$dcfcbdee_0(((InAppTarget)contactMethod.value_).originCase_);
        if (originCase == 0)
          throw null; 
        InAppTarget inAppTarget;
        // If the raw origin field does not match the expected case, str1 stays empty, and the
        // email helper then writes no tokens.
        String str1 = "";
        switch (originCase - 1) {
          case 0: {
            Email$Builder builder = (Email$Builder)Email.DEFAULT_INSTANCE.createBuilder();
            if (contactMethod.valueCase_ == 4) {
              inAppTarget = (InAppTarget)contactMethod.value_;
            } else {
              inAppTarget = InAppTarget.DEFAULT_INSTANCE;
            } 
            if (inAppTarget.originCase_ == 2)
              str1 = (String)inAppTarget.origin_; 
            builder.copyOnWrite();
            Email email = (Email)builder.instance;
            // getClass() acts as a null check, throwing NullPointerException before a null could
            // be stored in the message.
            str1.getClass();
            email.bitField0_ |= 0x1;
            email.value_ = str1;
            constructTokensForEmail$ar$ds(list, id, (Email)builder.build(), affinityValue, methodSourceType);
            continue;
          }
          case 1: {
            Phone$Builder builder = (Phone$Builder)Phone.DEFAULT_INSTANCE.createBuilder();
            if (contactMethod.valueCase_ == 4) {
              inAppTarget = (InAppTarget)contactMethod.value_;
            } else {
              inAppTarget = InAppTarget.DEFAULT_INSTANCE;
            } 
            if (inAppTarget.originCase_ == 3)
              str1 = (String)inAppTarget.origin_; 
            builder.copyOnWrite();
            Phone phone = (Phone)builder.instance;
            str1.getClass();
            phone.bitField0_ |= 0x2;
            phone.canonicalValue_ = str1;
            constructTokensForPhone(list, id, (Phone)builder.build(), affinityValue, methodSourceType);
            continue;
          }
          default:
            continue;
        } 
      } 
    } 
  }
  
  /**
   * Uses the canonical value and falls back to the display value only when the canonical one is
   * empty. The injected Tokenizer decides how the chosen string is split.
   */
  private final void constructTokensForPhone(List<TokenEntity> list, long id, Phone phone, double affinity, SourceType sourceType) {
    String str;
    if (!phone.canonicalValue_.isEmpty()) {
      str = phone.canonicalValue_;
    } else {
      str = phone.displayValue_;
    } 
    constructTokens(list, id, affinity, sourceType, (Iterable<StringToken>)this.tokenizer.tokenizePhoneNumberValue(str));
  }
  
  @Override
  public final void constructTokens$ar$ds(ContactEntity contactEntity, Autocompletion autocompletion) {
    // Tokens go straight into the contact entity's own matchingTokens list and carry its id.
    constructTokensForAutocompletion(contactEntity.matchingTokens, contactEntity.id, autocompletion);
  }
  
  @Override
  public final void constructTokensForAutocompletion(List<TokenEntity> list, long id, Autocompletion autocompletion) {
    // The same 1-based mapping applies: after the decrement, 0 is a person, 1 is a group, and any
    // other data case writes nothing.
    int dataCase = autocompletion.dataCase_;
    int i = Autocompletion$DataCase.forNumber$ar$edu$2f92bdb8_0(dataCase);
    if (i == 0)
      throw null; 
    switch (--i) {
      default:
        return;
      case 1: {
        Group group;
        // The raw data case is checked again (2 means group) before the cast, with an empty group
        // as the fallback.
        if (dataCase == 2) {
          group = (Group)autocompletion.data_;
        } else {
          group = Group.DEFAULT_INSTANCE;
        } 
        DisplayInfo displayInfo2 = group.displayInfo_;
        if (displayInfo2 == null)
          displayInfo2 = DisplayInfo.DEFAULT_INSTANCE; 
        Affinity affinity = displayInfo2.affinity_;
        if (affinity == null)
          affinity = Affinity.DEFAULT_INSTANCE; 
        // The group's affinity scores its name tokens and, through the override, every member's
        // tokens too, so members take the group's score instead of their own.
        double d = affinity.value_;
        displayInfo2 = group.displayInfo_;
        if (displayInfo2 == null)
          displayInfo2 = DisplayInfo.DEFAULT_INSTANCE; 
        constructTokensForDisplayInfo$ar$ds(list, id, displayInfo2, d, SourceType.GROUP);
        DisplayInfo displayInfo1 = group.displayInfo_;
        if (displayInfo1 == null)
          displayInfo1 = DisplayInfo.DEFAULT_INSTANCE; 
        Name name = displayInfo1.name_;
        if (name == null)
          name = Name.DEFAULT_INSTANCE; 
        // Members are tokenized only when the group has no display name.
        if (!name.value_.isEmpty())
          return; 
        // Each member's tokens are tagged GROUP rather than by contact kind and share the group's
        // id, so they point back to the group's row.
        Iterator<Person> iterator = group.members_.iterator();
        while (iterator.hasNext())
          constructTokensForPerson(list, id, iterator.next(), SourceType.GROUP, d); 
        return;
      }
      case 0:
        break;
    } 
    // Uses the default Person unless the raw case is 1. Passing null for both the type and the
    // override lets each contact method supply its own affinity and kind.
    Person person = Person.DEFAULT_INSTANCE;
    if (dataCase == 1)
      person = (Person)autocompletion.data_; 
    constructTokensForPerson(list, id, person, null, null);
  }
  
  public TokenWriterImpl(Tokenizer tokenizer) {
    this.tokenizer = tokenizer;
  }
  
  /**
   * An empty name yields nothing. Otherwise the exact tokens and the split subtokens (flag false,
   * unlike emails) are merged in an ImmutableSet. A token produced by both is therefore written
   * once, in the order it was first seen.
   */
  private static final void constructTokensForDisplayInfo$ar$ds(List<TokenEntity> list, long id, DisplayInfo displayInfo, double affinity, SourceType sourceType) {
    Name name = displayInfo.name_;
    if (name == null)
      name = Name.DEFAULT_INSTANCE; 
    if (name.value_.isEmpty())
      return; 
    List<StringToken> list2 = Tokenizer.toExactTokens(name.value_);
    List<StringToken> list1 = TokenizerUtil.splitSubtokens(name.value_, false);
    ImmutableSet.Builder builder = ImmutableSet.builder();
    builder.addAll$ar$ds$9575dc1a_0(list2);
    builder.addAll$ar$ds$9575dc1a_0(list1);
    constructTokens(list, id, affinity, sourceType, builder.build());
  }
  
  /**
   * Only the email value is split, with the flag set to true. An empty address writes no tokens,
   * and no other field of the Email is read.
   */
  private static final void constructTokensForEmail$ar$ds(List<TokenEntity> list, long id, Email email, double affinity, SourceType sourceType) {
    if (!email.value_.isEmpty()) {
      List<StringToken> list1 = TokenizerUtil.splitSubtokens(email.value_, true);
      constructTokens(list, id, affinity, sourceType, list1);
    } 
  }
}
