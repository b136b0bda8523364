/*
 * Resolves a fixed index to one of thirty StringResource entries read from strings.commonMain.cvr.
 * The keys run from shared_school_device to teacher_admin_login, with save_failed,
 * require_password, save_password, require_roll_number and saved at indices 2, 8, 13, 20 and 24.
 * StringResources2 creates one instance per index from 0 to 29 and passes each to
 * LazyFactory.create. Index 29 has no case and reaches teacher_admin_login through the default.
 * invoke() depends only on the final int, so each call builds from the same key and arguments.
 */
package app.strings;

import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.StringResource;

import resitems.ResourceItems;

// Builds the string resource selected by caseIndex when invoked.
public final class SignInStrings implements Function0<Object> {

    /**
     * Picks the branch in invoke(). Nothing limits it to 0..29, and every value outside 0..28 gets
     * the default key.
     */
    public final int caseIndex;

    /**
     * Stores the index as given. StringResources2 passes each value from 0 to 29 exactly once, so
     * a new case beyond 28 would change what an existing handle returns.
     */
    public SignInStrings(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Returns a fresh StringResource on every call, and nothing is cached here. The declared type is Object,
     * but every branch yields StringResource. The cast in getSomethingWentWrong depends on this.
     */
    @Override
    public final Object invoke() {
        // Similar keys sit apart: sign_up_with_passkey (6) and signup_with_passkey (10) are
        // distinct keys that differ only by an underscore. The index, not a look-alike name,
        // decides which text a caller gets.
        switch (caseIndex) {
            case 0:
                // Index 0 is string:shared_school_device, and its description key is at 1. The two
                // form a pair, so renumbering one without the other splits the pair.
                return new StringResource(
                        "string:shared_school_device",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                16936L,
                                56L
                        )
                );
            case 1:
                return new StringResource(
                        "string:shared_school_device_description",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                16839L,
                                96L
                        )
                );
            // save_failed sits at index 2 here and save_password at 13, while the plain
            // string:save is case 21 of SectionStrings. Anyone changing save-related text has to
            // check both classes.
            case 2:
                return new StringResource(
                        "string:save_failed",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                14846L,
                                39L
                        )
                );
            case 3:
                return new StringResource(
                        "string:sign_in_faster",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                17186L,
                                54L
                        )
                );
            case 4:
                return new StringResource(
                        "string:sign_in_faster_description",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                17015L,
                                170L
                        )
                );
            case 5:
                return new StringResource(
                        "string:sign_up",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                17364L,
                                27L
                        )
                );
            case 6:
                return new StringResource(
                        "string:sign_up_with_passkey",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                17241L,
                                60L
                        )
                );
            case 7:
                return new StringResource(
                        "string:sign_up_with_password",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                17302L,
                                61L
                        )
                );
            case 8:
                // StringResources2.requirePassword is SignInStrings(8). The similar
                // require_roll_number is at 20 here, and require_roll_number_description is
                // MiscStrings(2).
                return new StringResource(
                        "string:require_password",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                14429L,
                                48L
                        )
                );
            case 9:
                return new StringResource(
                        "string:signing_in",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                17392L,
                                34L
                        )
                );
            case 10:
                return new StringResource(
                        "string:signup_with_passkey",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                17427L,
                                55L
                        )
                );
            case 11:
                return new StringResource(
                        "string:simple_learning",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                17483L,
                                35L
                        )
                );
            case 12:
                return new StringResource(
                        "string:site_administrator",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                17519L,
                                50L
                        )
                );
            case 13:
                return new StringResource(
                        "string:save_password",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                14886L,
                                41L
                        )
                );
            case 14:
                // something_went_wrong at 14 backs getSomethingWentWrong. Renumbering this case
                // without changing SignInStrings(14) in StringResources2 would make that getter
                // return a different text.
                return new StringResource(
                        "string:something_went_wrong",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                17570L,
                                56L
                        )
                );
            case 15:
                return new StringResource(
                        "string:sort_by",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                17627L,
                                27L
                        )
                );
            case 16:
                return new StringResource(
                        "string:sql",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                17655L,
                                15L
                        )
                );
            case 17:
                return new StringResource(
                        "string:start_date_label",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                17671L,
                                40L
                        )
                );
            case 18:
                // student (18) and students (19) back the fields of the same names. The same
                // singular and plural split holds for teacher at 28 here and teachers at
                // MiscStrings(0).
                return new StringResource(
                        "string:student",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                17741L,
                                27L
                        )
                );
            case 19:
                return new StringResource(
                        "string:students",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                17712L,
                                28L
                        )
                );
            case 20:
                // require_roll_number breaks the su- run between students (19) and subgroup_by
                // (21), so indices in that stretch do not follow the alphabet.
                return new StringResource(
                        "string:require_roll_number",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                14622L,
                                87L
                        )
                );
            case 21:
                return new StringResource(
                        "string:subgroup_by",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                17769L,
                                35L
                        )
                );
            case 22:
                return new StringResource(
                        "string:subject",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                17805L,
                                27L
                        )
                );
            case 23:
                return new StringResource(
                        "string:supported_by",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                17833L,
                                40L
                        )
                );
            case 24:
                // StringResources2.saved is built from SignInStrings(24), between supported_by and
                // system_administrator. The key save is in SectionStrings, so the two similar
                // fields come from different classes.
                return new StringResource(
                        "string:saved",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                14928L,
                                21L
                        )
                );
            case 25:
                return new StringResource(
                        "string:system_administrator",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                17874L,
                                56L
                        )
                );
            case 26:
                return new StringResource(
                        "string:take_new_photo_from_camera",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                17931L,
                                70L
                        )
                );
            case 27:
                return new StringResource(
                        "string:task_completion_percentage",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                18002L,
                                74L
                        )
                );
            case 28:
                // teacher at 28 is the last explicit case, and the field teacher uses it. Its
                // plural, teachers, comes from MiscStrings(0).
                return new StringResource(
                        "string:teacher",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                18166L,
                                27L
                        )
                );
            default:
                // StringResources2 passes SignInStrings(29). With no case 29, that call is served
                // here with string:teacher_admin_login, and negative or larger indices get the
                // same key.
                return new StringResource(
                        "string:teacher_admin_login",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                18077L,
                                59L
                        )
                );
        }
    }
}
