// Stand-in for com.core.rate.feedback.FeedbackActivity (the rate library, published nowhere): a screen where the user
// writes feedback. Sending hands the text to a mail app as an e-mail (subject: the app's name) and returns RESULT_OK with
// the text in EXTRA_FEEDBACK; going back returns RESULT_CANCELED.
package com.core.rate.feedback;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

public class FeedbackActivity extends AppCompatActivity {
    public static final String EXTRA_FEEDBACK = "feedback";

    /** The screen's root column. */
    public LinearLayoutCompat layoutMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutMain = new LinearLayoutCompat(this);
        layoutMain.setOrientation(LinearLayoutCompat.VERTICAL);
        EditText input = new EditText(this);
        input.setMinLines(4);
        Button send = new Button(this);
        send.setText(android.R.string.ok);
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                    .putExtra(Intent.EXTRA_SUBJECT, getApplicationInfo().loadLabel(getPackageManager()).toString())
                    .putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(mail, null));
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_FEEDBACK, text));
            finish();
        });
        layoutMain.addView(input, new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layoutMain.addView(send, new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(layoutMain);
    }
}
