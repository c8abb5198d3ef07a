/*
 * Shows one payment method: either a saved one, read-only, or an empty form to add a card or bank
 * account. Which one depends on the extra the launching intent carries. The two launch methods
 * build the intent through intent(). One puts the method in as a one-element JSON list, the other
 * puts in the payment type's enum name. onCreate reads them back and calls showSavedMethod or
 * showNewMethodForm. On the form, submit checks the fields and sends them through LoginService
 * with the session, finishing the screen on success and leaving it open with a toast on failure.
 */
package com.norrevex.genesisapp.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.norrevex.fmskit.models.PaymentMethod;
import com.norrevex.fmskit.utils.KitUtils;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.databinding.ActivityPaymentMethodDetailsBinding;
import com.norrevex.genesisapp.helpers.Constants;
import com.norrevex.genesisapp.models.AppConfigObjectV2;
import com.norrevex.genesisapp.services.LoginService;
import com.norrevex.genesisapp.services.handlers.SimpleResponseHandler;
import com.norrevex.genesisapp.shared.NonTemplateBaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

/**
 * A saved payment method, read-only, or the form for a new card (number and expiration) or bank
 * account (account and routing number).
 */
public class PaymentMethodDetailsActivity extends NonTemplateBaseActivity {

    /**
     * Intent extra keys. onCreate gives ARG_PAYMENT_METHOD precedence, so ARG_PAYMENT_TYPE is read
     * only when no saved method was passed.
     */
    private static final String ARG_PAYMENT_METHOD = "ARG_PAYMENT_METHOD";
    private static final String ARG_PAYMENT_TYPE = "ARG_PAYMENT_TYPE";

    private ActivityPaymentMethodDetailsBinding binding;
    /**
     * Set only for the new-method form and stays null while a saved method is shown. submit, its
     * reader, is wired up only on the form.
     */
    private KitUtils.PaymentType paymentType;

    public static void launch(Context context, PaymentMethod paymentMethod, AppConfigObjectV2 configObject, AppConfigObjectV2.Module module) {
        // The method travels as JSON for a one-element list because methodsToJSON takes a list,
        // and onCreate takes element 0 back out.
        context.startActivity(intent(context, configObject, module).putExtra(ARG_PAYMENT_METHOD, PaymentMethod.methodsToJSON(singleton(paymentMethod))));
    }

    public static void launch(Context context, KitUtils.PaymentType paymentType, AppConfigObjectV2 configObject, AppConfigObjectV2.Module module) {
        // The enum name is stored so onCreate can restore it with valueOf; a name matching no
        // constant would make valueOf throw there.
        context.startActivity(intent(context, configObject, module).putExtra(ARG_PAYMENT_TYPE, paymentType.name()));
    }

    private static Intent intent(Context context, AppConfigObjectV2 configObject, AppConfigObjectV2.Module module) {
        return new Intent(context, PaymentMethodDetailsActivity.class)
                .putExtra(Constants.argAppConfig, configObject)
                .putExtra(Constants.argCurrentModuleConfig, module);
    }

    private static ArrayList<PaymentMethod> singleton(PaymentMethod paymentMethod) {
        ArrayList<PaymentMethod> methods = new ArrayList<>();
        methods.add(paymentMethod);
        return methods;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentMethodDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbarWithTitle(getString(R.string.profile_payment_method_title), true);
        // Scan and the expiration button are hidden in both modes, and only showSavedMethod brings
        // the button back.
        binding.btnScan.setVisibility(View.GONE);
        binding.btnPaymentMethodExpiration.setVisibility(View.GONE);

        String savedMethod = getIntent().getStringExtra(ARG_PAYMENT_METHOD);
        if (savedMethod != null) {
            showSavedMethod(PaymentMethod.methodsFromJSON(savedMethod).get(0));
        } else {
            // Reached only when no saved method was passed, so the caller must have used the type
            // launch; a missing extra makes valueOf throw.
            paymentType = KitUtils.PaymentType.valueOf(getIntent().getStringExtra(ARG_PAYMENT_TYPE));
            showNewMethodForm();
        }
    }

