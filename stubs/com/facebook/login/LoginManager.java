// Stand-in for the Facebook SDK LoginManager; the app offers no Facebook login.
package com.facebook.login;

public final class LoginManager {
}
