/*
 * Holds direct references to the views of the calendar_search_fragment layout so callers need not
 * look them up by ID. Callers get an instance from inflate, which builds the view tree and hands
 * its root to bind, or from bind on a tree that is already inflated. bind resolves eight child
 * views in a fixed order and then either builds the binding or throws, naming the first view it
 * could not find. Every field is final and set once in the private constructor, so an instance
 * always points at a single view tree.
 */
package com.norrevex.genesisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.calendar.view.NonShrinkingLinearLayout;

public final class CalendarSearchFragmentBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails with ClassCastException before an instance
   * exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout calendarCountLayout;

  @NonNull
  public final TextView calendarCountText;

  @NonNull
  public final TextView calendarEmptyText;

  @NonNull
  public final SearchView calendarSearchView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final NonShrinkingLinearLayout emptyView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar loading;

  /**
   * Private so that every instance is created through bind, which has already checked that each
   * argument was found and is non-null.
   */
  private CalendarSearchFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout calendarCountLayout, @NonNull TextView calendarCountText,
      @NonNull TextView calendarEmptyText, @NonNull SearchView calendarSearchView,
      @NonNull TextView cancel, @NonNull NonShrinkingLinearLayout emptyView,
      @NonNull RecyclerView list, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.calendarCountLayout = calendarCountLayout;
    this.calendarCountText = calendarCountText;
    this.calendarEmptyText = calendarEmptyText;
    this.calendarSearchView = calendarSearchView;
    this.cancel = cancel;
    this.emptyView = emptyView;
    this.list = list;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no container, so the root gets no layout parameters from a parent
   * and is left unattached.
   */
  @NonNull
  public static CalendarSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_search_fragment, parent, false);
    // The inflater is always told not to attach, so it returns the new root itself while still
    // using parent, when given, for the root's layout parameters; the root is added here only on
    // request, and passing true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarSearchFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from any check skips the return below and leaves id holding the ID that failed; for
    // example, a layout without the search view breaks with id equal to R.id.calendarSearchView,
    // and the later lookups are not attempted.
    missingId: {
      id = R.id.calendarCountLayout;
      LinearLayout calendarCountLayout = rootView.findViewById(id);
      if (calendarCountLayout == null) {
        break missingId;
      }

      id = R.id.calendarCountText;
      TextView calendarCountText = rootView.findViewById(id);
      if (calendarCountText == null) {
        break missingId;
      }

      id = R.id.calendarEmptyText;
      TextView calendarEmptyText = rootView.findViewById(id);
      if (calendarEmptyText == null) {
        break missingId;
      }

      id = R.id.calendarSearchView;
      SearchView calendarSearchView = rootView.findViewById(id);
      if (calendarSearchView == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.emptyView;
      NonShrinkingLinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view; the root cast happens here, after the
      // children are checked.
      return new CalendarSearchFragmentBinding((ConstraintLayout) rootView, calendarCountLayout,
          calendarCountText, calendarEmptyText, calendarSearchView, cancel, emptyView, list,
          loading);
    }
    // getResourceName gives the full package:id/name form, so a missing progress bar produces a
    // message ending in id/loading; an ID unknown to these resources makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
