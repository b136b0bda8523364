package oj

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

/** Adds the elements of a class descriptor being built (kotlinx's ClassSerialDescriptorBuilder). */
class a_2(val builder: ClassSerialDescriptorBuilder) {
    /** Adds the element name described by descriptor. */
    fun a(name: String, descriptor: SerialDescriptor) = builder.element(name, descriptor)
}
