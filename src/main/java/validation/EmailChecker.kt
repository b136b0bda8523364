/*
 * Parses and checks phone numbers. InputParser strips separators and keeps a leading plus and the
 * digits, and isValid counts those digits. EmailChecker only holds one parser.
 */
package validation

/** Reads a phone number: digits with an optional leading '+', spaces, dots, dashes and brackets allowed. */
class InputParser {
    /** The number as '+' (when given) and digits; throws IllegalArgumentException on other characters. */
    fun parse(text: String): String {
        val trimmed = text.trim()
        // lastIndexOf('+') <= 0 allows a plus only at the start, or no plus at all (-1), so "1+2"
        // fails.
        require(trimmed.all { it.isDigit() || it in " .-()" || it == '+' } && trimmed.lastIndexOf('+') <= 0) {
            "Not a phone number: $text"
        }
        // For example, "+1 (23) 456-78" gives "+12345678".
        return trimmed.filter { it.isDigit() || it == '+' }
    }

    /** True for a parsed number of 7 to 15 digits (the international limit). */
    fun isValid(number: Any?): Boolean = number is String && number.count { it.isDigit() } in 7..15
}

/** The contact-field checks of the person editor; parser reads phone numbers. */
class EmailChecker {
    @JvmField
    val parser = InputParser()
}
