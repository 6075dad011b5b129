package com.zentetec.collection.earn.cash.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.earning.earn.app.R;
import com.zentetec.collection.earn.cash.CustomFont.OpenSansSemiBoldButton;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void launcherStartsAndShowsTwoFieldsAndTwoButtons() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();

        List<View> shown = new ArrayList<>();
        collectShown(activity.getWindow().getDecorView(), shown);
        List<View> fields = new ArrayList<>();
        List<View> buttons = new ArrayList<>();
        for (View view : shown) {
            if (view instanceof EditText) fields.add(view);
            if (view instanceof Button) buttons.add(view);
        }
        assertEquals(2, fields.size());
        assertEquals(2, buttons.size());
        assertTrue(fields.contains(activity.findViewById(R.id.login_edt_user_name)));
        assertTrue(fields.contains(activity.findViewById(R.id.login_edt_user_password)));
        assertTrue(buttons.contains((OpenSansSemiBoldButton) activity.findViewById(R.id.btn_login)));
        assertTrue(buttons.contains((OpenSansSemiBoldButton) activity.findViewById(R.id.btn_signup)));
    }

    private static void collectShown(View view, List<View> out) {
        if (!view.isShown()) return;
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectShown(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
