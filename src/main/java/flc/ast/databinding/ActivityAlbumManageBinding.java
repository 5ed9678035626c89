/*
 * Holds typed references to the views of the album-manage layout, so screen code reaches them
 * without findViewById. The constructor receives every view and stores it in a final field, so the
 * references never change afterwards. The fields are public and are read directly, with no
 * getters.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.sticky.StickyHeadContainer;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityAlbumManageBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final StkEvent1Container event1Container;

  /**
   * A nested binding of type ItemSelectHeadBinding, not a plain view. Its time text and select-all
   * view are reached through it.
   */
  @NonNull
  public final ItemSelectHeadBinding includeSelectHead;

  @NonNull
  public final AppCompatImageView ivAdd;

  /**
   * operation and recycling are ConstraintLayout Flow helpers, which arrange the views they
   * reference. They are views themselves, not the buttons they lay out.
   */
  @NonNull
  public final Flow operation;

  @NonNull
  public final Flow recycling;

  @NonNull
  public final RecyclerView rvMange;

  @NonNull
  public final StickyHeadContainer stickyHeadContainer;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEncrypt;

  @NonNull
  public final TextView tvRecovery;

  @NonNull
  public final TextView tvRecoveryDelete;

  @NonNull
  public final TextView tvShare;

  public ActivityAlbumManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, StkEvent1Container event1Container,
      ItemSelectHeadBinding includeSelectHead, AppCompatImageView ivAdd, Flow operation,
      Flow recycling, RecyclerView rvMange, StickyHeadContainer stickyHeadContainer,
      TextView tvCollect, TextView tvDelete, TextView tvEncrypt, TextView tvRecovery,
      TextView tvRecoveryDelete, TextView tvShare) {
    // _localFieldCount tells ViewDataBinding how many observable local fields it must track for
    // change notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.event1Container = event1Container;
    this.includeSelectHead = includeSelectHead;
    this.ivAdd = ivAdd;
    this.operation = operation;
    this.recycling = recycling;
    this.rvMange = rvMange;
    this.stickyHeadContainer = stickyHeadContainer;
    this.tvCollect = tvCollect;
    this.tvDelete = tvDelete;
    this.tvEncrypt = tvEncrypt;
    this.tvRecovery = tvRecovery;
    this.tvRecoveryDelete = tvRecoveryDelete;
    this.tvShare = tvShare;
  }
}
