// Stand-in for com.core.rate.ThankForFeedbackDialog (the rate library, published nowhere): a dialog that thanks the
// user once feedback was sent.
package com.core.rate;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class ThankForFeedbackDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage("Thank you for your feedback!")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dismiss())
                .create();
    }
}
