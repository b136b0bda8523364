/*
 * Builds, once and on first request, the descriptor for serializing values of a base class,
 * passing a LambdaDispatcher bound to this handler.
 */
package polymorphism;

import descriptorbuilders.Descriptors;

import descriptors.Descriptor;
import descriptors.DescriptorKind;

import dispatch.LambdaDispatcher;

import intrinsics.KotlinClassRef;

/**
 * Serializes values of an open base class: its descriptor has a string "type" element and a
 * contextual "value" element named after the base class (LambdaDispatcher case 19).
 */
public final class PolymorphicHandler {
    public final KotlinClassRef baseClass;
    private Descriptor descriptor;

    public PolymorphicHandler(KotlinClassRef baseClass) {
        this.baseClass = baseClass;
    }

    /**
     * synchronized, so concurrent first calls build one descriptor and every caller gets the same
     * instance.
     */
    public synchronized Descriptor getDescriptor() {
        if (descriptor == null) {
            descriptor = Descriptors.build("kotlinx.serialization.Polymorphic", DescriptorKind.OPEN_POLYMORPHIC,
                    new Descriptor[0], new LambdaDispatcher(19, this));
        }
        return descriptor;
    }
}
