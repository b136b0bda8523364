/*
 * Holds LazyValue handles for strings from three further index-based providers
 * (StringResourceSetThree, Four and Five) and from DefinitionFactory. Each handle is built by
 * LazyFactory.lazy from one provider fixed to one index, and is kept as a static field. Class
 * initialization does all the wiring: the two field initializers run first, then the static block
 * assigns every remaining field and also builds some lazy values that it does not keep. Callers
 * read a reference through typed getters, which take the value from the matching LazyValue and
 * cast it to ResourceRef. getRequired is the one getter that does not use a field here; it
 * forwards to StringResources2.
 */
package app.strings;

import app.content.ResourceRef;
import app.di.DefinitionFactory;
import initializer.LazyFactory;
import lazy.LazyValue;
import org.jetbrains.compose.resources.StringResource;

/**
 * Abstract and has only static members, so it cannot be instantiated directly and acts as a
 * holder. Field names follow the provider and index: setFourEntry8 wraps StringResourceSetFour(8),
 * and definitionEntry29 wraps DefinitionFactory(29).
 */
public abstract class StringResources {
    /**
     * Initialized at declaration, so this field and definitionEntry20 are set before the static
     * block runs, because Java runs static field initializers and static blocks in source order.
     */
    public static final LazyValue definitionEntry18 = LazyFactory.lazy(new DefinitionFactory(18));

    public static final LazyValue definitionEntry20 = LazyFactory.lazy(new DefinitionFactory(20));

    /**
     * Declared final with no initializer, like every field below it, so Java requires the static
     * block to assign it exactly once. Removing its assignment there, or assigning it twice, fails
     * to compile.
     */
    public static final LazyValue setThreeEntry14;

    public static final LazyValue setThreeEntry26;

    public static final LazyValue setFourEntry8;

    public static final LazyValue setFourEntry20;

    public static final LazyValue setFiveEntry14;

    public static final LazyValue setFiveEntry26;

    /**
     * Unlike definitionEntry18 and definitionEntry20, this field and the DefinitionFactory fields
     * for 23 to 28 get their values in the static block.
     */
    public static final LazyValue definitionEntry29;

    public static final LazyValue setThreeEntry10;

    public static final LazyValue setThreeEntry21;

    public static final LazyValue setFourEntry2;

    public static final LazyValue setFourEntry24;

    public static final LazyValue setFiveEntry5;

    public static final LazyValue setFiveEntry16;

    public static final LazyValue setFiveEntry27;

    public static final LazyValue definitionEntry23;

    public static final LazyValue definitionEntry24;

    public static final LazyValue definitionEntry25;

    public static final LazyValue definitionEntry26;

    public static final LazyValue definitionEntry27;

    public static final LazyValue definitionEntry28;

    public static final LazyValue setThreeEntry4;

    public static final LazyValue setThreeEntry5;

    public static final LazyValue setThreeEntry6;

    public static final LazyValue setThreeEntry7;

    public static final LazyValue setThreeEntry8;

    public static final LazyValue setThreeEntry9;

    public static final LazyValue setThreeEntry11;

    public static final LazyValue setThreeEntry12;

    public static final LazyValue setThreeEntry13;

    public static final LazyValue setThreeEntry15;

    public static final LazyValue setThreeEntry16;

    public static final LazyValue setThreeEntry17;

    public static final LazyValue setThreeEntry18;

    public static final LazyValue setThreeEntry19;

    public static final LazyValue setThreeEntry20;

    public static final LazyValue setThreeEntry22;

    public static final LazyValue setThreeEntry23;

    public static final LazyValue setFourEntry1;

    public static final LazyValue setFourEntry3;

    public static final LazyValue setFourEntry4;

    public static final LazyValue setFourEntry5;

    public static final LazyValue setFourEntry6;

    public static final LazyValue setFourEntry7;

    public static final LazyValue setFourEntry10;

    public static final LazyValue setFourEntry11;

    public static final LazyValue setFourEntry12;

    public static final LazyValue setFourEntry14;

    public static final LazyValue setFourEntry16;

