// Stand-in for Google Sign-In's GoogleSignInResult: c() is isSuccess, b() is getSignInAccount.
package d.h.b.a.b.a.c;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class b_2 {
    private final GoogleSignInAccount account;

    public b_2(GoogleSignInAccount account) {
        this.account = account;
    }

    public boolean c() {
        return account != null;
    }

    public GoogleSignInAccount b() {
        return account;
    }
}
