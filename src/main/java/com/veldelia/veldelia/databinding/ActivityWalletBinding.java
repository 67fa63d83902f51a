/*
 * Binds the wallet layout, a LinearLayout root, to typed final fields. The root is also published
 * as the dashboard field. inflate turns the layout into views and hands the root to bind. bind
 * looks up seventeen children by id in a fixed order and throws a NullPointerException naming the
 * first one it cannot find, or else builds the binding. Callers get every view through these
 * fields; nothing else is stored.
 */
package com.veldelia.veldelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.veldelia.veldelia.R;

public final class ActivityWalletBinding implements ViewBinding {
    /**
     * The same object as dashboard; both come from the single root passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout addBankAccount;

    @NonNull
    public final MaterialTextView addBankAccountText;

    @NonNull
    public final MaterialTextView collectPaymentsText;

    /**
     * Not a child: bind assigns the root here, so a change to dashboard, such as its visibility,
     * applies to the whole screen.
     */
    @NonNull
    public final LinearLayout dashboard;

    @NonNull
    public final MaterialTextView earning;

    @NonNull
    public final LinearLayout earningLayout;

    /**
     * The only editable text view in this binding; callers read and write its text through this
     * reference.
     */
    @NonNull
    public final TextInputEditText etCoins;

    @NonNull
    public final MaterialButton history;

    @NonNull
    public final MaterialTextView minPaymentText;

    @NonNull
    public final MaterialButton redeemNow;

    @NonNull
    public final MaterialTextView remainingAmount;

    @NonNull
    public final LinearLayout remainingAmountLayout;

    @NonNull
    public final MaterialTextView remainingBalDescText;

    @NonNull
    public final MaterialTextView remainingBalText1;

    @NonNull
    public final MaterialTextView remainingBalText2;

    @NonNull
    public final MaterialButton settleRemainBal;

    @NonNull
    public final MaterialButton settleRemainBalFull;

    @NonNull
    public final MaterialTextView walletText;

