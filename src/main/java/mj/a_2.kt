package mj

import kotlinx.serialization.KSerializer

/** A serializer the task code can hand to [rj.d_2] to write a value as JSON. */
interface a_2<T> : KSerializer<T>
