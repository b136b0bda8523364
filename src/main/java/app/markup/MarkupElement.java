package app.markup;

/** An element of a markup document. */
public interface MarkupElement {
}
