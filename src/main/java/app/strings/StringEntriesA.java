/*
 * Turns an integer index into one string resource reference. get switches on the final index field
 * and builds a ResourceRef from a "string:"-prefixed key plus the result of
 * ResourceReader.resourceItems on the commonMain strings file. StringKeys builds one instance for
 * each index from 0 to 29 and passes it to LazyFactory.create, so the index each StringKeys field
 * is given must keep matching the case here. An instance holds no other state, so every call on it
 * selects the same key and the same arguments.
 */
package app.strings;

import app.content.ResourceRef;

import app.providers.ValueProvider;

import app.resources.ResourceReader;

/**
 * Supplies one string resource of the commonMain string set, chosen by index. Used as the initializer of a lazily
 * resolved value in StringKeys.
 */
public final class StringEntriesA implements ValueProvider {
    /**
     * Being final, the index cannot change after construction, so one instance always resolves to
     * the same key.
     */
    public final int index;

    /**
     * Accepts any int without a range check. An index outside the listed cases is not rejected
     * here; it reaches the default branch of get.
     */
    public StringEntriesA(int index) {
        this.index = index;
    }

    /**
     * Builds a new ResourceRef and calls ResourceReader.resourceItems again on every call, because
     * nothing is cached in this class. Any reuse of the result depends on the caller keeping it.
     * The declared return type is Object, so callers cast back to ResourceRef, as the StringKeys
     * getters do.
     */
    @Override
    public final Object get() {
        // Cases follow the indices that StringKeys assigns, not the alphabetical order of the
        // keys: loading, login, logout and map sit among the onboarding and passkey entries.
        // Renumbering or swapping cases silently rebinds StringKeys fields to other strings
        // without any compile error.
        switch (this.index) {
            // StringKeys.manageIndicators is created with new StringEntriesA(0), so it resolves
            // through this case to string:manage_indicators.
            case 0:
                // Every case passes the same path literal. Only the key and the two long arguments
                // differ between cases.
                return new ResourceRef("string:manage_indicators",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9378L, 49L));
            case 1:
                return new ResourceRef("string:old_password",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 10430L, 36L));
            case 2:
                return new ResourceRef("string:onboardingDescription1",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 10467L, 146L));
            case 3:
                return new ResourceRef("string:onboardingDescription2",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 10614L, 138L));
            // StringKeys.loading is built with index 4. The key therefore appears fifth here,
            // although alphabetically it comes before the onboarding entries.
            case 4:
                return new ResourceRef("string:loading",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9051L, 27L));
            case 5:
                return new ResourceRef("string:onboardingDescription3",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 10753L, 230L));
            case 6:
                return new ResourceRef("string:onboardingDescription4",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 10984L, 82L));
            case 7:
                return new ResourceRef("string:onboardingTitle1",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 11067L, 64L));
            case 8:
                return new ResourceRef("string:onboardingTitle2",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 11132L, 64L));
            case 9:
                return new ResourceRef("string:onboardingTitle3",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 11197L, 40L));
            case 10:
                return new ResourceRef("string:onboardingTitle4",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 11238L, 44L));
            case 11:
                return new ResourceRef("string:manage_school_directories",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9428L, 69L));
            case 12:
                return new ResourceRef("string:open",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 11283L, 20L));
            // StringKeys creates a lazy value with index 13 but keeps it in no field, so no
            // StringKeys accessor reaches string:or.
            case 13:
                return new ResourceRef("string:or",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 11304L, 14L));
            case 14:
                return new ResourceRef("string:other",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 11418L, 21L));
            case 15:
                return new ResourceRef("string:other_options",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 11319L, 41L));
            // StringKeys.login uses index 16 and lands here.
            case 16:
                return new ResourceRef("string:login",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9079L, 21L));
            case 17:
                return new ResourceRef("string:other_way_to_sign_in",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 11361L, 56L));
            case 18:
                return new ResourceRef("string:parent",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 11440L, 22L));
            case 19:
                return new ResourceRef("string:passkey",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12530L, 27L));
            case 20:
                return new ResourceRef("string:passkey_a1",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 11463L, 158L));
            case 21:
                return new ResourceRef("string:passkey_a2",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 11622L, 122L));
            // Index 22 is passed to LazyFactory.create in StringKeys without being stored, so
            // string:map has no field there.
            case 22:
                return new ResourceRef("string:map",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9578L, 15L));
            case 23:
                return new ResourceRef("string:passkey_a3",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 11745L, 258L));
            case 24:
                return new ResourceRef("string:passkey_description",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12004L, 199L));
            case 25:
                return new ResourceRef("string:passkey_not_supported",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12204L, 65L));
            case 26:
                return new ResourceRef("string:passkey_q1",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12270L, 42L));
            case 27:
                return new ResourceRef("string:passkey_q2",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12313L, 54L));
            // StringKeys.logout uses index 28 and lands here.
            case 28:
                return new ResourceRef("string:logout",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9101L, 22L));
            // Handles index 29, which StringKeys uses for passkeyQ3. It also takes every unlisted
            // value, negative or above 29, so an out-of-range index returns the passkey_q3
            // reference instead of throwing.
            default:
                return new ResourceRef("string:passkey_q3",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12368L, 62L));
        }
    }
}
