/*
 * Builds request URLs for a school's data API and fills in their query parameters. resolveEndpoint
 * looks up the school's directory entry and appends the endpoint as a path segment to that entry's
 * respectExt base URL. The parameter helpers add only the values that are set, so an absent option
 * leaves no empty name=value pair.
 */
package urls

import directory.SchoolDirectoryEntryDataSource
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.appendPathSegments
import params.CommonListParams

/**
 * The URL of [endpoint] of the school at [schoolUrl]: the endpoint name appended to the data API
 * base URL of the school's directory entry. A school without an entry fails.
 */
suspend fun SchoolDirectoryEntryDataSource.resolveEndpoint(schoolUrl: Url, endpoint: String): Url {
    val entry = getSchoolDirectoryEntryByUrl(schoolUrl)
        ?: throw IllegalStateException("No school directory entry for $schoolUrl")
    // The endpoint goes after the base URL's existing path: a base ending in /api plus "classes"
    // gives /api/classes.
    return URLBuilder(entry.respectExt).appendPathSegments(endpoint).build()
}

/** Adds the common list parameters that are set. */
fun ParametersBuilder.appendCommonParams(common: CommonListParams) {
    appendIfNotNull("guid", common.guid)
}

/** Adds [name]=[value] unless [value] is null. */
fun ParametersBuilder.appendIfNotNull(name: String, value: String?) {
    if (value != null) {
        append(name, value)
    }
}
