/*
 * Lets a user pick a QR image, copies it into a hidden folder on external storage, and posts it to
 * the server together with the phone number and the displayed amount. onCreate wires the views,
 * builds the payment dialog once and reads the stored user id. onActivityResult writes the picked
 * image to qrFile and switches the image view's tag from R.string.one to R.string.two when the
 * copy is non-empty, and the submit handler sends only when that tag is set. handleResponse
 * receives server replies by request type: 11 fills the amount text, and 12 shows the dialog,
 * whose OK button returns to MainActivity.
 */
package com.zentetec.collection.earn.cash.Activities;

import com.google.android.gms.ads.AdRequest;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import app.example.ApiRequest;
import app.example.AppConstants;
import app.example.PrefsHelper;
import com.loopj.android.http.RequestParams;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.earning.earn.app.R;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class PaytmActivity extends AppCompatActivity {

    ImageView backButton,qrImageView;
    Button submitButton;
    private String userId;
    EditText phoneEditText;
    /**
     * Copy of the picked image, written in onActivityResult and attached as "file" on submit; it
     * stays null until an image has been picked.
     */
    File qrFile;
    Button okButton;
    TextView dialogMessage;
    private AdView adView;
    AlertDialog paymentDialog;
    AlertDialog.Builder dialogBuilder;
    Button pendingButton;
    private String pendingText;
    private TextView amountText;

    /**
     * Request code for the image chooser; onActivityResult ignores results that carry any other
     * code.
     */
    private int pickRequestCode = 1;

    /**
     * Called with the request type given to ApiRequest and the raw response body. Both branches
     * expect a JSON object whose "status" is a string: "1" means success, "0" shows the server's
     * "msg" as a toast, and any other value does nothing. Malformed JSON or a missing key is only
     * logged.
     */
    public void handleResponse(int requestType, String response) {


        // Type 11 supplies the amount, and that same text is later sent back as the "amount"
        // parameter on submit.
        if(requestType== 11){
            try {


                JSONObject object=new JSONObject(response);

                String status=object.getString("status");

                if (status.equals("1")){

                    String amount=object.getString("amount");

                    amountText.setText(amount);

                }
                else if (status.equals("0")){
                    Toast.makeText(this, ""+object.getString("msg"), Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if(requestType== 12){
            try {

                JSONObject object=new JSONObject(response);
                String status=object.getString("status");
                if (status.equals("1")){
                    String msg=object.getString("msg");
                    dialogMessage.setText(msg);
                    // The check keeps a repeated success reply from calling show on a dialog that
                    // is already on screen. The dialog is not cancelable, so its OK button is the
                    // only way out.
                    if (!paymentDialog.isShowing()){

                        paymentDialog.show();
                    }
                }
                else if (status.equals("0")){
                    Toast.makeText(this, ""+object.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Stays null if opening or decoding the stream fails.
        Bitmap bitmap = null;
        if (requestCode == pickRequestCode) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // Get the Image from data
                    if (data.getData() != null) {
                        Uri imageUri = data.getData();
                        // Try-with-resources closes the stream even when decoding throws.
                        try (InputStream imageStream = getContentResolver().openInputStream(imageUri)) {
                            bitmap = BitmapFactory.decodeStream(imageStream);

                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // SignupActivity treats the existence of this same folder as the device
                        // already having a referral, so creating it here also locks the referral
                        // field on later signups.
                        File pocketEarning = new File(Environment.getExternalStorageDirectory(), ".PocketEarning");

                        if (!pocketEarning.exists()) {
                            pocketEarning.mkdirs();
                        }


                        // The millisecond timestamp gives each pick its own file name, so a new
                        // pick normally does not overwrite an earlier copy.
                        qrFile = new File(pocketEarning, System.currentTimeMillis() + ".png");


                        try {
                            qrFile.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }


                        try (FileOutputStream fos = new FileOutputStream(qrFile)) {

                            // PNG is lossless, so the quality argument of 100 has no effect on the
                            // output.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                            fos.flush();
                            fos.close();

                            // Scanning makes the new file visible to the media providers; the
                            // completion callback does nothing.
                            MediaScannerConnection.scanFile(this, new String[]{qrFile.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                                @Override
                                public void onScanCompleted(String s, Uri uri) {

                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The preview is loaded from the original URI, not from the copy.
                        qrImageView.setImageURI(imageUri);
                        // The tag becomes R.string.two only when the copy has bytes. A failed
                        // write leaves a length of 0, so the tag stays R.string.one and submit
                        // still asks for an image.
                        qrImageView.setTag(qrFile.length() > 0 ? R.string.two : R.string.one);
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_paytm);

        // Keeps the soft keyboard from opening when the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        amountText=(TextView)findViewById(R.id.tv_two);
        qrImageView =(ImageView)findViewById(R.id.iv_qecode);
        submitButton =(Button)findViewById(R.id.btn_submit);
        phoneEditText=(EditText)findViewById(R.id.phn_number);
        // The starting tag marks that no image has been picked, which the submit handler checks.
        qrImageView.setTag(R.string.one);

        qrImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                // The chooser's result comes back to onActivityResult with pickRequestCode.
                startActivityForResult(Intent.createChooser(intent,"Choose QR code..."),pickRequestCode);
            }
        });

        // The dialog is built once here and reused by handleResponse, which sets the message text
        // before each show.
        dialogBuilder=new AlertDialog.Builder(PaytmActivity.this);
        View dialogView=getLayoutInflater().inflate(R.layout.payment_dialog,null);
        dialogBuilder.setView(dialogView);
        paymentDialog=dialogBuilder.create();
        paymentDialog.setCancelable(false);
        okButton =(Button) dialogView.findViewById(R.id.btn_ok);
        dialogMessage=(TextView)dialogView.findViewById(R.id.txt_msg);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                paymentDialog.dismiss();
                Intent intent=new Intent(PaytmActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // Read from preferences, where SignupActivity saves it after a successful signup.
        userId= PrefsHelper.getStringPref(PaytmActivity.this,"user_id");

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The tag decides the action: R.string.one asks for an image, R.string.two sends,
                // and any other tag does nothing.
                if (qrImageView.getTag().equals(R.string.one)) {
                    Toast.makeText(PaytmActivity.this, "Please select image", Toast.LENGTH_SHORT).show();
                }
                else    if (qrImageView.getTag().equals(R.string.two)){

                    RequestParams requestParams=new RequestParams();
                    requestParams.put("user_id",userId);
                    requestParams.put("number",phoneEditText.getText().toString());
                    requestParams.put("amount",amountText.getText().toString());

                    // A FileNotFoundException is only logged, and the request is still sent
                    // without the file.
                    try {
                        requestParams.put("file",qrFile);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    // Request type 12 routes the reply to the second branch of handleResponse.
                    new ApiRequest(12, PaytmActivity.this, true).postWithParams(PaytmActivity.this, AppConstants.ENCODED_DATA_12, requestParams);
                }
            }
        });

        backButton =(ImageView)findViewById(R.id.paytm_iv_back);

        adView =(AdView)findViewById(R.id.adView);

        // Starts MainActivity and finishes this screen rather than only closing it.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(PaytmActivity.this,MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }
}
