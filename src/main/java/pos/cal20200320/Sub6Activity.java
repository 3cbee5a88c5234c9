/*
 * Screen that reads eight numeric fields and derives two values: result1 from an exponential
 * formula and result2 from a fourth-degree polynomial of result1. A compute tap rewrites blank or
 * sign-only inputs as 0.0, parses all eight, and fills two output fields with whole-number values;
 * result1 must be computed first because result2 is built on it. A reset button blanks every
 * field, another button opens MainActivity, and onCreate finishes by starting the Mobile Ads SDK
 * and loading a banner.
 */
package pos.cal20200320;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Sub6Activity extends AppCompatActivity {
    /**
     * Kept only for loading the banner at the end of onCreate.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub6);

        Button button0 = findViewById(R.id.button0);
        button0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
            }
        });
        // Compute button: views are looked up again on each tap rather than cached.
        Button buttondo=findViewById(R.id.buttondo);
        buttondo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditText ip1= findViewById(R.id.ip1);
                EditText ip2= findViewById(R.id.ip2);
                EditText ip3= findViewById(R.id.ip3);
                EditText ip4= findViewById(R.id.ip4);
                EditText ip5= findViewById(R.id.ip5);
                EditText ip6= findViewById(R.id.ip6);
                EditText ip7= findViewById(R.id.ip7);
                EditText ip8= findViewById(R.id.ip8);
                EditText op1= findViewById(R.id.op1);
                EditText op2= findViewById(R.id.op2);

                // Blank fields, and a lone sign or point, become "0.0" so parseDouble does not
                // throw.
                if(ip1.getText().toString().matches("[-+]?\\.?")) ip1.setText(Double.toString(0));
                if(ip2.getText().toString().matches("[-+]?\\.?")) ip2.setText(Double.toString(0));
                if(ip3.getText().toString().matches("[-+]?\\.?")) ip3.setText(Double.toString(0));
                if(ip4.getText().toString().matches("[-+]?\\.?")) ip4.setText(Double.toString(0));
                if(ip5.getText().toString().matches("[-+]?\\.?")) ip5.setText(Double.toString(0));
                if(ip6.getText().toString().matches("[-+]?\\.?")) ip6.setText(Double.toString(0));
                if(ip7.getText().toString().matches("[-+]?\\.?")) ip7.setText(Double.toString(0));
                if(ip8.getText().toString().matches("[-+]?\\.?")) ip8.setText(Double.toString(0));

                // Every field now holds text that either parses or, if it is other non-numeric
                // text, is passed to parseDouble as typed.
                double inputing1 = Double.parseDouble(ip1.getText().toString());
                double inputing2 = Double.parseDouble(ip2.getText().toString());
                double inputing3 = Double.parseDouble(ip3.getText().toString());
                double inputing4 = Double.parseDouble(ip4.getText().toString());
                double inputing5 = Double.parseDouble(ip5.getText().toString());
                double inputing6 = Double.parseDouble(ip6.getText().toString());
                double inputing7 = Double.parseDouble(ip7.getText().toString());
                double inputing8 = Double.parseDouble(ip8.getText().toString());
                double result1, result2;

                // inputing8 of 0 forces 0 for both results, keeping Math.log10 of 0 out of the
                // exponent. inputing7 is shifted by 273 before scaling the exponent, and inputing1
                // appears both in the leading factor and inside the exponent.
                if (inputing8 == 0) result1 = 0;
                else result1 = (1542.97 - 25.31 / inputing1) * Math.exp((17.39604863 - 6.660609957 * inputing1 - 1.604024607 * inputing3  - 3.411582339 * inputing2 - 0.248444188 * inputing4 - 1.111917588 * inputing5
                        - 4.35482611 * inputing6 + Math.log10(60 * inputing8)) *(inputing7 + 273) * (-0.000122894));

                // Uses the unrounded result1, not the truncated number shown. Worked case: result1
                // = 1000 gives -137.4 + 419.1 - 522.1 + 346.8 - 37.59 = 68.81, shown as 68.
                if (inputing8 == 0) result2 = 0;
                else result2 = -1.374e-10 * Math.pow(result1, 4) + 4.191e-07 * Math.pow(result1, 3) - 0.0005221 * Math.pow(result1, 2) + 0.3468 * result1 - 37.59;

                // Casting to int drops the fraction toward zero before display.
                op1.setText(Integer.toString((int)result1));
                op2.setText(Integer.toString((int)result2));

                // Takes focus off every input once the results are written.
                ip1.clearFocus();
                ip2.clearFocus();
                ip3.clearFocus();
                ip4.clearFocus();
                ip5.clearFocus();
                ip6.clearFocus();
                ip7.clearFocus();
                ip8.clearFocus();
            }
        });
        // Reset button: empties all eight inputs and both outputs, so a later compute sees blanks
        // and rewrites them as 0.0.
        Button buttonre=findViewById(R.id.buttonre);
        buttonre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditText ip1= findViewById(R.id.ip1);
                EditText ip2= findViewById(R.id.ip2);
                EditText ip3= findViewById(R.id.ip3);
                EditText ip4= findViewById(R.id.ip4);
                EditText ip5= findViewById(R.id.ip5);
                EditText ip6= findViewById(R.id.ip6);
                EditText ip7= findViewById(R.id.ip7);
                EditText ip8= findViewById(R.id.ip8);
                EditText op1= findViewById(R.id.op1);
                EditText op2= findViewById(R.id.op2);

                ip1.setText(null);
                ip2.setText(null);
                ip3.setText(null);
                ip4.setText(null);
                ip5.setText(null);
                ip6.setText(null);
                ip7.setText(null);
                ip8.setText(null);

                ip1.clearFocus();
                ip2.clearFocus();
                ip3.clearFocus();
                ip4.clearFocus();
                ip5.clearFocus();
                ip6.clearFocus();
                ip7.clearFocus();
                ip8.clearFocus();

                op1.setText(null);
                op2.setText(null);
            }
        });


        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The banner is loaded with a default AdRequest right after initialize is called; the
        // completion listener above does nothing.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
