// Stand-in for Facebook's LoginResult: the token a successful login gave.
package d.f.e;

import d.f.b_2;

public class L {
    public final b_2 accessToken;

    public L(b_2 accessToken) {
        this.accessToken = accessToken;
    }
}
