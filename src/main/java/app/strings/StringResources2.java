package app.strings;

import app.content.a0_2;

import rb.u9_2;

/**
 * Abstract with only static members; nothing here needs an instance. Every field is assigned
 * exactly once, in the static block.
 */
public abstract class StringResources2 {
    /**
     * Field names are tied to strings only through the index literals in the static block. For
     * example, report is SectionStrings(14), whose key is string:report.
     */
    public static final nh.o_2 stringEntriesC18;
    public static final nh.o_2 stringEntriesC20;
    public static final nh.o_2 report;
    public static final nh.o_2 reports;
    public static final nh.o_2 requirePassword;
    public static final nh.o_2 required;
    public static final nh.o_2 requiredField;
    public static final nh.o_2 role;
    public static final nh.o_2 save;
    public static final nh.o_2 saved;
    public static final nh.o_2 scanQrCode;
    public static final nh.o_2 scanQrCodeBadge;
    public static final nh.o_2 school;
    public static final nh.o_2 stringEntriesC19;
    public static final nh.o_2 stringEntriesC21;
    public static final nh.o_2 stringEntriesC22;
    public static final nh.o_2 stringEntriesC23;
    public static final nh.o_2 stringEntriesC26;
    public static final nh.o_2 stringEntriesC28;
    public static final nh.o_2 sectionName;
    public static final nh.o_2 sections;
    public static final nh.o_2 security;
    public static final nh.o_2 selectApp;
    public static final nh.o_2 selectDate;
    public static final nh.o_2 selectPerson;
    public static final nh.o_2 selectTemplate;
    public static final nh.o_2 sendUsageStatsAndCrashReports;
    public static final nh.o_2 series;
    public static final nh.o_2 seriesTitle;
    public static final nh.o_2 setPassword;
    public static final nh.o_2 settings;
    public static final nh.o_2 signInFaster;
    public static final nh.o_2 signInFasterDescription;
    public static final nh.o_2 signUp;
    public static final nh.o_2 signUpWithPasskey;
    public static final nh.o_2 signUpWithPassword;
    public static final nh.o_2 signingIn;
    public static final nh.o_2 siteAdministrator;
    public static final nh.o_2 somethingWentWrong;
    public static final nh.o_2 sortBy;
    public static final nh.o_2 sql;
    public static final nh.o_2 startDateLabel;
    public static final nh.o_2 student;
    public static final nh.o_2 students;
    public static final nh.o_2 subgroupBy;
    public static final nh.o_2 subject;
    public static final nh.o_2 supportedBy;
    public static final nh.o_2 systemAdministrator;
    public static final nh.o_2 teacher;
    public static final nh.o_2 teachers;
    public static final nh.o_2 termsAndConditions;
    public static final nh.o_2 textbooks;
    public static final nh.o_2 time;
    public static final nh.o_2 timeOfDay;
    public static final nh.o_2 timeRange;
    public static final nh.o_2 title;
    public static final nh.o_2 to;
    public static final nh.o_2 toggleVisibility;
    public static final nh.o_2 unit;
    public static final nh.o_2 unspecified;

    /**
     * The cast holds because every branch of MiscStrings.invoke() returns an a0_2. required is
     * MiscStrings(14), which has the key string:required.
     */
    public static final a0_2 getRequired() {
        return (a0_2) required.getValue();
    }

    /**
     * requiredField is MiscStrings(26), which has the key string:required_field.
     */
    public static final a0_2 getRequiredField() {
        return (a0_2) requiredField.getValue();
    }

    /**
     * save is SectionStrings(21), which has the key string:save.
     */
    public static final a0_2 getSave() {
        return (a0_2) save.getValue();
    }

    /**
     * somethingWentWrong is SignInStrings(14), which has the key string:something_went_wrong.
     * Changing that index or that case body changes what this getter returns.
     */
    public static final a0_2 getSomethingWentWrong() {
        return (a0_2) somethingWentWrong.getValue();
    }

