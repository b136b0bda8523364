/*
 * Content receives its composer explicitly, and uses it to provide and consume locals and open
 * groups.
 */
package content;

import composition.ComposerHandle;

/**
 * The content of a composition, composed with the given composer.
 */
public interface ComposeContent {
    void compose(ComposerHandle composer);
}
