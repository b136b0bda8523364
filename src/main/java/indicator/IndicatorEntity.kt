package indicator

/** One indicator of the school reports: a row of the IndicatorEntity table. */
data class IndicatorEntity(
    val indicatorId: String,
    val name: String,
    val description: String,
    val type: String,
    val sql: String,
)
