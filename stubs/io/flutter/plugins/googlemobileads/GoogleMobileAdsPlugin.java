// Stand-in for the Google Mobile Ads Flutter plugin: keeps native ad factories by id, shows no real ads.
package io.flutter.plugins.googlemobileads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import io.flutter.embedding.engine.FlutterEngine;
import java.util.HashMap;
import java.util.Map;

public class GoogleMobileAdsPlugin {
    private final Map<String, NativeAdFactory> nativeAdFactories = new HashMap<>();

    public interface NativeAdFactory {
        NativeAdView createNativeAd(NativeAd nativeAd, Map<String, Object> customOptions);
    }

    /**
     * Overwrites an existing id and returns nothing; the real plugin returns a boolean and keeps
     * the first factory.
     */
    public static void registerNativeAdFactory(FlutterEngine engine, String factoryId, NativeAdFactory factory) {
        factories(engine).put(factoryId, factory);
    }

    public static void unregisterNativeAdFactory(FlutterEngine engine, String factoryId) {
        factories(engine).remove(factoryId);
    }

    private static Map<String, NativeAdFactory> factories(FlutterEngine engine) {
        return engine.p().get(GoogleMobileAdsPlugin.class).nativeAdFactories;
    }

    /** Plays the Dart side showing a native ad: the factory's view, or null with no such factory. */
    public static NativeAdView showNativeAd(FlutterEngine engine, String factoryId, NativeAd nativeAd) {
        NativeAdFactory factory = factories(engine).get(factoryId);
        return factory == null ? null : factory.createNativeAd(nativeAd, new HashMap<>());
    }
}
