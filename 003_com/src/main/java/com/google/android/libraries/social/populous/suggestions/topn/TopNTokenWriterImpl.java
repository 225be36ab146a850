/*
 * Turns an Autocompletion entry, a person or a group, into TokenEntity rows of contact id, token
 * string, affinity and source type, appended to a list the caller owns. For a person, each contact
 * method adds tokens from its display name and from its value: an email, a phone number, or the
 * email or phone carried by an in-app target. For a group, the group's name is tokenized with the
 * group's affinity and the GROUP type; only when that name is empty are the members' contact
 * methods tokenized, still with the group's affinity and type. Names and emails go through static
 * tokenizer helpers, while phone numbers go through the Tokenizer given to the constructor.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.storage.ContactEntity;
import com.google.android.libraries.social.populous.storage.TokenEntity;
import com.google.android.libraries.social.populous.storage.TokenWriter;
import com.google.android.libraries.social.populous.storage.SourceType;
import com.google.android.libraries.social.populous.suggestions.matcher.Tokenizer;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSet$Builder;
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
 * Only appends to the list it is handed; nothing is cleared or deduplicated across calls, so
 * calling twice with the same entry adds every row twice.
 */
public final class TopNTokenWriterImpl implements TokenWriter {

    /**
     * Used only for phone numbers, which is why the phone and person methods are instance methods
     * while the name and email ones are static.
     */
    private final Tokenizer tokenizer;

    @Override
    public final void constructTokens$ar$ds(ContactEntity contact, Autocompletion autocompletion) {
        // Rows go straight into the contact's matchingTokens list and carry the contact's id.
        constructTokensForAutocompletion(
                contact.matchingTokens, contact.id, autocompletion);
    }

    /**
     * Every token becomes one row sharing the same contact id, affinity and source type, so the
     * row count equals the number of tokens iterated.
     */
    private static void constructTokens(
            List<TokenEntity> result,
            long contactId,
            double affinity,
            SourceType type,
            Iterable<StringToken> tokens) {
        for (StringToken stringToken : tokens) {
            result.add(new TokenEntity(contactId, stringToken.value, affinity, type));
        }
    }

    @Override
    public final void constructTokensForAutocompletion(
            List<TokenEntity> result, long contactId, Autocompletion autocompletion) {
        // A case number of 0 is rejected by throw null, which raises a NullPointerException; case
        // 1 is a person and case 2 a group, and any other case adds no rows.
        int kindNumber = Autocompletion$DataCase.forNumber$ar$edu$2f92bdb8_0(autocompletion.dataCase_);
        if (kindNumber == 0) {
            throw null;
        }
        switch (kindNumber - 1) {
            case 0:
                // A person entry passes no type and no affinity, so each contact method picks its
                // own from its value and its display info.
                constructTokensForPerson(result, contactId,
                        autocompletion.dataCase_ == 1 ? (Person) autocompletion.data_ : Person.DEFAULT_INSTANCE,
                        null, null);
                return;
            case 1:
                Group group = autocompletion.dataCase_ == 2
                        ? (Group) autocompletion.data_ : Group.DEFAULT_INSTANCE;
                DisplayInfo groupDisplayInfo = group.displayInfo_ == null
                        ? DisplayInfo.DEFAULT_INSTANCE : group.displayInfo_;
                Affinity groupAffinityInfo = groupDisplayInfo.affinity_ == null
                        ? Affinity.DEFAULT_INSTANCE : groupDisplayInfo.affinity_;
                // A group with no display info or no affinity falls back to the default Affinity's
                // value, and that one value is then used for every token of the group and its
                // members.
                double groupAffinity = groupAffinityInfo.value_;
                constructTokensForDisplayInfo(result, contactId, groupDisplayInfo, 
                        groupAffinity, SourceType.GROUP);
                Name groupName = groupDisplayInfo.name_ == null ? Name.DEFAULT_INSTANCE : groupDisplayInfo.name_;
                // A named group stops here, so its members add no tokens of their own.
                if (!groupName.value_.isEmpty()) {
                    return;
                }
                // Unnamed groups are matched through their members.
                Iterator<Person> it = group.members_.iterator();
                while (it.hasNext()) {
                    constructTokensForPerson(
                        result, contactId, it.next(), SourceType.GROUP, groupAffinity);
                }
                return;
            default:
                return;
        }
    }

