// Stand-in for the Facebook SDK's login button (com.facebook.login.widget.LoginButton), a sign-in
// service that is not rebuilt: a plain button with a label, for the layout that holds it.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class LoginButton extends Button {
    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText().length() == 0) setText("Log in with Facebook");
    }
}
