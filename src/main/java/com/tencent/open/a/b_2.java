/*
 * Wraps an OkHttp response together with a type supplied by the caller. The status code and the
 * declared body length are captured at construction, while the body text is read only when first
 * requested; the getters return these stored values.
 */
package com.tencent.open.a;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class b_2 {

    private Response a;
    private int e;
    private String b = null;
    private int d;
    private int c;
    b_2(Response response, int type) {
        this.a = response;
        this.d = type;
        this.c = response.code();

        ResponseBody b = this.a.body();
        if (b != null) {
            // OkHttp reports -1 when the length is unknown; the value is narrowed to int, and a
            // missing body gives 0.
            this.e = (int) b.contentLength();
        } else {
            this.e = 0;
        }
    }

    /**
     * Reads the body once and caches it, because an OkHttp body can be consumed only once; a
     * missing body yields an empty string.
     */
    public String a() throws IOException {
        if (b == null) {
            ResponseBody body = this.a.body();
            if (body != null) {
                b = body.string();
            }

            if (b == null)
                b = "";
        }

        return b;
    }

    public int b() {
        return e;
    }

    public int c() {
        return d;
    }

    public int d() {
        return c;
    }
}
