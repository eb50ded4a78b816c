// Stand-in for Facebook's FacebookRequestError (a type the code reaches but never names): c() is getErrorMessage.
package d.f;

public class FacebookRequestError {
    private final String message;

    public FacebookRequestError(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}
