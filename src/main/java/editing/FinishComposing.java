package editing;

/** Ends the composing region, keeping its text. */
public final class FinishComposing implements EditOperation {
}
