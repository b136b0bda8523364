/*
 * Subclasses the Compose resources string type, passing the key and items through unchanged.
 */
package composeres;

import java.util.Set;

import org.jetbrains.compose.resources.StringResource;

/** A string resource entry ({@link StringResource}) under the name DefinitionFactory uses. */
public class StringResourceEntry extends StringResource {
    public StringResourceEntry(String key, Set items) {
        super(key, items);
    }
}