    private void showSavedMethod(PaymentMethod method) {
        binding.headerTextView.setText(method.getMethodName());
        binding.txtAccountNumber.setText(method.getCardNumber());
        binding.txtAccountNumber.setEnabled(false);
        binding.viewRouting.setVisibility(View.GONE);
        binding.buttonsWrapper.setVisibility(View.GONE);
        // A card's expiration shows under its own label, in place of the pickers.
        binding.viewExpiration.setVisibility(method.getExpiration() != null ? View.VISIBLE : View.GONE);
        binding.spinExpMonth.setVisibility(View.GONE);
        binding.spinExpYear.setVisibility(View.GONE);
        // The disabled button serves as a read-only label for the stored expiration text.
        binding.btnPaymentMethodExpiration.setVisibility(View.VISIBLE);
        binding.btnPaymentMethodExpiration.setEnabled(false);
        binding.btnPaymentMethodExpiration.setText(method.getExpiration());
    }

    private void showNewMethodForm() {
        // Any type other than CC is handled as a bank account, with a routing field in place of
        // the expiration pickers.
        boolean card = paymentType == KitUtils.PaymentType.CC;
        binding.headerTextView.setText(card ? R.string.credit_card : R.string.bank_account);
        binding.viewExpiration.setVisibility(card ? View.VISIBLE : View.GONE);
        binding.viewRouting.setVisibility(card ? View.GONE : View.VISIBLE);
        List<String> months = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            months.add(String.format(Locale.US, "%02d", month));
        }
        List<String> years = new ArrayList<>();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // Ten entries: the current year and the nine after it.
        for (int year = thisYear; year < thisYear + 10; year++) {
            years.add(String.valueOf(year));
        }
        binding.spinExpMonth.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, months));
        binding.spinExpYear.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, years));
        binding.submitButton.setOnClickListener(v -> submit());
    }

    private void submit() {
        // All whitespace is removed from the number so grouped input such as "1234 5678" is
        // counted character by character. The routing number is only trimmed.
        String number = binding.txtAccountNumber.getText().toString().replaceAll("\\s", "");
        String routing = binding.txtRouting.getText().toString().trim();
        boolean card = paymentType == KitUtils.PaymentType.CC;
        // Either type needs at least four characters, and a bank account also needs a routing
        // number. The expiration pickers always hold a selection, so a card needs nothing more.
        if (number.length() < 4 || (!card && routing.isEmpty())) {
            showToastWithMessage(getString(R.string.profile_payment_method_incomplete));
            return;
        }
        // Joins the month and the year's last two digits with a slash: month item "03" and year
        // item "2031" give "03/31".
        String expiration = card ? binding.spinExpMonth.getSelectedItem() + "/" + String.valueOf(binding.spinExpYear.getSelectedItem()).substring(2) : null;
        showProgressDialog();
        // The third argument carries the expiration for a card and the routing number for a bank
        // account.
        LoginService.load(this).addPaymentMethod(paymentType, number, card ? expiration : routing, mSession, new SimpleResponseHandler() {
            @Override
            public void onSuccess() {
                // UI work is posted with runOnUiThread so it runs on the main thread whichever
                // thread calls back.
                runOnUiThread(() -> {
                    dismissProgressDialog();
                    showToastWithMessage(getString(R.string.profile_payment_method_added), Toast.LENGTH_LONG);
                    finish();
                });
            }

            @Override
            public void onRequestFailure(Call call, Exception e) {
                // A request failure is folded into the response-failure path, passing the
                // exception's message, which may itself be null.
                onResponseFailure(e != null ? e.getMessage() : null, e);
            }

            @Override
            public void onResponseFailure(String errorMessage, Exception e) {
                runOnUiThread(() -> {
                    dismissProgressDialog();
                    // Without a server message the generic incomplete-details text is shown, and
                    // the form stays open for another try.
                    showToastWithMessage(errorMessage != null ? errorMessage : getString(R.string.profile_payment_method_incomplete));
                });
            }
        });
    }
}
