/*
 * drawContent draws the decorated content, so a draw node can draw around it.
 */
package node;

/**
 * The drawing scope a draw node gets: it can draw the content it decorates.
 */
public interface ContentScope {
    void drawContent();
}