    public static final LazyValue setFourEntry17;

    public static final LazyValue setFourEntry18;

    public static final LazyValue setFourEntry19;

    public static final LazyValue setFourEntry21;

    public static final LazyValue setFourEntry23;

    public static final LazyValue setFourEntry25;

    public static final LazyValue setFourEntry26;

    public static final LazyValue setFourEntry28;

    public static final LazyValue setFourEntry29;

    /**
     * The StringResourceSetFive fields stop at index 27. The static block builds Five lazies only
     * for indices 0 to 27, while SetThree and SetFour get one for each index from 0 to 29.
     */
    public static final LazyValue setFiveEntry0;

    public static final LazyValue setFiveEntry1;

    public static final LazyValue setFiveEntry3;

    public static final LazyValue setFiveEntry4;

    public static final LazyValue setFiveEntry9;

    public static final LazyValue setFiveEntry10;

    public static final LazyValue setFiveEntry12;

    public static final LazyValue setFiveEntry13;

    public static final LazyValue setFiveEntry15;

    public static final LazyValue setFiveEntry17;

    public static final LazyValue setFiveEntry18;

    public static final LazyValue setFiveEntry19;

    public static final LazyValue setFiveEntry20;

    public static final LazyValue setFiveEntry21;

    public static final LazyValue setFiveEntry22;

    public static final LazyValue setFiveEntry24;

    public static final LazyValue setFiveEntry25;