    private static final void constructTokensForDisplayInfo(
            List<TokenEntity> result, 
            long contactId, 
            DisplayInfo displayInfo,
            double affinity,
            SourceType type) {
        
        // A missing name is treated like an empty one, and either adds no rows.
        Name name = displayInfo.name_;
        if (name == null) {
            name = Name.DEFAULT_INSTANCE;
        }
        if (name.value_.isEmpty()) {
            return;
        }
        ImmutableList<StringToken> exactTokens = Tokenizer.toExactTokens(name.value_);
        ImmutableList<StringToken> subTokens = TokenizerUtil.splitSubtokens(name.value_, false);
        // Exact tokens and subtokens are merged into one set, so a token that both tokenizers
        // produce yields a single row, and the exact tokens come first in the order rows are
        // added.
        ImmutableSet$Builder builder = ImmutableSet.builder();
        builder.addAll$ar$ds$9575dc1a_0(exactTokens);
        builder.addAll$ar$ds$9575dc1a_0(subTokens);
        constructTokens(result, contactId, affinity, type, builder.build());
    }

    private static final void constructTokensForEmail(
            List<TokenEntity> result, 
            long contactId,
            Email email,
            double affinity,
            SourceType type) {
        
        // An empty email adds no rows; this also covers the empty strings built for in-app targets
        // whose origin holds no email.
        String canonicalEmail = email.value_;
        if (canonicalEmail.isEmpty()) {
            return;
        }
        // The true flag passed here differs from the false used for names, so emails and names are
        // split differently.
        constructTokens(result, contactId, affinity, type, 
                TokenizerUtil.splitSubtokens(email.value_, true));
    }

