/*
 * Wraps the class builder that is handed to a build action. A call to element adds to that builder
 * at once, while Descriptors.build copies annotations onto the descriptor after the action has
 * returned.
 */
package descriptors;

import java.util.List;

import collections.EmptyItems;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

/**
 * Adds elements to a descriptor being built; the annotations set here become the descriptor's
 * own.
 */
public final class DescriptorBuilder {
    public final ClassSerialDescriptorBuilder builder;
    /**
     * Starts empty, so a descriptor whose action never sets it gets no annotations.
     */
    public List annotations = EmptyItems.INSTANCE;

    public DescriptorBuilder(ClassSerialDescriptorBuilder builder) {
        this.builder = builder;
    }

    /** Adds a required element without annotations. */
    public void element(String name, Descriptor descriptor) {
        builder.element(name, descriptor.serial, EmptyItems.INSTANCE, false);
    }
}
