/*
 * Turns an integer index into one string resource reference from the commonMain strings file,
 * covering roughly the passkey-to-profile keys. get switches on the final index field and returns
 * a new ResourceRef built from a "string:" key and ResourceReader.resourceItems called with the
 * shared path and two long arguments. StringKeys passes each index from 0 to 29 to this class
 * once, wrapping each instance with LazyFactory.create, so case numbers are bound to specific
 * StringKeys fields.
 */
package app.strings;

import app.content.ResourceRef;

import app.providers.ValueProvider;

import app.resources.ResourceReader;

public final class StringEntriesB implements ValueProvider {
    /**
     * Fixed at construction. It is the only input to get, so equal indices always give the same
     * key.
     */
    public final int index;

    /**
     * No range check is made. Values outside 0 to 28 are left to the default branch of get.
     */
    public StringEntriesB(int index) {
        this.index = index;
    }

    /**
     * Creates a new ResourceRef and calls ResourceReader.resourceItems on each invocation, with no
     * caching here. Returns Object, so StringKeys.getPasswordLabel casts the result back to
     * ResourceRef, and that cast holds because every branch returns a ResourceRef.
     */
    @Override
    public final Object get() {
        // The mapping is not alphabetical: mapping, loss_access_passkey_dialog, mappings, male and
        // memory_card are interleaved with the p-keys. The order must match the indices used in
        // StringKeys.
        switch (this.index) {
            // StringKeys.passkeyTitle is created with new StringEntriesB(0).
            case 0:
                return new ResourceRef("string:passkey_title",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12431L, 69L));
            case 1:
                return new ResourceRef("string:passkeys",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12501L, 28L));
            // Index 2 is passed to LazyFactory.create in StringKeys without being kept in a field,
            // so password_cannot_be_empty has no accessor there.
            case 2:
                return new ResourceRef("string:password_cannot_be_empty",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12558L, 64L));
            // StringKeys.mapping uses index 3, so this key sits between entries it does not sort
            // with.
            case 3:
                return new ResourceRef("string:mapping",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9550L, 27L));
            // Example of the chain: StringKeys.passwordLabel is created with index 4, and
            // StringKeys.getPasswordLabel returns this ResourceRef for string:password_label.
            case 4:
                return new ResourceRef("string:password_label",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12623L, 34L));
            case 5:
                return new ResourceRef("string:password_must_be_at_least",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12658L, 85L));
            // Indices 6 and 7 are also created in StringKeys without stored fields.
            case 6:
                return new ResourceRef("string:password_not_set_error",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12744L, 78L));
            case 7:
                return new ResourceRef("string:password_placeholder",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12823L, 56L));
            case 8:
                return new ResourceRef("string:paste_link_here",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12880L, 51L));
            case 9:
                return new ResourceRef("string:paste_url",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12932L, 29L));
            // StringKeys.lossAccessPasskeyDialog uses index 10.
            case 10:
                return new ResourceRef("string:loss_access_passkey_dialog",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9124L, 138L));
            case 11:
                return new ResourceRef("string:pending_requests",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 12962L, 48L));
            case 12:
                return new ResourceRef("string:pending_student",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13011L, 43L));
            case 13:
                return new ResourceRef("string:pending_teacher",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13055L, 43L));
            // StringKeys.mappings uses index 14. It is distinct from index 3, which gives
            // string:mapping.
            case 14:
                return new ResourceRef("string:mappings",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9521L, 28L));
            case 15:
                return new ResourceRef("string:people",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13099L, 22L));
            // Indices 16, 17 and 18 are created in StringKeys without stored fields.
            case 16:
                return new ResourceRef("string:percentage",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13186L, 34L));
            case 17:
                return new ResourceRef("string:percentage_fail",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13122L, 31L));
            case 18:
                return new ResourceRef("string:percentage_pass",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13154L, 31L));
            case 19:
                return new ResourceRef("string:person",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13298L, 22L));
            case 20:
                return new ResourceRef("string:person_age",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13221L, 34L));
            case 21:
                return new ResourceRef("string:person_gender",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13256L, 41L));
            // StringKeys.male uses index 22.
            case 22:
                return new ResourceRef("string:male",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9263L, 20L));
            case 23:
                return new ResourceRef("string:phone_memory",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13321L, 36L));
            case 24:
                return new ResourceRef("string:phone_number",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13358L, 36L));
            // StringKeys.memoryCard uses index 25.
            case 25:
                return new ResourceRef("string:memory_card",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 9594L, 35L));
            case 26:
                return new ResourceRef("string:platform",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13395L, 28L));
            case 27:
                return new ResourceRef("string:play",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13424L, 20L));
            case 28:
                return new ResourceRef("string:please_wait",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13445L, 35L));
            // Serves index 29, which StringKeys uses for profile. Any unlisted index, negative or
            // above 29, also yields the profile reference rather than an exception.
            default:
                return new ResourceRef("string:profile",
                        ResourceReader.resourceItems("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 13481L, 27L));
        }
    }
}
