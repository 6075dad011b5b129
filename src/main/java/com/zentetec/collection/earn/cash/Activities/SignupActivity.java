/*
 * Registers a new account: it validates the phone length and the password match, posts the name,
 * email, phone, password and referral code, and on success stores the returned user fields in
 * preferences and opens MainActivity. On newer Android it asks for phone-state and storage
 * permissions. It uses the hidden .PocketEarning folder on external storage as a per-device
 * marker: if the folder exists, the referral field is locked, and a successful signup creates the
 * folder. The reply reaches handleResponse with request type 1.
 */
package com.zentetec.collection.earn.cash.Activities;

import android.support.v4.app.ActivityCompat;
import app.example.ApiRequest;
import android.support.v7.app.AppCompatActivity;
import app.example.AppConstants;
import android.support.v4.content.ContextCompat;
import app.example.NetworkUtils;
import app.example.PrefsHelper;
import com.loopj.android.http.RequestParams;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import com.earning.earn.app.R;
import com.zentetec.collection.earn.cash.CustomFont.OpenSansSemiBoldButton;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class SignupActivity extends AppCompatActivity {

    OpenSansSemiBoldButton loginButton;
    OpenSansSemiBoldButton signupButton;

    EditText nameEditText;
    EditText  emailEditText;
    EditText  numberEditText;
    EditText confirmPasswordEditText;
    EditText passwordEditText;
    EditText refCodeEditText;

    String nameValue;
    String emailValue;
    String phoneValue;
    String password;
    String refCodeValue;
    String confirmPasswordValue;



    /**
     * Asks for READ_PHONE_STATE and WRITE_EXTERNAL_STORAGE together, with request code 1.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(SignupActivity.this,new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    /**
     * True only when both read and write storage are granted; phone state is not checked, so a
     * denied phone-state permission alone does not trigger a new request.
     */
    public boolean hasStoragePermissions() {
        int  storagePermission = ContextCompat.checkSelfPermission(getApplicationContext(),Manifest.permission.READ_EXTERNAL_STORAGE);
        int  permissionWriteStorage = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return storagePermission == PackageManager.PERMISSION_GRANTED && permissionWriteStorage == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Expects a JSON object with a string "status". "1" stores the user and moves on, "0" toasts
     * "msg", and a parse error or missing key is only logged.
     */
    public void handleResponse(int requestType, String response) {

        if (requestType== 1){

            try {
                JSONObject object=new JSONObject(response);

                // Logs the whole response body under the tag "signup".
                Log.d("signup",response);
                String status=object.getString("status");
                if (status.equals("1")){

                    // The folder is created before the data fields are read, so the device marker
                    // remains even if a later key is missing and parsing stops.
                    File pocketEarning=new File(Environment.getExternalStorageDirectory(), ".PocketEarning");
                    if (!pocketEarning.exists()){
                        pocketEarning.mkdirs();
                    }

                    JSONObject loginData=object.getJSONObject("data");
                    String userId=loginData.getString("user_id");
                    String name=loginData.getString("name");
                    String email=loginData.getString("email");
                    String phone=loginData.getString("phone");

                    // These keys are read elsewhere; for example, PaytmActivity reads "user_id".
                    PrefsHelper.putString(getApplicationContext(),"user_id",userId);
                    PrefsHelper.putString(getApplicationContext(),"name",name);
                    PrefsHelper.putString(getApplicationContext(),"email",email);
                    PrefsHelper.putString(getApplicationContext(),"phone",phone);

                    if (status.equals("1")){
                        // Saves the logged-in flag before this screen is replaced with
                        // MainActivity.
                        PrefsHelper.putBoolean(getApplicationContext(),"isLogedIn",true);
                        Intent intent=new Intent(SignupActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
                else if (status.equals("0")){
                    Toast.makeText(this, ""+object.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            }catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onBackPressed() {
        // The super call finishes this activity; LoginActivity is then started in its place.
        super.onBackPressed();
        Intent intent =new Intent(SignupActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_signup);

        // Runtime permissions exist from API 23 (M) onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasStoragePermissions()) {
                requestPermission();
            }
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        loginButton=(OpenSansSemiBoldButton)findViewById(R.id.btn_login);
        signupButton =(OpenSansSemiBoldButton) findViewById(R.id.btn_signup);

        nameEditText=(EditText)findViewById(R.id.edt_user_name);
        emailEditText=(EditText)findViewById(R.id.edt_user_email);
        numberEditText=(EditText)findViewById(R.id.edt_user_number);
        confirmPasswordEditText=(EditText)findViewById(R.id.edt_user_cnfrm_password);
        passwordEditText =(EditText)findViewById(R.id.edt_user_password);
        refCodeEditText =(EditText)findViewById(R.id.edt_user_ref_code);

        File pocketEarning=new File(Environment.getExternalStorageDirectory(), ".PocketEarning");

        // A referral was already added from this device: lock the referral field
        if (pocketEarning.exists()){

            // TYPE_NULL keeps the soft keyboard from appearing for this field.
            refCodeEditText.setInputType(InputType.TYPE_NULL);
            refCodeEditText.requestFocus();
            refCodeEditText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {

                    // Returning true consumes every touch, so the field can't be tapped into or
                    // edited.
                    return true;
                }
            });

            // With the referral field locked, confirm password is the last editable field, so its
            // keyboard shows Done.
            confirmPasswordEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            refCodeEditText.setError("You can add 1 referral from a device. You have already add referral from this device.");
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (!hasStoragePermissions()) {
                requestPermission();
            }
        }
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(SignupActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });

        signupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // A connection type code of 0 is treated as having no connection.
                if (NetworkUtils.getConnectionTypeCode(getApplicationContext()) != 0) {

                    // Length is measured on the untrimmed text, 10 to 13 inclusive. For example,
                    // "9876543210" (10 characters) passes and nine digits fail; spaces count
                    // toward the length.
                    if (numberEditText.getText().toString().length() < 10 || numberEditText.getText().toString().length() > 13) {
                        Toast.makeText(SignupActivity.this, "Enter valid phone nuber", Toast.LENGTH_SHORT).show();
                    } else if (!passwordEditText.getText().toString().equals(confirmPasswordEditText.getText().toString())) {
                        Toast.makeText(SignupActivity.this, "Password doesn't match", Toast.LENGTH_SHORT).show();
                    } else {


                        confirmPasswordValue = confirmPasswordEditText.getText().toString().trim();

                        nameValue = nameEditText.getText().toString().trim();
                        emailValue = emailEditText.getText().toString().trim();
                        phoneValue = numberEditText.getText().toString().trim();
                        password = passwordEditText.getText().toString().trim();
                        refCodeValue = refCodeEditText.getText().toString().trim();

                        RequestParams requestParams = new RequestParams();
                        requestParams.put("name",nameValue);
                        requestParams.put("email",emailValue);
                        requestParams.put("phone",phoneValue);
                        requestParams.put("password",password);
                        // This is an empty string when the field is locked and was never filled.
                        requestParams.put("code",refCodeValue);


                        // Request type 1 matches the only branch in handleResponse.
                        ApiRequest apiRequest = new ApiRequest(1, SignupActivity.this, true);
                        apiRequest.postWithParams(SignupActivity.this, AppConstants.ENCODED_DATA_2, requestParams);
                    }
                } else {
                    Toast.makeText(SignupActivity.this, "No internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
