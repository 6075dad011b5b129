package app.example;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * Stand-in for the SweetAlert library's SweetAlertDialog, which the list screens use as their
 * "No Internet Connection" dialog: a title, a text and a confirm button whose listener runs on a press
 * (with no listener the button dismisses the dialog). A plain AlertDialog underneath; the kind given to
 * the constructor (1 = error) does not change how it looks.
 */
public class MessageDialog {

    /** Runs when the confirm button is pressed; it dismisses the dialog itself if it wants to. */
    public interface NoInternetDialogListener {
        void onClick(MessageDialog dialog);
    }

    private final AlertDialog dialog;
    private NoInternetDialogListener confirmListener;

    public MessageDialog(Context context, int alertType) {
        dialog = new AlertDialog.Builder(context).create();
    }

    public MessageDialog setTitleText(String title) {
        dialog.setTitle(title);
        return this;
    }

    public MessageDialog setContentText(String content) {
        dialog.setMessage(content);
        return this;
    }

    public MessageDialog setConfirmText(String text) {
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, text, (DialogInterface.OnClickListener) null);
        return this;
    }

    public MessageDialog setConfirmClickListener(NoInternetDialogListener listener) {
        confirmListener = listener;
        return this;
    }

    public void show() {
        dialog.show();
        View confirm = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // replaces the AlertDialog's own handling, which would dismiss on every press
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmListener != null) {
                    confirmListener.onClick(MessageDialog.this);
                } else {
                    dismiss();
                }
            }
        });
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
