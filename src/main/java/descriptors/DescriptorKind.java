/*
 * Wraps a kotlinx.serialization SerialKind whose serialKind Descriptors.build reads. Because the
 * constructor is protected, only subclasses and this package can add kinds such as
 * OPEN_POLYMORPHIC.
 */
package descriptors;

import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialKind;

/** The kind of a serial descriptor, as kotlinx.serialization names it. */
public class DescriptorKind {
    public static final DescriptorKind OPEN_POLYMORPHIC = new DescriptorKind(PolymorphicKind.OPEN.INSTANCE);

    public final SerialKind serialKind;

    protected DescriptorKind(SerialKind serialKind) {
        this.serialKind = serialKind;
    }
}
