// Stand-in for the Google and Facebook sign-in services behind LoginManager: it hands back the
// account the start or a test has set, on the main thread; nothing leaves the device.
package com.dz.platform.login;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class SignInProvider {

    public static final class Account {
        public final String openId;
        public final String name;
        public final String avatar;
        public final String email;

        public Account(String openId, String name, String avatar, String email) {
            this.openId = openId;
            this.name = name;
            this.avatar = avatar;
            this.email = email;
        }
    }

    public interface Callback {
        void onSignedIn(Account account);

        void onCancelled();

        void onFailed(String message);
    }

    private static volatile Account account;

    private SignInProvider() {
    }

    /** The account the next sign-in returns; null makes the user cancel. */
    public static void setAccount(Account signedIn) {
        account = signedIn;
    }

    public static void signIn(Context context, int loginType, Callback callback) {
        final Account current = account;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (current == null) {
                callback.onCancelled();
            } else {
                callback.onSignedIn(current);
            }
        });
    }
}
