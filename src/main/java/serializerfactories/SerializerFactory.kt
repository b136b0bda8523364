/*
 * get builds a fresh serializer on each call, chosen by the kind given at construction.
 */
package serializerfactories

import app.report.model.ListHolder
import app.report.model.RangeUnit
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import provider.ValueProvider
import serializers.SerializerUtils

/**
 * Builds one serializer of the report model, chosen by kind: 19 RangeUnit's, 21 ListHolder's
 * (polymorphic), 20, 22 and 23 the string lists of ListHolder, ListValue and OptionValue items.
 */
class SerializerFactory(val kind: Int) : ValueProvider {
    override fun get(): Any = when (kind) {
        19 -> SerializerUtils.createSimpleEnumSerializer("world.respect.datalayer.school.model.report.RangeUnit", RangeUnit.values())
        // These three kinds share one branch and get the same list-of-String form, as a new
        // instance on each call.
        20, 22, 23 -> ListSerializer(String.serializer())
        21 -> PolymorphicSerializer(ListHolder::class)
        else -> throw IllegalArgumentException("No serializer of kind $kind")
    }
}
