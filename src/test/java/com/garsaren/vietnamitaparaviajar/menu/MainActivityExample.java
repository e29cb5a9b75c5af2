/*
 * Runs the app's start by hand and prints what happens: it optionally puts a given database file
 * in place, starts MainActivity, prints the answer to migrate, then shows a native ad through the
 * 'nativeAdFactory' id and prints its two texts before destroying the activity.
 */
package com.garsaren.vietnamitaparaviajar.menu;

import android.widget.TextView;

import com.garsaren.vietnamitaparaviajar.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start: mvn test -Dtest=MainActivityExample [-Ddb=FILE] [-Dheadline=TEXT] [-Dbody=TEXT] */
@RunWith(RobolectricTestRunner.class)
public class MainActivityExample {

    @Test
    public void run() throws Exception {
        // The copy comes before setup so the activity opens the given file; Files.copy without
        // REPLACE_EXISTING fails if FeedReader.db is already there.
        if (System.getProperty("db") != null) {
            File file = RuntimeEnvironment.getApplication().getDatabasePath("FeedReader.db");
            file.getParentFile().mkdirs();
            Files.copy(new File(System.getProperty("db")).toPath(), file.toPath());
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        System.out.println("migrate: " + MainActivityTest.send(controller.get(), "migrate").value);

        NativeAd ad = new NativeAd(System.getProperty("headline", "Headline"), System.getProperty("body", "Body"));
        // Null when no factory is registered under that id, and then the casts below throw
        // NullPointerException.
        NativeAdView view = GoogleMobileAdsPlugin.showNativeAd(controller.get().getFlutterEngine(), "nativeAdFactory", ad);
        System.out.println("ad headline: " + ((TextView) view.findViewById(R.id.ad_headline)).getText());
        System.out.println("ad body: " + ((TextView) view.findViewById(R.id.ad_body)).getText());
        controller.destroy();
    }
}
