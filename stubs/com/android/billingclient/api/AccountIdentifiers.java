// Stand-in for Play Billing's AccountIdentifiers (com.android.billingclient.api): the stand-in's purchases carry none.
package com.android.billingclient.api;

public final class AccountIdentifiers {
    public String getObfuscatedAccountId() {
        return null;
    }

    public String getObfuscatedProfileId() {
        return null;
    }
}
