// Stand-in for io.ktor.http.content.EmptyContent: Ktor 3.6.1 has the empty body only as io.ktor.client.utils.EmptyContent
package io.ktor.http.content

/** The body of a request that sends none. */
typealias EmptyContent = io.ktor.client.utils.EmptyContent
