/*
 * Turns a native ad from the Google Mobile Ads Flutter plugin into an Android view: each
 * createNativeAd call inflates the native_ad layout with the stored inflater, fills its two text
 * views from the ad and registers them and the ad on the root view.
 */
package ads;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.garsaren.vietnamitaparaviajar.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin;

import java.util.Map;

public final class NativeAdViewFactory implements GoogleMobileAdsPlugin.NativeAdFactory {
    private final LayoutInflater layoutInflater;

    public NativeAdViewFactory(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    /**
     * Inflates the ad layout and fills its headline and body from the ad.
     */
    @Override
    public NativeAdView createNativeAd(NativeAd nativeAd, Map<String, Object> customOptions) {
        // The cast holds only while the native_ad layout's root element is a NativeAdView.
        NativeAdView adView = (NativeAdView) layoutInflater.inflate(R.layout.native_ad, null);

        TextView headlineView = adView.findViewById(R.id.ad_headline);
        headlineView.setText(nativeAd.getHeadline());
        adView.setHeadlineView(headlineView);

        TextView bodyView = adView.findViewById(R.id.ad_body);
        bodyView.setText(nativeAd.getBody());
        adView.setBodyView(bodyView);

        adView.setNativeAd(nativeAd);
        return adView;
    }

}
