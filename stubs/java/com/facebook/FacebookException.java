// Stand-in for Facebook's FacebookException.
package d.f;

public class p extends RuntimeException {
    public p(String message) {
        super(message);
    }
}
