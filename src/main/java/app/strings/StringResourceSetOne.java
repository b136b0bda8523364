/*
 * Maps a small integer index to one string resource reference. get() switches on the stored index
 * and builds a ResourceRef that pairs a "string:" key with the result of
 * ResourceReader.readSegment on one shared strings.commonMain.cvr file, using a different pair of
 * numbers for each key. Each instance is fixed to one index when it is constructed, so a caller
 * holds one instance per string and calls get() when the text is needed. The class keeps no other
 * state, so every call reads the segment again and returns a new ResourceRef.
 */
package app.strings;

import app.content.ResourceRef;
import provider.ValueProvider;
import resources.ResourceReader;

/**
 * Implements ValueProvider, whose get() is the only entry point. The constructor only stores the
 * index, so a bad index shows up only when get() runs.
 */
public final class StringResourceSetOne implements ValueProvider {
    /**
     * Selects the case in get(). It is public and final, so callers can read it but nothing can
     * change it after construction, and every get() on one instance returns the same key.
     */
    public final int index;

    /**
     * Accepts any int without checking, so negative values and values above 28 are not rejected
     * here and end up in the default branch of get().
     */
    public StringResourceSetOne(int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        // Case order and file order differ: case 12 (done, 4517) and case 0 (dob_label, 4495) both
        // come before case 9 (edit_clazz, 4741) in the file. Each case's pair of numbers therefore
        // belongs to its key and cannot be derived from the neighbouring case number.
        switch (this.index) {
            case 0:
                return new ResourceRef("string:dob_label", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 4495L, 21L));
            case 1:
                return new ResourceRef("string:empty_list_description", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 5313L, 106L));
            case 2:
                // Worked check on the numbers: case 2 gives 5087 + 100 = 5187, one less than case
                // 3's first number 5188. Case 3 gives 5188 + 124 = 5312, one less than case 1's
                // 5313, so these three entries follow each other directly in the file.
                return new ResourceRef("string:empty_list_description_admin", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 5087L, 100L));
            case 3:
                return new ResourceRef("string:empty_list_description_non_admin", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 5188L, 124L));
            case 4:
                return new ResourceRef("string:end_date_label", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 5455L, 34L));
            case 5:
                return new ResourceRef("string:enrollment_for", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 5490L, 46L));
            case 6:
                return new ResourceRef("string:enter_code_label", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 5537L, 48L));
            case 7:
                return new ResourceRef("string:enter_invite_code_message", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 5586L, 109L));
            case 8:
                return new ResourceRef("string:enter_link", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 5696L, 34L));
            case 9:
                return new ResourceRef("string:edit_clazz", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 4741L, 34L));
            case 10:
                return new ResourceRef("string:enter_roll_number", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 5731L, 49L));
            case 11:
                return new ResourceRef("string:enter_school_link", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 5781L, 101L));
            case 12:
                return new ResourceRef("string:done", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 4517L, 20L));
            case 13:
                return new ResourceRef("string:enter_school_name", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 5883L, 41L));
            case 14:
                return new ResourceRef("string:equals", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 5925L, 26L));
            case 15:
                return new ResourceRef("string:error_link_message", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 5952L, 106L));
            case 16:
                return new ResourceRef("string:error_unexpected_result_type", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6059L, 80L));
            case 17:
                return new ResourceRef("string:error_unknown", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6140L, 33L));
            case 18:
                return new ResourceRef("string:example_url_placeholder", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6174L, 51L));
            case 19:
                return new ResourceRef("string:expand_pending_invites", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6226L, 66L));
            case 20:
                return new ResourceRef("string:edit_directory", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 4776L, 42L));
            case 21:
                return new ResourceRef("string:expand_students", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6293L, 51L));
            case 22:
                return new ResourceRef("string:expand_teachers", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6345L, 51L));
            case 23:
                return new ResourceRef("string:export_data", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6397L, 35L));
            case 24:
                return new ResourceRef("string:download", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 4573L, 28L));
            case 25:
                return new ResourceRef("string:family_member", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6476L, 41L));
            case 26:
                // family_members gives 6433 + 42 = 6475, just before family_member at 6476, so the
                // plural key sits earlier in the file even though it has the higher case number.
                return new ResourceRef("string:family_members", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6433L, 42L));
            case 27:
                return new ResourceRef("string:female", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6518L, 22L));
            case 28:
                return new ResourceRef("string:field", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6599L, 21L));
            // Catches index 29 and every other value without a case, negatives included, so a
            // wrong index never throws here and quietly yields field_required_prompt instead. Its
            // 6541 + 57 = 6598 ends one short of case 28's field at 6599.
            default:
                return new ResourceRef("string:field_required_prompt", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6541L, 57L));
        }
    }
}
