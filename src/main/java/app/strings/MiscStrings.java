/*
 * Maps an integer index, fixed at construction, to one of thirty StringResource entries in
 * strings.commonMain.cvr, and builds that entry each time invoke() runs. StringResources2 passes
 * instances to LazyFactory.create, so each LazyValue there gets a Function0 whose index picks its
 * key; for example, MiscStrings(14) gives string:required. The int field is the only state, so an
 * instance rebuilds the same key and arguments on every call. Indices 0 to 28 have their own
 * cases, and any other int, negative values included, falls through to the default entry.
 */
package app.strings;

import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.StringResource;

import resitems.ResourceItems;

// Builds the string resource selected by caseIndex when invoked.
public final class MiscStrings implements Function0<Object> {

    /**
     * Selects the switch branch in invoke(). It is public and final, so it stays fixed for the
     * life of the object and callers can read it. Nothing checks its range: MiscStrings(40)
     * constructs without error and yields string:your_name_label.
     */
    public final int caseIndex;

    /**
     * Accepts any int without validation. The index is all that sets instances apart, and equals
     * is not overridden, so two MiscStrings(5) objects are still distinct objects.
     */
    public MiscStrings(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Builds a new StringResource on each call and keeps no state. Every branch returns StringResource, so the casts
     * in getRequired and getRequiredField hold.
     */
    @Override
    public final Object invoke() {
        // Dispatches on the raw int. Case order does not follow the keys alphabetically: case 2
        // (require_roll_number_description), case 14 (required) and case 16 (scan_qr_code_badge)
        // sit among t- and u- keys. Read the index for a key from this switch; sorting will not
        // give it.
        switch (caseIndex) {
            case 0:
                // Every branch passes the same .cvr path to ResourceItems.setOf along with two
                // long values that differ per key, here 18137 and 28. A key and its pair of
                // numbers belong together, so when a case is moved its whole setOf call must move
                // with it.
                return new StringResource(
                        "string:teachers",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                18137L,
                                28L
                        )
                );
            case 1:
                // The field termsAndConditions in StringResources2 is built from MiscStrings(1),
                // so this index and that constructor argument must stay in step.
                return new StringResource(
                        "string:terms_and_conditions",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                18194L,
                                56L
                        )
                );
            // Index 2 holds string:require_roll_number_description, apart from the shorter
            // require_roll_number, which is case 20 of SignInStrings. Both must be searched for
            // when tracing the two related texts.
            case 2:
                return new StringResource(
                        "string:require_roll_number_description",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                14478L,
                                143L
                        )
                );
            case 3:
                return new StringResource(
                        "string:textbooks",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                18251L,
                                29L
                        )
                );
            case 4:
                return new StringResource(
                        "string:time",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                18376L,
                                20L
                        )
                );
            // scanQrCode in StringResources2 is MiscStrings(5). The related
            // string:scan_qr_code_badge is at 16, not at 6, so the two are not neighbours by
            // index.
            case 5:
                return new StringResource(
                        "string:scan_qr_code",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                15022L,
                                36L
                        )
                );
            case 6:
                return new StringResource(
                        "string:time_of_day",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                18281L,
                                59L
                        )
                );
            case 7:
                return new StringResource(
                        "string:time_range",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                18341L,
                                34L
                        )
                );
            case 8:
                return new StringResource(
                        "string:title",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                18397L,
                                21L
                        )
                );
            // The key ends in an underscore, string:to_, while the StringResources2 field built
            // from MiscStrings(9) is named just to. Search for the underscored form when tracing
            // it.
            case 9:
                return new StringResource(
                        "string:to_",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                18419L,
                                15L
                        )
                );
            // toggleVisibility in StringResources2 uses index 10. Changing this number without
            // changing that constructor argument would give the field a different label and no
            // compile error.
            case 10:
                return new StringResource(
                        "string:toggle_visibility",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                18435L,
                                49L
                        )
                );
            // Cases 11, 12, 13, 15 and 17 hold the top_5_ keys. Cases 14 and 16 break that run
            // with string:required and string:scan_qr_code_badge, so adding a top_5_ entry means
            // choosing an index around them.
            case 11:
                return new StringResource(
                        "string:top_5_apps",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                18485L,
                                34L
                        )
                );
            case 12:
                return new StringResource(
                        "string:top_5_languages",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                18520L,
                                43L
                        )
                );
            case 13:
                return new StringResource(
                        "string:top_5_lessons",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                18564L,
                                41L
                        )
                );
            // getRequired in StringResources2 depends on this number. If string:required moves to
            // another case, that getter quietly returns whatever key now sits at 14.
            case 14:
                return new StringResource(
                        "string:required",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                14753L,
                                28L
                        )
                );
            case 15:
                return new StringResource(
                        "string:top_5_schools",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                18606L,
                                41L
                        )
                );
            case 16:
                return new StringResource(
                        "string:scan_qr_code_badge",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                14971L,
                                50L
                        )
                );
            case 17:
                return new StringResource(
                        "string:top_5_students",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                18648L,
                                42L
                        )
                );
            // string:total_content_usage_duration at 18 and string:total_duration at 19 are
            // separate keys. An off-by-one index gives the neighbouring label without any error.
            case 18:
                return new StringResource(
                        "string:total_content_usage_duration",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                18691L,
                                76L
                        )
                );
            case 19:
                return new StringResource(
                        "string:total_duration",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                18768L,
                                42L
                        )
                );
            case 20:
                return new StringResource(
                        "string:total_score",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                18811L,
                                35L
                        )
                );
            case 21:
                return new StringResource(
                        "string:try_it",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                18847L,
                                22L
                        )
                );
            // unit in StringResources2 is MiscStrings(22). unknown_error at 23 sits between it and
            // unspecified at 24, which backs the field unspecified.
            case 22:
                return new StringResource(
                        "string:unit",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                18870L,
                                20L
                        )
                );
            case 23:
                return new StringResource(
                        "string:unknown_error",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                18891L,
                                41L
                        )
                );
            case 24:
                return new StringResource(
                        "string:unspecified",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                18933L,
                                35L
                        )
                );
            case 25:
                return new StringResource(
                        "string:untitled_report",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                18969L,
                                43L
                        )
                );
            // requiredField, read by getRequiredField, is MiscStrings(26). The plain
            // string:required is at 14, so the two related keys are twelve indices apart.
            case 26:
                return new StringResource(
                        "string:required_field",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                14710L,
                                42L
                        )
                );
            // string:school at 27 breaks the t-to-u run of the later cases.
            // StringResources2.school is built from MiscStrings(27).
            case 27:
                return new StringResource(
                        "string:school",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                15384L,
                                22L
                        )
                );
            case 28:
                return new StringResource(
                        "string:url",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                19013L,
                                15L
                        )
                );
            // Reached by every index outside 0..28, for example 29, -1 or Integer.MAX_VALUE. A new
            // case for any of those values would take callers that pass it away from
            // string:your_name_label.
            default:
                return new StringResource(
                        "string:your_name_label",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                19825L,
                                35L
                        )
                );
        }
    }
}
