/*
 * Reaches the consent screen through the splash and checks that its only clickable span opens the
 * web view screen with the policy address.
 */
package com.lanlator.emission;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.lanlator.emission.business.index.activity.WebViewForUploadActivity;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The privacy link in the first-run consent text opens the policy page. */
public class PrivacyLinkTest extends AppTestCase {

    @Test
    public void thePrivacyLinkOpensThePolicyPage() {
        start(LaunchActivity.class);
        // Five seconds of main-looper time carries the splash past its countdown to the consent
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        TextView info = next(IndexCommitActivity.class).findViewById(R.id.infoView);
        Spanned text = (Spanned) info.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        // Calling the span's onClick does what a tap on the linked words does.
        links[0].onClick(info);
        assertEquals("http://portal.example/H5/#/privacy", next(WebViewForUploadActivity.class).getIntent().getStringExtra("webViewUrl"));
    }
}
