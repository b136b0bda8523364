/*
 * Maps an index, fixed at construction, to one string resource: get() switches on it, passes the
 * shared strings.commonMain.cvr path with that entry's offset and size to
 * ResourceReader.readSegment, and wraps the result with the entry's key in a new ResourceRef.
 * Nothing is cached here, so every get() calls readSegment again. The set holds 30 entries,
 * indexes 0 to 28 plus a default for any other value, negatives included.
 */
package app.strings;

import app.content.ResourceRef;
import provider.ValueProvider;
import resources.ResourceReader;

/**
 * Provider for one block of string entries, chosen by index, each read from its record of
 * strings.commonMain.cvr (offset and size). Cases 0 to 28 are explicit; any other index gives the
 * default entry.
 */
public final class StringResourceSetThree implements ValueProvider {
    /**
     * Set once by the constructor and never changed, so an instance always yields the same entry;
     * the positions in this switch do not follow key order.
     */
    public final int index;

    /**
     * Any int is accepted; no range check runs here or in get(), so an unlisted index gives the
     * default entry.
     */
    public StringResourceSetThree(int i) {
        this.index = i;
    }

    /**
     * Each call builds a new ResourceRef, and a key and its offset and size must be edited as one.
     */
    @Override
    public final Object get() {
        // Cases run 0 to 28, as in StringResourceSetFour; indexes from 29 upward and below 0 reach
        // the default.
        switch (this.index) {
            case 0:
                // already_have_account spans 1258 plus 60, which is 1318, and analytics starts at
                // 1319, one byte later, the spacing most of this run keeps.
                return new ResourceRef("string:already_have_account", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 1258L, 60L));
            case 1:
                return new ResourceRef("string:analytics", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 1319L, 29L));
            case 2:
                // about, add_assignment, accept_invite, add_class and accept use low offsets (117,
                // 421, 139, 464, 189), outside the run from 1258 to 2072 that their neighbours
                // follow.
                return new ResourceRef("string:about", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 117L, 21L));
            case 3:
                return new ResourceRef("string:and", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 1349L, 15L));
            case 4:
                return new ResourceRef("string:announcements", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 1365L, 41L));
            case 5:
                return new ResourceRef("string:answer", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 1407L, 22L));
            case 6:
                return new ResourceRef("string:app_details", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 1430L, 35L));
            case 7:
                return new ResourceRef("string:app_settings", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 1466L, 36L));
            case 8:
                return new ResourceRef("string:apply", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 1503L, 21L));
            case 9:
                return new ResourceRef("string:approved", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 1525L, 28L));
            case 10:
                return new ResourceRef("string:add_assignment", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 421L, 42L));
            case 11:
                return new ResourceRef("string:approve", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 1554L, 27L));
            case 12:
                return new ResourceRef("string:apps", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 1582L, 20L));
            case 13:
                return new ResourceRef("string:app", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 1603L, 15L));
            case 14:
                return new ResourceRef("string:accept_invite", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 139L, 49L));
            case 15:
                return new ResourceRef("string:archive", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 1619L, 27L));
            case 16:
                // are_you_sure is the largest record in this set: 1647 plus 68 is 1715, and
                // assessments starts at 1716.
                return new ResourceRef("string:are_you_sure", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 1647L, 68L));
            case 17:
                return new ResourceRef("string:assessments", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 1716L, 35L));
            case 18:
                return new ResourceRef("string:assessment", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 1752L, 34L));
            case 19:
                return new ResourceRef("string:assigned_to", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 1787L, 35L));
            case 20:
                return new ResourceRef("string:assignments", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 1823L, 35L));
            case 21:
                return new ResourceRef("string:add_class", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 464L, 29L));
            case 22:
                return new ResourceRef("string:assignment", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 1859L, 34L));
            case 23:
                return new ResourceRef("string:assign", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 1894L, 22L));
            case 24:
                return new ResourceRef("string:attendance", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 1917L, 34L));
            case 25:
                return new ResourceRef("string:average", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 1952L, 27L));
            case 26:
                return new ResourceRef("string:accept", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 189L, 22L));
            case 27:
                return new ResourceRef("string:awaiting_approval", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 1980L, 49L));
            case 28:
                // back spans 2030 plus 20, which is 2050, and the default record starts at 2051.
                return new ResourceRef("string:back", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 2030L, 20L));
            default:
                // Any index outside 0 to 28 gives badge: 2051 plus 21 is 2072, one short of
                // based_on at 2073 in StringResourceSetFour.
                return new ResourceRef("string:badge", ResourceReader.readSegment("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 2051L, 21L));
        }
    }
}
