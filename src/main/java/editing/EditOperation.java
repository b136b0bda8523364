package editing;

/** A command of a text input session that edits the text field's buffer. */
public interface EditOperation {
}
