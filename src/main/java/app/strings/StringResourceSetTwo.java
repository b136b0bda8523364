/*
 * Uses the same scheme as StringResourceSetOne for a further run of keys. get() switches on the
 * stored index and returns a new ResourceRef whose key names a string and whose content comes from
 * ResourceReader.readSegment on the same strings.commonMain.cvr file. The index is set once in the
 * constructor and nothing is cached, so each call to get() reads its segment again. Indices 0 to
 * 28 have their own case, and every other value falls through to invalid_code.
 */
package app.strings;

import app.content.ResourceRef;
import provider.ValueProvider;
import resources.ResourceReader;

/**
 * The only state is index, so two instances with the same index return the same key string and
 * read the same segment.
 */
public final class StringResourceSetTwo implements ValueProvider {
    public final int index;

    /**
     * Stores the index as given, with no bounds check, so out-of-range values are handled only by
     * the default branch of get().
     */
    public StringResourceSetTwo(int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        // Case order and file order differ here as well: case 1 (edit_enrollment) reads from 4819
        // and case 6 (downloaded) from 4538, both before case 0 (filters) at 6621. Each case's two
        // numbers must be kept as a pair tied to its key.
        switch (this.index) {
            case 0:
                return new ResourceRef("string:filters", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6621L, 27L));
            case 1:
                return new ResourceRef("string:edit_enrollment", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 4819L, 43L));
            case 2:
                return new ResourceRef("string:first_name", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6685L, 34L));
            case 3:
                // first_names gives 6649 + 35 = 6684, right before first_name at 6685, so the
                // plural key is earlier in the file although it has the higher case number.
                return new ResourceRef("string:first_names", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6649L, 35L));
            case 4:
                return new ResourceRef("string:from", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6720L, 20L));
            case 5:
                return new ResourceRef("string:gender", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6772L, 22L));
            case 6:
                return new ResourceRef("string:downloaded", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 4538L, 34L));
            case 7:
                // gender_literal starts at 6741 and 6741 + 30 = 6771, one short of gender at 6772.
                // This is another pair whose file order is the reverse of its case order.
                return new ResourceRef("string:gender_literal", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6741L, 30L));
            case 8:
                return new ResourceRef("string:get_started", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6795L, 35L));
            case 9:
                return new ResourceRef("string:grade_level", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6831L, 35L));
            case 10:
                return new ResourceRef("string:graph_data", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6867L, 34L));
            case 11:
                return new ResourceRef("string:greater", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6963L, 27L));
            case 12:
                return new ResourceRef("string:edit_filters", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 4863L, 36L));
            case 13:
                return new ResourceRef("string:greater_or_equal", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6902L, 60L));
            case 14:
                return new ResourceRef("string:hour_unit", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 6991L, 21L));
            case 15:
                return new ResourceRef("string:how_passkey_works", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 7013L, 49L));
            case 16:
                return new ResourceRef("string:i_am_parent", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 7063L, 39L));
            case 17:
                return new ResourceRef("string:i_am_student", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 7103L, 40L));
            case 18:
                return new ResourceRef("string:drag", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 4602L, 36L));
            case 19:
                return new ResourceRef("string:i_have_an_invite_code", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 7144L, 57L));
            case 20:
                return new ResourceRef("string:in_list", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 7202L, 27L));
            case 21:
                return new ResourceRef("string:indicator", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 7357L, 29L));
            case 22:
                return new ResourceRef("string:indicator_detail", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 7230L, 48L));
            case 23:
                return new ResourceRef("string:edit_mapping", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 4900L, 36L));
            case 24:
                return new ResourceRef("string:indicator_name", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 7279L, 42L));
            case 25:
                return new ResourceRef("string:indicators", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 7322L, 34L));
            case 26:
                return new ResourceRef("string:install", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 7387L, 27L));
            case 27:
                return new ResourceRef("string:interactions_recorded", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 7415L, 57L));
            case 28:
                // invalid reads from 8046, far past invalid_code at 7473 in the default branch, so
                // the last numbered case is not the last entry in the file.
                return new ResourceRef("string:invalid", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 8046L, 27L));
            // Takes 29 and every index without a case, negatives included. Case 27 gives 7415 + 57
            // = 7472, one short of this entry's 7473, so invalid_code directly follows
            // interactions_recorded.
            default:
                return new ResourceRef("string:invalid_code", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 7473L, 52L));
        }
    }
}
