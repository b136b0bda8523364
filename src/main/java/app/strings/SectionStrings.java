/*
 * Turns an index chosen at construction into one of thirty StringResource entries from
 * strings.commonMain.cvr. Most keys start with se- or sh-; remove_picture, role, report, save and
 * reports sit at indices 2, 10, 14, 21 and 26. StringResources2 builds one SectionStrings for each
 * index from 0 to 29 and passes it to LazyFactory.create. Index 29 has no case and is served by
 * the default branch. The final int is the only state, so an instance produces the same key and
 * setOf arguments on every call.
 */
package app.strings;

import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.StringResource;

import resitems.ResourceItems;

// Builds the string resource selected by caseIndex when invoked.
public final class SectionStrings implements Function0<Object> {

    /**
     * Read only by the switch in invoke(). Being final, it cannot be changed after
     * StringResources2 has passed this object to LazyFactory.create, so each handle there stays
     * tied to one key.
     */
    public final int caseIndex;

    /**
     * The index is not range-checked here or in invoke(). A wrong value does not throw; it silently
     * yields the default entry, shared_device_warning.
     */
    public SectionStrings(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Each call builds a new StringResource and calls ResourceItems.setOf again, and this class keeps nothing between calls.
     * Any reuse of the result depends on whatever StringResources2 passes this object to. The
     * declared return type is Object, but every branch returns a StringResource.
     */
    @Override
    public final Object invoke() {
        // Cases 0 to 28 are explicit, and their order follows the index rather than the keys.
        // report (14) and reports (26) are twelve apart, and save (21) sits among the share keys,
        // so the index for a key has to be read from this switch.
        switch (caseIndex) {
            case 0:
                // StringResources2.sectionName is SectionStrings(0). In every case the path passed
                // to ResourceItems.setOf is the same; only the key and the two long values change.
                return new StringResource(
                        "string:section_name",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                15504L,
                                36L
                        )
                );
            case 1:
                return new StringResource(
                        "string:sections",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                15541L,
                                28L
                        )
                );
            // string:remove_picture is out of alphabetical place at index 2, between sections and
            // security. The static block in StringResources2 creates SectionStrings(2) before any
            // other instance of this class.
            case 2:
                return new StringResource(
                        "string:remove_picture",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                14312L,
                                42L
                        )
                );
            case 3:
                return new StringResource(
                        "string:security",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                15598L,
                                28L
                        )
                );
            case 4:
                return new StringResource(
                        "string:select_app",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                15627L,
                                34L
                        )
                );
            case 5:
                return new StringResource(
                        "string:select_class",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                15662L,
                                36L
                        )
                );
            // selectDate in StringResources2 is index 6. select_class at 5 and
            // select_family_person at 7 are neighbours, so an off-by-one index silently shows one
            // of them instead.
            case 6:
                return new StringResource(
                        "string:select_date",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                15699L,
                                35L
                        )
                );
            case 7:
                return new StringResource(
                        "string:select_family_person",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                15735L,
                                56L
                        )
                );
            case 8:
                return new StringResource(
                        "string:select_person",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                15792L,
                                41L
                        )
                );
            case 9:
                return new StringResource(
                        "string:select_picture_from_files",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                15834L,
                                69L
                        )
                );
            // The field role in StringResources2 uses SectionStrings(10). This key sits between
            // select_picture_from_files (9) and select_picture_from_gallery (11), splitting two
            // keys that share a prefix.
            case 10:
                return new StringResource(
                        "string:role",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                14825L,
                                20L
                        )
                );
            case 11:
                return new StringResource(
                        "string:select_picture_from_gallery",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                15904L,
                                71L
                        )
                );
            case 12:
                return new StringResource(
                        "string:select_student",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                15976L,
                                42L
                        )
                );
            case 13:
                return new StringResource(
                        "string:select_template",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                16019L,
                                43L
                        )
                );
            // report and the related reports at 26 are the first two fields StringResources2
            // assigns from this class, as SectionStrings(14) and SectionStrings(26). Swapping
            // these cases would swap the singular and plural texts.
            case 14:
                return new StringResource(
                        "string:report",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                14406L,
                                22L
                        )
                );
            // sendUsageStatsAndCrashReports in StringResources2 is built from index 15, so this
            // case must keep that key for the field's text to match its name.
            case 15:
                return new StringResource(
                        "string:send_usage_stats_and_crash_reports",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                16063L,
                                122L
                        )
                );
            case 16:
                return new StringResource(
                        "string:series",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                16223L,
                                22L
                        )
                );
            // series_title at 17 follows series at 16, and the fields series and seriesTitle map
            // to these two indices. Swapping the cases would swap their texts with no compile
            // error.
            case 17:
                return new StringResource(
                        "string:series_title",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                16186L,
                                36L
                        )
                );
            case 18:
                return new StringResource(
                        "string:set_password",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                16246L,
                                36L
                        )
                );
            case 19:
                return new StringResource(
                        "string:settings",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                16283L,
                                28L
                        )
                );
            case 20:
                return new StringResource(
                        "string:share",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                16993L,
                                21L
                        )
                );
            // getSave in StringResources2 casts the value built from SectionStrings(21). This case
            // must keep returning a StringResource with the key string:save at index 21 for that
            // getter to return the save label.
            case 21:
                return new StringResource(
                        "string:save",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                14950L,
                                20L
                        )
                );
            case 22:
                return new StringResource(
                        "string:share_qr_code",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                16312L,
                                41L
                        )
                );
            case 23:
                return new StringResource(
                        "string:share_with_link_or_qr_code",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                16354L,
                                70L
                        )
                );
            // Cases 24, 25, 27 and 28 and the default hold the shared_device_ keys. Case 26
            // (reports) breaks the run, so shared_device_setting is at 27, not 26.
            case 24:
                return new StringResource(
                        "string:shared_device_confirm_dialog",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                16425L,
                                116L
                        )
                );
            case 25:
                return new StringResource(
                        "string:shared_device_login_title",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                16542L,
                                57L
                        )
                );
            case 26:
                return new StringResource(
                        "string:reports",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                14378L,
                                27L
                        )
                );
            case 27:
                return new StringResource(
                        "string:shared_device_setting",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                16663L,
                                57L
                        )
                );
            // The singular string:shared_device_setting (27) and the plural
            // string:shared_device_settings (28) differ by one letter. Mixing up the two indices
            // returns the other text silently.
            case 28:
                return new StringResource(
                        "string:shared_device_settings",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                16600L,
                                62L
                        )
                );
            // StringResources2 passes SectionStrings(29), which has no case of its own, so this
            // branch is how string:shared_device_warning is reached. A case 29 added above would
            // change that handle's text.
            default:
                return new StringResource(
                        "string:shared_device_warning",
                        ResourceItems.setOf(
                                "composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr",
                                16721L,
                                117L
                        )
                );
        }
    }
}
