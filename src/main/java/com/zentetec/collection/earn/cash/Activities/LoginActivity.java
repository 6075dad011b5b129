/*
 * Shows the sign-in screen. On API 23 and later it asks for phone-state and storage permissions,
 * then posts the trimmed email and password as form parameters under request code 2, and
 * handleResponse reads the JSON reply. A successful reply stores the user's id, name, email and
 * phone in preferences, marks the session as logged in and replaces this screen with MainActivity.
 * A failed reply shows the server's message. The sign-up button swaps this screen for
 * SignupActivity.
 */
package com.zentetec.collection.earn.cash.Activities;

import android.support.v4.app.ActivityCompat;
import com.loopj.android.http.RequestParams;
import app.example.ApiRequest;
import app.example.AppConstants;
import app.example.NetworkUtils;
import app.example.PrefsHelper;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.earning.earn.app.R;
import com.zentetec.collection.earn.cash.CustomFont.OpenSansSemiBoldButton;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {
    String email, password;
    EditText userNameInput, passwordInput;
    OpenSansSemiBoldButton loginButton,signupButton;


    /**
     * Request code 1 tags this permission prompt.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }


    /**
     * Returns true only when external storage read and write are both granted; if either is denied
     * it returns false.
     */
    public boolean hasStoragePermissions() {
        int readPermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return readPermission == PackageManager.PERMISSION_GRANTED &&
                writePermission == PackageManager.PERMISSION_GRANTED;


    }



    /**
     * Handles the reply tagged with request code 2, which is the code the login click passes to
     * ApiRequest; other codes are ignored. The reply must be a JSON object whose status is the
     * string "1" or "0"; any other status does nothing.
     */
    public void handleResponse(final int requestCode, final String response) {
        if (requestCode == 2) {
            try {
                final JSONObject object = new JSONObject(response);
                String status = object.getString("status");
                if (status.equals("1")) {
                    // All four fields are read before any is stored, so a missing data object or
                    // field throws JSONException first. The exception is only printed, so nothing
                    // is saved and the screen stays as it is.
                    JSONObject data = object.getJSONObject("data");

                    String id = data.getString("user_id");
                    String name = data.getString("name");
                    // This local shadows the email field that holds the typed input.
                    String email = data.getString("email");
                    String phone = data.getString("phone");

                    PrefsHelper.putString(getApplicationContext(), "user_id", id);
                    PrefsHelper.putString(getApplicationContext(), "name", name);
                    PrefsHelper.putString(getApplicationContext(), "email", email);
                    PrefsHelper.putString(getApplicationContext(), "phone", phone);

                    if (status.equals("1")) {
                        PrefsHelper.putBoolean(getApplicationContext(), "isLogedIn", true);

                        startActivity(new Intent(this, MainActivity.class));
                        // Finishing removes the login screen, so Back from MainActivity does not
                        // return here.
                        finish();

                    }
                } else if (status.equals("0")) {
                    String msg = object.getString("msg");
                    Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
                }
            } catch (final JSONException exception) {
                exception.printStackTrace();
            }
        }
    }



    @Override
    public void onBackPressed() {

        super.onBackPressed();

        finish();

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Runtime permission prompts exist only from API 23; below that, manifest permissions are
        // granted at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasStoragePermissions()) {
                requestPermission();
            }
        }
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (!hasStoragePermissions()) {
                requestPermission();
            }
        }

        signupButton = (OpenSansSemiBoldButton) findViewById(R.id.btn_signup);
        loginButton = (OpenSansSemiBoldButton) findViewById(R.id.btn_login);
        userNameInput = (EditText) findViewById(R.id.login_edt_user_name);
        passwordInput = (EditText) findViewById(R.id.login_edt_user_password);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A connection code of 0 counts as offline and shows a toast instead of sending.
                if (NetworkUtils.getConnectionTypeCode(getApplicationContext()) != 0) {
                    email = userNameInput.getText().toString().trim();
                    password = passwordInput.getText().toString().trim();

                    RequestParams params = new RequestParams();
                    params.put("email", email);
                    params.put("password", password);

                    // Request code 2 ties the reply to handleResponse.
                    new ApiRequest(2, LoginActivity.this, true).postWithParams(getApplicationContext(), AppConstants.ENCODED_DATA_1, params);
                } else {
                    Toast.makeText(LoginActivity.this, "No intenet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
        signupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, SignupActivity.class);
                startActivity(intent);
                // Finishing means this screen is not kept below SignupActivity.
                finish();
            }
        });

    }

}
