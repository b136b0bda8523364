package app.source;

/** One item of a content source. */
public class SourceItem {
}
