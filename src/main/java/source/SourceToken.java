package source;

/** Marks where a definition comes from; DefinitionFactory's constructor taking one fixes id 12. */
public final class SourceToken {
}
