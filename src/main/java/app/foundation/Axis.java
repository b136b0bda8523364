/*
 * Has exactly two constants, so a switch on an Axis covers every case with two branches.
 */
package app.foundation;

/**
 * The direction a layout lays out and scrolls in.
 */
public enum Axis {
    VERTICAL,
    HORIZONTAL
}
