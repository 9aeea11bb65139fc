// Stand-in for the Facebook SDK (com.facebook.login.LoginResult), a sign-in service that is not
// rebuilt: the result of a successful login, which never comes.
package com.facebook.login;

public final class LoginResult {
    private LoginResult() {
    }
}
