package fields;

import formats.DirectiveFormat;

/** One field of a time format; the same as {@link DirectiveFormat}. */
public class FieldFormat extends DirectiveFormat {
    public FieldFormat(Object directive) {
        super(directive);
    }
}
