/*
 * Gives typed access to the views of activity_payment_method_details: account number and routing
 * EditTexts, expiration month and year Spinners, expiration, scan and submit Buttons, the wrappers
 * and scroll view around them, and an embedded toolbar. inflate inflates the layout and hands its
 * root to bind. bind checks 14 child IDs in a fixed order and treats the root itself as
 * methodDetailsCoordinatorLayout. It wraps the toolbar view in its own ToolbarLayoutBinding. The
 * result is a binding holding them all, or a NullPointerException naming the first ID that is
 * absent.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;

public final class ActivityPaymentMethodDetailsBinding implements ViewBinding {
  /**
   * Same object as methodDetailsCoordinatorLayout: both are the inflated root, which must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountNumberLabel;

  @NonNull
  public final Button btnPaymentMethodExpiration;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final RelativeLayout buttonsWrapper;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final TextView headerTextView;

  /**
   * Not looked up by ID. bind assigns the root view itself, so this is never null and can never be
   * the view reported missing.
   */
  @NonNull
  public final RelativeLayout methodDetailsCoordinatorLayout;

  @NonNull
  public final Spinner spinExpMonth;

  @NonNull
  public final Spinner spinExpYear;

  @NonNull
  public final Button submitButton;

  /**
   * A nested binding, not a View. Its own views come from ToolbarLayoutBinding.bind applied to the
   * view whose ID is toolbarLayoutWrapper.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayoutWrapper;

  @NonNull
  public final EditText txtAccountNumber;

  @NonNull
  public final EditText txtRouting;

  @NonNull
  public final GridLayout viewExpiration;

  @NonNull
  public final LinearLayout viewRouting;

  private ActivityPaymentMethodDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountNumberLabel, @NonNull Button btnPaymentMethodExpiration,
      @NonNull Button btnScan, @NonNull RelativeLayout buttonsWrapper,
      @NonNull NestedScrollView contentScrollView, @NonNull TextView headerTextView,
      @NonNull RelativeLayout methodDetailsCoordinatorLayout, @NonNull Spinner spinExpMonth,
      @NonNull Spinner spinExpYear, @NonNull Button submitButton,
      @NonNull ToolbarLayoutBinding toolbarLayoutWrapper, @NonNull EditText txtAccountNumber,
      @NonNull EditText txtRouting, @NonNull GridLayout viewExpiration,
      @NonNull LinearLayout viewRouting) {
    this.rootView = rootView;
    this.accountNumberLabel = accountNumberLabel;
    this.btnPaymentMethodExpiration = btnPaymentMethodExpiration;
    this.btnScan = btnScan;
    this.buttonsWrapper = buttonsWrapper;
    this.contentScrollView = contentScrollView;
    this.headerTextView = headerTextView;
    this.methodDetailsCoordinatorLayout = methodDetailsCoordinatorLayout;
    this.spinExpMonth = spinExpMonth;
    this.spinExpYear = spinExpYear;
    this.submitButton = submitButton;
    this.toolbarLayoutWrapper = toolbarLayoutWrapper;
    this.txtAccountNumber = txtAccountNumber;
    this.txtRouting = txtRouting;
    this.viewExpiration = viewExpiration;
    this.viewRouting = viewRouting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMethodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentMethodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below, so bind gets
    // the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_payment_method_details, parent, false);
    // With attachToParent true, a null parent makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMethodDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the throw below can name whichever view broke out
    // of the block.
    int id;
    missingId: {
      // The lookup follows the ID as spelled in R (account_number_label), not the field name.
      // Renaming the ID in the layout means changing this constant.
      id = R.id.account_number_label;
      TextView accountNumberLabel = rootView.findViewById(id);
      if (accountNumberLabel == null) {
        break missingId;
      }

      id = R.id.btnPaymentMethodExpiration;
      Button btnPaymentMethodExpiration = rootView.findViewById(id);
      if (btnPaymentMethodExpiration == null) {
        break missingId;
      }

      id = R.id.btnScan;
      Button btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.buttonsWrapper;
      RelativeLayout buttonsWrapper = rootView.findViewById(id);
      if (buttonsWrapper == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      NestedScrollView contentScrollView = rootView.findViewById(id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = rootView.findViewById(id);
      if (headerTextView == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups. A root that is not a RelativeLayout
      // therefore throws ClassCastException even if a later view is also missing.
      RelativeLayout methodDetailsCoordinatorLayout = (RelativeLayout) rootView;

      id = R.id.spinExpMonth;
      Spinner spinExpMonth = rootView.findViewById(id);
      if (spinExpMonth == null) {
        break missingId;
      }

      id = R.id.spinExpYear;
      Spinner spinExpYear = rootView.findViewById(id);
      if (spinExpYear == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbarLayoutWrapper;
      // Found as a plain View because only its children are bound with their own types, through
      // the nested binding below.
      View toolbarLayoutWrapper = rootView.findViewById(id);
      if (toolbarLayoutWrapper == null) {
        break missingId;
      }
      // Runs before the txtAccountNumber lookup and the ones after it, so the toolbar binding is
      // built before those views are checked.
      ToolbarLayoutBinding binding_toolbarLayoutWrapper = ToolbarLayoutBinding.bind(toolbarLayoutWrapper);

      id = R.id.txtAccountNumber;
      EditText txtAccountNumber = rootView.findViewById(id);
      if (txtAccountNumber == null) {
        break missingId;
      }

      id = R.id.txtRouting;
      EditText txtRouting = rootView.findViewById(id);
      if (txtRouting == null) {
        break missingId;
      }

      id = R.id.viewExpiration;
      GridLayout viewExpiration = rootView.findViewById(id);
      if (viewExpiration == null) {
        break missingId;
      }

      id = R.id.viewRouting;
      LinearLayout viewRouting = rootView.findViewById(id);
      if (viewRouting == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, such as the
      // three Buttons and the two EditTexts, so a swap would still compile.
      return new ActivityPaymentMethodDetailsBinding((RelativeLayout) rootView, accountNumberLabel,
          btnPaymentMethodExpiration, btnScan, buttonsWrapper, contentScrollView, headerTextView,
          methodDetailsCoordinatorLayout, spinExpMonth, spinExpYear, submitButton,
          binding_toolbarLayoutWrapper, txtAccountNumber, txtRouting, viewExpiration, viewRouting);
    }
    // Turns the integer ID into its package:type/name resource name for the message. A missing
    // txtRouting gives a name ending in "id/txtRouting".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
