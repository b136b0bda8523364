/*
 * Holds static LazyValue handles for string resources. Each handle comes from LazyFactory.create
 * given a Function0 that picks an entry by index: MiscStrings, SectionStrings or SignInStrings for
 * the named keys, and StringEntriesC for the stringEntriesC fields. The static initializer creates
 * every handle when the class is first initialized, and the four getters read a handle's value and
 * cast it to StringResource. Field names follow the keys; for example, settings comes from
 * SectionStrings(19), string:settings. The index passed to each constructor is what ties a field
 * to its text.
 */
package app.strings;

import org.jetbrains.compose.resources.StringResource;

import factory.LazyFactory;
import lazy.LazyValue;

/**
 * Abstract, with only static members, so callers reach it through its fields and getters and never
 * need an instance.
 */
public abstract class StringResources2 {
    /**
     * Name and index agree: stringEntriesC18 is LazyFactory.create(new StringEntriesC(18)), and
     * the same holds for 19, 20, 21, 22, 23, 26 and 28.
     */
    public static final LazyValue stringEntriesC18;
    public static final LazyValue stringEntriesC20;
    public static final LazyValue report;
    public static final LazyValue reports;
    /**
     * Built from SignInStrings(8), although its neighbours report and reports come from
     * SectionStrings. Each field's source class is set in the static block; its place in this list
     * says nothing about it.
     */
    public static final LazyValue requirePassword;
    public static final LazyValue required;
    public static final LazyValue requiredField;
    public static final LazyValue role;
    /**
     * SectionStrings(21), read by getSave. saved, on the next line, comes from SignInStrings(24)
     * instead.
     */
    public static final LazyValue save;
    public static final LazyValue saved;
    public static final LazyValue scanQrCode;
    public static final LazyValue scanQrCodeBadge;
    public static final LazyValue school;
    public static final LazyValue stringEntriesC19;
    public static final LazyValue stringEntriesC21;
    public static final LazyValue stringEntriesC22;
    public static final LazyValue stringEntriesC23;
    public static final LazyValue stringEntriesC26;
    public static final LazyValue stringEntriesC28;
    public static final LazyValue sectionName;
    public static final LazyValue sections;
    public static final LazyValue security;
    public static final LazyValue selectApp;
    public static final LazyValue selectDate;
    public static final LazyValue selectPerson;
    public static final LazyValue selectTemplate;
    public static final LazyValue sendUsageStatsAndCrashReports;
    public static final LazyValue series;
    public static final LazyValue seriesTitle;
    public static final LazyValue setPassword;
    public static final LazyValue settings;
    public static final LazyValue signInFaster;
    public static final LazyValue signInFasterDescription;
    public static final LazyValue signUp;
    public static final LazyValue signUpWithPasskey;
    public static final LazyValue signUpWithPassword;
    public static final LazyValue signingIn;
    public static final LazyValue siteAdministrator;
    /**
     * Assigned from SignInStrings(14) and read by getSomethingWentWrong.
     */
    public static final LazyValue somethingWentWrong;
    public static final LazyValue sortBy;
    public static final LazyValue sql;
    public static final LazyValue startDateLabel;
    public static final LazyValue student;
    public static final LazyValue students;
    public static final LazyValue subgroupBy;
    public static final LazyValue subject;
    public static final LazyValue supportedBy;
    public static final LazyValue systemAdministrator;
    public static final LazyValue teacher;
    public static final LazyValue teachers;
    public static final LazyValue termsAndConditions;
    public static final LazyValue textbooks;
    public static final LazyValue time;
    public static final LazyValue timeOfDay;
    public static final LazyValue timeRange;
    public static final LazyValue title;
    /**
     * Assigned from MiscStrings(9), whose key has a trailing underscore: string:to_.
     */
    public static final LazyValue to;
    public static final LazyValue toggleVisibility;
    public static final LazyValue unit;
    public static final LazyValue unspecified;

    /**
     * The cast holds because every branch of MiscStrings.invoke() returns a StringResource. required is
     * MiscStrings(14), which has the key string:required.
     */
    public static final StringResource getRequired() {
        return (StringResource) required.getValue();
    }

