/*
 * Feeds one RecyclerView with three kinds of rows in a fixed order: recurring gifts, then saved
 * payment methods, then a single add row that is counted only while the public bothLoaded flag is
 * true. Both the row kind and the index into each list come from the adapter position, by
 * subtracting the gift count. The two setters replace their whole list and redraw everything,
 * which keeps positions and indices consistent. Taps go out through the listener, which also
 * supplies the text colours.
 */
package com.norrevex.genesisapp.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrevex.fmskit.models.PaymentMethod;
import com.norrevex.fmskit.utils.KitUtils;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.databinding.GiftListItemBinding;
import com.norrevex.genesisapp.databinding.PaymentMethodListItemBinding;
import com.norrevex.genesisapp.databinding.PaymentMethodsAddItemBinding;
import com.norrevex.genesisapp.helpers.CardCompany;
import com.norrevex.genesisapp.interfaces.IAppearanceProvider;
import com.norrevex.genesisapp.models.login.Gift;
import com.norrevex.genesisapp.view_holders.GiftHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The profile list: the recurring gifts, then the saved payment methods, then (once both have
 * loaded) a row to add a payment method.
 */
public class PaymentMethodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface IProfileAdapterInteractionListener extends IAppearanceProvider {
        void confirmPaymentMethodRemoval(int index);

        void viewPaymentMethod(int position);

        void addPaymentMethod();
    }

    private static final int TYPE_GIFT = 0;
    private static final int TYPE_PAYMENT_METHOD = 1;
    private static final int TYPE_ADD = 2;

    /**
     * The caller sets this once both lists have arrived. getItemCount reads it directly, and the
     * adapter never changes it itself.
     */
    public boolean bothLoaded;

    private final IProfileAdapterInteractionListener listener;
    private List<Gift> recurringGifts = new ArrayList<>();
    private List<PaymentMethod> paymentMethods = new ArrayList<>();

    public PaymentMethodsAdapter(IProfileAdapterInteractionListener listener) {
        this.listener = listener;
    }

    public void setRecurringGifts(List<Gift> gifts) {
        // The list is copied, so later changes to the caller's list don't show until it is set
        // again; null becomes an empty list.
        recurringGifts = gifts != null ? new ArrayList<>(gifts) : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setPaymentMethods(List<PaymentMethod> methods) {
        paymentMethods = methods != null ? new ArrayList<>(methods) : new ArrayList<>();
        notifyDataSetChanged();
    }

    /** The index in the payment methods of the row at this adapter position; outside them for other rows. */
    public int getAdapterPositionForPaymentItem(int adapterPosition) {
        // With 2 gifts, position 3 maps to payment index 1. Gift rows give negative values, and
        // the add row gives paymentMethods.size().
        return adapterPosition - recurringGifts.size();
    }

    @Override
    public int getItemCount() {
        return recurringGifts.size() + paymentMethods.size() + (bothLoaded ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < recurringGifts.size()) {
            return TYPE_GIFT;
        }
        // Past the gifts, an index below the payment count is a method row, and the one position
        // after them is the add row.
        return getAdapterPositionForPaymentItem(position) < paymentMethods.size() ? TYPE_PAYMENT_METHOD : TYPE_ADD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_GIFT) {
            return new GiftHolder(GiftListItemBinding.inflate(inflater, parent, false).getRoot(), listener, true);
        }
        if (viewType == TYPE_PAYMENT_METHOD) {
            return new PaymentMethodHolder(PaymentMethodListItemBinding.inflate(inflater, parent, false));
        }
        PaymentMethodsAddItemBinding binding = PaymentMethodsAddItemBinding.inflate(inflater, parent, false);
        binding.addMethodButton.setOnClickListener(v -> listener.addPaymentMethod());
        // ViewHolder is abstract, so the add row uses an empty anonymous subclass. Its click
        // listener is set once here because the row has no data to bind.
        return new RecyclerView.ViewHolder(binding.getRoot()) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Gifts come first, so the adapter position is the gift index itself. The add row needs no
        // binding.
        if (holder instanceof GiftHolder) {
            ((GiftHolder) holder).bind(position, recurringGifts.get(position));
        } else if (holder instanceof PaymentMethodHolder) {
            ((PaymentMethodHolder) holder).bind(getAdapterPositionForPaymentItem(position));
        }
    }

    private class PaymentMethodHolder extends RecyclerView.ViewHolder {
        private final PaymentMethodListItemBinding binding;

        PaymentMethodHolder(PaymentMethodListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Colours are read from the listener once per holder, not on every bind.
            binding.accountNumberTextView.setTextColor(listener.getPrimaryTextColor());
            binding.expirationDateTextView.setTextColor(listener.getSecondaryTextColor());
        }

        void bind(final int index) {
            PaymentMethod method = paymentMethods.get(index);
            binding.accountNumberTextView.setText(method.getMethodName() + "  " + method.getCardNumber());
            binding.expirationDateTextView.setText(method.getExpiration() != null ? method.getExpiration() : "");
            // Non-card methods keep the bank logo; a card gets the icon of the company detected
            // from its number.
            int icon = R.drawable.ic_mb_bank_logo;
            if (method.getPaymentType() == KitUtils.PaymentType.CC) {
                icon = CardCompany.gleanIcon(CardCompany.gleanCompany(method.getCardNumber()));
            }
            binding.cardIconImageView.setImageResource(icon);
            // The listener receives the payment-method index, not the adapter position, so it can
            // index the same list.
            itemView.setOnClickListener(v -> listener.viewPaymentMethod(index));
        }
    }
}
