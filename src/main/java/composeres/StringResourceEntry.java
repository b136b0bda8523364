package composeres;

import java.util.Set;

import app.content.a0_2;

/** A string resource entry ({@link a0_2}) under the name DefinitionFactory uses. */
public class StringResourceEntry extends a0_2 {
    public StringResourceEntry(String key, Set items) {
        super(key, items);
    }
}
