package i.b0.a;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import retrofit2.Converter;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

public final class c_2<T> implements Converter<ResponseBody, T> {
    public final Gson a;
    public final TypeAdapter<T> b;

    public c_2(Gson a, TypeAdapter<T> b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // Create the body's reader once and cache it; the charset comes from the
        // content type and falls back to UTF-8 when missing or unsupported.
        Reader reader = value.b;
        if (reader == null) {
            BufferedSource source = value.D();
            MediaType contentType = value.x();
            Charset charset = StandardCharsets.UTF_8;
            if (contentType != null) {
                // An illegal or unsupported charset name throws an IllegalArgumentException
                // subclass, which is swallowed so decoding keeps UTF-8.
                try {
                    String charsetName = contentType.e;
                    if (charsetName != null) {
                        charset = Charset.forName(charsetName);
                    }
                } catch (IllegalArgumentException ignored) {
                }
            }
            reader = new ResponseBody.BomAwareReader(source, charset);
            value.b = reader;
        }
        // Fails fast with a NullPointerException when the converter was built without a Gson.
        Objects.requireNonNull(a);
        JsonReader jsonReader = new JsonReader(reader);
        jsonReader.d = false;
        try {
            T result = b.read(jsonReader);
            // Anything left after the first value, such as a second JSON document, fails instead
            // of being silently dropped.
            if (jsonReader.c0() != JsonToken.END_DOCUMENT) {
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
