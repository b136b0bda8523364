/*
 * Exposes public static LazyValue constants, each made by handing LazyFactory.create a
 * StringResourceSetOne, StringResourceSetTwo, StringResourceSetA, StringResourceSetB or
 * StringResourceSetC provider built with a fixed int index. The index selects one switch case of
 * that provider, and for the A and B providers each case returns a ResourceRef that pairs a string
 * key with the result of ResourceReader.read. Static field initializers and static blocks run
 * once, top to bottom, when the class is initialized, so every provider here is constructed in
 * that textual order. The three getters at the end read a field through getValue() and cast the
 * result to ResourceRef.
 */
package app.strings;

import app.content.ResourceRef;

import factory.LazyFactory;

import lazy.LazyValue;

/**
 * Every member is static, and because the class is abstract it cannot be created with new, so
 * callers always go through the class name.
 */
public abstract class ComposeStrings {
    /**
     * Java initializes static fields and static blocks in source order, so this is the first
     * LazyFactory.create call made when the class initializes.
     */
    public static final LazyValue stringC28 = LazyFactory.create(new StringResourceSetC(28));

    // Lazy values created here are not kept in any field.
    static {
        // Runs after stringC28 is set and before stringOne12, because static blocks interleave
        // with field initializers by their position in the source.
        LazyFactory.create(new StringResourceSetOne(0));
    }

    public static final LazyValue stringOne12 = LazyFactory.create(new StringResourceSetOne(12));
    public static final LazyValue stringOne24 = LazyFactory.create(new StringResourceSetOne(24));
    public static final LazyValue stringTwo6 = LazyFactory.create(new StringResourceSetTwo(6));
    public static final LazyValue stringTwo18 = LazyFactory.create(new StringResourceSetTwo(18));
    /**
     * Trace: StringResourceSetA(0) matches case 0 of that class's switch, whose ResourceRef
     * carries the key string:due_date.
     */
    public static final LazyValue dueDate = LazyFactory.create(new StringResourceSetA(0));

    /**
     * StringResourceSetA(12) reaches case 12, the string:duration entry; the index is a switch
     * label, so it follows neither alphabetical nor declaration order.
     */
    public static final LazyValue duration = LazyFactory.create(new StringResourceSetA(12));

    public static final LazyValue edit = LazyFactory.create(new StringResourceSetA(24));
    /**
     * The provider class changes here: StringResourceSetB(6) is the string:edit_assignment case,
     * so the same number names a different key in each provider class.
     */
    public static final LazyValue editAssignment = LazyFactory.create(new StringResourceSetB(6));
    public static final LazyValue stringOne9 = LazyFactory.create(new StringResourceSetOne(9));

    static {
        LazyFactory.create(new StringResourceSetOne(20));
    }

    public static final LazyValue stringTwo1 = LazyFactory.create(new StringResourceSetTwo(1));
    public static final LazyValue stringTwo12 = LazyFactory.create(new StringResourceSetTwo(12));
    public static final LazyValue stringTwo23 = LazyFactory.create(new StringResourceSetTwo(23));
    /**
     * StringResourceSetA(4) resolves to case 4, string:edit_person, even though it sits among
     * fields built from StringResourceSetTwo.
     */
    public static final LazyValue editPerson = LazyFactory.create(new StringResourceSetA(4));
    public static final LazyValue editReport = LazyFactory.create(new StringResourceSetA(15));
    public static final LazyValue email = LazyFactory.create(new StringResourceSetA(26));
    public static final LazyValue emptyData = LazyFactory.create(new StringResourceSetB(7));
    public static final LazyValue stringC29 = LazyFactory.create(new StringResourceSetC(29));

    static {
        LazyFactory.create(new StringResourceSetOne(1));
    }

    /**
     * Indices 2 to 8 of StringResourceSetOne each get their own public field, whereas 0, 1 and 10
     * are only created inside static blocks.
     */
    public static final LazyValue stringOne2 = LazyFactory.create(new StringResourceSetOne(2));
    public static final LazyValue stringOne3 = LazyFactory.create(new StringResourceSetOne(3));
    public static final LazyValue stringOne4 = LazyFactory.create(new StringResourceSetOne(4));
    public static final LazyValue stringOne5 = LazyFactory.create(new StringResourceSetOne(5));
    public static final LazyValue stringOne6 = LazyFactory.create(new StringResourceSetOne(6));
    public static final LazyValue stringOne7 = LazyFactory.create(new StringResourceSetOne(7));
    public static final LazyValue stringOne8 = LazyFactory.create(new StringResourceSetOne(8));

