/*
 * Stand-in for the Easebuzz payment kit's checkout screen (in.easebuzz:android-v2, which no registry
 * serves). A billing service is not rebuilt: no gateway stands behind this screen, so it never reports a
 * payment done. It ends at once with the kit's failure result ("result" = "payment_failed", and a
 * "payment_response" saying why), and the app runs its payment-failed path.
 */
package com.easebuzz.payment.kit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PWECouponsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent()
                .putExtra("result", "payment_failed")
                .putExtra("payment_response", "{\"error\":\"No payment gateway is available\"}");
        setResult(RESULT_OK, result);
        finish();
    }
}
