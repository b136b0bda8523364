/*
 * Turns a value tree into JSON on output through android.util.JsonWriter. add dispatches on the
 * kind of value and recurses into maps, lists and encoders, and the encoders call add back on this
 * same writer. Named fields go through add(name, value), which applies ignoreNulls, and finish
 * flushes without closing output.
 */
package app.json;

import app.encode.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * Writes values as JSON to output: strings, numbers, booleans, maps and lists directly, other
 * classes through the configured encoders.
 */
public final class JsonWriter {
    public final Writer output;
    private final android.util.JsonWriter json;
    private final Map<Class<?>, EncoderConfig.ObjectEncoder> objectEncoders;
    private final Map<Class<?>, EncoderConfig.ValueEncoder> valueEncoders;
    private final EncoderConfig.ObjectEncoder fallbackEncoder;
    private final boolean ignoreNulls;

    public JsonWriter(Writer output, Map<Class<?>, EncoderConfig.ObjectEncoder> objectEncoders,
            Map<Class<?>, EncoderConfig.ValueEncoder> valueEncoders, EncoderConfig.ObjectEncoder fallbackEncoder,
            boolean ignoreNulls) {
        this.output = output;
        this.json = new android.util.JsonWriter(output);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    /** Writes one value; throws EncodingException when no encoder takes its class. */
    public JsonWriter add(Object value) throws IOException {
        if (value == null) {
            json.nullValue();
        } else if (value instanceof CharSequence) {
            json.value(value.toString());
        } else if (value instanceof Boolean) {
            json.value((Boolean) value);
        } else if (value instanceof Number) {
            json.value((Number) value);
        } else if (objectEncoders.containsKey(value.getClass())) {
            writeObject(objectEncoders.get(value.getClass()), value);
        } else if (valueEncoders.containsKey(value.getClass())) {
            valueEncoders.get(value.getClass()).encode(value, this);
        } else if (value instanceof Map) {
            json.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys are turned into strings with String.valueOf, so a null key becomes "null".
                // Values here pass through ignoreNulls, unlike list items, whose nulls are written
                // out.
                add(String.valueOf(entry.getKey()), entry.getValue());
            }
            json.endObject();
        } else if (value instanceof Iterable) {
            json.beginArray();
            for (Object item : (Iterable<?>) value) {
                add(item);
            }
            json.endArray();
        } else if (fallbackEncoder != null) {
            writeObject(fallbackEncoder, value);
        } else {
            throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
        return this;
    }

    /** Writes a named field of the current object; a null value is left out when nulls are ignored. */
    public JsonWriter add(String name, Object value) throws IOException {
        // With ignoreNulls, the map {"a": null, "b": 1} is written as {"b":1}.
        if (value == null && ignoreNulls) {
            return this;
        }
        json.name(name);
        return add(value);
    }

    /** Pushes the JSON written so far into output. */
    public void finish() throws IOException {
        // Flushes the underlying writer; output stays open.
        json.flush();
    }

    private void writeObject(EncoderConfig.ObjectEncoder encoder, Object value) throws IOException {
        json.beginObject();
        encoder.encode(value, this);
        json.endObject();
    }
}
