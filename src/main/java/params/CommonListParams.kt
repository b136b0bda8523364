package params

/** Parameters every list query of the school server takes; guid limits the list to one item. */
data class CommonListParams(
    val guid: String? = null,
)
