// Stand-in for Fast Android Networking's Rx request (com.rxandroidnetworking.RxANRequest, built by its PostRequestBuilder): POSTs the form fields with HttpURLConnection and hands the answer, parsed as JSON, to an rx.Observable.
package com.rxandroidnetworking;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import rx.Observable;

public class RxANRequest {
    private final String url;
    private final Map<String, String> fields;

    RxANRequest(String url, Map<String, String> fields) {
        this.url = url;
        this.fields = new LinkedHashMap<>(fields);
    }

    /** The answer as a JSONArray, fetched when subscribed. */
    public Observable<JSONArray> getJSONArrayObservable() {
        return Observable.fromCallable(() -> new JSONArray(post()));
    }

    /** The answer as a JSONObject, fetched when subscribed. */
    public Observable<JSONObject> getJSONObjectObservable() {
        return Observable.fromCallable(() -> new JSONObject(post()));
    }

    private String post() throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(field.getValue() == null ? "" : field.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // On an HTTP error status, getInputStream throws an IOException and the answer body is
            // lost, while the library's observables fail with an ANError that holds the error code
            // and body.
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    /** The POST builder: addBodyParameter(key, value) adds a form field, build() builds the request. */
    public static class PostRequestBuilder {
        private final String url;
        private final Map<String, String> fields = new LinkedHashMap<>();

        PostRequestBuilder(String url) {
            this.url = url;
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            fields.put(key, value);
            return this;
        }

        public RxANRequest build() {
            return new RxANRequest(url, fields);
        }
    }
}
