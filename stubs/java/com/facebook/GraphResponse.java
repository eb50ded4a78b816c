// Stand-in for Facebook's GraphResponse (com.facebook.GraphResponse): getError() is null when the request succeeded.
package com.facebook;

public class GraphResponse {
    private final FacebookRequestError error;

    public GraphResponse(FacebookRequestError error) {
        this.error = error;
    }

    public FacebookRequestError getError() {
        return error;
    }
}
