// Stand-in for the Facebook SDK's callback router (com.facebook.CallbackManager).
package com.facebook;

public interface CallbackManager {

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
            };
        }
    }
}
