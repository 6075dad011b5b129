package app.example;

import android.app.Activity;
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
import com.google.android.gms.ads.AdView;
import com.zentetec.collection.earn.cash.Activities.MainActivity;
import com.google.android.gms.ads.AdRequest;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaytmFragment extends Fragment {

    ImageView backImage;
    EditText phoneField;
    private EditText amountField;
    Button submitButton;
    String pendingAmount;
    TextView messageText;
    Button okButton;
    Button actionButton;
    AlertDialog dialog;
    AlertDialog.Builder dialogBuilder;
    File qrCodeFile;
    ImageView qrImage;
    int unusedCode;
    private String pendingText;
    private AdView adView;
    private String userId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_freecharge, container, false);
        bindViews(view);
        return view;
    }

    private void bindViews(View view) {
        amountField = (EditText) view.findViewById(R.id.tv_two);
        qrImage = (ImageView) view.findViewById(R.id.iv_qecode);
        submitButton = (Button) view.findViewById(R.id.btn_submit);
        phoneField = (EditText) view.findViewById(R.id.phn_number);
        qrImage.setTag(R.string.one);
        qrImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                startActivityForResult(Intent.createChooser(intent, "Choose QR code..."), pickRequestCode);
            }
        });
        dialogBuilder = new AlertDialog.Builder(getActivity());
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.payment_dialog, null);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(false);
        okButton = (Button) dialogView.findViewById(R.id.btn_ok);
        messageText = (TextView) dialogView.findViewById(R.id.txt_msg);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
        userId = PrefsHelper.getStringPref(getActivity(), "user_id");
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestParams params = new RequestParams();
                params.put("user_id", userId);
                params.put("type", "0");
                params.put("number", phoneField.getText().toString());
                params.put("amount", amountField.getText().toString());
                new ApiRequest(22, PaytmFragment.this, true)
                        .postWithParams(getActivity(), AppConstants.ENCODED_DATA_12, params);
            }
        });
        backImage = (ImageView) view.findViewById(R.id.paytm_iv_back);
        adView = (AdView) view.findViewById(R.id.adView);
        backImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
    }

    private int pickRequestCode = 1;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == pickRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                Uri selectedUri = data.getData();
                Bitmap bitmap = null;
                try (InputStream imageStream = getActivity().getContentResolver().openInputStream(selectedUri)) {
                    bitmap = BitmapFactory.decodeStream(imageStream);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                File file = new File("/storage/emulated/0/.Cashworld");
                if (!file.exists()) {
                    file.mkdirs();
                }
                qrCodeFile = new File("/storage/emulated/0/.Cashworld/" + System.currentTimeMillis() + ".png");
                try {
                    qrCodeFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try (FileOutputStream fos = new FileOutputStream(qrCodeFile)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                    fos.close();
                    MediaScannerConnection.scanFile(getActivity(), new String[]{qrCodeFile.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                qrImage.setImageURI(selectedUri);
                qrImage.setTag(qrCodeFile.length() > 0 ? R.string.two : R.string.one);
            }

        }
    }

    public void handleResponse(int requestCode, String response) {
        if (requestCode == 21) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String status = jsonObject.getString("status");
                if (status.equals("1")) {
                    jsonObject.getString("amount");
                } else if (status.equals("0")) {
                    String msg = jsonObject.getString("msg");
                    Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (requestCode == 22) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String status = jsonObject.getString("status");
                if (status.equals("1")) {
                    String msg = jsonObject.getString("msg");
                    messageText.setText(msg);
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                } else if (status.equals("0")) {
                    String msg = jsonObject.getString("msg");
                    Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
