package i.b0.a;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

public final class b_2<T> implements Converter<T, RequestBody> {
    /**
     * The charset declared here must match the encoder charset b, or the receiver decodes the body
     * wrongly.
     */
    public static final MediaType a = MediaType.get("application/json; charset=UTF-8");
    public static final Charset b = Charset.forName("UTF-8");

    public final Gson c;
    public final TypeAdapter<T> d;

    public b_2(Gson c, TypeAdapter<T> d) {
        this.c = c;
        this.d = d;
    }

    @Override
    public RequestBody convert(T t) throws IOException {
        Buffer buffer = new Buffer();
        Writer writer = new OutputStreamWriter(buffer.outputStream(), b);
        JsonWriter jsonWriter = c.newJsonWriter(writer);
        d.write(jsonWriter, t);
        // Closing flushes the writer's buffered characters into the buffer; reading the buffer
        // before this would lose the tail of the JSON.
        jsonWriter.close();
        return RequestBody.create(a, buffer.readByteString());
    }
}
