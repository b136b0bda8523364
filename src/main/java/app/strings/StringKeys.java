/*
 * Exposes string resources as static LazyValue fields. Each field is made at class initialisation
 * by passing a StringEntriesA, StringEntriesB, StringEntriesC or StringResourceSetB provider,
 * built with a fixed index, to LazyFactory.create. The two static blocks run in source order on
 * first use of the class, and between them assign each static final field once, as Java requires
 * of finals declared without initializers. The three getters call getValue on a field and cast the
 * result to ResourceRef, so they rely on that field's provider returning one. The class is
 * abstract and holds only static members.
 */
package app.strings;

import app.content.ResourceRef;

import app.lazy.LazyValue;

import app.lazyinit.LazyFactory;

public abstract class StringKeys {
    /**
     * Built from new StringResourceSetB(19) in the first static block.
     */
    public static final LazyValue setBString19;

    /**
     * Bound to StringEntriesA index 0, which gives string:manage_indicators.
     */
    public static final LazyValue manageIndicators;

    public static final LazyValue manageSchoolDirectories;

    /**
     * Bound to StringEntriesB index 3, which gives string:mapping. The plural mappings below uses
     * index 14.
     */
    public static final LazyValue mapping;

    public static final LazyValue mappings;

    public static final LazyValue memoryCard;

    public static final LazyValue minuteUnit;

    public static final LazyValue monthly;

    public static final LazyValue setBString9;

    public static final LazyValue setBString11;

    public static final LazyValue setBString12;

    public static final LazyValue setBString13;

    public static final LazyValue setBString14;

    public static final LazyValue setBString15;

    public static final LazyValue setBString16;

    public static final LazyValue setBString18;

    public static final LazyValue setBString20;

    public static final LazyValue setBString23;

    public static final LazyValue setBString29;

    /**
     * Bound to StringEntriesA index 1, which gives string:old_password.
     */
    public static final LazyValue oldPassword;

    public static final LazyValue onboardingDescription1;

    public static final LazyValue onboardingDescription2;

    public static final LazyValue onboardingDescription3;

    public static final LazyValue onboardingDescription4;

    public static final LazyValue onboardingTitle1;

    public static final LazyValue onboardingTitle2;

    public static final LazyValue onboardingTitle3;

    public static final LazyValue onboardingTitle4;

    public static final LazyValue open;

    public static final LazyValue other;

    public static final LazyValue otherOptions;

    public static final LazyValue otherWayToSignIn;

    public static final LazyValue parent;

    public static final LazyValue passkey;

    public static final LazyValue passkeyA1;

    public static final LazyValue passkeyA2;

    public static final LazyValue passkeyA3;

    public static final LazyValue passkeyDescription;

    public static final LazyValue passkeyNotSupported;

    public static final LazyValue passkeyQ1;

    public static final LazyValue passkeyQ2;

    public static final LazyValue passkeyQ3;

    /**
     * The first field assigned in the first static block, using StringResourceSetB(8).
     */
    public static final LazyValue setBString8;

    public static final LazyValue passkeyTitle;

    public static final LazyValue passkeys;

    public static final LazyValue passwordLabel;

    public static final LazyValue passwordMustBeAtLeast;

    public static final LazyValue pasteLinkHere;

    public static final LazyValue pasteUrl;

    public static final LazyValue pendingRequests;

    public static final LazyValue pendingStudent;

    public static final LazyValue pendingTeacher;

    public static final LazyValue people;

    public static final LazyValue person;

    public static final LazyValue personAge;

    public static final LazyValue personGender;

    public static final LazyValue phoneMemory;

    public static final LazyValue phoneNumber;

    public static final LazyValue pleaseWait;

    public static final LazyValue profile;

    /**
     * Bound to StringEntriesC index 1, which gives string:qr_code_badge.
     */
    public static final LazyValue qrCodeBadge;

    public static final LazyValue qrCodeBadgeDescription;

    public static final LazyValue quantity;

    public static final LazyValue quarterly;

    public static final LazyValue quickEasySignIn;

    public static final LazyValue refresh;

    public static final LazyValue region;

    public static final LazyValue remove;

    public static final LazyValue removeBadge;

    public static final LazyValue removeChapter;
    /**
     * These last declared fields are among the first assigned in the static block. Declaration
     * order has no effect, because every field here is set only in the static blocks.
     */
    public static final LazyValue setBString10;
    public static final LazyValue setBString22;
    public static final LazyValue loading;
    public static final LazyValue login;
    public static final LazyValue logout;
    public static final LazyValue lossAccessPasskeyDialog;
    public static final LazyValue male;
    public static final LazyValue manage;
    public static final LazyValue manageAccount;

