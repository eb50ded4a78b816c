// Stand-in for Facebook's LoginResult (com.facebook.login.LoginResult): the token a successful login gave.
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {
    public final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }
}
