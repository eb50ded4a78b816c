// Stand-in for the request builder's Rx entry point (d.k.b_2): starts a form POST.
package d.k;

public class b_2 {
    /** A POST builder for url. */
    public static a_2.a_3 a(String url) {
        return new a_2.a_3(url);
    }
}
