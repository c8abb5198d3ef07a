/*
 * Shows the signed-in user's payment methods and recurring gifts in one list and lets the user
 * pull to refresh, swipe a method left to remove it after a confirmation dialog, open or add a
 * method, edit the account, or log out. On every resume, after a 250 ms delay, the list and its
 * swipe handling are rebuilt and both data sets are requested together from LoginService, using
 * the sccrm-session calls whenever sccrmActive() is true. The flags loadedGifts and
 * loadedPaymentMethods are cleared when each request starts and set on every success or failure
 * path, and the refresh spinner stops only once both are true. Payment-method rows are backed by
 * mSession.paymentMethods, and swipe positions are mapped through the adapter into that list.
 */
package com.norrevex.genesisapp.profile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.norrevex.fmskit.models.PaymentMethod;
import com.norrevex.fmskit.utils.KitUtils;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.analytics.AnalyticsEvent;
import com.norrevex.genesisapp.analytics.MbaTypes;
import com.norrevex.genesisapp.demo.activities.ExitActivity;
import com.norrevex.genesisapp.helpers.Constants;
import com.norrevex.genesisapp.helpers.Logging;
import com.norrevex.genesisapp.models.login.Gift;
import com.norrevex.genesisapp.services.LoginService;
import com.norrevex.genesisapp.services.UserSession;
import com.norrevex.genesisapp.services.handlers.ResponseHandler;
import com.norrevex.genesisapp.services.handlers.ResponseListHandler;
import com.norrevex.genesisapp.services.handlers.SimpleResponseHandler;
import com.norrevex.genesisapp.shared.NonTemplateBaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

