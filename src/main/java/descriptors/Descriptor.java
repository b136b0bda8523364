/*
 * Wraps one SerialDescriptor, fixed at construction; Descriptors and DescriptorBuilder read it
 * back through serial.
 */
package descriptors;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** A serial descriptor of kotlinx.serialization: the structure a serializer writes. */
public final class Descriptor {
    public final SerialDescriptor serial;

    public Descriptor(SerialDescriptor serial) {
        this.serial = serial;
    }
}
