/*
 * Lets Retrofit send and receive plain String bodies. When the declared type is exactly String, it
 * supplies converters that wrap the string as a text/plain request body or read the whole response
 * body as a string.
 */
package com.ralvedex.Main.data.remote;

import android.support.annotation.NonNull;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * String格式转换
 */
public class StringConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("text/plain");

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                       Annotation[] methodAnnotations,
                                                       Retrofit retrofit) {
        // Only the exact String type matches; returning null for any other type makes Retrofit ask
        // the next registered converter factory.
        if (String.class.equals(type)) {
            return new Converter<String, RequestBody>() {
                @Override
                public RequestBody convert(String value) throws IOException {
                    // The media type names no charset, so OkHttp encodes the string as UTF-8 and
                    // adds charset=utf-8 to the content type.
                    return RequestBody.create(MEDIA_TYPE, value);
                }
            };
        }
        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                          Retrofit retrofit) {
        if (String.class.equals(type)) {
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(@NonNull ResponseBody value) throws IOException {
                    // Reads the entire body into memory and closes it, decoding with the body's
                    // declared charset or UTF-8 when none is declared.
                    return value.string();
                }
            };
        }
        return null;
    }
}
