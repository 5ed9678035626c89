/*
 * Maps each of this module's 38 data-binding layouts to its binding class. getDataBinder turns the
 * layout resource ID into a local code through layoutCodes, checks the root view's tag against
 * that layout's expected tag, and builds the matching binding. getLayoutId goes the other way,
 * from tag to resource ID, through InnerLayoutIdLookup. convertBrIdToString names the binding
 * variable ids, and collectDependencies hands over the com.valtaza.pmu module's mapper.
 * layoutCodes, the switch and InnerLayoutIdLookup must all list the same layouts.
 */
package xiangce.zhengli.qiaoyu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityAlbumBindingImpl;
import flc.ast.databinding.ActivityAlbumManageBindingImpl;
import flc.ast.databinding.ActivityAnnualPhotoBindingImpl;
import flc.ast.databinding.ActivityMusicAlbumBindingImpl;
import flc.ast.databinding.ActivityMusicHistoryBindingImpl;
import flc.ast.databinding.ActivityNineBindingImpl;
import flc.ast.databinding.ActivityPhotoDetailsBindingImpl;
import flc.ast.databinding.ActivityPhotoListBindingImpl;
import flc.ast.databinding.ActivityPuzzleWorksBindingImpl;
import flc.ast.databinding.ActivitySelectBindingImpl;
import flc.ast.databinding.ActivitySubPinctBindingImpl;
import flc.ast.databinding.ActivitySubPuzzleBindingImpl;
import flc.ast.databinding.DialogAlbumEditBindingImpl;
import flc.ast.databinding.DialogDeleteBindingImpl;
import flc.ast.databinding.DialogEnterPasswordBindingImpl;
import flc.ast.databinding.DialogEnterSecurityBindingImpl;
import flc.ast.databinding.DialogRenameBindingImpl;
import flc.ast.databinding.DialogSettingPasswordBindingImpl;
import flc.ast.databinding.FragmentPuzzleBindingImpl;
import flc.ast.databinding.ItemAlbum2BindingImpl;
import flc.ast.databinding.ItemAlbumBindingImpl;
import flc.ast.databinding.ItemHuaweiMusicAlbumBindingImpl;
import flc.ast.databinding.ItemMemoryBindingImpl;
import flc.ast.databinding.ItemMusicAlbumAnimationBindingImpl;
import flc.ast.databinding.ItemMusicAlbumBindingImpl;
import flc.ast.databinding.ItemMusicAlbumFilterBindingImpl;
import flc.ast.databinding.ItemMusicAlbumMusicBindingImpl;
import flc.ast.databinding.ItemPhoto2BindingImpl;
import flc.ast.databinding.ItemPhotoBindingImpl;
import flc.ast.databinding.ItemPictureBindingImpl;
import flc.ast.databinding.ItemPrivateBindingImpl;
import flc.ast.databinding.ItemPuzzleWorks2BindingImpl;
import flc.ast.databinding.ItemPuzzleWorksBindingImpl;
import flc.ast.databinding.ItemRecycleBinBindingImpl;
import flc.ast.databinding.ItemSelectBottomBindingImpl;
import flc.ast.databinding.ItemSelectHeadBindingImpl;
import flc.ast.databinding.ItemSelectPictureBindingImpl;
import flc.ast.databinding.ItemSelectVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no state beyond its static tables, which are filled once when the class loads and are only
 * read after that.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 38 without gaps. 0 is kept free because layoutCodes.get returns 0
   * for an unknown resource ID, and getDataBinder reads 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYALBUM = 1;

  private static final int LAYOUT_ACTIVITYALBUMMANAGE = 2;

  private static final int LAYOUT_ACTIVITYANNUALPHOTO = 3;

  private static final int LAYOUT_ACTIVITYMUSICALBUM = 4;

  private static final int LAYOUT_ACTIVITYMUSICHISTORY = 5;

  private static final int LAYOUT_ACTIVITYNINE = 6;

  private static final int LAYOUT_ACTIVITYPHOTODETAILS = 7;

  private static final int LAYOUT_ACTIVITYPHOTOLIST = 8;

  private static final int LAYOUT_ACTIVITYPUZZLEWORKS = 9;

  private static final int LAYOUT_ACTIVITYSELECT = 10;

  private static final int LAYOUT_ACTIVITYSUBPINCT = 11;

  private static final int LAYOUT_ACTIVITYSUBPUZZLE = 12;

  private static final int LAYOUT_DIALOGALBUMEDIT = 13;

  /**
   * dialog_delete (14) and dialog_rename (17) are the layouts that DeleteDialog and RenameDialog
   * name in getLayoutId.
   */
  private static final int LAYOUT_DIALOGDELETE = 14;

  private static final int LAYOUT_DIALOGENTERPASSWORD = 15;

  private static final int LAYOUT_DIALOGENTERSECURITY = 16;

  private static final int LAYOUT_DIALOGRENAME = 17;

  private static final int LAYOUT_DIALOGSETTINGPASSWORD = 18;

  private static final int LAYOUT_FRAGMENTPUZZLE = 19;

  /**
   * item_album_2 and item_album have separate codes (20 and 21) and separate tags, so the two
   * layouts never share a binding class.
   */
  private static final int LAYOUT_ITEMALBUM2 = 20;

  private static final int LAYOUT_ITEMALBUM = 21;

  private static final int LAYOUT_ITEMHUAWEIMUSICALBUM = 22;

  private static final int LAYOUT_ITEMMEMORY = 23;

  private static final int LAYOUT_ITEMMUSICALBUMANIMATION = 24;

  private static final int LAYOUT_ITEMMUSICALBUM = 25;

  private static final int LAYOUT_ITEMMUSICALBUMFILTER = 26;

  private static final int LAYOUT_ITEMMUSICALBUMMUSIC = 27;

  /**
   * The same holds for item_photo_2 and item_photo: code 28 builds ItemPhoto2BindingImpl and code
   * 29 builds ItemPhotoBindingImpl.
   */
  private static final int LAYOUT_ITEMPHOTO2 = 28;

  private static final int LAYOUT_ITEMPHOTO = 29;

  /**
   * item_picture, the cell layout of AnnualPhotoFragment's grid, is 30.
   */
  private static final int LAYOUT_ITEMPICTURE = 30;

  private static final int LAYOUT_ITEMPRIVATE = 31;

  /**
   * item_puzzle_works, the layout that PuzzleFragment's works grid passes to its adapter, is 33;
   * item_puzzle_works_2 is 32.
   */
  private static final int LAYOUT_ITEMPUZZLEWORKS2 = 32;

  private static final int LAYOUT_ITEMPUZZLEWORKS = 33;

  private static final int LAYOUT_ITEMRECYCLEBIN = 34;

  private static final int LAYOUT_ITEMSELECTBOTTOM = 35;

  private static final int LAYOUT_ITEMSELECTHEAD = 36;

  private static final int LAYOUT_ITEMSELECTPICTURE = 37;

  private static final int LAYOUT_ITEMSELECTVIDEO = 38;

  /**
   * Initial capacity is 38, one slot per layout. Keys are R.layout resource IDs and values are the
   * local codes above.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(38);

  static {
    // Filled once at class load. A layout added later needs an entry here, a case in getDataBinder
    // and a tag in InnerLayoutIdLookup; without the entry here, getDataBinder returns null for it.
    layoutCodes.put(R.layout.activity_album, LAYOUT_ACTIVITYALBUM);
    layoutCodes.put(R.layout.activity_album_manage, LAYOUT_ACTIVITYALBUMMANAGE);
    layoutCodes.put(R.layout.activity_annual_photo, LAYOUT_ACTIVITYANNUALPHOTO);
    layoutCodes.put(R.layout.activity_music_album, LAYOUT_ACTIVITYMUSICALBUM);
    layoutCodes.put(R.layout.activity_music_history, LAYOUT_ACTIVITYMUSICHISTORY);
    layoutCodes.put(R.layout.activity_nine, LAYOUT_ACTIVITYNINE);
    layoutCodes.put(R.layout.activity_photo_details, LAYOUT_ACTIVITYPHOTODETAILS);
    layoutCodes.put(R.layout.activity_photo_list, LAYOUT_ACTIVITYPHOTOLIST);
    layoutCodes.put(R.layout.activity_puzzle_works, LAYOUT_ACTIVITYPUZZLEWORKS);
    layoutCodes.put(R.layout.activity_select, LAYOUT_ACTIVITYSELECT);
    layoutCodes.put(R.layout.activity_sub_pinct, LAYOUT_ACTIVITYSUBPINCT);
    layoutCodes.put(R.layout.activity_sub_puzzle, LAYOUT_ACTIVITYSUBPUZZLE);
    layoutCodes.put(R.layout.dialog_album_edit, LAYOUT_DIALOGALBUMEDIT);
    layoutCodes.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    layoutCodes.put(R.layout.dialog_enter_password, LAYOUT_DIALOGENTERPASSWORD);
    layoutCodes.put(R.layout.dialog_enter_security, LAYOUT_DIALOGENTERSECURITY);
    layoutCodes.put(R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
    layoutCodes.put(R.layout.dialog_setting_password, LAYOUT_DIALOGSETTINGPASSWORD);
    layoutCodes.put(R.layout.fragment_puzzle, LAYOUT_FRAGMENTPUZZLE);
    layoutCodes.put(R.layout.item_album_2, LAYOUT_ITEMALBUM2);
    layoutCodes.put(R.layout.item_album, LAYOUT_ITEMALBUM);
    layoutCodes.put(R.layout.item_huawei_music_album, LAYOUT_ITEMHUAWEIMUSICALBUM);
    layoutCodes.put(R.layout.item_memory, LAYOUT_ITEMMEMORY);
    layoutCodes.put(R.layout.item_music_album_animation, LAYOUT_ITEMMUSICALBUMANIMATION);
    layoutCodes.put(R.layout.item_music_album, LAYOUT_ITEMMUSICALBUM);
    layoutCodes.put(R.layout.item_music_album_filter, LAYOUT_ITEMMUSICALBUMFILTER);
    layoutCodes.put(R.layout.item_music_album_music, LAYOUT_ITEMMUSICALBUMMUSIC);
    layoutCodes.put(R.layout.item_photo_2, LAYOUT_ITEMPHOTO2);
    layoutCodes.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
    layoutCodes.put(R.layout.item_picture, LAYOUT_ITEMPICTURE);
    layoutCodes.put(R.layout.item_private, LAYOUT_ITEMPRIVATE);
    layoutCodes.put(R.layout.item_puzzle_works_2, LAYOUT_ITEMPUZZLEWORKS2);
    layoutCodes.put(R.layout.item_puzzle_works, LAYOUT_ITEMPUZZLEWORKS);
    layoutCodes.put(R.layout.item_recycle_bin, LAYOUT_ITEMRECYCLEBIN);
    layoutCodes.put(R.layout.item_select_bottom, LAYOUT_ITEMSELECTBOTTOM);
    layoutCodes.put(R.layout.item_select_head, LAYOUT_ITEMSELECTHEAD);
    layoutCodes.put(R.layout.item_select_picture, LAYOUT_ITEMSELECTPICTURE);
    layoutCodes.put(R.layout.item_select_video, LAYOUT_ITEMSELECTVIDEO);
  }

  /**
   * Builds the binding for a layout with a single root. Unknown layout IDs return null without
   * touching the view. For known ones, the root's tag is compared with "layout/<name>_0", and the
   * method throws if the tag is absent or different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.dialog_delete this gives 14; for a resource ID that is not in the table, it
    // gives 0.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // A positive code means a layout listed above; 0 skips the whole block and falls through to
    // null.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of these, so views of other
      // layouts can carry any tag or none.
      final Object tag = view.getTag();
      // A null tag throws RuntimeException rather than IllegalArgumentException, so the two
      // failures can be told apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the whole tag with equals, so only that layout's exact tag passes.
      switch(localizedLayoutId) {
        // A root tagged "layout/activity_album_manage_0" but passed with R.layout.activity_album
        // reaches this case and fails the equals check, even though both tags start with
        // "layout/activity_album", so it throws.
        case  LAYOUT_ACTIVITYALBUM: {
          if ("layout/activity_album_0".equals(tag)) {
            return new ActivityAlbumBindingImpl(component, view);
          }
          // The message names the layout and the tag received, to show which pairing went wrong.
          throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALBUMMANAGE: {
          if ("layout/activity_album_manage_0".equals(tag)) {
            return new ActivityAlbumManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANNUALPHOTO: {
          if ("layout/activity_annual_photo_0".equals(tag)) {
            return new ActivityAnnualPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_annual_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICALBUM: {
          if ("layout/activity_music_album_0".equals(tag)) {
            return new ActivityMusicAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICHISTORY: {
          if ("layout/activity_music_history_0".equals(tag)) {
            return new ActivityMusicHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNINE: {
          if ("layout/activity_nine_0".equals(tag)) {
            return new ActivityNineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTODETAILS: {
          if ("layout/activity_photo_details_0".equals(tag)) {
            return new ActivityPhotoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOLIST: {
          if ("layout/activity_photo_list_0".equals(tag)) {
            return new ActivityPhotoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUZZLEWORKS: {
          if ("layout/activity_puzzle_works_0".equals(tag)) {
            return new ActivityPuzzleWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_puzzle_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECT: {
          if ("layout/activity_select_0".equals(tag)) {
            return new ActivitySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBPINCT: {
          if ("layout/activity_sub_pinct_0".equals(tag)) {
            return new ActivitySubPinctBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_pinct is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBPUZZLE: {
          if ("layout/activity_sub_puzzle_0".equals(tag)) {
            return new ActivitySubPuzzleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_puzzle is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALBUMEDIT: {
          if ("layout/dialog_album_edit_0".equals(tag)) {
            return new DialogAlbumEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_album_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENTERPASSWORD: {
          if ("layout/dialog_enter_password_0".equals(tag)) {
            return new DialogEnterPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_enter_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENTERSECURITY: {
          if ("layout/dialog_enter_security_0".equals(tag)) {
            return new DialogEnterSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_enter_security is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAME: {
          if ("layout/dialog_rename_0".equals(tag)) {
            return new DialogRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTINGPASSWORD: {
          if ("layout/dialog_setting_password_0".equals(tag)) {
            return new DialogSettingPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUZZLE: {
          if ("layout/fragment_puzzle_0".equals(tag)) {
            return new FragmentPuzzleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_puzzle is invalid. Received: " + tag);
        }
        // Matching order does not matter here: each case has its own code, and the tag check is
        // exact.
        case  LAYOUT_ITEMALBUM2: {
          if ("layout/item_album_2_0".equals(tag)) {
            return new ItemAlbum2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUM: {
          if ("layout/item_album_0".equals(tag)) {
            return new ItemAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHUAWEIMUSICALBUM: {
          if ("layout/item_huawei_music_album_0".equals(tag)) {
            return new ItemHuaweiMusicAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_huawei_music_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMORY: {
          if ("layout/item_memory_0".equals(tag)) {
            return new ItemMemoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_memory is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSICALBUMANIMATION: {
          if ("layout/item_music_album_animation_0".equals(tag)) {
            return new ItemMusicAlbumAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music_album_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSICALBUM: {
          if ("layout/item_music_album_0".equals(tag)) {
            return new ItemMusicAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSICALBUMFILTER: {
          if ("layout/item_music_album_filter_0".equals(tag)) {
            return new ItemMusicAlbumFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music_album_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSICALBUMMUSIC: {
          if ("layout/item_music_album_music_0".equals(tag)) {
            return new ItemMusicAlbumMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music_album_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTO2: {
          if ("layout/item_photo_2_0".equals(tag)) {
            return new ItemPhoto2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_2 is invalid. Received: " + tag);
        }
        // Passing R.layout.item_photo with a root tagged "layout/item_photo_2_0" lands here and
        // throws, because the tags differ.
        case  LAYOUT_ITEMPHOTO: {
          if ("layout/item_photo_0".equals(tag)) {
            return new ItemPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTURE: {
          if ("layout/item_picture_0".equals(tag)) {
            return new ItemPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRIVATE: {
          if ("layout/item_private_0".equals(tag)) {
            return new ItemPrivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_private is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUZZLEWORKS2: {
          if ("layout/item_puzzle_works_2_0".equals(tag)) {
            return new ItemPuzzleWorks2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_puzzle_works_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUZZLEWORKS: {
          if ("layout/item_puzzle_works_0".equals(tag)) {
            return new ItemPuzzleWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_puzzle_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLEBIN: {
          if ("layout/item_recycle_bin_0".equals(tag)) {
            return new ItemRecycleBinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycle_bin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTBOTTOM: {
          if ("layout/item_select_bottom_0".equals(tag)) {
            return new ItemSelectBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTHEAD: {
          if ("layout/item_select_head_0".equals(tag)) {
            return new ItemSelectHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPICTURE: {
          if ("layout/item_select_picture_0".equals(tag)) {
            return new ItemSelectPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_picture is invalid. Received: " + tag);
        }
        // A code without a case would drop out of the switch to the null below.
        case  LAYOUT_ITEMSELECTVIDEO: {
          if ("layout/item_select_video_0".equals(tag)) {
            return new ItemSelectVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout that is not in layoutCodes; null tells the caller this mapper has no
    // binding for it.
    return null;
  }

  /**
   * Form for layouts with several root views. It returns null for null or empty input and for
   * unknown layouts. For a known layout it only checks that the first view has a tag, and with a
   * tag it still returns null, since none of the 38 bindings is built here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before anything else, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the other roots are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of layoutCodes, keyed by tag: "layout/dialog_rename_0" gives R.layout.dialog_rename,
   * while null or an unlisted tag such as "layout/dialog_rename_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when the key is found; a missing key gives null, which is mapped to 0 here
    // rather than causing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for ids 0 to 4 and null for any other id, as SparseArray.get does for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one dependency, the com.valtaza.pmu module's mapper; a new instance and a new list are
   * made on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.valtaza.pmu.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids and their names; here the id values serve only as keys.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is "_all", which data binding uses to mean every variable at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "number");
      sKeys.put(3, "item");
      sKeys.put(4, "media");
    }
  }

  /**
   * Maps each tag to its layout resource ID, one entry per layout in layoutCodes; each key is the
   * tag that getDataBinder expects for that layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Keys are built as "layout/" plus the layout name plus "_0", the same strings the switch
      // compares.
      sKeys.put("layout/activity_album_0", R.layout.activity_album);
      sKeys.put("layout/activity_album_manage_0", R.layout.activity_album_manage);
      sKeys.put("layout/activity_annual_photo_0", R.layout.activity_annual_photo);
      sKeys.put("layout/activity_music_album_0", R.layout.activity_music_album);
      sKeys.put("layout/activity_music_history_0", R.layout.activity_music_history);
      sKeys.put("layout/activity_nine_0", R.layout.activity_nine);
      sKeys.put("layout/activity_photo_details_0", R.layout.activity_photo_details);
      sKeys.put("layout/activity_photo_list_0", R.layout.activity_photo_list);
      sKeys.put("layout/activity_puzzle_works_0", R.layout.activity_puzzle_works);
      sKeys.put("layout/activity_select_0", R.layout.activity_select);
      sKeys.put("layout/activity_sub_pinct_0", R.layout.activity_sub_pinct);
      sKeys.put("layout/activity_sub_puzzle_0", R.layout.activity_sub_puzzle);
      sKeys.put("layout/dialog_album_edit_0", R.layout.dialog_album_edit);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_enter_password_0", R.layout.dialog_enter_password);
      sKeys.put("layout/dialog_enter_security_0", R.layout.dialog_enter_security);
      sKeys.put("layout/dialog_rename_0", R.layout.dialog_rename);
      sKeys.put("layout/dialog_setting_password_0", R.layout.dialog_setting_password);
      sKeys.put("layout/fragment_puzzle_0", R.layout.fragment_puzzle);
      sKeys.put("layout/item_album_2_0", R.layout.item_album_2);
      sKeys.put("layout/item_album_0", R.layout.item_album);
      sKeys.put("layout/item_huawei_music_album_0", R.layout.item_huawei_music_album);
      sKeys.put("layout/item_memory_0", R.layout.item_memory);
      sKeys.put("layout/item_music_album_animation_0", R.layout.item_music_album_animation);
      sKeys.put("layout/item_music_album_0", R.layout.item_music_album);
      sKeys.put("layout/item_music_album_filter_0", R.layout.item_music_album_filter);
      sKeys.put("layout/item_music_album_music_0", R.layout.item_music_album_music);
      sKeys.put("layout/item_photo_2_0", R.layout.item_photo_2);
      sKeys.put("layout/item_photo_0", R.layout.item_photo);
      sKeys.put("layout/item_picture_0", R.layout.item_picture);
      sKeys.put("layout/item_private_0", R.layout.item_private);
      sKeys.put("layout/item_puzzle_works_2_0", R.layout.item_puzzle_works_2);
      sKeys.put("layout/item_puzzle_works_0", R.layout.item_puzzle_works);
      sKeys.put("layout/item_recycle_bin_0", R.layout.item_recycle_bin);
      sKeys.put("layout/item_select_bottom_0", R.layout.item_select_bottom);
      sKeys.put("layout/item_select_head_0", R.layout.item_select_head);
      sKeys.put("layout/item_select_picture_0", R.layout.item_select_picture);
      // Last of the 38 entries, matching the 38 codes in layoutCodes.
      sKeys.put("layout/item_select_video_0", R.layout.item_select_video);
    }
  }
}
