package data

/** How a read may be served. */
class FetchOptions