    static {
        // Every field is final, so each must be assigned exactly once in this block. The first use
        // of any static member runs the whole block in the written order. Every u9_2.b call here
        // happens then, including those whose result is discarded.
        stringEntriesC18 = u9_2.b(new StringEntriesC(18));
        stringEntriesC20 = u9_2.b(new StringEntriesC(20));
        // Some lazies are created without being kept.
        u9_2.b(new SectionStrings(2));
        // Each index must match the key its field is named after. Nothing checks this at compile
        // time.
        report = u9_2.b(new SectionStrings(14));
        reports = u9_2.b(new SectionStrings(26));
        requirePassword = u9_2.b(new SignInStrings(8));
        u9_2.b(new SignInStrings(20));
        u9_2.b(new MiscStrings(2));
        required = u9_2.b(new MiscStrings(14));
        requiredField = u9_2.b(new MiscStrings(26));
        u9_2.b(new StringEntriesC(29));
        role = u9_2.b(new SectionStrings(10));
        save = u9_2.b(new SectionStrings(21));
        u9_2.b(new SignInStrings(2));
        u9_2.b(new SignInStrings(13));
        saved = u9_2.b(new SignInStrings(24));
        scanQrCode = u9_2.b(new MiscStrings(5));
        scanQrCodeBadge = u9_2.b(new MiscStrings(16));
        school = u9_2.b(new MiscStrings(27));
        stringEntriesC19 = u9_2.b(new StringEntriesC(19));
        stringEntriesC21 = u9_2.b(new StringEntriesC(21));
        stringEntriesC22 = u9_2.b(new StringEntriesC(22));
        stringEntriesC23 = u9_2.b(new StringEntriesC(23));
        u9_2.b(new StringEntriesC(24));
        u9_2.b(new StringEntriesC(25));
        stringEntriesC26 = u9_2.b(new StringEntriesC(26));
        u9_2.b(new StringEntriesC(27));
        stringEntriesC28 = u9_2.b(new StringEntriesC(28));
        sectionName = u9_2.b(new SectionStrings(0));
        sections = u9_2.b(new SectionStrings(1));
        security = u9_2.b(new SectionStrings(3));
        selectApp = u9_2.b(new SectionStrings(4));
        u9_2.b(new SectionStrings(5));
        selectDate = u9_2.b(new SectionStrings(6));
        u9_2.b(new SectionStrings(7));
        selectPerson = u9_2.b(new SectionStrings(8));
        u9_2.b(new SectionStrings(9));
        u9_2.b(new SectionStrings(11));
        u9_2.b(new SectionStrings(12));
        selectTemplate = u9_2.b(new SectionStrings(13));
        sendUsageStatsAndCrashReports = u9_2.b(new SectionStrings(15));
        series = u9_2.b(new SectionStrings(16));
        seriesTitle = u9_2.b(new SectionStrings(17));
        setPassword = u9_2.b(new SectionStrings(18));
        settings = u9_2.b(new SectionStrings(19));
        u9_2.b(new SectionStrings(20));
        u9_2.b(new SectionStrings(22));
        u9_2.b(new SectionStrings(23));
        u9_2.b(new SectionStrings(24));
        u9_2.b(new SectionStrings(25));
        u9_2.b(new SectionStrings(27));
        u9_2.b(new SectionStrings(28));
        // Index 29 has no explicit case in SectionStrings and resolves to its default branch,
        // shared_device_warning.
        u9_2.b(new SectionStrings(29));
        u9_2.b(new SignInStrings(0));
        u9_2.b(new SignInStrings(1));
        signInFaster = u9_2.b(new SignInStrings(3));
        signInFasterDescription = u9_2.b(new SignInStrings(4));
        signUp = u9_2.b(new SignInStrings(5));
        signUpWithPasskey = u9_2.b(new SignInStrings(6));
        signUpWithPassword = u9_2.b(new SignInStrings(7));
        signingIn = u9_2.b(new SignInStrings(9));
        u9_2.b(new SignInStrings(10));
        u9_2.b(new SignInStrings(11));
        siteAdministrator = u9_2.b(new SignInStrings(12));
        somethingWentWrong = u9_2.b(new SignInStrings(14));
        sortBy = u9_2.b(new SignInStrings(15));
        sql = u9_2.b(new SignInStrings(16));
        startDateLabel = u9_2.b(new SignInStrings(17));
        student = u9_2.b(new SignInStrings(18));
        students = u9_2.b(new SignInStrings(19));
        subgroupBy = u9_2.b(new SignInStrings(21));
        subject = u9_2.b(new SignInStrings(22));
        supportedBy = u9_2.b(new SignInStrings(23));
        systemAdministrator = u9_2.b(new SignInStrings(25));
        u9_2.b(new SignInStrings(26));
        u9_2.b(new SignInStrings(27));
        teacher = u9_2.b(new SignInStrings(28));
        // Index 29 resolves to the default branch of SignInStrings, teacher_admin_login.
        u9_2.b(new SignInStrings(29));
        teachers = u9_2.b(new MiscStrings(0));
        termsAndConditions = u9_2.b(new MiscStrings(1));
        textbooks = u9_2.b(new MiscStrings(3));
        time = u9_2.b(new MiscStrings(4));
        timeOfDay = u9_2.b(new MiscStrings(6));
        timeRange = u9_2.b(new MiscStrings(7));
        title = u9_2.b(new MiscStrings(8));
        to = u9_2.b(new MiscStrings(9));
        toggleVisibility = u9_2.b(new MiscStrings(10));
        u9_2.b(new MiscStrings(11));
        u9_2.b(new MiscStrings(12));
        u9_2.b(new MiscStrings(13));
        u9_2.b(new MiscStrings(15));
        u9_2.b(new MiscStrings(17));
        u9_2.b(new MiscStrings(18));
        u9_2.b(new MiscStrings(19));
        u9_2.b(new MiscStrings(20));
        u9_2.b(new MiscStrings(21));
        unit = u9_2.b(new MiscStrings(22));
        u9_2.b(new MiscStrings(23));
        unspecified = u9_2.b(new MiscStrings(24));
        u9_2.b(new MiscStrings(25));
    }
}
