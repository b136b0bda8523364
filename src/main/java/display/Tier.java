package display;

/** A size or quality tier, from the smallest to the largest. */
public enum Tier {
    LOW,
    MEDIUM,
    HIGH
}
