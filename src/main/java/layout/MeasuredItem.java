package layout;

/**
 * An item of a lazy layout once it has been measured.
 */
public interface MeasuredItem {
}
