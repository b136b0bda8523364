/*
 * Pairs a format version number with the runtime options; both are fixed at construction.
 */
package app.codec;

import app.options.RuntimeOpts;

/** A parser of the given format version, run with the given options. */
public final class VngParser {
    public final int version;
    public final RuntimeOpts options;

    public VngParser(int version, RuntimeOpts options) {
        this.version = version;
        this.options = options;
    }
}