    /**
     * getValue returns Object, so the cast relies on StringResourceSetB(16) supplying a
     * ResourceRef, which this class does not check. Any other type would raise ClassCastException
     * here.
     */
    public static final ResourceRef getSetBString16() {
        return (ResourceRef) setBString16.getValue();
    }

    /**
     * Resolves through StringEntriesB index 4 to string:password_label. That class returns a
     * ResourceRef in every branch, so the cast holds.
     */
    public static final ResourceRef getPasswordLabel() {
        return (ResourceRef) passwordLabel.getValue();
    }

    /**
     * Resolves through StringEntriesC index 13 to string:remove.
     */
    public static final ResourceRef getRemove() {
        return (ResourceRef) remove.getValue();
    }

    // Calls whose result is not kept still create their lazy values.
    static {
        // The order of statements only decides when each LazyFactory.create call runs. Which
        // string a field ends up with is fixed by the provider class and the index passed.
        setBString8 = LazyFactory.create(new StringResourceSetB(8));
        setBString10 = LazyFactory.create(new StringResourceSetB(10));
        setBString22 = LazyFactory.create(new StringResourceSetB(22));
        // A static final field read by simple name before its assignment in these blocks will not
        // compile, so new code placed above a field's assignment must not read that field.
        loading = LazyFactory.create(new StringEntriesA(4));
        login = LazyFactory.create(new StringEntriesA(16));
        logout = LazyFactory.create(new StringEntriesA(28));
        lossAccessPasskeyDialog = LazyFactory.create(new StringEntriesB(10));
        male = LazyFactory.create(new StringEntriesB(22));
        manage = LazyFactory.create(new StringEntriesC(4));
        manageAccount = LazyFactory.create(new StringEntriesC(16));
        setBString19 = LazyFactory.create(new StringResourceSetB(19));
        manageIndicators = LazyFactory.create(new StringEntriesA(0));
        manageSchoolDirectories = LazyFactory.create(new StringEntriesA(11));
        // StringEntriesA index 22 gives string:map.
        LazyFactory.create(new StringEntriesA(22));
        mapping = LazyFactory.create(new StringEntriesB(3));
        mappings = LazyFactory.create(new StringEntriesB(14));
        memoryCard = LazyFactory.create(new StringEntriesB(25));
        minuteUnit = LazyFactory.create(new StringEntriesC(6));
        monthly = LazyFactory.create(new StringEntriesC(17));
        setBString9 = LazyFactory.create(new StringResourceSetB(9));
        setBString11 = LazyFactory.create(new StringResourceSetB(11));
        setBString12 = LazyFactory.create(new StringResourceSetB(12));
        setBString13 = LazyFactory.create(new StringResourceSetB(13));
        setBString14 = LazyFactory.create(new StringResourceSetB(14));
        setBString15 = LazyFactory.create(new StringResourceSetB(15));
        setBString16 = LazyFactory.create(new StringResourceSetB(16));
        LazyFactory.create(new StringResourceSetB(17));
        setBString18 = LazyFactory.create(new StringResourceSetB(18));
        setBString20 = LazyFactory.create(new StringResourceSetB(20));
        LazyFactory.create(new StringResourceSetB(21));
        setBString23 = LazyFactory.create(new StringResourceSetB(23));
        LazyFactory.create(new StringResourceSetB(24));
        LazyFactory.create(new StringResourceSetB(25));
        LazyFactory.create(new StringResourceSetB(26));
        LazyFactory.create(new StringResourceSetB(27));
        LazyFactory.create(new StringResourceSetB(28));
        setBString29 = LazyFactory.create(new StringResourceSetB(29));
        // From here onward StringEntriesA indices 1 to 29 are wired in ascending order, except 4,
        // 16, 22 and 28, which were created above.
        oldPassword = LazyFactory.create(new StringEntriesA(1));
        onboardingDescription1 = LazyFactory.create(new StringEntriesA(2));
        onboardingDescription2 = LazyFactory.create(new StringEntriesA(3));
        onboardingDescription3 = LazyFactory.create(new StringEntriesA(5));
        onboardingDescription4 = LazyFactory.create(new StringEntriesA(6));
        onboardingTitle1 = LazyFactory.create(new StringEntriesA(7));
        onboardingTitle2 = LazyFactory.create(new StringEntriesA(8));
        onboardingTitle3 = LazyFactory.create(new StringEntriesA(9));
        onboardingTitle4 = LazyFactory.create(new StringEntriesA(10));
        open = LazyFactory.create(new StringEntriesA(12));
        LazyFactory.create(new StringEntriesA(13));
        other = LazyFactory.create(new StringEntriesA(14));
        otherOptions = LazyFactory.create(new StringEntriesA(15));
        otherWayToSignIn = LazyFactory.create(new StringEntriesA(17));
        parent = LazyFactory.create(new StringEntriesA(18));
        passkey = LazyFactory.create(new StringEntriesA(19));
        passkeyA1 = LazyFactory.create(new StringEntriesA(20));
        passkeyA2 = LazyFactory.create(new StringEntriesA(21));
        passkeyA3 = LazyFactory.create(new StringEntriesA(23));
        passkeyDescription = LazyFactory.create(new StringEntriesA(24));
        passkeyNotSupported = LazyFactory.create(new StringEntriesA(25));
        passkeyQ1 = LazyFactory.create(new StringEntriesA(26));
        passkeyQ2 = LazyFactory.create(new StringEntriesA(27));
        passkeyQ3 = LazyFactory.create(new StringEntriesA(29));
        // StringEntriesB indices are wired in ascending order from here, skipping 3, 10, 14, 22
        // and 25, which were handled earlier in this block.
        passkeyTitle = LazyFactory.create(new StringEntriesB(0));
        passkeys = LazyFactory.create(new StringEntriesB(1));
        LazyFactory.create(new StringEntriesB(2));
        passwordLabel = LazyFactory.create(new StringEntriesB(4));
        passwordMustBeAtLeast = LazyFactory.create(new StringEntriesB(5));
        LazyFactory.create(new StringEntriesB(6));
        LazyFactory.create(new StringEntriesB(7));
        pasteLinkHere = LazyFactory.create(new StringEntriesB(8));
        pasteUrl = LazyFactory.create(new StringEntriesB(9));
        pendingRequests = LazyFactory.create(new StringEntriesB(11));
        pendingStudent = LazyFactory.create(new StringEntriesB(12));
        pendingTeacher = LazyFactory.create(new StringEntriesB(13));
        people = LazyFactory.create(new StringEntriesB(15));
        LazyFactory.create(new StringEntriesB(16));
        LazyFactory.create(new StringEntriesB(17));
        LazyFactory.create(new StringEntriesB(18));
        person = LazyFactory.create(new StringEntriesB(19));
        personAge = LazyFactory.create(new StringEntriesB(20));
        personGender = LazyFactory.create(new StringEntriesB(21));
        phoneMemory = LazyFactory.create(new StringEntriesB(23));
        phoneNumber = LazyFactory.create(new StringEntriesB(24));
        LazyFactory.create(new StringEntriesB(26));
        LazyFactory.create(new StringEntriesB(27));
    }

