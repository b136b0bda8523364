/*
 * Keeps school directory entries in a concurrent map, keyed by the text of the school's own URL
 * with trailing slashes removed, so putEntry and lookups may run on different threads. A later
 * entry for the same key replaces the earlier one.
 */
package directory

import io.ktor.http.Url
import java.util.concurrent.ConcurrentHashMap

/** A school as the directory knows it: the URL people know it by, and the base URL of its data API. */
data class SchoolDirectoryEntry(
    val self: Url,
    val respectExt: Url,
)

/**
 * The schools the app knows, by their own URL. The school data sources read a school's entry to
 * find where its data endpoints are.
 */
class SchoolDirectoryEntryDataSource {
    private val entries = ConcurrentHashMap<String, SchoolDirectoryEntry>()

    /** Adds the entry of a school, replacing an earlier entry for the same URL. */
    fun putEntry(entry: SchoolDirectoryEntry) {
        entries[keyOf(entry.self)] = entry
    }

    /** The entry of the school at [url] (a trailing slash makes no difference), or null. */
    suspend fun getSchoolDirectoryEntryByUrl(url: Url): SchoolDirectoryEntry? = entries[keyOf(url)]

    /**
     * trimEnd removes every trailing slash, not just one, so a URL ending in two slashes and the
     * same URL with none share a key.
     */
    private fun keyOf(url: Url) = url.toString().trimEnd('/')
}
