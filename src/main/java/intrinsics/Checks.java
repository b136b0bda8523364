/*
 * Static null checks that throw NullPointerException. checkParameter puts the parameter's name in
 * the message, and checkParam, checkNotNullParameter, requireNonNull and the two-argument
 * checkNotNull all call it.
 */
package intrinsics;

import java.util.Objects;

/**
 * Null checks of parameters and values; the other Checks names of the app hand on to this one
 */
public class Checks {
    public static void checkParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkParam(String name, Object value) {
        checkParameter(name, value);
    }

    public static void checkNotNullParameter(String name, Object value) {
        checkParameter(name, value);
    }

    public static void requireNonNull(String name, Object value) {
        checkParameter(name, value);
    }

    /**
     * Throws with no message, unlike the named checks.
     */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(String name, Object value) {
        checkParameter(name, value);
    }

    /**
     * The message leads with the expression text, for example "user.name must not be null".
     */
    public static void checkValue(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * Tolerates null: two nulls are equal, while a null and a value are not.
     */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
