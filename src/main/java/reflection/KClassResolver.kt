/*
 * Maps a KClass to its Java Class through the java property.
 */
package reflection

import kotlin.reflect.KClass

/** Turns Kotlin class references into the Java classes they name. */
object KClassResolver {
    @JvmStatic
    fun resolve(kClass: KClass<*>): Class<*> = kClass.java
}
