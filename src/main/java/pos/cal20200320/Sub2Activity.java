/*
 * Runs a seven-input screen that evaluates eight independent formulas and shows their whole-number
 * results in op1 to op8. Each formula uses one pair of inputs. onCreate sets the layout, wires a
 * button that opens MainActivity, a calculate button and a reset button, then starts a banner ad.
 * Every result has the form A / (B - log10(x * y)) - 273 with its own constants A and B, and is
 * set to 0 when either input of its pair is zero. The handlers fetch their views on every tap, so
 * the ad view is the only field.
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

/**
 * Activity whose values between taps live only in its EditText widgets; nothing is computed until
 * the calculate button is pressed.
 */
public class Sub2Activity extends AppCompatActivity {

    /**
     * Banner view, looked up and sent an ad request at the end of onCreate.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first so that the findViewById calls below find the buttons and
        // fields.
        setContentView(R.layout.activity_sub2);

        final Button button0 = (Button)findViewById(R.id.button0) ;

        // Opens MainActivity; this activity is not finished here.
        button0.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent0 = new Intent(getApplicationContext(), MainActivity.class);

                startActivity(intent0);
            }
        });

        final Button buttondo = (Button)findViewById(R.id.buttondo) ;

        // Calculate handler: it fills blank inputs, parses them, computes the eight pair results
        // and writes them out, in that order.
        buttondo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Inputs ip1 to ip7 and outputs op1 to op8 are fetched afresh on each tap.
                EditText ip1 = (EditText)findViewById(R.id.ip1);
                EditText ip2 = (EditText)findViewById(R.id.ip2);
                EditText ip3 = (EditText)findViewById(R.id.ip3);
                EditText ip4 = (EditText)findViewById(R.id.ip4);
                EditText ip5 = (EditText)findViewById(R.id.ip5);
                EditText ip6 = (EditText)findViewById(R.id.ip6);
                EditText ip7 = (EditText)findViewById(R.id.ip7);
                EditText op1 = (EditText)findViewById(R.id.op1);
                EditText op2 = (EditText)findViewById(R.id.op2);
                EditText op3 = (EditText)findViewById(R.id.op3);
                EditText op4 = (EditText)findViewById(R.id.op4);
                EditText op5 = (EditText)findViewById(R.id.op5);
                EditText op6 = (EditText)findViewById(R.id.op6);
                EditText op7 = (EditText)findViewById(R.id.op7);
                EditText op8 = (EditText)findViewById(R.id.op8);

                double input1, input2, input3, input4, input5, input6, input7, output1, output2, output3, output4, output5, output6, output7, output8;

                // Blank fields, and a lone sign or point, become "0.0", the text of
                // Double.toString(0). That both feeds parseDouble and sends the pairs that use the
                // field down the zero branch below.
                if (ip1.getText().toString().matches("[-+]?\\.?")) {
                    ip1.setText(Double.toString(0));
                }
                if (ip2.getText().toString().matches("[-+]?\\.?")) {
                    ip2.setText(Double.toString(0));
                }
                if (ip3.getText().toString().matches("[-+]?\\.?")) {
                    ip3.setText(Double.toString(0));
                }
                if (ip4.getText().toString().matches("[-+]?\\.?")) {
                    ip4.setText(Double.toString(0));
                }
                if (ip5.getText().toString().matches("[-+]?\\.?")) {
                    ip5.setText(Double.toString(0));
                }
                if (ip6.getText().toString().matches("[-+]?\\.?")) {
                    ip6.setText(Double.toString(0));
                }
                if (ip7.getText().toString().matches("[-+]?\\.?")) {
                    ip7.setText(Double.toString(0));
                }

                // Parsing comes after the fill step, so a blank field reaches parseDouble as "0.0"
                // and parses to exactly 0, which is the value the zero tests below compare
                // against.
                input1 = Double.parseDouble(ip1.getText().toString());
                input2 = Double.parseDouble(ip2.getText().toString());
                input3 = Double.parseDouble(ip3.getText().toString());
                input4 = Double.parseDouble(ip4.getText().toString());
                input5 = Double.parseDouble(ip5.getText().toString());
                input6 = Double.parseDouble(ip6.getText().toString());
                input7 = Double.parseDouble(ip7.getText().toString());

                // The guard keeps log10 away from a product of 0. log10(0) is negative infinity,
                // which would turn the formula into 0 - 273, so without the guard a blank field
                // would show -273. Example: input1 = 1 and input4 = 1 give log10(1) = 0, so 6770 /
                // 1.03 - 273 ≈ 6299.8, shown as 6299.
                if ((input1 == 0) || (input4 == 0)) {
                    output1 = 0;
                } else {
                    output1 = 6770 / (1.03 - (StrictMath.log10(input1 * input4))) - 273;
                }
                // ip4 takes part in five of the eight pairs (results 1, 2, 4, 6 and 8), so a blank
                // ip4 sets all five to 0 at once.
                if ((input2 == 0) || (input4 == 0)) {
                    output2 = 0;
                } else {
                    output2 = 13970 / (5.24 - (StrictMath.log10(input2 * input4))) - 273;
                }
                // ip3 pairs with ip5, ip6 and ip7 for results 3, 5 and 7; unlike ip3, ip1 and ip2
                // each feed only one result.
                if ((input3 == 0) || (input5 == 0)) {
                    output3 = 0;
                } else {
                    output3 = 7900 / (3.42 - (StrictMath.log10(input3 * input5))) - 273;
                }
                // Example: input4 = input5 = 1 gives 10800 / 3.7 - 273 ≈ 2645.9, shown as 2645.
                if ((input4 == 0) || (input5 == 0)) {
                    output4 = 0;
                } else {
                    output4 = 10800 / (3.7 - (StrictMath.log10(input5 * input4))) - 273;
                }
                if ((input3 == 0) || (input6 == 0)) {
                    output5 = 0;
                } else {
                    output5 = 7000 / (2.75 - (StrictMath.log10(input3 * input6))) - 273;
                }
                if ((input4 == 0) || (input6 == 0)) {
                    output6 = 0;
                } else {
                    output6 = 15020 / (3.82 - (StrictMath.log10(input6 * input4))) - 273;
                }
                if ((input3 == 0) || (input7 == 0)) {
                    output7 = 0;
                } else {
                    output7 = 9500 / (6.72 - (StrictMath.log10(input3 * input7))) - 273;
                }
                if ((input4 == 0) || (input7 == 0)) {
                    output8 = 0;
                } else {
                    output8 = 7070 / (2.27 - (StrictMath.log10(input4 * input7))) - 273;
                }

                // The (int) cast truncates toward zero. A NaN result, which log10 gives when the
                // pair's product is negative, becomes 0, and an infinite one, from a denominator
                // of exactly zero, saturates at Integer.MAX_VALUE or MIN_VALUE.
                op1.setText(Integer.toString((int) output1));
                op2.setText(Integer.toString((int) output2));
                op3.setText(Integer.toString((int) output3));
                op4.setText(Integer.toString((int) output4));
                op5.setText(Integer.toString((int) output5));
                op6.setText(Integer.toString((int) output6));
                op7.setText(Integer.toString((int) output7));
                op8.setText(Integer.toString((int) output8));

                // Focus leaves the seven inputs once the results are shown.
                ip1.clearFocus();
                ip2.clearFocus();
                ip3.clearFocus();
                ip4.clearFocus();
                ip5.clearFocus();
                ip6.clearFocus();
                ip7.clearFocus();
            }
        });

        final Button buttonre = (Button)findViewById(R.id.buttonre) ;

        buttonre.setOnClickListener(new View.OnClickListener() {

            // Reset handler: after it runs, the next calculate tap treats every input as 0, so
            // every pair takes the zero branch and all eight results show 0.
            @Override
            public void onClick(View view) {

                EditText ip1 = (EditText)findViewById(R.id.ip1);
                EditText ip2 = (EditText)findViewById(R.id.ip2);
                EditText ip3 = (EditText)findViewById(R.id.ip3);
                EditText ip4 = (EditText)findViewById(R.id.ip4);
                EditText ip5 = (EditText)findViewById(R.id.ip5);
                EditText ip6 = (EditText)findViewById(R.id.ip6);
                EditText ip7 = (EditText)findViewById(R.id.ip7);
                EditText op1 = (EditText)findViewById(R.id.op1);
                EditText op2 = (EditText)findViewById(R.id.op2);
                EditText op3 = (EditText)findViewById(R.id.op3);
                EditText op4 = (EditText)findViewById(R.id.op4);
                EditText op5 = (EditText)findViewById(R.id.op5);
                EditText op6 = (EditText)findViewById(R.id.op6);
                EditText op7 = (EditText)findViewById(R.id.op7);
                EditText op8 = (EditText)findViewById(R.id.op8);

                // setText(null) leaves an empty field, which matches the blank test in the
                // calculate handler.
                ip1.setText(null);
                ip2.setText(null);
                ip3.setText(null);
                ip4.setText(null);
                ip5.setText(null);
                ip6.setText(null);
                ip7.setText(null);
                // Focus is cleared only after the texts are emptied, leaving no input field with
                // the cursor.
                ip1.clearFocus();
                ip2.clearFocus();
                ip3.clearFocus();
                ip4.clearFocus();
                ip5.clearFocus();
                ip6.clearFocus();
                ip7.clearFocus();
                // The outputs are emptied too, so no earlier results remain next to the cleared
                // inputs.
                op1.setText(null);
                op2.setText(null);
                op3.setText(null);
                op4.setText(null);
                op5.setText(null);
                op6.setText(null);
                op7.setText(null);
                op8.setText(null);
            }
        });

        // Starts the Mobile Ads SDK with a callback that does nothing, so the banner request below
        // is sent without waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = (AdView) findViewById(R.id.adView);
        // A default request with no extra options, loaded into the layout's banner view.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
