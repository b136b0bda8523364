package text;

/** The prefix and suffix tests of {@link StringMatching}, under the name the content-type matcher uses. */
public final class StringPrefixes extends StringMatching {
}
