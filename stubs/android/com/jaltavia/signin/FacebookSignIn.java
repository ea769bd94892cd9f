/*
 * Stand-in for the Facebook sign-in provider (a sign-in service that can't be had here): a plain dialog
 * asks for the account's e-mail and hands back an id and that e-mail, as the provider would after the
 * member signs in. The id is derived from the e-mail, so the same account always gets the same id.
 */
package com.jaltavia.signin;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import java.util.Locale;

public final class FacebookSignIn {

    public interface Callback {
        void onSignedIn(String facebookId, String email);
    }

    private FacebookSignIn() {
    }

    public static void signIn(Activity activity, Callback callback) {
        EditText email = new EditText(activity);
        email.setHint("E-mail of your Facebook account");
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        new AlertDialog.Builder(activity)
                .setTitle("Continue with Facebook")
                .setView(email)
                .setPositiveButton("Continue", (dialog, which) -> {
                    String mail = email.getText().toString().trim().toLowerCase(Locale.ROOT);
                    if (!mail.isEmpty()) {
                        callback.onSignedIn(String.valueOf(100000000000L + (mail.hashCode() & 0x7fffffffL)), mail);
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
