/*
 * Holds typed references to the music album screen's views: a GL texture view, a save bar, bottom
 * menu rows for music, filter and animation, and three recycler lists. Subclasses pass the views
 * into the constructor, and this class only stores them; it declares no binding variables.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.photomovie.render.GLTextureView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityMusicAlbumBinding extends ViewDataBinding {

  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final GLTextureView glTextureView;

  @NonNull
  public final LinearLayout llAnimation;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final LinearLayout llMusicAlbumAnimation;

  @NonNull
  public final LinearLayout llMusicAlbumBottom;

  @NonNull
  public final LinearLayout llMusicAlbumFilter;

  @NonNull
  public final LinearLayout llMusicAlbumMusic;

  @NonNull
  public final RelativeLayout rlMusicAlbumSave;

  /**
   * With rvMusicList and rvTransferList, one of the three lists the screen fills.
   */
  @NonNull
  public final RecyclerView rvFilterList;

  @NonNull
  public final RecyclerView rvMusicList;

  @NonNull
  public final RecyclerView rvTransferList;

  /**
   * Arguments follow alphabetical field order, not layout order. Several are LinearLayouts or
   * RecyclerViews, so a swapped pair still compiles and silently binds the wrong view.
   */
  public ActivityMusicAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, GLTextureView glTextureView, LinearLayout llAnimation,
      LinearLayout llFilter, LinearLayout llMusic, LinearLayout llMusicAlbumAnimation,
      LinearLayout llMusicAlbumBottom, LinearLayout llMusicAlbumFilter,
      LinearLayout llMusicAlbumMusic, RelativeLayout rlMusicAlbumSave, RecyclerView rvFilterList,
      RecyclerView rvMusicList, RecyclerView rvTransferList) {
    // _localFieldCount is the number of observable fields the binding tracks, passed on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.glTextureView = glTextureView;
    this.llAnimation = llAnimation;
    this.llFilter = llFilter;
    this.llMusic = llMusic;
    this.llMusicAlbumAnimation = llMusicAlbumAnimation;
    this.llMusicAlbumBottom = llMusicAlbumBottom;
    this.llMusicAlbumFilter = llMusicAlbumFilter;
    this.llMusicAlbumMusic = llMusicAlbumMusic;
    this.rlMusicAlbumSave = rlMusicAlbumSave;
    this.rvFilterList = rvFilterList;
    this.rvMusicList = rvMusicList;
    this.rvTransferList = rvTransferList;
  }
}
