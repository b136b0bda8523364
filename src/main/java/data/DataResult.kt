/*
 * A result is either Success with data or Failure with a throwable, and Nothing lets a Failure
 * stand for any type.
 */
package data

/** The outcome of reading data: the data, or the error that stopped the read. */
sealed interface DataResult<out T>

data class Success<out T>(val data: T) : DataResult<T>

data class Failure(val error: Throwable) : DataResult<Nothing>
