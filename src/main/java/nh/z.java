package nh;

/** Kotlin's Unit under the name the task code returns. */
public final class z {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private z() {
    }
}
