/*
 * startMessage returns the builder unfinished so that more text can be appended; for example ("at
 * ", 3, " of") gives "at 3 of".
 */
package editing;

/** Starts messages that have a number between two texts. */
public final class MessageBuilders {
    private MessageBuilders() {
    }

    public static StringBuilder startMessage(String before, int number, String after) {
        return new StringBuilder().append(before).append(number).append(after);
    }
}
