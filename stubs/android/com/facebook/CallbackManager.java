// Stand-in for the Facebook SDK (com.facebook.CallbackManager), a sign-in service that is not
// rebuilt: no login activity is ever started, so no activity result is ever its to handle.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