    static {
        // Runs after the first block because static initializers execute in textual order. It
        // completes the assignments, so once class initialisation finishes, every static final
        // field in the class has been given its LazyValue.
        pleaseWait = LazyFactory.create(new StringEntriesB(28));
        profile = LazyFactory.create(new StringEntriesB(29));
        // StringEntriesC index 0, string:qr_badge_options, is created here without a field to hold
        // it.
        LazyFactory.create(new StringEntriesC(0));
        qrCodeBadge = LazyFactory.create(new StringEntriesC(1));
        qrCodeBadgeDescription = LazyFactory.create(new StringEntriesC(2));
        quantity = LazyFactory.create(new StringEntriesC(3));
        LazyFactory.create(new StringEntriesC(5));
        quarterly = LazyFactory.create(new StringEntriesC(7));
        quickEasySignIn = LazyFactory.create(new StringEntriesC(8));
        LazyFactory.create(new StringEntriesC(9));
        refresh = LazyFactory.create(new StringEntriesC(10));
        region = LazyFactory.create(new StringEntriesC(11));
        LazyFactory.create(new StringEntriesC(12));
        // Read by getRemove. Its assignment happens here, so the getter sees it set once class
        // initialisation completes.
        remove = LazyFactory.create(new StringEntriesC(13));
        removeBadge = LazyFactory.create(new StringEntriesC(14));
        // The last assignment made during class initialisation, using StringEntriesC index 15 for
        // string:remove_chapter.
        removeChapter = LazyFactory.create(new StringEntriesC(15));
    }
}
