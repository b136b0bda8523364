package ci;

/** A function of no arguments: a() builds and returns its value. */
public interface a_2 {
    Object a();
}
