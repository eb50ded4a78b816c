// Stand-in for Facebook's FacebookRequestError (com.facebook.FacebookRequestError, a type the code reaches but never names).
package com.facebook;

public class FacebookRequestError {
    private final String message;

    public FacebookRequestError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
