package app.options;

/** Options a parser runs with; a new instance holds the defaults. */
public final class RuntimeOpts {
}
