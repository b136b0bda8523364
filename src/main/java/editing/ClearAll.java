package editing;

/** Deletes all text. */
public final class ClearAll implements EditOperation {
}
