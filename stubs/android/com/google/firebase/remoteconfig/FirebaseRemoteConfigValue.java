// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfigValue):
// one config value; null when neither the defaults nor a fetch gave the key.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    String asString() {
        return value == null ? "" : value;
    }

    /** 0 when the key has no value; a value that is not a whole number throws. */
    public long asLong() {
        return value == null ? 0 : Long.parseLong(value.trim());
    }
}