    static {
        // Some lazy values are created without being kept in a field.
        LazyFactory.lazy(new StringResourceSetThree(2));
        // Assignment order here does not follow declaration order. Java only needs each blank
        // final assigned exactly once before the block ends, so the order is not dictated by the
        // field list.
        setThreeEntry14 = LazyFactory.lazy(new StringResourceSetThree(14));
        setThreeEntry26 = LazyFactory.lazy(new StringResourceSetThree(26));
        setFourEntry8 = LazyFactory.lazy(new StringResourceSetFour(8));
        setFourEntry20 = LazyFactory.lazy(new StringResourceSetFour(20));
        LazyFactory.lazy(new StringResourceSetFive(2));
        setFiveEntry14 = LazyFactory.lazy(new StringResourceSetFive(14));
        setFiveEntry26 = LazyFactory.lazy(new StringResourceSetFive(26));
        definitionEntry29 = LazyFactory.lazy(new DefinitionFactory(29));
        setThreeEntry10 = LazyFactory.lazy(new StringResourceSetThree(10));
        setThreeEntry21 = LazyFactory.lazy(new StringResourceSetThree(21));
        setFourEntry2 = LazyFactory.lazy(new StringResourceSetFour(2));
        LazyFactory.lazy(new StringResourceSetFour(13));
        setFourEntry24 = LazyFactory.lazy(new StringResourceSetFour(24));
        setFiveEntry5 = LazyFactory.lazy(new StringResourceSetFive(5));
        setFiveEntry16 = LazyFactory.lazy(new StringResourceSetFive(16));
        setFiveEntry27 = LazyFactory.lazy(new StringResourceSetFive(27));
        // DefinitionFactory 19, 21 and 22 are built and not stored. Together with 18, 20 and 23 to
        // 29, a lazy is created for every index from 18 to 29, but only nine of them are held in
        // fields.
        LazyFactory.lazy(new DefinitionFactory(19));
        LazyFactory.lazy(new DefinitionFactory(21));
        LazyFactory.lazy(new DefinitionFactory(22));
        definitionEntry23 = LazyFactory.lazy(new DefinitionFactory(23));
        definitionEntry24 = LazyFactory.lazy(new DefinitionFactory(24));
        definitionEntry25 = LazyFactory.lazy(new DefinitionFactory(25));
        definitionEntry26 = LazyFactory.lazy(new DefinitionFactory(26));
        definitionEntry27 = LazyFactory.lazy(new DefinitionFactory(27));
        definitionEntry28 = LazyFactory.lazy(new DefinitionFactory(28));
        // Across this block, StringResourceSetThree gets a lazy for every index from 0 to 29.
        // Indices 0, 1, 2, 3, 24, 25, 27, 28 and 29 are not kept in a field.
        LazyFactory.lazy(new StringResourceSetThree(0));
        LazyFactory.lazy(new StringResourceSetThree(1));
        LazyFactory.lazy(new StringResourceSetThree(3));
        setThreeEntry4 = LazyFactory.lazy(new StringResourceSetThree(4));
        setThreeEntry5 = LazyFactory.lazy(new StringResourceSetThree(5));
        setThreeEntry6 = LazyFactory.lazy(new StringResourceSetThree(6));
        setThreeEntry7 = LazyFactory.lazy(new StringResourceSetThree(7));
        setThreeEntry8 = LazyFactory.lazy(new StringResourceSetThree(8));
        setThreeEntry9 = LazyFactory.lazy(new StringResourceSetThree(9));
        setThreeEntry11 = LazyFactory.lazy(new StringResourceSetThree(11));
        setThreeEntry12 = LazyFactory.lazy(new StringResourceSetThree(12));
        setThreeEntry13 = LazyFactory.lazy(new StringResourceSetThree(13));
        setThreeEntry15 = LazyFactory.lazy(new StringResourceSetThree(15));
        setThreeEntry16 = LazyFactory.lazy(new StringResourceSetThree(16));
        setThreeEntry17 = LazyFactory.lazy(new StringResourceSetThree(17));
        setThreeEntry18 = LazyFactory.lazy(new StringResourceSetThree(18));
        setThreeEntry19 = LazyFactory.lazy(new StringResourceSetThree(19));
        setThreeEntry20 = LazyFactory.lazy(new StringResourceSetThree(20));
        setThreeEntry22 = LazyFactory.lazy(new StringResourceSetThree(22));
        setThreeEntry23 = LazyFactory.lazy(new StringResourceSetThree(23));
        LazyFactory.lazy(new StringResourceSetThree(24));
        LazyFactory.lazy(new StringResourceSetThree(25));
        LazyFactory.lazy(new StringResourceSetThree(27));
        LazyFactory.lazy(new StringResourceSetThree(28));
        LazyFactory.lazy(new StringResourceSetThree(29));
        // StringResourceSetFour is likewise covered for 0 to 29, with 0, 9, 13, 15, 22 and 27 left
        // without a field.
        LazyFactory.lazy(new StringResourceSetFour(0));
        setFourEntry1 = LazyFactory.lazy(new StringResourceSetFour(1));
        setFourEntry3 = LazyFactory.lazy(new StringResourceSetFour(3));
        setFourEntry4 = LazyFactory.lazy(new StringResourceSetFour(4));
        setFourEntry5 = LazyFactory.lazy(new StringResourceSetFour(5));
        setFourEntry6 = LazyFactory.lazy(new StringResourceSetFour(6));
        setFourEntry7 = LazyFactory.lazy(new StringResourceSetFour(7));
        LazyFactory.lazy(new StringResourceSetFour(9));
        setFourEntry10 = LazyFactory.lazy(new StringResourceSetFour(10));
        setFourEntry11 = LazyFactory.lazy(new StringResourceSetFour(11));
        setFourEntry12 = LazyFactory.lazy(new StringResourceSetFour(12));
        setFourEntry14 = LazyFactory.lazy(new StringResourceSetFour(14));
        LazyFactory.lazy(new StringResourceSetFour(15));
        setFourEntry16 = LazyFactory.lazy(new StringResourceSetFour(16));
        setFourEntry17 = LazyFactory.lazy(new StringResourceSetFour(17));
        setFourEntry18 = LazyFactory.lazy(new StringResourceSetFour(18));
        setFourEntry19 = LazyFactory.lazy(new StringResourceSetFour(19));
        setFourEntry21 = LazyFactory.lazy(new StringResourceSetFour(21));
        LazyFactory.lazy(new StringResourceSetFour(22));
        setFourEntry23 = LazyFactory.lazy(new StringResourceSetFour(23));
        setFourEntry25 = LazyFactory.lazy(new StringResourceSetFour(25));
        setFourEntry26 = LazyFactory.lazy(new StringResourceSetFour(26));
        LazyFactory.lazy(new StringResourceSetFour(27));
        setFourEntry28 = LazyFactory.lazy(new StringResourceSetFour(28));
        setFourEntry29 = LazyFactory.lazy(new StringResourceSetFour(29));
        // StringResourceSetFive runs only from 0 to 27, and 2, 6, 7, 8, 11 and 23 are built
        // without a field.
        setFiveEntry0 = LazyFactory.lazy(new StringResourceSetFive(0));
        setFiveEntry1 = LazyFactory.lazy(new StringResourceSetFive(1));
        setFiveEntry3 = LazyFactory.lazy(new StringResourceSetFive(3));
        setFiveEntry4 = LazyFactory.lazy(new StringResourceSetFive(4));
        LazyFactory.lazy(new StringResourceSetFive(6));
        LazyFactory.lazy(new StringResourceSetFive(7));
        LazyFactory.lazy(new StringResourceSetFive(8));
        setFiveEntry9 = LazyFactory.lazy(new StringResourceSetFive(9));
        setFiveEntry10 = LazyFactory.lazy(new StringResourceSetFive(10));
        LazyFactory.lazy(new StringResourceSetFive(11));
        setFiveEntry12 = LazyFactory.lazy(new StringResourceSetFive(12));
        setFiveEntry13 = LazyFactory.lazy(new StringResourceSetFive(13));
        setFiveEntry15 = LazyFactory.lazy(new StringResourceSetFive(15));
        setFiveEntry17 = LazyFactory.lazy(new StringResourceSetFive(17));
        setFiveEntry18 = LazyFactory.lazy(new StringResourceSetFive(18));
        setFiveEntry19 = LazyFactory.lazy(new StringResourceSetFive(19));
        setFiveEntry20 = LazyFactory.lazy(new StringResourceSetFive(20));
        setFiveEntry21 = LazyFactory.lazy(new StringResourceSetFive(21));
        setFiveEntry22 = LazyFactory.lazy(new StringResourceSetFive(22));
        LazyFactory.lazy(new StringResourceSetFive(23));
        setFiveEntry24 = LazyFactory.lazy(new StringResourceSetFive(24));
        setFiveEntry25 = LazyFactory.lazy(new StringResourceSetFive(25));
    }

