/*
 * Screen that reads eight numeric fields and computes two values: result1 from a formula of square
 * roots, a natural logarithm and linear terms, and result2 as a fourth-degree polynomial of
 * result1. A compute tap rewrites blank or sign-only inputs as 0.0, parses all eight, computes
 * result1 before result2, and writes result2 to the first output and result1 to the second. A
 * reset button blanks every field, another button opens MainActivity, and onCreate ends by
 * starting the Mobile Ads SDK and loading a banner.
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

public class Sub7Activity extends AppCompatActivity {
    /**
     * Kept only so the banner can be loaded at the end of onCreate.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub7);

        Button button0 = findViewById(R.id.button0);
        button0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
            }
        });
        // Compute button: all views are looked up again on every tap.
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

                // Blank fields, and a lone sign or point, become "0.0" so the parse cannot throw.
                if(ip1.getText().toString().matches("[-+]?\\.?")) ip1.setText(Double.toString(0));
                if(ip2.getText().toString().matches("[-+]?\\.?")) ip2.setText(Double.toString(0));
                if(ip3.getText().toString().matches("[-+]?\\.?")) ip3.setText(Double.toString(0));
                if(ip4.getText().toString().matches("[-+]?\\.?")) ip4.setText(Double.toString(0));
                if(ip5.getText().toString().matches("[-+]?\\.?")) ip5.setText(Double.toString(0));
                if(ip6.getText().toString().matches("[-+]?\\.?")) ip6.setText(Double.toString(0));
                if(ip7.getText().toString().matches("[-+]?\\.?")) ip7.setText(Double.toString(0));
                if(ip8.getText().toString().matches("[-+]?\\.?")) ip8.setText(Double.toString(0));

                // Fields rewritten above parse as 0.0; any other text is handed to parseDouble as
                // typed.
                double inputing1 = Double.parseDouble(ip1.getText().toString());
                double inputing2 = Double.parseDouble(ip2.getText().toString());
                double inputing3 = Double.parseDouble(ip3.getText().toString());
                double inputing4 = Double.parseDouble(ip4.getText().toString());
                double inputing5 = Double.parseDouble(ip5.getText().toString());
                double inputing6 = Double.parseDouble(ip6.getText().toString());
                double inputing7 = Double.parseDouble(ip7.getText().toString());
                double inputing8 = Double.parseDouble(ip8.getText().toString());
                double result1, result2;

                // inputing7 of 0 forces both results to 0, keeping Math.log (natural log) of 0 out
                // of the formula. inputing8 enters three times: squared with the root of
                // inputing1, on its own under a root, and as a linear term.
                if (inputing7 == 0) result1 = 0;
                else result1 = 88 * Math.sqrt(inputing1) - 0.00553*Math.pow(inputing8, 2)*Math.sqrt(inputing1) + 19*inputing5 + 6.3*inputing4 + 16*inputing3 + 35*inputing6 + 5*inputing2 -
                        (-2.883*Math.log(inputing7) + 16.969)*0.82 - 15.9*Math.sqrt(inputing8) + 1.33*inputing8 - 2;

                 // Built from the unrounded result1. Worked case: result1 = 10 gives 1.523 - 21.76
                 // + 128.1 - 266.1 + 410.9 = 252.663, shown as 252.
                 if (inputing7 == 0) result2 = 0;
                else result2 = 0.0001523 * Math.pow(result1, 4) - 0.02176 * Math.pow(result1, 3) + 1.281 * Math.pow(result1, 2) - 26.61 * result1 + 410.9;
                // The outputs are crossed: op1 receives result2 and op2 receives result1. Each is
                // cut to a whole number toward zero.
                op1.setText(Integer.toString((int)result2));
                op2.setText(Integer.toString((int)result1));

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
        // Reset button: empties inputs and outputs; the next compute turns the empty inputs into
        // 0.0.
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
        // The banner loads a default AdRequest right after initialize is called, with an empty
        // completion listener.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
