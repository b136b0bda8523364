package app.report.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serialization.KSerializerType

/** One series of a report: its id, title and how it is drawn. */
@Serializable
@SerialName("world.respect.datalayer.school.model.report.ReportSeries")
data class ReportSeries(
    val reportSeriesUid: Int = 0,
    val reportSeriesTitle: String = "",
    val reportSeriesVisualType: ReportSeriesVisualType = ReportSeriesVisualType.BAR_CHART,
)

/** The serializer of [ReportSeries], shared by every caller. */
object ReportSeriesSerializer : KSerializerType<ReportSeries>, KSerializer<ReportSeries> by ReportSeries.serializer()
