// Stand-in for Facebook's GraphResponse: a() is getError, null when the request succeeded.
package d.f;

public class J {
    private final FacebookRequestError error;

    public J(FacebookRequestError error) {
        this.error = error;
    }

    public FacebookRequestError a() {
        return error;
    }
}
