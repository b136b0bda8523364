/*
 * Maps an int index, fixed at construction, to one string resource entry. get() switches on that
 * index: cases 0 through 28 each build a new ResourceRef from a key such as string:due_date plus
 * the result of ResourceReader.read on one shared .cvr path with two long literals, and every
 * other index takes the default branch for string:learn_more. The index is the only state kept,
 * and each get() call makes its own ResourceReader.read call and its own ResourceRef.
 * ComposeStrings builds its A fields from these providers.
 */
package app.strings;

import app.content.ResourceRef;

import provider.ValueProvider;

import resources.ResourceReader;

/**
 * Implements ValueProvider; ComposeStrings passes instances of it to LazyFactory.create, one per A
 * field or static-block call.
 */
public final class StringResourceSetA implements ValueProvider {
    /**
     * Public and final; the constructor stores any int without checking it, so an out-of-range
     * value is handled only by the default branch of get().
     */
    public final int index;

    public StringResourceSetA(int index) {
        this.index = index;
    }

    /**
     * Returns a ResourceRef for any index, because every case and the default return one; nothing
     * is stored, so calling it again repeats the read.
     */
    @Override
    public final Object get() {
        // Case labels do not follow key order: case 11 is string:invitation_for and case 10
        // string:invitation, with 8074L and 8117L passed respectively, so an entry is identified
        // by its case label alone.
        switch (this.index) {
            case 0:
                // Index 0 is what ComposeStrings.dueDate passes, so that field resolves to the
                // string:due_date entry built here.
                return new ResourceRef("string:due_date",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        4639L, 28L));
            case 1:
                return new ResourceRef("string:invalid_email",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        7526L, 57L));
            case 2:
                return new ResourceRef("string:invalid_invite_code",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        7584L, 59L));
            case 3:
                return new ResourceRef("string:invalid_password",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        7644L, 48L));
            case 4:
                return new ResourceRef("string:edit_person",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        4937L, 35L));
            case 5:
                return new ResourceRef("string:invalid_report_config",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        7693L, 57L));
            case 6:
                return new ResourceRef("string:invalid_report_format",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        7751L, 57L));
            case 7:
                return new ResourceRef("string:invalid_school_name",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        7809L, 55L));
            case 8:
                return new ResourceRef("string:invalid_url",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        7865L, 39L));
            case 9:
                // Reached by ComposeStrings.invalidUsername and, through the shared reference, by
                // emptyUsername too, so changing this case changes both names.
                return new ResourceRef("string:invalid_username",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        7905L, 140L));
            case 10:
                return new ResourceRef("string:invitation",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        8117L, 34L));
            case 11:
                return new ResourceRef("string:invitation_for",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        8074L, 42L));
            // ComposeStrings.duration passes 12, so that field ends here with the string:duration
            // key and the literals 4668L and 28L.
            case 12:
                return new ResourceRef("string:duration",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        4668L, 28L));
            case 13:
                return new ResourceRef("string:invite_code_label",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        8152L, 41L));
            case 14:
                return new ResourceRef("string:invite_person",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        8194L, 41L));
            case 15:
                return new ResourceRef("string:edit_report",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        4973L, 35L));
            case 16:
                return new ResourceRef("string:key_created_on",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        8236L, 42L));
            case 17:
                return new ResourceRef("string:language",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        8279L, 28L));
            case 18:
                return new ResourceRef("string:last_30_days",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        8308L, 36L));
            case 19:
                return new ResourceRef("string:last_3_months",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        8345L, 41L));
            case 20:
                return new ResourceRef("string:last_month_date_range",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        8387L, 45L));
            case 21:
                return new ResourceRef("string:last_name",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        8433L, 29L));
            case 22:
                return new ResourceRef("string:last_three_months_date_range",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        8463L, 60L));
            case 23:
                return new ResourceRef("string:last_two_week_date_range",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        8524L, 52L));
            case 24:
                // Built for ComposeStrings.edit; getEdit() casts the value produced from this case
                // to ResourceRef.
                return new ResourceRef("string:edit",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        5009L, 20L));
            case 25:
                return new ResourceRef("string:last_updated",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        8577L, 36L));
            case 26:
                return new ResourceRef("string:email",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        5030L, 21L));
            case 27:
                return new ResourceRef("string:last_week",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        8655L, 29L));
            case 28:
                return new ResourceRef("string:last_week_date_range",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        8614L, 40L));
            // Catches index 29, which ComposeStrings uses for learnMore, and likewise any negative
            // index or any index above 29; all of them yield the same string:learn_more entry.
            default:
                return new ResourceRef("string:learn_more",
                        ResourceReader.read("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                        8685L, 34L));
        }
    }
}
