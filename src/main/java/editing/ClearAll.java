package editing;

/** Deletes all text. */
public final class ClearAll implements EditOperation {
    @Override
    public String toString() {
        return "DeleteAllCommand()";
    }
}
