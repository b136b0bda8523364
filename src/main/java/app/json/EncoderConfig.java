/*
 * Holds the lookup tables a JsonWriter is built from: the object and value encoders per class, the
 * fallback, and whether null fields are left out. The maps are stored as passed, not copied.
 */
package app.json;

import app.transport.model.BatchedRequest;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Which encoder writes which class to JSON. An object encoder writes the fields of one JSON
 * object; a value encoder writes one JSON value; the fallback encoder writes objects of any other
 * class (none: such values fail to encode).
 */
public final class EncoderConfig {
    /** Writes the fields of value into the current JSON object through out.add(name, value). */
    public interface ObjectEncoder {
        /**
         * JsonWriter wraps this call in beginObject and endObject, so the encoder adds only named
         * fields.
         */
        void encode(Object value, JsonWriter out) throws IOException;
    }

    /** Writes value as one JSON value through out.add(value). */
    public interface ValueEncoder {
        /**
         * Must write exactly one value itself; JsonWriter puts no brackets around it.
         */
        void encode(Object value, JsonWriter out) throws IOException;
    }

    /** Encodes batches, leaving null fields out. */
    public static final EncoderConfig DEFAULT = new EncoderConfig(
            new HashMap<>(Collections.singletonMap(BatchedRequest.class, BatchedRequest.ENCODER)),
            new HashMap<>(), null, true);

    /**
     * Looked up by exact runtime class and checked before valueEncoders, so a class found in both
     * maps is written as an object.
     */
    public final Map<Class<?>, ObjectEncoder> objectEncoders;
    public final Map<Class<?>, ValueEncoder> valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    public final boolean ignoreNulls;

    public EncoderConfig(Map<Class<?>, ObjectEncoder> objectEncoders, Map<Class<?>, ValueEncoder> valueEncoders,
            ObjectEncoder fallbackEncoder, boolean ignoreNulls) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }
}
