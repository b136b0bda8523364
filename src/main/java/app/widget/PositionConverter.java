/*
 * Converts list positions in both directions around inserted separators.
 */
package app.widget;

/**
 * Maps adapter positions past inserted separator rows and back.
 */
public interface PositionConverter {
    int convertPositionAfter(int position);

    int convertPositionBefore(int position);
}
