// Stand-in for the OneSignal push SDK, which no registry here serves: only the calls that App makes.
// The push service cannot be reached here, so init() starts no remote client.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        public void init() {
        }
    }
}