    static {
        LazyFactory.create(new StringResourceSetOne(10));
    }

    public static final LazyValue stringOne11 = LazyFactory.create(new StringResourceSetOne(11));
    public static final LazyValue stringOne13 = LazyFactory.create(new StringResourceSetOne(13));
    public static final LazyValue stringOne14 = LazyFactory.create(new StringResourceSetOne(14));
    public static final LazyValue stringOne15 = LazyFactory.create(new StringResourceSetOne(15));
    public static final LazyValue stringOne16 = LazyFactory.create(new StringResourceSetOne(16));

    static {
        LazyFactory.create(new StringResourceSetOne(17));
    }

    public static final LazyValue stringOne18 = LazyFactory.create(new StringResourceSetOne(18));
    public static final LazyValue stringOne19 = LazyFactory.create(new StringResourceSetOne(19));
    public static final LazyValue stringOne21 = LazyFactory.create(new StringResourceSetOne(21));
    public static final LazyValue stringOne22 = LazyFactory.create(new StringResourceSetOne(22));

    static {
        LazyFactory.create(new StringResourceSetOne(23));
    }

    public static final LazyValue stringOne25 = LazyFactory.create(new StringResourceSetOne(25));
    public static final LazyValue stringOne26 = LazyFactory.create(new StringResourceSetOne(26));
    public static final LazyValue stringOne27 = LazyFactory.create(new StringResourceSetOne(27));
    public static final LazyValue stringOne28 = LazyFactory.create(new StringResourceSetOne(28));
    public static final LazyValue stringOne29 = LazyFactory.create(new StringResourceSetOne(29));
    public static final LazyValue stringTwo0 = LazyFactory.create(new StringResourceSetTwo(0));
    public static final LazyValue stringTwo2 = LazyFactory.create(new StringResourceSetTwo(2));
    public static final LazyValue stringTwo3 = LazyFactory.create(new StringResourceSetTwo(3));
    public static final LazyValue stringTwo4 = LazyFactory.create(new StringResourceSetTwo(4));
    public static final LazyValue stringTwo5 = LazyFactory.create(new StringResourceSetTwo(5));
    public static final LazyValue stringTwo7 = LazyFactory.create(new StringResourceSetTwo(7));
    public static final LazyValue stringTwo8 = LazyFactory.create(new StringResourceSetTwo(8));
    public static final LazyValue stringTwo9 = LazyFactory.create(new StringResourceSetTwo(9));

    static {
        LazyFactory.create(new StringResourceSetTwo(10));
    }

    public static final LazyValue stringTwo11 = LazyFactory.create(new StringResourceSetTwo(11));
    public static final LazyValue stringTwo13 = LazyFactory.create(new StringResourceSetTwo(13));
    public static final LazyValue stringTwo14 = LazyFactory.create(new StringResourceSetTwo(14));
    public static final LazyValue stringTwo15 = LazyFactory.create(new StringResourceSetTwo(15));
    public static final LazyValue stringTwo16 = LazyFactory.create(new StringResourceSetTwo(16));
    public static final LazyValue stringTwo17 = LazyFactory.create(new StringResourceSetTwo(17));
    public static final LazyValue stringTwo19 = LazyFactory.create(new StringResourceSetTwo(19));

    static {
        LazyFactory.create(new StringResourceSetTwo(20));
    }

    public static final LazyValue stringTwo21 = LazyFactory.create(new StringResourceSetTwo(21));
    public static final LazyValue stringTwo22 = LazyFactory.create(new StringResourceSetTwo(22));

    static {
        LazyFactory.create(new StringResourceSetTwo(24));
    }

    public static final LazyValue stringTwo25 = LazyFactory.create(new StringResourceSetTwo(25));

    static {
        LazyFactory.create(new StringResourceSetTwo(26));
        LazyFactory.create(new StringResourceSetTwo(27));
    }

