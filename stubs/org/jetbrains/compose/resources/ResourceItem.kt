// Stand-in for org.jetbrains.compose.resources' ResourceItem (one packaged variant of a resource)
package org.jetbrains.compose.resources

/**
 * One variant of a resource: the qualifiers it applies to and where it lives, the file at path or,
 * when offset and size are not -1, the record of size bytes at offset within that file.
 */
data class ResourceItem(
    val qualifiers: Set<Any?>,
    val path: String,
    val offset: Long,
    val size: Long,
)
