/*
 * A second calculator screen that reads nine numeric inputs and writes five results: two quadratic
 * fits in ip1, two linear fits with a logarithm of ip9, and a percentage that depends on the
 * fourth result. As on the other screen, the Calculate handler zero-fills blank fields on screen,
 * parses them and writes the results, Reset empties every field, and the back button starts
 * MainActivity. Every formula runs only when ip8 and ip9 are both nonzero. op5 reads op4, so op4
 * must be computed first.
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

public class Sub4Activity extends AppCompatActivity {
    //AdMob広告
    private AdView mAdView;

    //アンドロイドappの起動
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout before any findViewById call, since each lookup searches it.
        setContentView(R.layout.activity_sub4);

        //戻るボタン押下時、Activityの変更
        final Button button0 = findViewById(R.id.button0);
        button0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MainActivity is started on top; this activity remains on the back stack.
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
            }
        });

        //計算ボタン押下時、計算を実行する
        final Button buttondo = findViewById(R.id.buttondo);
        // The steps run in a fixed order: look up views, zero-fill, parse, compute op1 to op5,
        // display, clear focus; op5 is computed after op4 because it reads op4.
        buttondo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //xEdit_textの取得
                final EditText ip1Edit = findViewById(R.id.ip1);
                final EditText ip2Edit = findViewById(R.id.ip2);
                final EditText ip3Edit = findViewById(R.id.ip3);
                final EditText ip4Edit = findViewById(R.id.ip4);
                final EditText ip5Edit = findViewById(R.id.ip5);
                final EditText ip6Edit = findViewById(R.id.ip6);
                final EditText ip7Edit = findViewById(R.id.ip7);
                final EditText ip8Edit = findViewById(R.id.ip8);
                final EditText ip9Edit = findViewById(R.id.ip9);
                final EditText op1Edit = findViewById(R.id.op1);
                final EditText op2Edit = findViewById(R.id.op2);
                final EditText op3Edit = findViewById(R.id.op3);
                final EditText op4Edit = findViewById(R.id.op4);
                final EditText op5Edit = findViewById(R.id.op5);

                //入力が省略されている場合0補完
                // An empty field, or a lone sign or point, becomes "0.0" on screen before parsing,
                // so a blank input counts as zero.
                if (ip1Edit.getText().toString().matches("[-+]?\\.?")) ip1Edit.setText(Double.toString(0));
                // The whole text must match, so "-", "+." or "" are replaced while partial numbers
                // such as "2." keep their text and parse as 2.0.
                if (ip2Edit.getText().toString().matches("[-+]?\\.?")) ip2Edit.setText(Double.toString(0));
                if (ip3Edit.getText().toString().matches("[-+]?\\.?")) ip3Edit.setText(Double.toString(0));
                if (ip4Edit.getText().toString().matches("[-+]?\\.?")) ip4Edit.setText(Double.toString(0));
                if (ip5Edit.getText().toString().matches("[-+]?\\.?")) ip5Edit.setText(Double.toString(0));
                if (ip6Edit.getText().toString().matches("[-+]?\\.?")) ip6Edit.setText(Double.toString(0));
                if (ip7Edit.getText().toString().matches("[-+]?\\.?")) ip7Edit.setText(Double.toString(0));
                if (ip8Edit.getText().toString().matches("[-+]?\\.?")) ip8Edit.setText(Double.toString(0));
                if (ip9Edit.getText().toString().matches("[-+]?\\.?")) ip9Edit.setText(Double.toString(0));

                //入力の文字列を数値に変換
                final double ip1 = Double.parseDouble(ip1Edit.getText().toString());
                final double ip2 = Double.parseDouble(ip2Edit.getText().toString());
                final double ip3 = Double.parseDouble(ip3Edit.getText().toString());
                final double ip4 = Double.parseDouble(ip4Edit.getText().toString());
                final double ip5 = Double.parseDouble(ip5Edit.getText().toString());
                final double ip6 = Double.parseDouble(ip6Edit.getText().toString());
                final double ip7 = Double.parseDouble(ip7Edit.getText().toString());
                final double ip8 = Double.parseDouble(ip8Edit.getText().toString());
                final double ip9 = Double.parseDouble(ip9Edit.getText().toString());

                //出力値の設定
                double op1 = 0;
                // If ip8 or ip9 is 0, all five outputs stay 0 and display as "0" and "0.0".
                if (ip8 != 0 && ip9 != 0) {
                    // Quadratic in ip1 with cross terms ip1 * ip2..ip6, plus ip9 and the square
                    // root and natural log of ip8. Example with ip1..ip7 = 0 and ip8 = ip9 = 1:
                    // 892.15 + 2.43 - 5.18 - 0 = 889.4, shown as "889".
                    op1 = 892.15 - 523.35 * ip1 + 86.5 * ip2 - 65.88 * ip3 - 46.85 * ip5 + 21.82 * ip6 - 45.17 * ip4 + 405.05 * ip1 * ip1 - 180.54 * ip1 * ip2 - 3.65 * ip1 * ip3 + 92.2 * ip1 * ip5 - 69.66 * ip1 * ip6 + 37.5 * ip1 * ip4 + 2.43 * ip9 - Math.sqrt(ip8) * 5.18 - Math.log(ip8) * 6.78;
                }
                double op2 = 0;
                if (ip8 != 0 && ip9 != 0) {
                    // Same shape as op1 with different coefficients; the same inputs give 770.75 +
                    // 3.49 - 3.63 = 770.61, shown as "770".
                    op2 = 770.75 - 352.88 * ip1 - 18.19 * ip2 - 72.46 * ip3 - 6.46 * ip5 - 16.03 * ip6 - 40.53 * ip4 + 391.71 * ip1 * ip1 - 9.37 * ip1 * ip2 + 40.02 * ip1 * ip3 + 23.42 * ip1 * ip5 - 90.83 * ip1 * ip6 + 21.84 * ip1 * ip4 + 3.49 * ip9 - Math.sqrt(ip8) * 3.63 - Math.log(ip8) * 7.71;
                }
                double op3 = 0;
                if (ip8 != 0 && ip9 != 0) {
                    // Uses the natural log of ip9 and no ip7 or ip8 term, so ip8 matters here only
                    // through the guard; with ip1..ip6 = 0 and ip9 = 1 it is 634.8, shown as
                    // "634".
                    op3 = 634.8 - 193.1 * ip1 + 102.4 * ip1 * ip1 - 31.2 * ip3 - 4.6 * ip2 - 18.6 * ip4 - 32.4 * ip5 - 15.6 * ip6 + Math.log(ip9) * 10.36;
                }
                double op4 = 0;
                if (ip8 != 0 && ip9 != 0) {
                    // The only formula that reads ip7; with ip1..ip7 = 0 and ip9 = 1 it is 475.9.
                    op4 = 475.9 - 335.1 * ip1 - 34.5 * ip3 - 1.3 * ip2 - 15.5 * ip4 - 13.1 * ip5 - 10.7 * ip6 - 9.6 * ip7 + Math.log(ip9) * 11.67;
                }
                double op5 = 0;
                // Must stay after op4, whose value feeds the exponent below; moving it earlier
                // would use op4's default of 0.
                if (ip8 != 0 && ip9 != 0) {
                    // Uses op4 unrounded, not as shown. The negated bracket is divided by 1000 and
                    // then multiplied by (op4 - 20). With all of ip1..ip6 = 0 and op4 = 475.9, the
                    // exponent is -27.2 * 455.9 / 1000 ≈ -12.4, and op5 ≈ 0.0004, shown as "0.0".
                    op5 = 100 * Math.exp(-(27.2 - 0.14 * ip3 - 0.21 * ip2 - 0.11 * ip5 - 0.08 * ip4 - 0.05 * ip6 - 19.8 * (1 - Math.exp(-1.56 * ip1))) / 1000 * (op4 - 20));
                }

                // The (int) casts drop the fraction toward zero, so 889.4 shows as "889"; a NaN
                // result, such as from a negative ip8 under sqrt or log, becomes 0.
                op1Edit.setText(Integer.toString((int) op1));
                op2Edit.setText(Integer.toString((int) op2));
                op3Edit.setText(Integer.toString((int) op3));
                op4Edit.setText(Integer.toString((int) op4));
                //小数点以下1桁表示に変更
                op5Edit.setText(String.format("%.1f", op5));

                //フォーカス解除
                ip1Edit.clearFocus();
                // Clears focus after the results are written, so fields rewritten as "0.0" are
                // shown without a cursor.
                ip2Edit.clearFocus();
                ip3Edit.clearFocus();
                ip4Edit.clearFocus();
                ip5Edit.clearFocus();
                ip6Edit.clearFocus();
                ip7Edit.clearFocus();
                ip8Edit.clearFocus();
                ip9Edit.clearFocus();
            }
        });

        //リセットボタン
        final Button buttonre = findViewById(R.id.buttonre);
        // Empties all nine inputs and five outputs; the next Calculate treats the emptied inputs
        // as 0.
        buttonre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //xEdit_textの取得
                final EditText ip1Edit = findViewById(R.id.ip1);
                final EditText ip2Edit = findViewById(R.id.ip2);
                final EditText ip3Edit = findViewById(R.id.ip3);
                final EditText ip4Edit = findViewById(R.id.ip4);
                final EditText ip5Edit = findViewById(R.id.ip5);
                final EditText ip6Edit = findViewById(R.id.ip6);
                final EditText ip7Edit = findViewById(R.id.ip7);
                final EditText ip8Edit = findViewById(R.id.ip8);
                final EditText ip9Edit = findViewById(R.id.ip9);
                final EditText op1Edit = findViewById(R.id.op1);
                final EditText op2Edit = findViewById(R.id.op2);
                final EditText op3Edit = findViewById(R.id.op3);
                final EditText op4Edit = findViewById(R.id.op4);
                final EditText op5Edit = findViewById(R.id.op5);

                // A null text leaves the field empty, matching the zero-fill pattern on the next
                // tap.
                ip1Edit.setText(null);
                ip2Edit.setText(null);
                ip3Edit.setText(null);
                ip4Edit.setText(null);
                ip5Edit.setText(null);
                ip6Edit.setText(null);
                ip7Edit.setText(null);
                ip8Edit.setText(null);
                ip9Edit.setText(null);

                ip1Edit.clearFocus();
                ip2Edit.clearFocus();
                ip3Edit.clearFocus();
                ip4Edit.clearFocus();
                ip5Edit.clearFocus();
                ip6Edit.clearFocus();
                ip7Edit.clearFocus();
                ip8Edit.clearFocus();
                ip9Edit.clearFocus();

                // Outputs are emptied after the inputs, so no stale result stays next to cleared
                // inputs.
                op1Edit.setText(null);
                op2Edit.setText(null);
                op3Edit.setText(null);
                op4Edit.setText(null);
                op5Edit.setText(null);
            }
        });

        //AdMobスタート
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The callback does nothing, so the ad request below does not wait for initialization
            // to finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        //bunner広告を読み込み
        mAdView = findViewById(R.id.adView);
        // The request uses default settings and loads into the banner held by mAdView.
        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
