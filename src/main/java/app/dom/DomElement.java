/*
 * Adapts a DOM Node to the MarkupElement type and exposes the node unchanged.
 */
package app.dom;

import org.w3c.dom.Node;

import app.markup.MarkupElement;

/** A markup element backed by a DOM node. */
public final class DomElement implements MarkupElement {
    public final Node node;

    public DomElement(Node node) {
        this.node = node;
    }
}
