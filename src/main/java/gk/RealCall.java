package gk;

import ck.Call;
import ck.Callback;
import ck.HttpClient;
import ck.Request;
import ck.Response;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A call that runs its request once over an HttpURLConnection. */
public final class RealCall implements Call {
    public final HttpClient client;
    private final Request request;
    private boolean executed;
    private volatile boolean canceled;
    private volatile HttpURLConnection connection;

    public RealCall(HttpClient client, Request request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
    }

    @Override
    public Request request() {
        return request;
    }

    @Override
    public void enqueue(Callback callback) {
        synchronized (this) {
            if (executed) {
                throw new IllegalStateException("Already Executed");
            }
            executed = true;
        }
        client.executor().execute(() -> {
            Response response;
            try {
                response = execute();
            } catch (IOException e) {
                callback.onFailure(this, e);
                return;
            }
            callback.onResponse(this, response);
        });
    }

    private Response execute() throws IOException {
        if (canceled) {
            throw new IOException("Canceled");
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(request.url).openConnection();
        connection = conn;
        try {
            conn.setConnectTimeout(client.connectTimeoutMillis);
            conn.setReadTimeout(client.readTimeoutMillis);
            conn.setInstanceFollowRedirects(true);
            conn.setRequestMethod(request.method);
            for (Map.Entry<String, List<String>> header : request.headers.entrySet()) {
                for (String value : header.getValue()) {
                    conn.addRequestProperty(header.getKey(), value);
                }
            }
            if (request.body != null) {
                conn.setDoOutput(true);
                conn.setFixedLengthStreamingMode(request.body.length);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(request.body);
                }
            }
            int code = conn.getResponseCode();
            Map<String, List<String>> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> header : conn.getHeaderFields().entrySet()) {
                // The null key holds the status line, which is not a header.
                if (header.getKey() != null) {
                    headers.put(header.getKey(), header.getValue());
                }
            }
            InputStream body = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            if (body == null) {
                body = new ByteArrayInputStream(new byte[0]);
            }
            if (canceled) {
                body.close();
                throw new IOException("Canceled");
            }
            return new Response(request, code, conn.getResponseMessage(), headers, body, conn::disconnect);
        } catch (IOException e) {
            conn.disconnect();
            throw e;
        }
    }

    @Override
    public void cancel() {
        canceled = true;
        HttpURLConnection conn = connection;
        if (conn != null) {
            conn.disconnect();
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }
}
