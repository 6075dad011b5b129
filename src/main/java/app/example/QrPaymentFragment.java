/*
 * Lets the user pick an image of a QR code, saves a PNG copy of it and uploads that copy with a
 * phone number and an amount. The tag on qrImage carries the state: it is R.string.one until a
 * pick yields a non-empty saved copy, then R.string.two. The submit button sends ApiRequest type
 * 12 only in the second state. handleResponse takes type 12 replies: on success it puts the
 * server's "msg" in a non-cancelable dialog. That dialog's OK button, like the back button, opens
 * MainActivity and finishes the host activity. It also reads type 11 replies.
 */
package app.example;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import com.earning.earn.app.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.loopj.android.http.RequestParams;
import com.zentetec.collection.earn.cash.Activities.MainActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class QrPaymentFragment extends Fragment {
     /**
      * qrImage both shows the picked image and, through its tag, records whether a saved copy is
      * ready.
      */
     ImageView  qrImage , backButton ;
    Button submitButton , okButton;
    EditText phoneField;
     /**
      * The PNG copy written in onActivityResult; it is the file uploaded on submit.
      */
     File qrFile ;
    int pendingId;
    private EditText amountField ;
    private String userId , bankName;

    private AdView adView;
    Button cancelButton;
    TextView messageText;
    AlertDialog dialog;
    AlertDialog.Builder dialogBuilder;

    /**
     * Request code that onActivityResult checks to recognise the image pick.
     */
    private int pickRequestCode = 1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_paytm, container, false);

        initViews(view);

        return view;
    }

    private void initViews(View view) {

        amountField = (EditText) view.findViewById(R.id.tv_two);
        qrImage = (ImageView) view.findViewById(R.id.iv_qecode);
        submitButton = (Button)view.findViewById(R.id.btn_submit);
        phoneField = (EditText)view.findViewById(R.id.phn_number);
        // Starts in the no-image state, so submit only shows a prompt until an image is picked.
        qrImage.setTag(R.string.one);
        qrImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                // The chosen image comes back in onActivityResult under pickRequestCode.
                startActivityForResult(Intent.createChooser(intent,"Choose QR code..."), pickRequestCode);

            }
        });

        dialogBuilder = new AlertDialog.Builder(getActivity());
        // Inflated with no parent because the dialog holds the view.
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.payment_dialog,null);

        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        // Not cancelable, so the OK button is the only way out of the result dialog.
        dialog.setCancelable(false);

        okButton = dialogView.findViewById(R.id.btn_ok);
        messageText = dialogView.findViewById(R.id.txt_msg);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before leaving, so the dialog is not left showing over the finishing
                // activity.
                dialog.dismiss();
                Intent intent = new Intent(getActivity(),MainActivity.class);
                startActivity(intent);
                // The host activity is finished after MainActivity starts, so back does not return
                // to this screen.
                getActivity().finish();
            }
        });


        // Sent as "user_id" with every submit.
        userId = PrefsHelper.getStringPref(getActivity(), "user_id");
        submitButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // setTag stored the resource id boxed as an Integer, so equals compares the ids by
                // value.
                if(qrImage.getTag().equals(R.string.one)){

                    Toast.makeText(getActivity(), "Please select image", Toast.LENGTH_SHORT).show();

                }else if (qrImage.getTag().equals(R.string.two)){
                    // Reached only in the R.string.two state; any other tag makes submit do
                    // nothing.
                    RequestParams params = new RequestParams();
                    params.put("user_id",userId);
                    params.put("type","0");
                    // Phone and amount are sent as the raw field text.
                    params.put("number",phoneField.getText().toString());
                    params.put("amount",amountField.getText().toString());
                    try {
                        // If the file cannot be read, the exception is only logged and the request
                        // below is still sent.
                        params.put("file",qrFile);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }

                    // Type 12 is the case of handleResponse that shows the result dialog.
                    new ApiRequest( 12, QrPaymentFragment.this,true)
                            .postWithParams(getActivity(),
                                    AppConstants.ENCODED_DATA_12,params);


                }
            }
        });


        backButton = (ImageView)view.findViewById(R.id.paytm_iv_back);
        adView = (AdView) view.findViewById(R.id.adView);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(),MainActivity.class);
                startActivity(intent);
                getActivity().finish();

            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner ad is requested once all views and listeners are set up.
        adView.loadAd(adRequest);

    }


    /**
     * Each case parses its own reply. A malformed reply or a missing field throws JSONException,
     * which is only logged.
     */
    public void handleResponse(int type, String data) {

        JSONObject object;
        String status;
        switch (type) {

            case 11 :
                try {
                    object = new JSONObject(data);
                    status = object.getString("status");

                    if (status.equals("1")) {


                        object.getString("amount");

                    } else if (status.equals("0")) {
                        // "msg" must be present in a status "0" reply; otherwise the exception is
                        // only logged.
                        String msg = object.getString("msg");
                        Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 12 :
                try {
                    object = new JSONObject(data);
                    status = object.getString("status");

                    if (status.equals("1")) {

                        // The success message replaces the dialog text.
                        String msg = object.getString("msg");
                        messageText.setText(msg);
                        // Checked so that a second success reply while the dialog is open does not
                        // show it again.
                        if(!dialog.isShowing()){
                            dialog.show();
                        }

                    } else if (status.equals("0")) {
                        String msg = object.getString("msg");
                        Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == pickRequestCode) {
            // A cancelled pick, or one with no image URI, leaves the tag and qrFile as they were.
            if (resultCode == getActivity().RESULT_OK  && data!=null && data.getData()!=null){
                Uri imageUri = data.getData();
                Bitmap bitmap =null;
                // The stream is closed by try-with-resources. BitmapFactory returns null when the
                // data cannot be decoded.
                try (InputStream imageStream = getActivity().getContentResolver().openInputStream(imageUri)) {
                     bitmap = BitmapFactory.decodeStream(imageStream);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                File directory;
                 // A fixed path on shared storage; the leading dot marks a hidden folder.
                 directory =new File("/storage/emulated/0/.Cashworld");

                if (!directory.exists())
                    directory.mkdirs();

                // Named by the current time in milliseconds, so each pick writes a new file.
                qrFile = new File("/storage/emulated/0/"+".Cashworld"+"/"+ System.currentTimeMillis()+".png" );
                try {
                    // The file exists from here on, and stays empty if the writing below fails.
                    qrFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try (FileOutputStream fo = new FileOutputStream(qrFile)) {

                    // PNG is lossless, so the quality value of 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fo);
                    fo.flush();
                    fo.close();
                    // Registers the new file with the media scanner; the completion listener does
                    // nothing.
                    MediaScannerConnection.scanFile(getActivity(), new String[]{qrFile.getAbsolutePath()}, null,
                            new MediaScannerConnection.OnScanCompletedListener() {
                                @Override
                                public void onScanCompleted(String path, Uri uri)
                                {

                                }
                            });

                } catch (Exception e) {
                    // This is also reached when bitmap is null and compress throws. The file then
                    // stays at length 0, so the tag below goes back to R.string.one.
                    e.printStackTrace();
                }


                // The preview shows the picked URI, not the saved copy. Switching the tag to
                // R.string.two, only when the saved copy holds the image, is what lets submit
                // send the request.
                qrImage.setImageURI(imageUri);
                qrImage.setTag(qrFile.length() > 0 ? R.string.two : R.string.one);

            }
        }

    }

}
