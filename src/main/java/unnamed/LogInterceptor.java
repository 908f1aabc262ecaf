/*
 * OkHttp-style interceptor that first merges configured extra headers into each request. When
 * logging is enabled, it then writes the request and response through LogHolder.writer. Bodies are
 * logged only for textual content types. The response body is read from a cloned buffer, so the
 * caller still gets an unread body.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class LogInterceptor implements Interceptor {
    public final LogConfig config;
    /**
     * The flag is read once here, so changing the config later does not switch logging on or off
     * for this instance.
     */
    public final boolean enabled;
    public final Charset charset;

    public LogInterceptor(LogConfig config) {
        this.config = config;
        enabled = config.isLogEnabled();
        Charset charset = Charset.forName("UTF-8");
        Intrinsics.checkNotNullExpressionValue(charset, "forName(\"UTF-8\")");
        this.charset = charset;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        // The builder's headers are replaced by the extra headers and then every original value is
        // appended. A name present in both ends up with both values, extra ones first.
        if (this.config.getExtraHeaders().size() > 0) {
            Headers headers = request.headers();
            Iterator<String> it = headers.names().iterator();
            Request.Builder newBuilder = request.newBuilder();
            newBuilder.headers(this.config.getExtraHeaders());
            while (it.hasNext()) {
                String name = it.next();
                for (String value : headers.values(name)) {
                    newBuilder.addHeader(name, value);
                }
            }
            request = newBuilder.build();
        }
        // When logging is off, the header merge above still applies.
        if (!this.enabled) {
            Response response = chain.proceed(request);
            Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(request)");
            return response;
        }
        RequestBody body = request.body();
        MediaType contentType = body != null ? body.contentType() : null;
        String subtype = contentType != null ? contentType.subtype() : null;
        if (this.config.shouldLogRequest()) {
            // GET requests always go down the body-logging path, even though they normally have no
            // body.
            if (Intrinsics.areEqual(request.method(), "GET")) {
                LogHolder.writer.logRequestWithBody(this.config, request);
            } else if (isTextContent(subtype)) {
                LogHolder.writer.logRequestWithBody(this.config, request);
            } else {
                LogHolder.writer.logRequestHeadersOnly(this.config, request);
            }
        }
        // The measured time covers only chain.proceed, which includes the rest of the chain and
        // the network exchange.
        long startNs = System.nanoTime();
        Response response = chain.proceed(request);
        if (this.config.shouldLogResponse()) {
            List<String> pathSegments = request.url().pathSegments();
            long tookNs = System.nanoTime() - startNs;
            long tookMs = TimeUnit.NANOSECONDS.toMillis(tookNs);
            String responseHeaders = response.headers().toString();
            Intrinsics.checkNotNullExpressionValue(responseHeaders, "response.headers().toString()");
            int code = response.code();
            boolean isSuccessful = response.isSuccessful();
            ResponseBody responseBody = response.body();
            MediaType responseContentType = responseBody == null ? null : responseBody.contentType();
            String responseSubtype = responseContentType != null ? responseContentType.subtype() : null;
            if (isTextContent(responseSubtype)) {
                // A textual subtype with a null body produces no log entry at all.
                if (responseBody != null) {
                    BufferedSource source = responseBody.source();
                    // This buffers the entire response body in memory before logging, whatever its
                    // size.
                    source.request(Long.MAX_VALUE);
                    Buffer buffer = source.buffer();
                    LogWriter logWriter = LogHolder.writer;
                    // Reading from a clone leaves the original buffer intact for the caller.
                    Buffer clone = buffer.clone();
                    // The text is decoded as UTF-8 regardless of any charset the response
                    // declares.
                    String readString = clone.readString(charset);
                    Intrinsics.checkNotNullExpressionValue(readString, "buffer.clone().readString(charset)");
                    String formatBody = logWriter.formatBody(readString);
                    Intrinsics.checkNotNullExpressionValue(pathSegments, "segmentList");
                    logWriter.logResponseWithBody(this.config, tookMs, isSuccessful, code, responseHeaders, formatBody, pathSegments);
                }
            } else {
                Intrinsics.checkNotNullExpressionValue(pathSegments, "segmentList");
                LogHolder.writer.logResponseHeadersOnly(this.config, tookMs, isSuccessful, code, responseHeaders, pathSegments);
            }
        }
        Intrinsics.checkNotNullExpressionValue(response, "response");
        return response;
    }

    public final boolean isTextContent(String subtype) {
        // This is a case-sensitive substring test, so for example "vnd.api+json" counts as text
        // while "JSON" does not.
        return subtype != null && (StringsKt.contains(subtype, "json", false, 2, (Object) null) || StringsKt.contains(subtype, "xml", false, 2, (Object) null) || StringsKt.contains(subtype, "plain", false, 2, (Object) null) || StringsKt.contains(subtype, "html", false, 2, (Object) null));
    }

    // Constructor called from generated Kotlin code.
    public LogInterceptor(LogConfig config, DefaultConstructorMarker marker) {
        // The marker parameter is ignored; this constructor only delegates.
        this(config);
    }
}
