/*
 * Tests the QR payout screen under Robolectric against the backend reached through
 * TestSupport.post. The first test signs a user up, credits 300 coins, and stores the user id so
 * the activity acts for that user. It then walks through submitting with no image, picking one
 * through a faked content URI, and submitting a number and amount. The picked image is served from
 * a temporary PNG file, so the activity decodes real bytes. The second test serves bytes that are
 * not an image and expects the screen to keep asking for one.
 */
package com.zentetec.collection.earn.cash.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import app.example.PrefsHelper;

import com.earning.earn.app.R;
import com.earning.earn.app.TestSupport;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Job 16: the QR payout screen. */
@RunWith(RobolectricTestRunner.class)
public class PaytmActivityTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void qrPayoutAsksForAnImageThenSendsThePickedOne() throws Exception {
        String id = TestSupport.signUp("Qadir", "qadir" + System.nanoTime() + "@example.com", "");
        // The 300 credit gives the balance that the later payout of 75 draws on; tnx_id uses
        // nanoTime so each run posts a distinct transaction.
        TestSupport.post("add_coins", "user_id", id, "tnx_id", "t" + System.nanoTime(), "sig", "s",
                "amount", "300", "title", "Task 1");
        Context context = RuntimeEnvironment.getApplication();
        PrefsHelper.putString(context, "user_id", id);
        PaytmActivity activity = Robolectric.buildActivity(PaytmActivity.class).setup().get();

        // Submitting before any image is picked must stop at this toast.
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please select image", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.iv_qecode).performClick();
        // Clicking the QR view starts an activity for result. Its intent is captured so the result
        // can be delivered back against that same request.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        File picked = temp.newFile("qr.png");
        // An 8 by 8 RGB image written as PNG gives a small, valid file to decode.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picked);
        Uri gallery = Uri.parse("content://gallery.example/images/7");
        // Every open of this URI gets a new stream on the file. The checked IOException is wrapped
        // because the supplier cannot throw it.
        shadowOf(context.getContentResolver()).registerInputStreamSupplier(gallery, () -> {
            try {
                return new FileInputStream(picked);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(gallery));
        // The tag and a non-empty qrFile are the activity's marks that a decoded image was taken.
        assertEquals(R.string.two, activity.qrImageView.getTag());
        assertTrue(activity.qrFile.length() > 0);

        ((EditText) activity.findViewById(R.id.phn_number)).setText("9123456780");
        ((EditText) activity.findViewById(R.id.tv_two)).setText("75");
        activity.findViewById(R.id.btn_submit).performClick();
        // The payout reply is asynchronous; the dialog showing marks its arrival, and its message
        // echoes the amount and number entered.
        TestSupport.waitUntil(() -> activity.paymentDialog.isShowing());
        assertEquals("Your payout request of 75 to 9123456780 is Pending.", activity.dialogMessage.getText().toString());
        // Page 0 of the received list must hold the entered number, confirming the server stored
        // the request.
        assertTrue(TestSupport.post("received", "user_id", id, "page", "0")
                .contains("{\"number\":\"9123456780\""));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the real decoder, which gives no bitmap for bytes that are no image
    public void aPickedFileThatIsNoImageLeavesTheScreenAskingForOne() {
        PaytmActivity activity = Robolectric.buildActivity(PaytmActivity.class).setup().get();
        activity.findViewById(R.id.iv_qecode).performClick();
        Uri notAnImage = Uri.parse("content://gallery.example/files/3");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(notAnImage,
                () -> new ByteArrayInputStream("no picture here".getBytes()));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(notAnImage));

        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please select image", ShadowToast.getTextOfLatestToast());
    }
}