    /**
     * Reads through setFourEntry5's LazyValue and casts the result to ResourceRef. The cast throws
     * ClassCastException if the provider behind StringResourceSetFour(5) yields anything other
     * than a ResourceRef, and the check happens on each call, not when the field is built.
     */
    public static final ResourceRef getSetFourEntry5() {
        return (ResourceRef)setFourEntry5.getValue();
    }

    /** The "required" entry, as StringResources2 holds it. */
    public static final StringResource getRequired() {
        // The only getter with no local field and no cast. Its result type is StringResource and
        // comes entirely from StringResources2, and calling this static method initializes
        // StringResources2 if that has not happened yet.
        return StringResources2.getRequired();
    }

    /**
     * Only six fields have typed getters. The rest are public, so other code must call getValue on
     * them and do its own cast.
     */
    public static final ResourceRef getSetFourEntry18() {
        return (ResourceRef)setFourEntry18.getValue();
    }

    /**
     * Wraps StringResourceSetFive(3), which is assigned in the static block, so the first call to
     * any static member of this class runs the whole block before this read.
     */
    public static final ResourceRef getSetFiveEntry3() {
        return (ResourceRef)setFiveEntry3.getValue();
    }

    public static final ResourceRef getSetFiveEntry15() {
        return (ResourceRef)setFiveEntry15.getValue();
    }

    public static final ResourceRef getSetFiveEntry19() {
        return (ResourceRef)setFiveEntry19.getValue();
    }

    public static final ResourceRef getSetFiveEntry22() {
        // Like the other getters, this one does no null check. A null from getValue passes the
        // cast and reaches the caller as null.
        return (ResourceRef)setFiveEntry22.getValue();
    }
}
