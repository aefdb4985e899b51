// Stand-in for com.google.android.gms.ads.mediation.Adapter (Google Mobile Ads SDK; not served here):
// the base type of mediation adapters; none exists here.
package com.google.android.gms.ads.mediation;

public abstract class Adapter {
}
