package shared;

/** How firmly a setting is held, most firmly first. */
public enum SettingPriority {
    /** Replaces any other value and may not be replaced itself. */
    ALWAYS_OVERRIDE,
    /** The value must be used. */
    REQUIRED,
    /** The value is a preference that may be given up. */
    OPTIONAL
}
