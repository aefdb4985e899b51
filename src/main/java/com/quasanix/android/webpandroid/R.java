package com.quasanix.android.webpandroid;

public final class R {
    private R() {}
}
