package dataload

/**
 * Options of one load. The HTTP sources take everything they send from their list parameters, so
 * a load needs no more than this marker.
 */
class DataLoadParams
