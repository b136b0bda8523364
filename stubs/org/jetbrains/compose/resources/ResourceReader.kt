// Stand-in for org.jetbrains.compose.resources' ResourceReader (reads packaged resource bytes)
package org.jetbrains.compose.resources

interface ResourceReader {
    /** The size bytes at offset of the packaged file at path. */
    suspend fun readPart(path: String, offset: Long, size: Long): ByteArray
}
