// Stand-in for Fast Android Networking's request (com.androidnetworking.common.ANRequest): only its POST builder ANRequest.PostRequestBuilder is used, which collects the form fields.
package com.androidnetworking.common;

import java.util.LinkedHashMap;
import java.util.Map;

public class ANRequest {
    public static class PostRequestBuilder {
        protected final String url;
        protected final Map<String, String> fields = new LinkedHashMap<>();

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        /** Adds a form field. */
        public PostRequestBuilder addBodyParameter(String key, String value) {
            fields.put(key, value);
            return this;
        }
    }
}
