/*
 * Creates a MessageChannel from a capacity and a bit mask that marks which arguments were left
 * out.
 */
package util;

import channels.MessageChannel;

/**
 * Builds channels.
 */
public final class ChannelFactory {
    private ChannelFactory() {
    }

    /**
     * A new channel. Bit 1 of defaults means "capacity not given": the channel is then a
     * rendezvous channel (capacity 0). Bits 2 and 4 stand for the overflow rule and the
     * undelivered-element handler, which keep their defaults (suspend the sender; no handler).
     */
    public static MessageChannel create(int capacity, int defaults, Object onUndelivered) {
        // Only bit 1 is read. Capacity 5 with defaults 1 gives capacity 0, and onUndelivered is
        // never handed to the channel.
        if ((defaults & 1) != 0) {
            capacity = 0;
        }
        return new MessageChannel(capacity);
    }
}
