// Stand-in for the school's server: its enrollment, personqrcode and schoolappsetup endpoints, on 127.0.0.1
package schoolserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

/**
 * Serves the school's data endpoints under http://127.0.0.1:PORT/api/ (port 0: any free port).
 * A POST of a JSON array stores its items (an item replaces the stored one with the same key); a
 * GET answers the stored items that match every query parameter, paged by offset and limit, with
 * an ETag (If-None-Match with the same tag gives 304). A request without "Authorization: Bearer
 * TOKEN" is refused with 401 and an unknown endpoint gets 404.
 */
class SchoolServerStandIn(port: Int, private val token: String) : Closeable {
    private class Endpoint(val keyField: String, val filters: Map<String, (JsonObject, String) -> Boolean>)

    private val endpoints = mapOf(
        "enrollment" to Endpoint(
            "uid",
            mapOf(
                "guid" to fieldIs("uid"),
                "filterByClassUid" to fieldIs("classUid"),
                "filterByEnrollmentRole" to fieldIs("role"),
                "filterByPersonUid" to fieldIs("personUid"),
                // ISO dates compare in date order as text; a missing begin or end leaves that side open.
                "activeOnDay" to { item, day ->
                    val begin = item.text("beginDate")
                    val end = item.text("endDate")
                    (begin == null || begin <= day) && (end == null || end >= day)
                },
            ),
        ),
        "personqrcode" to Endpoint("personGuid", mapOf("guid" to fieldIs("personGuid"))),
        "schoolappsetup" to Endpoint("appManifestUrl", mapOf("guid" to fieldIs("appManifestUrl"))),
    )

    private val stored = endpoints.keys.associateWith { mutableListOf<JsonObject>() }
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        server.createContext("/api/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        server.start()
    }

    val port: Int get() = server.address.port

    /** The base URL of the data endpoints, the school's data API in its directory entry. */
    val apiUrl: String get() = "http://127.0.0.1:$port/api/"

    /** The items stored at [endpoint], as JSON objects. */
    fun storedItems(endpoint: String): List<JsonObject> = synchronized(stored) { stored.getValue(endpoint).toList() }

    override fun close() {
        server.stop(0)
    }

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestHeaders.getFirst("Authorization") != "Bearer $token") {
            return respond(exchange, 401, "text/plain", "Missing or wrong token")
        }
        val name = exchange.requestURI.path.removePrefix("/api/").trimEnd('/')
        val endpoint = endpoints[name] ?: return respond(exchange, 404, "text/plain", "No endpoint $name")
        when (exchange.requestMethod) {
            "POST" -> {
                val items = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonArray.map { it.jsonObject }
                synchronized(stored) {
                    val list = stored.getValue(name)
                    for (item in items) {
                        list.removeAll { it.text(endpoint.keyField) == item.text(endpoint.keyField) }
                        list.add(item)
                    }
                }
                respond(exchange, 204, null, "")
            }
            "GET" -> {
                val query = parseQuery(exchange.requestURI.rawQuery)
                val offset = query["offset"]?.toIntOrNull() ?: 0
                val limit = query["limit"]?.toIntOrNull() ?: Int.MAX_VALUE
                val matching = storedItems(name).filter { item ->
                    query.all { (param, value) -> endpoint.filters[param]?.invoke(item, value) ?: true }
                }
                val body = JsonArray(matching.drop(offset).take(limit)).toString()
                val etag = "\"${Integer.toHexString(body.hashCode())}\""
                exchange.responseHeaders.add("ETag", etag)
                if (exchange.requestHeaders.getFirst("If-None-Match") == etag) {
                    respond(exchange, 304, null, "")
                } else {
                    respond(exchange, 200, "application/json; charset=utf-8", body)
                }
            }
        }
    }

    private fun respond(exchange: HttpExchange, status: Int, contentType: String?, text: String) {
        val bytes = text.encodeToByteArray()
        contentType?.let { exchange.responseHeaders.add("Content-Type", it) }
        if (bytes.isEmpty()) {
            exchange.sendResponseHeaders(status, -1)
        } else {
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }
    }

    private fun parseQuery(rawQuery: String?): Map<String, String> =
        rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
            val name = pair.substringBefore('=')
            URLDecoder.decode(name, Charsets.UTF_8) to URLDecoder.decode(pair.substringAfter('=', ""), Charsets.UTF_8)
        }

    private fun fieldIs(field: String): (JsonObject, String) -> Boolean = { item, value -> item.text(field) == value }

    private fun JsonObject.text(field: String): String? =
        (this[field] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content
}

/** Runs the stand-in until it is stopped: arguments PORT TOKEN. */
fun main(args: Array<String>) {
    val server = SchoolServerStandIn(args[0].toInt(), args[1])
    println("School server stand-in at ${server.apiUrl}")
    Thread.currentThread().join()
}
