/*
 * Holds typed references to the views of the photo-details layout: the image, the video with its
 * play controls and seek bar, and the bottom actions. The constructor receives every view and
 * stores it in a final field, so the references are fixed once the binding exists.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.RoundImageView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityPhotoDetailsBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final StkEvent1Container event1Container;

  /**
   * flVideo and videoView are separate fields, so code can show or hide the frame apart from the
   * video inside it.
   */
  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final RoundImageView ivAlbum;

  @NonNull
  public final ImageView ivPlayStart;

  @NonNull
  public final Flow operation;

  @NonNull
  public final RecyclerView rvEdit;

  /**
   * A plain SeekBar. Nothing in this class links it to videoView, so its progress must be kept in
   * step with playback elsewhere.
   */
  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDelete;

  /**
   * A plain TextView. DurationBinder.setDuration is one way to fill it in mm:ss form from
   * milliseconds.
   */
  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEncryption;

  @NonNull
  public final TextView tvPlayRight;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final VideoView videoView;

  public ActivityPhotoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, StkEvent1Container event1Container, FrameLayout flVideo,
      RoundImageView ivAlbum, ImageView ivPlayStart, Flow operation, RecyclerView rvEdit,
      SeekBar sbProgress, TextView tvCollect, TextView tvDelete, TextView tvDuration,
      TextView tvEncryption, TextView tvPlayRight, TextView tvShare, VideoView videoView) {
    // The views follow the three base arguments in this order. Passing them in a different order
    // would put views into the wrong fields, or fail with a cast error where the types differ.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.event1Container = event1Container;
    this.flVideo = flVideo;
    this.ivAlbum = ivAlbum;
    this.ivPlayStart = ivPlayStart;
    this.operation = operation;
    this.rvEdit = rvEdit;
    this.sbProgress = sbProgress;
    this.tvCollect = tvCollect;
    this.tvDelete = tvDelete;
    this.tvDuration = tvDuration;
    this.tvEncryption = tvEncryption;
    this.tvPlayRight = tvPlayRight;
    this.tvShare = tvShare;
    this.videoView = videoView;
  }
}
