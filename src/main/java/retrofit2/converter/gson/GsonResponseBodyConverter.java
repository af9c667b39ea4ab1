/*
 * Reads one reply body into a value. The body's character stream is wrapped in a Gson reader with
 * the Gson's settings, the adapter reads a single JSON value, and the reply is accepted only if
 * nothing follows that value.
 */
package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import java.io.IOException;
import java.io.Reader;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The body's reader is made once; its charset comes from the content type, UTF-8 otherwise.
        Reader reader = value.charStream();
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            // A malformed body makes the adapter throw here, and that exception still passes up
            // after the finally block has closed the body.
            T result = adapter.read(jsonReader);
            // Anything left after the first value, such as a second JSON document, fails instead
            // of being silently dropped.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                // JsonIOException is unchecked, so it leaves convert even though convert only
                // declares IOException.
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // The body is closed on success and on every failure, including the trailing-content
            // check.
            value.close();
        }
    }
}
