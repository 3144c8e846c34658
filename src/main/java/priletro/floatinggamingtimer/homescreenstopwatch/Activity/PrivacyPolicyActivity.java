/*
 * Shows the privacy policy from the HTML file bundled in the app's assets, in a WebView with
 * JavaScript turned on. A back row in the layout closes the screen through onBackPressed.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import priletro.floatinggamingtimer.homescreenstopwatch.R;

public class PrivacyPolicyActivity extends AppCompatActivity {
    private LinearLayout privacypolicyback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        WebView myWebView = findViewById(R.id.privacypolicyweb);
        WebSettings webSettings = myWebView.getSettings();
        // JavaScript is turned on before loadUrl, so scripts in the bundled page run when it
        // loads.
        webSettings.setJavaScriptEnabled(true);
        myWebView.loadUrl("file:///android_asset/privacypolicy.html");

        init();
    }

    private void init() {
        // The back row uses the id backbtn, as on the settings screen, but it is looked up in this
        // activity's own layout.
        privacypolicyback = findViewById(R.id.backbtn);
        privacypolicyback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
