/*
 * Turns an integer index into one string resource reference from the commonMain strings file,
 * covering mostly q-, r- and s-keys with some m-keys mixed in. get switches on the final index
 * field and returns a freshly built ResourceRef that pairs a "string:" key with the result of
 * ResourceReader.resourceItems on the shared path. StringKeys wraps instances of this class with
 * LazyFactory.create, so the case number given here is what binds a StringKeys field to its
 * string.
 */
package app.strings;

import app.content.ResourceRef;

import app.providers.ValueProvider;

import app.resources.ResourceReader;

public final class StringEntriesC implements ValueProvider {
    /**
     * Final, so one instance always maps to one key. get reads nothing else.
     */
    public final int index;

    /**
     * No validation is done. An index without a listed case falls to the default branch.
     */
    public StringEntriesC(int index) {
        this.index = index;
    }

    /**
     * Each call builds a new ResourceRef and calls ResourceReader.resourceItems again, without
     * caching. StringKeys.getRemove casts the Object result to ResourceRef, which holds because
     * every branch returns one.
     */
    @Override
    public final Object get() {
        // Indices do not follow key order: manage, minute_unit, manage_account and monthly appear
        // among q- and r-keys, and school_directories precedes remove_lesson. Keep case numbers in
        // step with StringKeys when editing.
        switch (this.index) {
            // Index 0 is passed to LazyFactory.create in StringKeys without a field to hold it.
            case 0:
                return new ResourceRef("string:qr_badge_options",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13509L, 48L));
            case 1:
                return new ResourceRef("string:qr_code_badge",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13768L, 41L));
            // StringKeys.qrCodeBadgeDescription uses index 2.
            case 2:
                return new ResourceRef("string:qr_code_badge_description",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13558L, 209L));
            case 3:
                return new ResourceRef("string:quantity",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13882L, 28L));
            // StringKeys.manage uses index 4.
            case 4:
                return new ResourceRef("string:manage",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9498L, 22L));
            case 5:
                return new ResourceRef("string:quantity_must_be_at_least_1",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13810L, 71L));
            // StringKeys.minuteUnit uses index 6.
            case 6:
                return new ResourceRef("string:minute_unit",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9630L, 23L));
            case 7:
                return new ResourceRef("string:quarterly",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13911L, 29L));
            case 8:
                return new ResourceRef("string:quick_easy_sign_in",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13941L, 74L));
            case 9:
                return new ResourceRef("string:raw_data",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 14016L, 28L));
            case 10:
                return new ResourceRef("string:refresh",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 14045L, 27L));
            case 11:
                return new ResourceRef("string:region",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 14073L, 22L));
            case 12:
                return new ResourceRef("string:related_lessons",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 14096L, 43L));
            // Example of the chain: StringKeys.remove is created with new StringEntriesC(13), so
            // StringKeys.getRemove returns the ResourceRef for string:remove.
            case 13:
                return new ResourceRef("string:remove",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 14355L, 22L));
            case 14:
                return new ResourceRef("string:remove_badge",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 14140L, 36L));
            case 15:
                return new ResourceRef("string:remove_chapter",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 14177L, 42L));
            // StringKeys.manageAccount uses index 16.
            case 16:
                return new ResourceRef("string:manage_account",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9284L, 42L));
            // StringKeys.monthly uses index 17.
            case 17:
                return new ResourceRef("string:monthly",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9654L, 27L));
            case 18:
                return new ResourceRef("string:remove_from_class",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 14220L, 49L));
            case 19:
                return new ResourceRef("string:school_directories",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 15059L, 50L));
            case 20:
                return new ResourceRef("string:remove_lesson",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 14270L, 41L));
            case 21:
                return new ResourceRef("string:school_directory",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 15110L, 48L));
            case 22:
                return new ResourceRef("string:school_name_placeholder",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 15159L, 63L));
            case 23:
                return new ResourceRef("string:school_not_found",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 15223L, 104L));
            case 24:
                return new ResourceRef("string:school_wise_setting",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 15328L, 55L));
            case 25:
                return new ResourceRef("string:score_or_progress",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 15407L, 49L));
            case 26:
                return new ResourceRef("string:search",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 15457L, 22L));
            case 27:
                return new ResourceRef("string:second_unit",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 15480L, 23L));
            case 28:
                return new ResourceRef("string:section",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 15570L, 27L));
            // Takes index 29 and every other value not listed, including negatives, so an
            // unexpected index returns the retention_rate reference instead of failing.
            default:
                return new ResourceRef("string:retention_rate",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 14782L, 42L));
        }
    }
}
