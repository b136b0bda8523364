/*
 * Reads a byte range of a packaged resource: each readPart call opens a fresh stream, skips to
 * offset and reads exactly size bytes, and the stream is closed on every path, including the
 * throwing ones.
 */
package app.content

import app.resources.ResourceFileLoader
import java.io.FileNotFoundException
import org.jetbrains.compose.resources.ResourceReader

/**
 * Reads the app's packaged resources (the class path) through [ResourceFileLoader]. Resource
 * paths are relative to the class-path root, so a leading '/' is added before the lookup.
 */
class PackagedResourceReader(private val loader: ResourceFileLoader = ResourceFileLoader()) : ResourceReader {

    override suspend fun readPart(path: String, offset: Long, size: Long): ByteArray {
        // "a/b.xml" becomes "/a/b.xml", and a path that already starts with '/' is used as it is;
        // a missing resource gives FileNotFoundException.
        val stream = loader.open(if (path.startsWith("/")) path else "/$path")
            ?: throw FileNotFoundException("Resource $path not found")
        stream.use {
            var skipped = 0L
            while (skipped < offset) {
                // The loop keeps asking until offset bytes are passed; for offset 10, skips of 4
                // and then 6 end it.
                val n = it.skip(offset - skipped)
                if (n <= 0) {
                    // skip may stop early; a read confirms whether the end has been reached
                    if (it.read() == -1) throw java.io.EOFException("Offset $offset beyond $path")
                    skipped++
                } else {
                    skipped += n
                }
            }
            // readNBytes returns fewer bytes only at end of stream, so a shorter array means the
            // record runs past the end.
            val bytes = it.readNBytes(size.toInt())
            if (bytes.size.toLong() != size) throw java.io.EOFException("Record at $offset of $path is short")
            return bytes
        }
    }
}