    /**
     * Takes nineteen references in field order. Many share the type MaterialTextView, so swapping
     * two arguments would still compile and silently bind the wrong view.
     */
    private ActivityWalletBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout addBankAccount, @NonNull MaterialTextView addBankAccountText,
            @NonNull MaterialTextView collectPaymentsText, @NonNull LinearLayout dashboard,
            @NonNull MaterialTextView earning, @NonNull LinearLayout earningLayout,
            @NonNull TextInputEditText etCoins, @NonNull MaterialButton history,
            @NonNull MaterialTextView minPaymentText, @NonNull MaterialButton redeemNow,
            @NonNull MaterialTextView remainingAmount,
            @NonNull LinearLayout remainingAmountLayout,
            @NonNull MaterialTextView remainingBalDescText,
            @NonNull MaterialTextView remainingBalText1,
            @NonNull MaterialTextView remainingBalText2, @NonNull MaterialButton settleRemainBal,
            @NonNull MaterialButton settleRemainBalFull, @NonNull MaterialTextView walletText) {
        this.rootView = rootView;
        this.addBankAccount = addBankAccount;
        this.addBankAccountText = addBankAccountText;
        this.collectPaymentsText = collectPaymentsText;
        this.dashboard = dashboard;
        this.earning = earning;
        this.earningLayout = earningLayout;
        this.etCoins = etCoins;
        this.history = history;
        this.minPaymentText = minPaymentText;
        this.redeemNow = redeemNow;
        this.remainingAmount = remainingAmount;
        this.remainingAmountLayout = remainingAmountLayout;
        this.remainingBalDescText = remainingBalDescText;
        this.remainingBalText1 = remainingBalText1;
        this.remainingBalText2 = remainingBalText2;
        this.settleRemainBal = settleRemainBal;
        this.settleRemainBalFull = settleRemainBalFull;
        this.walletText = walletText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes layout params only; attaching happens below when asked, and then
        // parent must be non-null.
        View root = inflater.inflate(R.layout.activity_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWalletBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        // Every lookup that returns null breaks out to the throw, leaving id at the failed id. The
        // return inside runs only if all seventeen lookups succeed.
        missingId: {
            id = R.id.add_bank_account;
            LinearLayout addBankAccount = ViewBindings.findChildViewById(rootView, id);
            if (addBankAccount == null) {
                break missingId;
            }

            id = R.id.add_bank_account_text;
            MaterialTextView addBankAccountText = ViewBindings.findChildViewById(rootView, id);
            if (addBankAccountText == null) {
                break missingId;
            }

            id = R.id.collectPaymentsText;
            MaterialTextView collectPaymentsText = ViewBindings.findChildViewById(rootView, id);
            if (collectPaymentsText == null) {
                break missingId;
            }

            // The root is cast, not searched for; a root that is not a LinearLayout throws
            // ClassCastException here, before the remaining lookups.
            LinearLayout dashboard = (LinearLayout) rootView;

            // earning and earningLayout share ids with the refer-and-earn binding, but the lookup
            // only searches under this root, so this layout must define them itself.
            id = R.id.earning;
            MaterialTextView earning = ViewBindings.findChildViewById(rootView, id);
            if (earning == null) {
                break missingId;
            }

            id = R.id.earningLayout;
            LinearLayout earningLayout = ViewBindings.findChildViewById(rootView, id);
            if (earningLayout == null) {
                break missingId;
            }

            id = R.id.etCoins;
            TextInputEditText etCoins = ViewBindings.findChildViewById(rootView, id);
            if (etCoins == null) {
                break missingId;
            }

            id = R.id.history;
            MaterialButton history = ViewBindings.findChildViewById(rootView, id);
            if (history == null) {
                break missingId;
            }

            id = R.id.minPaymentText;
            MaterialTextView minPaymentText = ViewBindings.findChildViewById(rootView, id);
            if (minPaymentText == null) {
                break missingId;
            }

            id = R.id.redeemNow;
            MaterialButton redeemNow = ViewBindings.findChildViewById(rootView, id);
            if (redeemNow == null) {
                break missingId;
            }

            // Ids mix snake_case and camelCase, so the R.id name must match the layout exactly,
            // whatever the field is called.
            id = R.id.remaining_amount;
            MaterialTextView remainingAmount = ViewBindings.findChildViewById(rootView, id);
            if (remainingAmount == null) {
                break missingId;
            }

            id = R.id.remaining_amount_layout;
            LinearLayout remainingAmountLayout = ViewBindings.findChildViewById(rootView, id);
            if (remainingAmountLayout == null) {
                break missingId;
            }

            id = R.id.remainingBalDescText;
            MaterialTextView remainingBalDescText = ViewBindings.findChildViewById(rootView, id);
            if (remainingBalDescText == null) {
                break missingId;
            }

            id = R.id.remainingBalText1;
            MaterialTextView remainingBalText1 = ViewBindings.findChildViewById(rootView, id);
            if (remainingBalText1 == null) {
                break missingId;
            }

            id = R.id.remainingBalText2;
            MaterialTextView remainingBalText2 = ViewBindings.findChildViewById(rootView, id);
            if (remainingBalText2 == null) {
                break missingId;
            }

            id = R.id.settle_remain_bal;
            MaterialButton settleRemainBal = ViewBindings.findChildViewById(rootView, id);
            if (settleRemainBal == null) {
                break missingId;
            }

            // settle_remain_bal_full is a separate id from settle_remain_bal, and both buttons are
            // required.
            id = R.id.settle_remain_bal_full;
            MaterialButton settleRemainBalFull = ViewBindings.findChildViewById(rootView, id);
            if (settleRemainBalFull == null) {
                break missingId;
            }

            id = R.id.walletText;
            MaterialTextView walletText = ViewBindings.findChildViewById(rootView, id);
            if (walletText == null) {
                break missingId;
            }

            // Argument order must match the constructor. Neighbours such as remainingBalText1 and
            // remainingBalText2 have the same type, so a swap would go unnoticed by the compiler.
            return new ActivityWalletBinding((LinearLayout) rootView, addBankAccount,
                    addBankAccountText, collectPaymentsText, dashboard, earning, earningLayout,
                    etCoins, history, minPaymentText, redeemNow, remainingAmount,
                    remainingAmountLayout, remainingBalDescText, remainingBalText1,
                    remainingBalText2, settleRemainBal, settleRemainBalFull, walletText);
        }
        // Example: if the first sixteen lookups succeed and walletText is absent, the views
        // already found are dropped and the message ends in id/walletText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
