// Stand-in for the Cronet transport of OkHttp. With no native Cronet engine here, requests go on
// through OkHttp's own transport.
package com.google.net.cronet.okhttptransport;

import org.chromium.net.CronetEngine;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class CronetInterceptor implements Interceptor {
    private final CronetEngine engine;

    private CronetInterceptor(CronetEngine engine) {
        this.engine = engine;
    }

    public static Builder newBuilder(CronetEngine engine) {
        return new Builder(engine);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }

    public static final class Builder {
        private final CronetEngine engine;

        Builder(CronetEngine engine) {
            this.engine = engine;
        }

        public CronetInterceptor build() {
            return new CronetInterceptor(engine);
        }
    }
}
