// Stand-in for kotlinx.serialization's interface check, which the real jar keeps internal
@file:JvmName("InterfaceChecks")

package kotlinx.serialization.internal

import kotlin.reflect.KClass

/** Whether the class is an interface (serialized polymorphically when it has no serializer). */
fun <T : Any> KClass<T>.isInterface(): Boolean = java.isInterface
