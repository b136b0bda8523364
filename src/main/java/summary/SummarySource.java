/*
 * A strategy for working out a preference's summary text when it is asked for.
 */
package summary;

import androidx.preference.Preference;

/** Gives the summary text shown under a preference. */
public interface SummarySource {
    CharSequence getSummary(Preference preference);
}
