/*
 * measureWith takes constraints packed into one long and returns the measured result.
 */
package measure;

/**
 * A node that can be measured under packed constraints; the result is what gets placed.
 */
public interface SizedNode {
    Object measureWith(long constraints);
}