    /**
     * A non-null type and groupAffinity, passed only for group members, override the values each
     * contact method would otherwise derive for itself.
     */
    private final void constructTokensForPerson(
            List<TokenEntity> result,
            long contactId,
            Person person,
            SourceType type,
            Double groupAffinity) {
        
        Iterator<ContactMethod> iterator = person.contactMethods_.iterator();
        while (iterator.hasNext()) {
            double cmAffinity;
            SourceType cmType;
            ContactMethod contactMethod = iterator.next();
            // Without a group affinity, each contact method's own display-info affinity is used,
            // falling back to the default Affinity's value when display info or affinity is
            // missing.
            if (groupAffinity != null) {
                cmAffinity = groupAffinity;
            } else {
                DisplayInfo cmDisplayInfo = contactMethod.displayInfo_;
                if (cmDisplayInfo == null) {
                    cmDisplayInfo = DisplayInfo.DEFAULT_INSTANCE;
                }
                Affinity cmAffinityInfo = cmDisplayInfo.affinity_;
                if (cmAffinityInfo == null) {
                    cmAffinityInfo = Affinity.DEFAULT_INSTANCE;
                }
                cmAffinity = cmAffinityInfo.value_;
            }
            if (type != null) {
                cmType = type;
            } else {
                int valueCase = ContactMethod$ValueCase.forNumber$ar$edu$484c78fe_0(contactMethod.valueCase_);
                if (valueCase == 0) {
                    throw null;
                }
                // Value case 1 is an email, 2 a phone and 3 an in-app target; for an in-app target
                // the origin picks the type, for example origin 3 gives IN_APP_GAIA and origins
                // past 3 give IN_APP_NOTIFICATION_TARGET.
                switch (valueCase - 1) {
                    case 0:
                        cmType = SourceType.EMAIL;
                        break;
                    case 1:
                        cmType = SourceType.PHONE;
                        break;
                    case 2:
                        InAppTarget target = contactMethod.valueCase_ == 4
                                ? (InAppTarget) contactMethod.value_ : InAppTarget.DEFAULT_INSTANCE;
                        int targetOrigin = InAppTarget$OriginCase.forNumber$ar$edu$dcfcbdee_0(target.originCase_);
                        if (targetOrigin == 0) {
                            throw null;
                        }
                        switch (targetOrigin - 1) {
                            case 0:
                                cmType = SourceType.IN_APP_EMAIL;
                                break;
                            case 1:
                                cmType = SourceType.IN_APP_PHONE;
                                break;
                            case 2:
                                cmType = SourceType.IN_APP_GAIA;
                                break;
                            default:
                                cmType = SourceType.IN_APP_NOTIFICATION_TARGET;
                                break;
                        }
                        break;
                    default:
                        // Any other value case leaves the type null, and the rows built below then
                        // carry a null SourceType.
                        cmType = null;
                        break;
                }
            }
            // Every contact method adds its display-name tokens, whatever its value case.
            DisplayInfo displayInfo = contactMethod.displayInfo_;
            constructTokensForDisplayInfo(
                    result, contactId, displayInfo == null ? DisplayInfo.DEFAULT_INSTANCE : displayInfo,
                    cmAffinity, cmType);
            // These tests use the raw valueCase_ field, where 2 is an email, 3 a phone and 4 an
            // in-app target, unlike the mapped numbers in the switch above.
            if (contactMethod.valueCase_ == 2) {
                constructTokensForEmail(
                        result, contactId, (Email) contactMethod.value_, cmAffinity, cmType);
            }
            if (contactMethod.valueCase_ == 3) {
                constructTokensForPhone(
                        result, contactId, (Phone) contactMethod.value_, cmAffinity, cmType);
            }
            if (contactMethod.valueCase_ == 4) {
                int originCase = InAppTarget$OriginCase.forNumber$ar$edu$dcfcbdee_0(
                        ((InAppTarget) contactMethod.value_).originCase_);
                if (originCase == 0) {
                    throw null;
                }
                // Only in-app targets whose origin is an email or a phone add value tokens;
                // origins such as GAIA or a notification target add only display-name tokens.
                switch (originCase - 1) {
                    case 0:
                        Email$Builder email = (Email$Builder) Email.DEFAULT_INSTANCE.createBuilder();
                        InAppTarget emailTarget = contactMethod.valueCase_ == 4
                                ? (InAppTarget) contactMethod.value_ : InAppTarget.DEFAULT_INSTANCE;
                        // Copies the target's origin string into a new Email so the normal email
                        // path tokenizes it; when originCase_ is not 2 the value is empty and no
                        // rows are added.
                        String emailValue = emailTarget.originCase_ == 2 ? (String) emailTarget.origin_ : "";
                        // Copy the builder's message before mutating it if it was already built.
                        if (email.isBuilt) {
                            email.copyOnWriteInternal();
                            email.isBuilt = false;
                        }
                        Email emailInstance = (Email) email.instance;
                        emailInstance.bitField0_ |= 1;
                        emailInstance.value_ = emailValue;
                        constructTokensForEmail(
                                result, contactId, (Email) email.build(), cmAffinity, cmType);
                        break;
                    case 1:
                        Phone$Builder phone = (Phone$Builder) Phone.DEFAULT_INSTANCE.createBuilder();
                        InAppTarget phoneTarget = contactMethod.valueCase_ == 4
                                ? (InAppTarget) contactMethod.value_ : InAppTarget.DEFAULT_INSTANCE;
                        // The origin string becomes the canonical value of a new Phone, so
                        // constructTokensForPhone tokenizes it ahead of any display value, which
                        // is empty here.
                        String phoneValue = phoneTarget.originCase_ == 3 ? (String) phoneTarget.origin_ : "";
                        // Copy the builder's message before mutating it if it was already built.
                        if (phone.isBuilt) {
                            phone.copyOnWriteInternal();
                            phone.isBuilt = false;
                        }
                        Phone phoneInstance = (Phone) phone.instance;
                        phoneInstance.bitField0_ |= 2;
                        phoneInstance.canonicalValue_ = phoneValue;
                        constructTokensForPhone(
                                result, contactId, (Phone) phone.build(), cmAffinity, cmType);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * The canonical number is preferred; for example, a canonical value of "" and a display value
     * of "555 0100" tokenizes "555 0100", while a non-empty canonical value is used alone.
     */
    private final void constructTokensForPhone(
            List<TokenEntity> result,
            long contactId,
            Phone phone,
            double affinity,
            SourceType type) {
        
        String originalNumber;
        Phone build = phone;
        if (!build.canonicalValue_.isEmpty()) {
            originalNumber = build.canonicalValue_;
        } else {
            originalNumber = build.displayValue_;
        }
        constructTokens(result, contactId, affinity, type, 
                tokenizer.tokenizePhoneNumberValue(originalNumber));
    }

    /**
     * The tokenizer is kept for the writer's whole life and used only by constructTokensForPhone.
     */
    public TopNTokenWriterImpl(Tokenizer tokenizer) {
        this.tokenizer = tokenizer;
    }
}