public class PaymentActivity extends NonTemplateBaseActivity implements
        GestureDetector.OnGestureListener,
        PaymentMethodsAdapter.IProfileAdapterInteractionListener {

    /**
     * Passed to trackScreenView each time the screen is shown.
     */
    public String SCREEN_NAME = "Profile";

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private PaymentMethodsAdapter mAdapter;
    /**
     * Each flag is false while its request is in flight; stopRefreshing needs both true before it
     * ends the refresh.
     */
    private boolean loadedGifts;
    private boolean loadedPaymentMethods;

    /**
     * Matched in onActivityResult to recognise the return from the edit-account screen.
     */
    private final int editProfileActivityRequestCode = 119;
    private GestureDetector mDetector;
    /**
     * Reused for every swipe frame; its color is set again on each draw.
     */
    private Paint swipePaint = new Paint();

    /**
     * Both ids are constant variables, which lets onOptionsItemSelected use them as switch case
     * labels.
     */
    private final int logoutId = 212;
    private final int editAccountId = 213;
    /**
     * Made visible only when a gift load returns a non-empty list; nothing in this class hides it
     * again.
     */
    private TextView paymentMethodsHeaderItemTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_payment);


        paymentMethodsHeaderItemTextView = findViewById(R.id.paymentMethodsHeaderItemTextView);

        setupToolbarWithTitle("Profile", true, ResourcesCompat.getColor(getResources(), R.color.backgroundColorForToolbarLight, null), false);
    }

    void showEditAccountView() {

        Intent intent = new Intent(PaymentActivity.this, SignUpActivity.class);
        // Opens the sign-up screen in edit mode (argIsSignUpView false) with the same app, module
        // and menu config this screen holds.
        intent.putExtra(Constants.argAppConfig, configObject);
        intent.putExtra(Constants.argIsSignUpView, false);
        intent.putExtra(Constants.argCurrentModuleConfig, currentModule);
        intent.putExtra(Constants.argCurrentMenuConfig, getCurrentMenuObject());
        startActivityForResult(intent, editProfileActivityRequestCode);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // setupRecyclerView must run before reloadData, because reloadData and its callbacks use
        // mSwipeRefreshLayout and mAdapter, which are assigned there. Each resume builds a new
        // adapter and attaches a new swipe helper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setupRecyclerView();
                demoAppSetup();
                setupYourChurchArea();
                reloadData();
                logAnalyticsForScreen();

            }
        }, 250);
    }

    private void logAnalyticsForScreen(){
        // Analytics errors are caught and logged so they cannot break the resume runnable.
        try{
            AnalyticsEvent.INSTANCE.logPageView(MbaTypes.EventNames.PAYMENT_METHODS);
            trackScreenView(SCREEN_NAME);
        }catch (Exception ex){
            Logging.logException(ex);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, editAccountId, 0, R.string.edit_account_title);
        menu.add(Menu.NONE, logoutId, 1, R.string.action_logout);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every item returns true, so any selection counts as handled; home and logout close the
        // screen with different result codes for the caller.
        switch (item.getItemId()) {
            case android.R.id.home:
                setResult(23);
                finish();
                break;
            case logoutId:
                setResult(LOGOUT_RESULT_CODE);
                finish();
                break;
            case editAccountId:
                showEditAccountView();
                break;
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful edit replaces mSession with a synced session. Android calls onResume
        // after this, so the list reloads with the new session.
        if (requestCode == editProfileActivityRequestCode && resultCode == RESULT_OK) {
            this.mSession = UserSession.sync(this, this.configObject);
        }
    }

    @Override
    protected void reloadData() {
        // Both requests start together; their order does not matter because stopRefreshing waits
        // for both flags.
        mSwipeRefreshLayout.setRefreshing(true);
        reloadGifts();
        reloadPaymentMethods();
    }

    private void reloadPaymentMethods() {
        // Cleared first so a gift response that finishes earlier cannot stop the spinner while
        // this request is still running.
        loadedPaymentMethods = false;

        if (sccrmActive()) {
            LoginService service = LoginService.load(this);
            service.getPaymentMethodsBySccrmSession(mSession, new ResponseHandler<Boolean>() {
                @Override
                public void onSuccess(Boolean response) {
                    // Adapter updates and the flags are changed on the UI thread, the same thread
                    // where stopRefreshing reads them.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.setPaymentMethods(mSession.paymentMethods);
                            loadedPaymentMethods = true;
                            stopRefreshing();
                        }
                    });
                }

                @Override
                public void onRequestFailure(Call call, Exception error) {
                    // A request failure takes the same path as a response failure.
                    onResponseFailure(null, error);
                }

                @Override
                public void onResponseFailure(String errorMessage, Exception e) {
                    // On failure the adapter keeps its previous payment methods, but loading still
                    // counts as finished so the spinner can stop.
                    runOnUiThread(() -> { loadedPaymentMethods = true; stopRefreshing(); });
                }

            });
        } else {
            LoginService service = LoginService.load(this);
            service.updatePaymentMethodsForSession(mSession, new ResponseHandler<Boolean>() {
                @Override
                public void onSuccess(Boolean response) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.setPaymentMethods(mSession.paymentMethods);
                            loadedPaymentMethods = true;
                            stopRefreshing();
                        }
                    });
                }

                @Override
                public void onRequestFailure(Call call, Exception error) {
                    onResponseFailure(null, error);
                }

                @Override
                public void onResponseFailure(String errorMessage, Exception e) {
                    runOnUiThread(() -> { loadedPaymentMethods = true; stopRefreshing(); });
                }

            });
        }

    }

    private void reloadGifts() {
        // The header is only ever turned on here, never off, so a later empty result leaves it
        // visible.
        loadedGifts = false;
        if (sccrmActive()) {
            LoginService service = LoginService.load(this);
            service.getRecurringGiftsForCurrentSessionBySccrmSession(mSession, new ResponseListHandler<Gift>() {
                @Override
                public void onSuccess(final List<Gift> objects) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.setRecurringGifts(objects);
                            loadedGifts = true;
                            stopRefreshing();

                            // Null or empty results leave the header hidden.
                            if (objects != null && objects.size() > 0){
                                paymentMethodsHeaderItemTextView.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }

                // A failed gift request is treated as an empty list. loadedGifts still becomes true,
                // so the spinner is not held by this request, and the header stays hidden.
                @Override
                public void onRequestFailure(Call error, Exception e) {
                    onSuccess(new ArrayList<Gift>());
                }

                @Override
                public void onResponseFailure(String msg, Exception e) {
                    onSuccess(new ArrayList<Gift>());
                }
            });
        } else {
            LoginService service = LoginService.load(this);
            service.getRecurringGiftsForCurrentSession(mSession, new ResponseListHandler<Gift>() {
                @Override
                public void onSuccess(final List<Gift> objects) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.setRecurringGifts(objects);
                            loadedGifts = true;
                            stopRefreshing();

                            if (objects != null && objects.size() > 0){
                                paymentMethodsHeaderItemTextView.setVisibility(View.VISIBLE);
                            }
                        }
                    });

                }

                @Override
                public void onRequestFailure(Call error, Exception e) {
                    onSuccess(new ArrayList<Gift>());
                }

                @Override
                public void onResponseFailure(String msg, Exception e) {
                    onSuccess(new ArrayList<Gift>());
                }
            });
        }

    }

    /**
     * Empty hook called on every resume.
     */
    void demoAppSetup() {

    }

    /**
     * Example: gifts finish first, so loadedGifts is true and loadedPaymentMethods false, and
     * nothing happens. When the methods finish, both are true, so the spinner stops, the adapter
     * is marked bothLoaded and fully redrawn.
     */
    private void stopRefreshing() {
        if(loadedGifts && loadedPaymentMethods){
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.bothLoaded = true;
            mAdapter.notifyDataSetChanged();
        }
    }

    private void removePaymentMethod(final com.norrevex.fmskit.models.PaymentMethod paymentMethod, final int index) {
        // The progress dialog stays up until onComplete, which all three outcomes reach.
        showProgressDialog();

        LoginService service = LoginService.load(this);
        service.removePaymentMethod(paymentMethod, this.mSession, new SimpleResponseHandler() {
            @Override
            public void onSuccess() {
                // Only success passes removed = true, which is what drops the row locally.
                onComplete(getString(R.string.payment_method_removed), true);
            }

            @Override
            public void onRequestFailure(Call error, Exception e) {
                if (e != null)
                    Logging.logRequestFailure(error, e);
                // A request failure passes no message, so no toast is shown.
                onComplete(null, false);
            }

            @Override
            public void onResponseFailure(String errorMsg, Exception e) {
                if (e != null)
                    Logging.logResponseFailure(errorMsg, e);
                // The server's error text, if any, is shown as a toast.
                onComplete(errorMsg, false);
            }

            // Runs on the UI thread. It starts a fresh payment-method load from the service, whose
            // later result replaces the adapter contents again.
            void onComplete(final String msg, final boolean removed) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        reloadPaymentMethods();
                        if (!TextUtils.isEmpty(msg)) {
                            showToastWithMessage(msg, Toast.LENGTH_LONG);
                        }

                        // The index was captured when the removal was confirmed. It is used here
                        // against the current contents of mSession.paymentMethods. A failed removal
                        // keeps the method.
                        if (removed) {
                            mAdapter.notifyItemRemoved(index);
                            mSession.paymentMethods.remove(index);
                        }
                        // The adapter is then given the list, with or without the removed entry,
                        // and redrawn in full.
                        mAdapter.setPaymentMethods(mSession.paymentMethods);
                        mAdapter.notifyDataSetChanged();
                    }
                });


            }
        });
    }

    @Override
    public void confirmPaymentMethodRemoval(final int index) {
        // Out-of-range indexes, including the negative ones onSwiped can pass, return without a
        // dialog.
        if (index < 0 || index >= mSession.paymentMethods.size())
            return;

        // Captured now so the confirm callback removes this exact method object.
        final com.norrevex.fmskit.models.PaymentMethod paymentMethod = mSession.paymentMethods.get(index);

        MaterialDialog.SingleButtonCallback okCallback = new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(final MaterialDialog dialog, final DialogAction which) {
                removePaymentMethod(paymentMethod, index);
            }
        };

        MaterialDialog.SingleButtonCallback cancelCallback = new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                // Cancelling (No, Back or a tap outside) redraws the list so the swiped row comes
                // back into view. After a swipe, ItemTouchHelper leaves the row displaced until the
                // adapter is notified.
                mAdapter.notifyDataSetChanged();
            }
        };

        // Locale.US keeps the prompt formatting independent of the device locale.
        String prompt = String.format(Locale.US, "Are you sure you want to remove %s?", paymentMethod.getCardNumber());

        new MaterialDialog.Builder(this)
                .title(R.string.remove_payment_method)
                .negativeText(R.string.no)
                .positiveText(R.string.yes)
                .onPositive(okCallback)
                .onNegative(cancelCallback)
                .onNeutral(cancelCallback)
                .cancelListener(dialog -> mAdapter.notifyDataSetChanged())
                .content(prompt)
                .show();

    }

    @Override
    public void viewPaymentMethod(int position) {
        // Positions past the end of the list return without launching the details screen.
        if (position >= mSession.paymentMethods.size())
            return;

        PaymentMethodDetailsActivity.launch(this, mSession.paymentMethods.get(position), configObject, currentModule);
    }

    @Override
    public void addPaymentMethod() {
        // When only one type is allowed, card takes priority over ACH. If neither is allowed,
        // nothing happens.
        if (mSession.multiplePaymentMethodTypesAllowed()) {
            showPaymentMethodTypeDialog();
        } else {
            if (mSession.organization.allowCard) {
                PaymentMethodDetailsActivity.launch(this, KitUtils.PaymentType.CC, configObject, currentModule);
            } else if (mSession.organization.allowACH) {
                PaymentMethodDetailsActivity.launch(this, KitUtils.PaymentType.ACH, configObject, currentModule);
            }
        }
    }

    public void showPaymentMethodTypeDialog() {
        final PaymentActivity parent = this;
        new MaterialDialog.Builder(this)
                .title("Add Payment Method")
                .items(new String[]{getString(R.string.credit_card), getString(R.string.bank_account)})
                .itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // The list position is used as an index into PaymentType.values(), so the
                        // enum must declare its types in the same order as the two items shown
                        // here.
                        KitUtils.PaymentType paymentType = KitUtils.PaymentType.values()[which];
                        PaymentMethodDetailsActivity.launch(parent, paymentType, configObject, currentModule);
                        return true;
                    }
                })
                .backgroundColorRes(android.R.color.white)
                .titleColorRes(R.color.container_primaryText)
                .contentColorRes(R.color.container_secondaryText)
                .negativeColorRes(android.R.color.holo_blue_dark)
                .positiveColorRes(android.R.color.holo_blue_dark)
                .negativeText(R.string.cancel)
                .positiveText(R.string.next)
                .show();
    }

    /**
     * *** RECYCLERVIEW METHODS ***
     */

    private void setupRecyclerView() {
        // Pull-to-refresh reruns the same two-request load as onResume.
        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        reloadData();
                    }
                }
        );


        // The adapter reports removals, views and adds back through this activity as its
        // interaction listener.
        mAdapter = new PaymentMethodsAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.methodsList);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Attaches the left-swipe removal callback built by getItemTouchCallback.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(getItemTouchCallback());
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    private void exitDialog(){
        startActivity(new Intent(this, ExitActivity.class));
    }


    /**
     * The gesture listener methods consume nothing: each boolean one returns false and the others
     * do nothing.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }


    /**
     * Allows for the ability to swipe to delete a payment method
     */
    private ItemTouchHelper.SimpleCallback getItemTouchCallback() {

        // No drag directions and only left swipes are enabled.
        return new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Returning false keeps rows from being reordered.
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
                // The row's adapter position is converted into an index into
                // mSession.paymentMethods, which is how the result is used below.
                int index = mAdapter.getAdapterPositionForPaymentItem(viewHolder.getAdapterPosition());

                //only handle left swipes
                if (swipeDir == ItemTouchHelper.LEFT) {
                    // Swipes whose mapped index is at or past the end of the list open no dialog.
                    if (index < mSession.paymentMethods.size()) {
                        confirmPaymentMethodRemoval(index);
                    }
                }
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // Rows that do not map to a payment method return before super.onChildDraw, so
                // they get no red background and are not moved with the finger.
                int index = mAdapter.getAdapterPositionForPaymentItem(viewHolder.getAdapterPosition());

                if (index < 0 || index >= mSession.paymentMethods.size())
                    return;

                // Custom drawing applies only while swiping left or at rest (dX <= 0).
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX <= 0) {
                    View itemView = viewHolder.itemView;
                    float height = (float) itemView.getBottom() - (float) itemView.getTop();
                    // The icon is a square one third of the row height. Example: a 150 px row
                    // gives width 50, so the icon fills right-100 to right-50 horizontally and
                    // top+50 to bottom-50 vertically.
                    float width = height / 3;

                    swipePaint.setColor(Color.parseColor("#D32F2F"));
                    // dX is negative, so the red area grows leftward from the right edge as the
                    // row is dragged.
                    RectF background = new RectF((float) itemView.getRight() + dX, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom());
                    c.drawRect(background, swipePaint);
                    // The trash bitmap is decoded from resources again on every draw call.
                    Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_trash);
                    RectF icon_dest = new RectF((float) itemView.getRight() - 2 * width, (float) itemView.getTop() + width, (float) itemView.getRight() - width, (float) itemView.getBottom() - width);

                    // The icon appears only once more than 160 px is revealed. Example: dX = -100
                    // gives a 100 px background, so the other branch runs.
                    if (background.width() > 160) {
                        c.drawBitmap(icon, null, icon_dest, swipePaint);
                    } else {
                        // This branch paints the row area left of the revealed strip, inset
                        // vertically by width, with the inherited backgroundColor.
                        RectF rightMain = new RectF((float) itemView.getLeft(), (float) itemView.getTop() + width, (float) itemView.getRight()+dX, (float) itemView.getBottom() - width);
                        Paint paint = new Paint();
                        paint.setColor(backgroundColor);
                        c.drawRect(rightMain, paint);
                    }
                }
                // The superclass draws the row translated by dX over the background drawn above.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };
    }


}
