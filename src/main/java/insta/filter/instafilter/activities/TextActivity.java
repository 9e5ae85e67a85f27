package insta.filter.instafilter.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import app.util.TextPrefs;

import insta.filter.instafilter.InstaApplication;
import insta.filter.instafilter.R;

import app.imagefilter.TaskRunner;

import ads.config.AdsHelper;

import app.ads.revenue.ActivityNavigator;

import app.sticker.StickerView2;

import app.databinding.TextEditBinding;

/* The TextActivity to enter Sticker Text
 * The activity is used to enter a new text or to edit an existing one
 */

public class TextActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Static, so it is shared by all instances and holds the value set by the most recently
     * created one. onClick reads it.
     */
    public static boolean editMode;
    //binding for all the views of layout activity_text
    public TextEditBinding binding;
    public final TextActivity activity = this;


    //currentText holds the text entered by user, by default it is set to empty string
    public String currentText;

    public StickerView2 textHelper;

    @Override
    public void onClick(View view) {
        if (view == binding.doneButton) {
            // Only an exactly empty field finishes without setResult, so the caller gets
            // RESULT_CANCELED. Whitespace-only text continues to the branch below.
            if (binding.editText.getText().toString().equals("")) {
                finish();
            } else {
                Bundle bundle = new Bundle();
                // Edit mode replaces newlines but keeps surrounding spaces, while new text is
                // trimmed first. For example, " hi", a newline, then "you " gives " hi you " when
                // editing and "hi you" when new.
                if (editMode) {
                    String text = binding.editText.getText().toString().replace("\n", " ");
                    textHelper.setTextAnimated(text);
                    bundle.putString("text", text);
                } else {
                    bundle.putString("text", binding.editText.getText().toString().trim().replace("\n", " "));
                }
                // Carries editMode so the caller can tell an edited text from a new one.
                bundle.putBoolean("isUpdateText", editMode);

                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_text);
        final InstaApplication application = InstaApplication.instance;

        //set to nav.
        ActivityNavigator.applyLanguage(this, AdsHelper.getLanguageCode());

        //currentText is initialized with empty string by default
        currentText = "";
        textHelper = new StickerView2(activity);
        //whether an existing text is being edited
        editMode = getIntent().getBooleanExtra("isEditText", false);
        final String textFromCanvas = getIntent().getStringExtra("EditText");

        if (editMode) {
            binding.editText.setText(textFromCanvas);
        } else {
            binding.editText.setText(currentText);
        }

        binding.editText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/6_0.ttf"));
        binding.editText.requestFocus();

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.language_bg));
        window.setNavigationBarColor(getResources().getColor(R.color.language_bg));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        //save current text on click of done button
        binding.doneButton.setOnClickListener(this);

        // This runs on the main thread, so runOnUiThread runs the task at once instead of posting
        // it.
        runOnUiThread(new TaskRunner(5, activity));
    }

    /**
     * Resets the first text state when leaving the screen
     */
    @Override
    public final void onBackPressed() {
        // Only the firstText state is reset, and only on back; leaving through the done button
        // keeps it.
        if (TextPrefs.textState.equals("firstText")) {
            TextPrefs.textState = "none";
        }
        super.onBackPressed();
    }
}
