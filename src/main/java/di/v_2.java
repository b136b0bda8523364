package di;

/** A mutable cell a lambda can capture and update: element holds the current value. */
public final class v_2 {
    public Object element;
}