    /**
     * invalidInput further down is assigned this same LazyValue reference, so both names point at
     * one object rather than at two equal ones.
     */
    public static final LazyValue stringTwo28 = LazyFactory.create(new StringResourceSetTwo(28));
    public static final LazyValue stringTwo29 = LazyFactory.create(new StringResourceSetTwo(29));
    /**
     * StringResourceSetA(1) maps to case 1, string:invalid_email.
     */
    public static final LazyValue invalidEmail = LazyFactory.create(new StringResourceSetA(1));
    public static final LazyValue invalidInviteCode = LazyFactory.create(new StringResourceSetA(2));
    public static final LazyValue invalidPassword = LazyFactory.create(new StringResourceSetA(3));

    static {
        // These three calls build the A cases for string:invalid_report_config,
        // string:invalid_report_format and string:invalid_school_name.
        LazyFactory.create(new StringResourceSetA(5));
        LazyFactory.create(new StringResourceSetA(6));
        LazyFactory.create(new StringResourceSetA(7));
    }

    public static final LazyValue invalidUrl = LazyFactory.create(new StringResourceSetA(8));
    /**
     * StringResourceSetA(9) is the string:invalid_username case; this field must stay above
     * emptyUsername, which copies its reference, since naming it earlier by simple name would be
     * an illegal forward reference at compile time.
     */
    public static final LazyValue invalidUsername = LazyFactory.create(new StringResourceSetA(9));
    /** The error of a value that does not parse (a phone number): the entry of invalid. */
    public static final LazyValue invalidInput = stringTwo28;
    /** The error of a blank user name: the entry of invalid_username. */
    public static final LazyValue emptyUsername = invalidUsername;
    public static final LazyValue invitation = LazyFactory.create(new StringResourceSetA(10));
    /**
     * StringResourceSetA(11) gives string:invitation_for, while index 10 above gives
     * string:invitation.
     */
    public static final LazyValue invitationFor = LazyFactory.create(new StringResourceSetA(11));
    public static final LazyValue inviteCodeLabel = LazyFactory.create(new StringResourceSetA(13));

    static {
        LazyFactory.create(new StringResourceSetA(14));
    }

    public static final LazyValue keyCreatedOn = LazyFactory.create(new StringResourceSetA(16));
    public static final LazyValue language = LazyFactory.create(new StringResourceSetA(17));
    public static final LazyValue last30Days = LazyFactory.create(new StringResourceSetA(18));
    public static final LazyValue last3Months = LazyFactory.create(new StringResourceSetA(19));

    static {
        LazyFactory.create(new StringResourceSetA(20));
    }

    public static final LazyValue lastName = LazyFactory.create(new StringResourceSetA(21));

    static {
        LazyFactory.create(new StringResourceSetA(22));
        LazyFactory.create(new StringResourceSetA(23));
    }

    public static final LazyValue lastUpdated = LazyFactory.create(new StringResourceSetA(25));
    public static final LazyValue lastWeek = LazyFactory.create(new StringResourceSetA(27));

    static {
        LazyFactory.create(new StringResourceSetA(28));
    }

    /**
     * StringResourceSetA has no case 29, so this index falls through to the default branch, which
     * builds the string:learn_more entry.
     */
    public static final LazyValue learnMore = LazyFactory.create(new StringResourceSetA(29));
    /**
     * From here the B provider is used: index 0 is string:lesser and index 1 on the next line is
     * string:lesser_or_equal.
     */
    public static final LazyValue lesser = LazyFactory.create(new StringResourceSetB(0));
    public static final LazyValue lesserOrEqual = LazyFactory.create(new StringResourceSetB(1));
    public static final LazyValue lesson = LazyFactory.create(new StringResourceSetB(2));
    public static final LazyValue lessonAssessment = LazyFactory.create(new StringResourceSetB(3));

    static {
        LazyFactory.create(new StringResourceSetB(4));
    }

    public static final LazyValue lessons = LazyFactory.create(new StringResourceSetB(5));

    /**
     * The cast is unchecked at compile time; if the provider's get() produced something other than
     * a ResourceRef, this call would throw ClassCastException.
     */
    public static final ResourceRef getStringOne12() {
        return (ResourceRef) stringOne12.getValue();
    }

    /**
     * edit holds StringResourceSetA(24), whose case 24 returns a ResourceRef for string:edit, so
     * this cast matches the value that provider builds.
     */
    public static final ResourceRef getEdit() {
        return (ResourceRef) edit.getValue();
    }

    /**
     * Same cast to ResourceRef as the other two getters, here applied to the stringTwo2 field.
     */
    public static final ResourceRef getStringTwo2() {
        return (ResourceRef) stringTwo2.getValue();
    }
}
