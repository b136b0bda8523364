package descriptors;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** A serial descriptor of kotlinx.serialization: the structure a serializer writes. */
public final class Descriptor {
    public final SerialDescriptor serial;

    public Descriptor(SerialDescriptor serial) {
        this.serial = serial;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Descriptor && serial.equals(((Descriptor) other).serial);
    }

    @Override
    public int hashCode() {
        return serial.hashCode();
    }

    @Override
    public String toString() {
        return serial.toString();
    }
}
