package common

import data.DataResult
import data.Success

/** The data of a [Success]; null for any other result. */
fun <T> DataResult<T>.dataOrNull(): T? = (this as? Success<T>)?.data
