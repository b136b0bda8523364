/*
 * The mutable state of a text input task, kept in public fields that callers read and write
 * directly; all start as false or null.
 */
package ui.compose;

import runtime.LambdaBase;

import textinput.InputSession;

/**
 * A text input task: whether it takes input (active), whether it is locked against changes, the
 * input session it has open, and the callback run after each change of active.
 */
public class TaskBase {
    public boolean locked;
    public boolean active;
    public InputSession inputSession;
    public LambdaBase onChange;
}
