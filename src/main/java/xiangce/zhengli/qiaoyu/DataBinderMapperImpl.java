package xiangce.zhengli.qiaoyu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityAlbumBindingImpl;
import flc.ast.databinding.ActivityAnnualPhotoBindingImpl;
import flc.ast.databinding.ActivityMusicHistoryBindingImpl;
import flc.ast.databinding.ActivityPhotoDetailsBindingImpl;
import flc.ast.databinding.ActivityPhotoListBindingImpl;
import flc.ast.databinding.ActivitySelectBindingImpl;
import flc.ast.databinding.DialogAlbumEditBindingImpl;
import flc.ast.databinding.DialogDeleteBindingImpl;
import flc.ast.databinding.DialogEnterPasswordBindingImpl;
import flc.ast.databinding.DialogEnterSecurityBindingImpl;
import flc.ast.databinding.DialogSettingPasswordBindingImpl;
import flc.ast.databinding.FragmentPuzzleBindingImpl;
import flc.ast.databinding.ItemMusicAlbumBindingImpl;
import flc.ast.databinding.ItemPhoto2BindingImpl;
import flc.ast.databinding.ItemPhotoBindingImpl;
import flc.ast.databinding.ItemPrivateBindingImpl;
import flc.ast.databinding.ItemPuzzleWorksBindingImpl;
import flc.ast.databinding.ItemSelectHeadBindingImpl;

import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYALBUM = 1;

  private static final int LAYOUT_ACTIVITYANNUALPHOTO = 2;

  private static final int LAYOUT_ACTIVITYMUSICHISTORY = 3;

  private static final int LAYOUT_ACTIVITYPHOTODETAILS = 4;

  private static final int LAYOUT_ACTIVITYPHOTOLIST = 5;

  private static final int LAYOUT_ACTIVITYSELECT = 6;

  private static final int LAYOUT_DIALOGALBUMEDIT = 7;

  private static final int LAYOUT_DIALOGDELETE = 8;

  private static final int LAYOUT_DIALOGENTERPASSWORD = 9;

  private static final int LAYOUT_DIALOGENTERSECURITY = 10;

  private static final int LAYOUT_DIALOGSETTINGPASSWORD = 11;

  private static final int LAYOUT_FRAGMENTPUZZLE = 12;

  private static final int LAYOUT_ITEMMUSICALBUM = 13;

  private static final int LAYOUT_ITEMPHOTO = 14;

  private static final int LAYOUT_ITEMPHOTO2 = 15;

  private static final int LAYOUT_ITEMPRIVATE = 16;

  private static final int LAYOUT_ITEMPUZZLEWORKS = 17;

  private static final int LAYOUT_ITEMSELECTHEAD = 18;

  public static final SparseIntArray layoutCodes = new SparseIntArray(18);

  static {
    layoutCodes.put(R.layout.activity_album, LAYOUT_ACTIVITYALBUM);
    layoutCodes.put(R.layout.activity_annual_photo, LAYOUT_ACTIVITYANNUALPHOTO);
    layoutCodes.put(R.layout.activity_music_history, LAYOUT_ACTIVITYMUSICHISTORY);
    layoutCodes.put(R.layout.activity_photo_details, LAYOUT_ACTIVITYPHOTODETAILS);
    layoutCodes.put(R.layout.activity_photo_list, LAYOUT_ACTIVITYPHOTOLIST);
    layoutCodes.put(R.layout.activity_select, LAYOUT_ACTIVITYSELECT);
    layoutCodes.put(R.layout.dialog_album_edit, LAYOUT_DIALOGALBUMEDIT);
    layoutCodes.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    layoutCodes.put(R.layout.dialog_enter_password, LAYOUT_DIALOGENTERPASSWORD);
    layoutCodes.put(R.layout.dialog_enter_security, LAYOUT_DIALOGENTERSECURITY);
    layoutCodes.put(R.layout.dialog_setting_password, LAYOUT_DIALOGSETTINGPASSWORD);
    layoutCodes.put(R.layout.fragment_puzzle, LAYOUT_FRAGMENTPUZZLE);
    layoutCodes.put(R.layout.item_music_album, LAYOUT_ITEMMUSICALBUM);
    layoutCodes.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
    layoutCodes.put(R.layout.item_photo_2, LAYOUT_ITEMPHOTO2);
    layoutCodes.put(R.layout.item_private, LAYOUT_ITEMPRIVATE);
    layoutCodes.put(R.layout.item_puzzle_works, LAYOUT_ITEMPUZZLEWORKS);
    layoutCodes.put(R.layout.item_select_head, LAYOUT_ITEMSELECTHEAD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALBUM: {
          if ("layout/activity_album_0".equals(tag)) {
            return new ActivityAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANNUALPHOTO: {
          if ("layout/activity_annual_photo_0".equals(tag)) {
            return new ActivityAnnualPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_annual_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICHISTORY: {
          if ("layout/activity_music_history_0".equals(tag)) {
            return new ActivityMusicHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_history is invalid. Received: " + tag);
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
        case  LAYOUT_ACTIVITYSELECT: {
          if ("layout/activity_select_0".equals(tag)) {
            return new ActivitySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select is invalid. Received: " + tag);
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
        case  LAYOUT_ITEMMUSICALBUM: {
          if ("layout/item_music_album_0".equals(tag)) {
            return new ItemMusicAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTO: {
          if ("layout/item_photo_0".equals(tag)) {
            return new ItemPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTO2: {
          if ("layout/item_photo_2_0".equals(tag)) {
            return new ItemPhoto2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRIVATE: {
          if ("layout/item_private_0".equals(tag)) {
            return new ItemPrivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_private is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUZZLEWORKS: {
          if ("layout/item_puzzle_works_0".equals(tag)) {
            return new ItemPuzzleWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_puzzle_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTHEAD: {
          if ("layout/item_select_head_0".equals(tag)) {
            return new ItemSelectHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_head is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "number");
      sKeys.put(3, "item");
      sKeys.put(4, "media");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_album_0", R.layout.activity_album);
      sKeys.put("layout/activity_annual_photo_0", R.layout.activity_annual_photo);
      sKeys.put("layout/activity_music_history_0", R.layout.activity_music_history);
      sKeys.put("layout/activity_photo_details_0", R.layout.activity_photo_details);
      sKeys.put("layout/activity_photo_list_0", R.layout.activity_photo_list);
      sKeys.put("layout/activity_select_0", R.layout.activity_select);
      sKeys.put("layout/dialog_album_edit_0", R.layout.dialog_album_edit);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_enter_password_0", R.layout.dialog_enter_password);
      sKeys.put("layout/dialog_enter_security_0", R.layout.dialog_enter_security);
      sKeys.put("layout/dialog_setting_password_0", R.layout.dialog_setting_password);
      sKeys.put("layout/fragment_puzzle_0", R.layout.fragment_puzzle);
      sKeys.put("layout/item_music_album_0", R.layout.item_music_album);
      sKeys.put("layout/item_photo_0", R.layout.item_photo);
      sKeys.put("layout/item_photo_2_0", R.layout.item_photo_2);
      sKeys.put("layout/item_private_0", R.layout.item_private);
      sKeys.put("layout/item_puzzle_works_0", R.layout.item_puzzle_works);
      sKeys.put("layout/item_select_head_0", R.layout.item_select_head);
    }
  }
}
