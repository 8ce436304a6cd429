// Stand-in for com.facebook.ads.Ad (Facebook Audience Network SDK): the common ad interface.
package com.facebook.ads;

public interface Ad {
    void loadAd();
}
