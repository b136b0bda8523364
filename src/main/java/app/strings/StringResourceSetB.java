/*
 * Maps an int index, fixed at construction, to one string resource entry of a second group. get()
 * switches on that index: cases 0 through 28 each return a new ResourceRef built from a key such
 * as string:lesser and the result of ResourceReader.read on the same .cvr path used by
 * StringResourceSetA, with two long literals per case. Any other index takes the default branch
 * and yields string:ok. Only the index is kept between calls.
 */
package app.strings;

import app.content.ResourceRef;

import provider.ValueProvider;

import resources.ResourceReader;

/**
 * Implements ValueProvider; ComposeStrings hands instances to LazyFactory.create for its lesser,
 * lessons, editAssignment and emptyData fields and in one static block.
 */
public final class StringResourceSetB implements ValueProvider {
    /**
     * Public and final; any int is accepted, and get() has no error path, so an unknown index
     * silently becomes the string:ok entry.
     */
    public final int index;

    public StringResourceSetB(int index) {
        this.index = index;
    }

    /**
     * Every branch returns a ResourceRef, so the cast in code that reads these values succeeds;
     * each call makes a new ResourceReader.read call and a new ResourceRef.
     */
    @Override
    public final Object get() {
        switch (this.index) {
            // ComposeStrings.lesser passes 0, so it gets string:lesser; its literals 8776L and 26L
            // follow those of case 1 (8720L), showing the case order is independent of those
            // numbers.
            case 0:
                return new ResourceRef("string:lesser",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        8776L, 26L));
            case 1:
                return new ResourceRef("string:lesser_or_equal",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        8720L, 55L));
            case 2:
                return new ResourceRef("string:lesson",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        8917L, 22L));
            case 3:
                return new ResourceRef("string:lesson_assessment",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        8803L, 49L));
            // Index 4 is passed only inside a ComposeStrings static block, so no public field
            // holds the string:lesson_list entry.
            case 4:
                return new ResourceRef("string:lesson_list",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        8853L, 35L));
            case 5:
                return new ResourceRef("string:lessons",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        8889L, 27L));
            // ComposeStrings.editAssignment passes 6, landing on string:edit_assignment, whose
            // literals 4697L and 43L sit near the A entries for due_date and duration rather than
            // near the other B entries.
            case 6:
                return new ResourceRef("string:edit_assignment",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        4697L, 43L));
            // Reached by ComposeStrings.emptyData with index 7, the highest index that class
            // passes to StringResourceSetB.
            case 7:
                return new ResourceRef("string:empty_data",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        5052L, 34L));
            case 8:
                return new ResourceRef("string:lets_get_started",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        8940L, 48L));
            case 9:
                return new ResourceRef("string:months",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        9682L, 22L));
            case 10:
                return new ResourceRef("string:line_chart",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        8989L, 34L));
            case 11:
                return new ResourceRef("string:more_info",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        9705L, 29L));
            case 12:
                return new ResourceRef("string:more_options",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        9735L, 36L));
            case 13:
                return new ResourceRef("string:name",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        9772L, 20L));
            case 14:
                // Cases 8 through 28 are not reached from ComposeStrings, which passes only
                // indices 0 to 7 to this class.
                return new ResourceRef("string:network_powered_by",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        9793L, 54L));
            case 15:
                return new ResourceRef("string:new_password",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        9848L, 36L));
            case 16:
                return new ResourceRef("string:next",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        9913L, 20L));
            case 17:
                return new ResourceRef("string:next_button",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        9885L, 27L));
            case 18:
                return new ResourceRef("string:no_sections_yet",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        9934L, 103L));
            case 19:
                return new ResourceRef("string:manage_enrollments",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        9327L, 50L));
            case 20:
                return new ResourceRef("string:no_textbooks_available",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        10038L, 62L));
            case 21:
                return new ResourceRef("string:none",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        10101L, 20L));
            case 22:
                return new ResourceRef("string:link_label",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        9024L, 26L));
            case 23:
                return new ResourceRef("string:not_equals",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        10122L, 38L));
            case 24:
                return new ResourceRef("string:not_in_list",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        10161L, 35L));
            case 25:
                return new ResourceRef("string:number_active_users",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        10197L, 59L));
            case 26:
                return new ResourceRef("string:number_of_activities",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        10257L, 56L));
            case 27:
                return new ResourceRef("string:number_sessions",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        10314L, 47L));
            case 28:
                return new ResourceRef("string:offline_usage_percentage",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        10362L, 52L));
            // Takes every index outside 0 through 28, including negative ones; the indices
            // ComposeStrings passes here, 0 to 7, never reach it, so string:ok comes only from
            // other callers or an out-of-range index.
            default:
                return new ResourceRef("string:ok",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        10415L, 14L));
        }
    }
}
