/*
 * Gson factory that wraps the adapters after it in the chain, so that a value that fails to parse
 * becomes null instead of aborting the whole document. create looks up the next adapter for the
 * type and reads through it. On JsonSyntaxException it calls consumeNext to move the reader on
 * from the offending value before returning null. Writing goes straight to the delegate.
 */
package com.allavex.common.base;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class GsonTypeAdapterFactory implements TypeAdapterFactory {
    public GsonTypeAdapterFactory() {
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // getDelegateAdapter skips this factory, so the wrapper never wraps itself recursively.
        final TypeAdapter<T> adapter = gson.getDelegateAdapter(this, type);
        return new TypeAdapter<T>() {
            // Does nothing when the current scope has no more entries. Otherwise it reads a name
            // and then its value, or a scalar, or a null, or opens a container, recursively
            // consumes its first entry, and closes it.
            private void consumeNext(JsonReader reader) throws IOException {
                if (reader.hasNext()) {
                    JsonToken token = reader.peek();

                    switch (token) {
                        case BEGIN_ARRAY:
                            reader.beginArray();
                            consumeNext(reader);
                            reader.endArray();
                            break;
                        case BEGIN_OBJECT:
                            reader.beginObject();
                            consumeNext(reader);
                            reader.endObject();
                            break;
                        case END_ARRAY:
                            reader.endArray();
                            break;
                        case END_OBJECT:
                            reader.endObject();
                            break;
                        case NAME:
                            reader.nextName();
                            consumeNext(reader);
                            break;
                        case STRING:
                        case NUMBER:
                            reader.nextString();
                            break;
                        case BOOLEAN:
                            reader.nextBoolean();
                            break;
                        default:
                            reader.nextNull();
                            break;
                    }
                }

            }

            @Override
            public T read(JsonReader reader) throws IOException {
                try {
                    // JsonSyntaxException is what Gson's built-in adapters throw for a token of
                    // the wrong kind, such as a string where an object is expected. Any other
                    // IOException still propagates to the caller.
                    return (T) adapter.read(reader);
                } catch (JsonSyntaxException ex) {
                    this.consumeNext(reader);
                    return null;
                }
            }

            @Override
            public void write(JsonWriter writer, T value) throws IOException {
                adapter.write(writer, value);
            }
        };
    }
}
