package rg

/** A piece of text, a. */
data class u_2(@JvmField val a: String)