    /**
     * The cast is checked at run time and throws ClassCastException for any other type.
     * requiredField is built from MiscStrings(26), whose case 26 returns a StringResource keyed
     * string:required_field.
     */
    public static final StringResource getRequiredField() {
        return (StringResource) requiredField.getValue();
    }

    /**
     * save is SectionStrings(21), so this returns the string:save entry. The cast is needed
     * because the fields are declared as LazyValue, not StringResource.
     */
    public static final StringResource getSave() {
        return (StringResource) save.getValue();
    }

    /**
     * Reads the handle built from SignInStrings(14), whose case returns a StringResource keyed
     * string:something_went_wrong.
     */
    public static final StringResource getSomethingWentWrong() {
        return (StringResource) somethingWentWrong.getValue();
    }

    static {
        // Every field is final, so each must be assigned exactly once in this block. The first use
        // of any static member runs the whole block in the written order. Every LazyFactory.create call here
        // happens then, including those whose result is discarded.
        stringEntriesC18 = LazyFactory.create(new StringEntriesC(18));
        // Each create call gets its own new Function0 object; none is shared between two handles,
        // even where the class and index could match.
        stringEntriesC20 = LazyFactory.create(new StringEntriesC(20));
        // Some lazies are created without being kept.
        LazyFactory.create(new SectionStrings(2));
        // From SectionStrings(2) (remove_picture) through school, the keys of the named classes
        // come in alphabetical order. Each index is taken from whichever class holds that key,
        // which is why the indices jump between classes and values here.
        report = LazyFactory.create(new SectionStrings(14));
        reports = LazyFactory.create(new SectionStrings(26));
        requirePassword = LazyFactory.create(new SignInStrings(8));
        LazyFactory.create(new SignInStrings(20));
        LazyFactory.create(new MiscStrings(2));
        required = LazyFactory.create(new MiscStrings(14));
        requiredField = LazyFactory.create(new MiscStrings(26));
        LazyFactory.create(new StringEntriesC(29));
        role = LazyFactory.create(new SectionStrings(10));
        save = LazyFactory.create(new SectionStrings(21));
        LazyFactory.create(new SignInStrings(2));
        LazyFactory.create(new SignInStrings(13));
        saved = LazyFactory.create(new SignInStrings(24));
        scanQrCode = LazyFactory.create(new MiscStrings(5));
        scanQrCodeBadge = LazyFactory.create(new MiscStrings(16));
        school = LazyFactory.create(new MiscStrings(27));
        // The StringEntriesC run continues with indices 19 to 28 in order. Fields are assigned for
        // 19, 21, 22, 23, 26 and 28; 18, 20 and 29 were created earlier in the block.
        stringEntriesC19 = LazyFactory.create(new StringEntriesC(19));
        stringEntriesC21 = LazyFactory.create(new StringEntriesC(21));
        stringEntriesC22 = LazyFactory.create(new StringEntriesC(22));
        stringEntriesC23 = LazyFactory.create(new StringEntriesC(23));
        LazyFactory.create(new StringEntriesC(24));
        LazyFactory.create(new StringEntriesC(25));
        stringEntriesC26 = LazyFactory.create(new StringEntriesC(26));
        LazyFactory.create(new StringEntriesC(27));
        stringEntriesC28 = LazyFactory.create(new StringEntriesC(28));
        // From here SectionStrings takes every index from 0 to 29 except 2, 10, 14, 21 and 26,
        // which were used above for remove_picture, role, report, save and reports. Index 29
        // reaches its default case, shared_device_warning.
        sectionName = LazyFactory.create(new SectionStrings(0));
        sections = LazyFactory.create(new SectionStrings(1));
        security = LazyFactory.create(new SectionStrings(3));
        selectApp = LazyFactory.create(new SectionStrings(4));
        LazyFactory.create(new SectionStrings(5));
        selectDate = LazyFactory.create(new SectionStrings(6));
        LazyFactory.create(new SectionStrings(7));
        selectPerson = LazyFactory.create(new SectionStrings(8));
        LazyFactory.create(new SectionStrings(9));
        LazyFactory.create(new SectionStrings(11));
        LazyFactory.create(new SectionStrings(12));
        selectTemplate = LazyFactory.create(new SectionStrings(13));
        sendUsageStatsAndCrashReports = LazyFactory.create(new SectionStrings(15));
        series = LazyFactory.create(new SectionStrings(16));
        seriesTitle = LazyFactory.create(new SectionStrings(17));
        setPassword = LazyFactory.create(new SectionStrings(18));
        settings = LazyFactory.create(new SectionStrings(19));
        LazyFactory.create(new SectionStrings(20));
        LazyFactory.create(new SectionStrings(22));
        LazyFactory.create(new SectionStrings(23));
        LazyFactory.create(new SectionStrings(24));
        LazyFactory.create(new SectionStrings(25));
        LazyFactory.create(new SectionStrings(27));
        LazyFactory.create(new SectionStrings(28));
        LazyFactory.create(new SectionStrings(29));
        // SignInStrings follows with every index except 2, 8, 13, 20 and 24, which were used
        // above. SignInStrings(29) is served by its default case, teacher_admin_login.
        LazyFactory.create(new SignInStrings(0));
        LazyFactory.create(new SignInStrings(1));
        signInFaster = LazyFactory.create(new SignInStrings(3));
        signInFasterDescription = LazyFactory.create(new SignInStrings(4));
        signUp = LazyFactory.create(new SignInStrings(5));
        signUpWithPasskey = LazyFactory.create(new SignInStrings(6));
        signUpWithPassword = LazyFactory.create(new SignInStrings(7));
        signingIn = LazyFactory.create(new SignInStrings(9));
        LazyFactory.create(new SignInStrings(10));
        LazyFactory.create(new SignInStrings(11));
        siteAdministrator = LazyFactory.create(new SignInStrings(12));
        somethingWentWrong = LazyFactory.create(new SignInStrings(14));
        sortBy = LazyFactory.create(new SignInStrings(15));
        sql = LazyFactory.create(new SignInStrings(16));
        startDateLabel = LazyFactory.create(new SignInStrings(17));
        student = LazyFactory.create(new SignInStrings(18));
        students = LazyFactory.create(new SignInStrings(19));
        subgroupBy = LazyFactory.create(new SignInStrings(21));
        subject = LazyFactory.create(new SignInStrings(22));
        supportedBy = LazyFactory.create(new SignInStrings(23));
        systemAdministrator = LazyFactory.create(new SignInStrings(25));
        LazyFactory.create(new SignInStrings(26));
        LazyFactory.create(new SignInStrings(27));
        teacher = LazyFactory.create(new SignInStrings(28));
        LazyFactory.create(new SignInStrings(29));
        // MiscStrings ends the block with indices 0 to 25 other than 2, 5, 14 and 16, which appear
        // above along with 26 and 27. The order again follows the keys, teachers through
        // untitled_report.
        teachers = LazyFactory.create(new MiscStrings(0));
        termsAndConditions = LazyFactory.create(new MiscStrings(1));
        textbooks = LazyFactory.create(new MiscStrings(3));
        time = LazyFactory.create(new MiscStrings(4));
        timeOfDay = LazyFactory.create(new MiscStrings(6));
        timeRange = LazyFactory.create(new MiscStrings(7));
        title = LazyFactory.create(new MiscStrings(8));
        to = LazyFactory.create(new MiscStrings(9));
        toggleVisibility = LazyFactory.create(new MiscStrings(10));
        LazyFactory.create(new MiscStrings(11));
        LazyFactory.create(new MiscStrings(12));
        LazyFactory.create(new MiscStrings(13));
        LazyFactory.create(new MiscStrings(15));
        LazyFactory.create(new MiscStrings(17));
        LazyFactory.create(new MiscStrings(18));
        LazyFactory.create(new MiscStrings(19));
        LazyFactory.create(new MiscStrings(20));
        LazyFactory.create(new MiscStrings(21));
        unit = LazyFactory.create(new MiscStrings(22));
        LazyFactory.create(new MiscStrings(23));
        unspecified = LazyFactory.create(new MiscStrings(24));
        // The last statement of the initializer. Until it finishes, the JVM's class-initialization
        // lock makes other threads that touch this class wait. Once it returns, every final field
        // has been assigned.
        LazyFactory.create(new MiscStrings(25));
    }
}
