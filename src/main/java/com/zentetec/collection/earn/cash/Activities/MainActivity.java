/*
 * Hosts the signed-in screen: a toolbar, a left navigation drawer and a frame that shows one
 * fragment at a time, starting with the notification fragment. When two server values in static
 * AppConstants fields are still empty, onCreate fetches them. It also fills the drawer header from
 * the stored user_id and name and builds a seven-row menu. NavAdapter maps each row position to an
 * action. A row can swap fragments through showFragment, open a share or email intent, or log out
 * by clearing stored user data and returning to LoginActivity. onBackPressed looks at the fragment
 * now in the frame to decide whether to unwind the back stack or leave.
 */
package com.zentetec.collection.earn.cash.Activities;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import app.example.AllTaskTwoFragment;
import app.example.AllTaskThreeFragment;
import app.example.AllTask4Fragment;
import app.example.AllTask5Fragment;
import app.example.AllTask6Fragment;
import app.example.AllTask7Fragment;
import app.example.AllTaskFragment;
import app.example.HomeFragment;
import app.example.LevelOneFragment;
import app.example.NotificationFragment;
import app.example.TimerTaskFragment;
import app.example.TaskTimerThree;
import app.example.TaskTimerFour;
import app.example.TimerTaskFragment5;
import app.example.TimerTaskFragment6;
import app.example.TimerTaskFragment7;
import app.example.TimerTaskFragment1;
import app.example.WalletFragment2;
import app.example.MenuItem;
import app.example.ApiRequest;
import app.example.AppConstants;
import app.example.PrefsHelper;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import com.amulyakhare.textdrawable.TextDrawable;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.earning.earn.app.R;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {


    NavigationView navigationView;

    Toolbar toolbar;
    ImageView drawerIcon,userImage;
    public DrawerLayout drawerLayout;
    ActionBarDrawerToggle drawerToggle;
    TextView usernameText,referralCodeText,titleText;
    public MainActivity.NavAdapter adapter;
    /**
     * The order rows are added in is the position order that NavAdapter's click handler switches
     * on.
     */
    ArrayList<MenuItem> menuItems = new ArrayList<>();
    RecyclerView recyclerView;
    FragmentManager fragmentManager;
    String userName,referralCode;
    /**
     * The drawer toggle callbacks keep this flag current, and drawerIcon reads it to choose
     * between opening and closing.
     */
    boolean drawerOpened = false;
    private String message;

    /**
     * onBackPressed calls this before each pop, so the toolbar is visible once the stack unwinds.
     */
    public void showToolbar() {
        toolbar.setVisibility(View.VISIBLE);

    }

    public void hideToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    public void onDrawerIdle() {

    }

    /**
     * Code 20 routes the reply to handleResponse, which stores it unchanged in
     * AppConstants.dayKey.
     */
    private void loadAppConfig() {
        new ApiRequest(20,this,true).postRequest(this,AppConstants.ENCODED_DATA_10);
    }

    /**
     * Code 19 routes the reply to handleResponse, which base64-decodes it into
     * AppConstants.adUnitId.
     */
    public void fetchAdId() {
        new ApiRequest(19,this,true).postRequest(this,AppConstants.ENCODED_DATA_9);
    }

    /**
     * Decodes URL-safe base64 without line wraps as UTF-8. On any failure it returns "" and leaves
     * AppConstants.adUnitId as it was, so onCreate asks again while it is empty.
     */
    public static String decodeBase64(String coded) {
        String decodedText = "";
        try {
            byte[] valueDecoded = Base64.decode(coded, Base64.URL_SAFE | Base64.NO_WRAP);
            // Malformed base64 makes decode throw IllegalArgumentException, which the catch below
            // absorbs.
            decodedText =  new String(valueDecoded, "UTF-8");
            AppConstants.adUnitId = decodedText;
            Log.e("API_AdId", "decodeString: "+decodedText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decodedText;
    }

    /**
     * Replies tagged 19 and 20 are handled; any other request code is ignored.
     */
    public void handleResponse(final int requestCode, final String response) {
        if (requestCode == 19) {
            decodeBase64(response);
        }else if (requestCode == 20) {
            AppConstants.dayKey = response;
        }
    }

    @Override
    public void onBackPressed() {
        // The choice depends on the fragment now in frame_layout. HomeFragment and any unlisted
        // type leave through the default back handling. TimerTaskFragment5 pops a single entry.
        // Every other listed type pops the whole back stack.
        Fragment fragment = fragmentManager.findFragmentById(R.id.frame_layout);
        if (fragment instanceof HomeFragment){
            super.onBackPressed();
        } else if (fragment instanceof AllTaskFragment){
            // popBackStack is asynchronous and each call queues one pop, so looping count times
            // clears every entry. With count 0, for example after showFragment, which adds no
            // back-stack entry, Back does nothing here.
            int count = fragmentManager.getBackStackEntryCount();
            if (count>0){
                for (int i = 0; i <count ; i++) {
                    showToolbar();
                    fragmentManager.popBackStack();
                }
            }
        }else if (fragment instanceof AllTaskTwoFragment){
            int count = fragmentManager.getBackStackEntryCount();
            if (count>0){
                for (int i = 0; i <count ; i++) {
                    showToolbar();
                    fragmentManager.popBackStack();
                }
            }
        }else if (fragment instanceof AllTaskThreeFragment){
            int count = fragmentManager.getBackStackEntryCount();
            if (count>0){
                for (int i = 0; i <count ; i++) {
                    showToolbar();
                    fragmentManager.popBackStack();
                }
            }
        }else if (fragment instanceof AllTask4Fragment){
            int count = fragmentManager.getBackStackEntryCount();
            if (count>0){
                for (int i = 0; i <count ; i++) {
                    showToolbar();
                    fragmentManager.popBackStack();
                }
            }
        }else if (fragment instanceof AllTask5Fragment){
            int count = fragmentManager.getBackStackEntryCount();
            if (count>0){
                for (int i = 0; i <count ; i++) {
                    showToolbar();
                    fragmentManager.popBackStack();
                }
            }
        }else if (fragment instanceof AllTask6Fragment){
            int count = fragmentManager.getBackStackEntryCount();
            if (count>0){
                for (int i = 0; i <count ; i++) {
                    showToolbar();
                    fragmentManager.popBackStack();
                }
            }
        }else if (fragment instanceof AllTask7Fragment){
            int count = fragmentManager.getBackStackEntryCount();
            if (count>0){
                for (int i = 0; i <count ; i++) {
                    showToolbar();
                    fragmentManager.popBackStack();
                }
            }
        }else if (fragment instanceof TimerTaskFragment1){
            int count = fragmentManager.getBackStackEntryCount();
            if (count>0){
                for (int i = 0; i <count ; i++) {
                    showToolbar();
                    fragmentManager.popBackStack();
                }
            }
        }else if (fragment instanceof TimerTaskFragment){
            int count = fragmentManager.getBackStackEntryCount();
            if (count>0){
                for (int i = 0; i <count ; i++) {
                    showToolbar();
                    fragmentManager.popBackStack();
                }
            }
        }else if (fragment instanceof TaskTimerThree){
            int count = fragmentManager.getBackStackEntryCount();
            if (count>0){
                for (int i = 0; i <count ; i++) {
                    showToolbar();
                    fragmentManager.popBackStack();
                }
            }
        }else if (fragment instanceof TaskTimerFour){
            int count = fragmentManager.getBackStackEntryCount();
            if (count>0){
                for (int i = 0; i <count ; i++) {
                    showToolbar();
                    fragmentManager.popBackStack();
                }
            }
        }else if (fragment instanceof TimerTaskFragment5){
            // Pops only the top entry and does not show the toolbar; with an empty stack this does
            // nothing.
            fragmentManager.popBackStack();

        }else if (fragment instanceof TimerTaskFragment6){
            int count = fragmentManager.getBackStackEntryCount();
            if (count>0){
                for (int i = 0; i <count ; i++) {
                    showToolbar();
                    fragmentManager.popBackStack();
                }
            }
        }else if (fragment instanceof TimerTaskFragment7){
            int count = fragmentManager.getBackStackEntryCount();
            if (count>0){
                for (int i = 0; i <count ; i++) {
                    showToolbar();
                    fragmentManager.popBackStack();
                }
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // Kept in a field because onBackPressed and the menu click handlers use it later.
        fragmentManager = getSupportFragmentManager();

        // Both values live in static AppConstants fields. They are fetched only while empty and
        // outlive activity recreation within the same process.
        if (AppConstants.dayKey.length() == 0) {
            loadAppConfig();
        }

        if (AppConstants.adUnitId.length() == 0) {
            fetchAdId();
        }


        // The header's referral code is the stored user id. LoginActivity writes both values on a
        // successful sign-in.
        referralCode = PrefsHelper.getStringPref(this,"user_id");
        userName = PrefsHelper.getStringPref(this,"name");


        usernameText = (TextView) findViewById(R.id.username_header);
        referralCodeText = (TextView) findViewById(R.id.user_ref_code);

        usernameText.setText(userName);
        referralCodeText.setText(referralCode);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerIcon = (ImageView) findViewById(R.id.drawer_icon);
        userImage = (ImageView) findViewById(R.id.img_user);
        titleText = (TextView) findViewById(R.id.drawer_title);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // A vertical, non-reversed list for the drawer menu rows.
        recyclerView.setLayoutManager(layoutManager);

        // The stored name must be non-empty, because its first character becomes the letter on the
        // round red avatar; a name starting with K shows K.
        String firstCharacter = String.valueOf(userName.charAt(0));

        TextDrawable drawable = TextDrawable.builder().beginConfig()
                .width(60)
                .height(60)
                .endConfig()
                .buildRound(firstCharacter, Color.RED);
        userImage.setImageDrawable(drawable);


        // Only the open and closed callbacks matter here: they keep drawerOpened in step with the
        // drawer.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close){

            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                drawerOpened = false;
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                drawerOpened = true;
            }

            // The empty body skips ActionBarDrawerToggle's default slide handling, which would
            // otherwise animate its indicator.
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }
        };


        // Passing the toggle here replaces any earlier drawer listener. syncState then aligns the
        // toggle with the drawer's current open state.
        drawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.syncState();
        // The toggle's own indicator is turned off, and drawerIcon opens and closes the drawer
        // instead.
        drawerToggle.setDrawerIndicatorEnabled(false);

        MenuItem item1 = new MenuItem("Notification", R.drawable.notificati);
        MenuItem item2 = new MenuItem("Today's Task", R.drawable.homepage);
        MenuItem item3 = new MenuItem("Wallet", R.drawable.wallet);
        MenuItem item4 = new MenuItem("My Referral", R.drawable.referall_code);
        MenuItem item5 = new MenuItem("Invite & Earn", R.drawable.adduser);
        MenuItem item6 = new MenuItem("Support", R.drawable.info);
        MenuItem item7 = new MenuItem("Logout", R.drawable.logout);

        menuItems.add(item1);
        menuItems.add(item2);
        menuItems.add(item3);
        menuItems.add(item4);
        menuItems.add(item5);
        menuItems.add(item6);
        menuItems.add(item7);

        adapter = new MainActivity.NavAdapter(menuItems);
        recyclerView.setAdapter(adapter);

        drawerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerOpened) {
                    drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });

        // The first screen is the notification fragment, which matches menu position 0.
        NotificationFragment notification = new NotificationFragment();

        showFragment(notification,"notification",fragmentManager,false);
        titleText.setText("Notification");


    }

    /**
     * Replaces whatever fragment is in frame_layout with frag, tagged by its class name, and sets
     * slide animations for enter, exit, pop-enter and pop-exit. No back-stack entry is added.
     * commit is not allowed after the activity has saved its state, so this must run while the
     * activity is active.
     */
    private void showFragment(Fragment frag, String name, FragmentManager manager,
                              boolean showAnim) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in,
                R.anim.slide_out, R.anim.back_slide_in, R.anim.back_slide_out);
        ft.replace(R.id.frame_layout, frag, frag.getClass().getName());
        ft.commit();

    }

    /**
     * The drawer menu adapter. It keeps a reference to the activity's menuItems list rather than a
     * copy, so it reads whatever that list holds.
     */
    final class NavAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        ArrayList<MenuItem> items;

        public NavAdapter(ArrayList<MenuItem> items) {
            this.items = items;
        }

        public final class NavViewHolder extends RecyclerView.ViewHolder {
            ImageView iconView;
            TextView titleView;
            LinearLayout rowLayout;

            /**
             * Looks up the icon, title and clickable row once per holder, so binding only has to
             * set values.
             */
            public NavViewHolder(final View itemView) {
                super(itemView);
                iconView = (ImageView) itemView.findViewById(R.id.nav_image);
                titleView = (TextView) itemView.findViewById(R.id.nav_title);
                rowLayout = (LinearLayout) itemView.findViewById(R.id.nav_row);

            }


        }

        /**
         * Returns the position itself, so each row has its own view type and no holder is reused
         * across rows. onCreateViewHolder ignores the type and always inflates nav_list_item.
         */
        @Override
        public final int getItemViewType(final int position) {
            if (position == 0) {

            } else {
                if (position == items.size() - 1) {


                }
            }
            return position;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nav_list_item, parent, false);
            return new MainActivity.NavAdapter.NavViewHolder(view);

        }

        @Override
        public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // The click listener below captures this bind-time position, and the position alone
            // selects the action.
            MenuItem item = items.get(position);

            ((NavViewHolder) holder).iconView.setImageResource(item.getDrawable());
            ((NavViewHolder) holder).titleView.setText(item.getTitle());

            ((NavViewHolder) holder).rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The drawer closes first for every row, including rows that start another
                    // activity.
                    drawerLayout.closeDrawers();
                    if (position == 0) {
                        NotificationFragment notification = new NotificationFragment();

                        showFragment(notification,"notification",fragmentManager,false);
                        titleText.setText("Notification");


                    } else if (position == 4) {


                        // Builds the share text with the stored user id as the referral code, then
                        // opens the system share sheet for plain text.
                        message = "Earn Pocket Moneyy\n\nI am earning Paytm cash using Earn Pocket Money app.\nYou can earn money for refer your friend and complete simple task.\n\n"+"User my referral code "+referralCode+" on signup."+ "\n\n https://play.google.com/store/apps/details?id=com.earning.app.earn";
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        share.putExtra(Intent.EXTRA_TEXT, message);

                        startActivity(share);



                    } else if (position == 3) {

                        // Position 3 shows the referral history under the My Referral title.
                        LevelOneFragment levelOneFragment = new LevelOneFragment();

                        showFragment(levelOneFragment,"referralhistory",fragmentManager,false);
                        titleText.setText("My Referral");

                    } else if (position == 5) {
                        String email = "support@app.example";

                        // A mailto URI limits the chooser to apps that handle email, with the
                        // support mailbox already filled in.
                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));

                        startActivity(Intent.createChooser(emailIntent, "Send Email"));

                    } else if (position == 1) {
                        // Position 1 shows the task list under the Today's Task title.
                        HomeFragment homeFragment = new HomeFragment();

                        showFragment(homeFragment,"home",fragmentManager,true);
                        titleText.setText("Today's Task");
                    }else if(position == 6){

                        // Logout clears the four user fields written at login plus img1 through
                        // img23, then marks the session as logged out and resets adCounter to 0.
                        // It then opens LoginActivity and finishes this screen, so Back cannot
                        // reach it.
                        PrefsHelper.removePref(getApplicationContext(), "user_id");
                        PrefsHelper.removePref(getApplicationContext(), "name");
                        PrefsHelper.removePref(getApplicationContext(), "email");
                        PrefsHelper.removePref(getApplicationContext(), "phone");

                        PrefsHelper.removePref(MainActivity.this, "img1");
                        PrefsHelper.removePref(MainActivity.this, "img2");
                        PrefsHelper.removePref(MainActivity.this, "img3");
                        PrefsHelper.removePref(MainActivity.this, "img4");
                        PrefsHelper.removePref(MainActivity.this, "img5");
                        PrefsHelper.removePref(MainActivity.this, "img6");
                        PrefsHelper.removePref(MainActivity.this, "img7");
                        PrefsHelper.removePref(MainActivity.this, "img8");
                        PrefsHelper.removePref(MainActivity.this, "img9");
                        PrefsHelper.removePref(MainActivity.this, "img10");
                        PrefsHelper.removePref(MainActivity.this, "img11");
                        PrefsHelper.removePref(MainActivity.this, "img12");
                        PrefsHelper.removePref(MainActivity.this, "img13");
                        PrefsHelper.removePref(MainActivity.this, "img14");
                        PrefsHelper.removePref(MainActivity.this, "img15");
                        PrefsHelper.removePref(MainActivity.this, "img16");
                        PrefsHelper.removePref(MainActivity.this, "img17");
                        PrefsHelper.removePref(MainActivity.this, "img18");
                        PrefsHelper.removePref(MainActivity.this, "img19");
                        PrefsHelper.removePref(MainActivity.this, "img20");
                        PrefsHelper.removePref(MainActivity.this, "img21");
                        PrefsHelper.removePref(MainActivity.this, "img22");
                        PrefsHelper.removePref(MainActivity.this, "img23");

                        PrefsHelper.putBoolean(getApplicationContext(), "isLogedIn", false);
                        PrefsHelper.putInt(MainActivity.this, "adCounter", 0);

                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();

                    } else if (position == 2) {

                        // Position 2 shows the wallet fragment under the Wallet title.
                        WalletFragment2 wallFragment = new WalletFragment2();

                        showFragment(wallFragment,"wallet",fragmentManager,false);
                        titleText.setText("Wallet");
                    }
                }
            });
        }

        @Override
        public final int getItemCount() {
            // Counts the shared list, which onCreate fills with seven items.
            return items.size();
        }
    }
}
