/*
 * Shows one picture from a file path beside a crop frame, then cuts the cropped area into a 3 by 3
 * grid and saves each tile to the DCIM folder. setImg loads the bitmap and, once the view has laid
 * it out, fits the crop frame to the on-screen image. The end-click handler runs saveImg only when
 * a path was loaded. The crop runs on a background thread; slicing and saving run in the result
 * callback. Each tile is written either as a plain file or through MediaStore, depending on the
 * platform level.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouchBase;

import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.FileUtils;
import util.BitmapUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityNineBinding;

import graphics.MatrixHelper;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

import model.GridPiece;

import xiangce.zhengli.qiaoyu.R;

public class NineActivity extends BaseAc<ActivityNineBinding> {

    /**
     * Stays empty until setImg accepts an intent path, and onClickEnd uses that to skip saving.
     */
    private String imgPath = "";

    /**
     * Grid size per side, so 3 gives nine tiles.
     */
    private final int num = 3;

    /**
     * Decoded at full file resolution; crop coordinates are mapped back into this bitmap's pixel
     * space.
     */
    private Bitmap mImgBitmap;

    public static void goTo(Context context, String path) {
        Intent it = new Intent(context, NineActivity.class);
        it.putExtra("path", path);
        context.startActivity(it);
    }

    /**
     * Loads the image passed by goTo and sizes the crop frame to it.
     */
    private void setImg() {
        String path = getIntent().getStringExtra("path");
        if (path == null || TextUtils.isEmpty(path)) return;
        imgPath = path;

        mImgBitmap = StringUtils.isSpace(path) ? null : BitmapFactory.decodeFile(path);
        mDataBinding.ivNineImg.setImageBitmap(mImgBitmap);
        // Scaling is turned off so the view matrix stays fixed between showing the image and
        // reading it back in saveImg.
        mDataBinding.ivNineImg.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivNineImg.setScaleEnabled(false);

        // The bitmap rectangle is only known after layout, so the crop frame is set on a posted
        // runnable, not right away.
        mDataBinding.ivNineImg.post(new Runnable() {
            @Override
            public void run() {
                RectF bmRect = mDataBinding.ivNineImg.getBitmapRect();
                mDataBinding.cropImgView.setCropRect(bmRect);
            }
        });
    }

    private void saveImg() {
        showDialog(getString(R.string.handling));
        // The crop is computed in doBackground and its result reaches accept, where slicing,
        // saving and the dialog dismissal happen.
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                RectF cropRect = mDataBinding.cropImgView.getCropRect();
                Matrix imgMatrix = mDataBinding.ivNineImg.getImageViewMatrix();

                float[] values = new float[9];
                imgMatrix.getValues(values);
                // The view matrix maps bitmap pixels to screen; its inverse maps the on-screen
                // crop frame back to bitmap pixels. For example, with scale 0.5 and offset (10,
                // 20), a frame left edge at 110 becomes (110 - 10) / 0.5 = 200.
                MatrixHelper inverted = new MatrixHelper(values).inverse();
                Matrix matrix = new Matrix();
                matrix.setValues(inverted.getValues());
                matrix.mapRect(cropRect);
                // Float edges are truncated to whole pixels before cutting the sub-bitmap.
                Bitmap resultBmp = Bitmap.createBitmap(mImgBitmap,
                    (int) (cropRect.left), (int) (cropRect.top), (int) cropRect.width(), (int) cropRect.height()
                );
                emitter.onNext(resultBmp);
            }

            @Override
            public void accept(Bitmap b) {
                if (b != null) {
                    List<GridPiece> pieces = new ArrayList<>(num * num);
                    // Integer division drops any leftover pixels: a 901 by 600 crop gives 300 by
                    // 200 tiles, and the last pixel column is never saved.
                    int rWidth = b.getWidth() / num;
                    int rHeight = b.getHeight() / num;
                    for (int row = 0; row < num; row++) {
                        for (int column = 0; column < num; column++) {
                            GridPiece piece = new GridPiece();
                            // Indices run row by row, so row 1, column 2 is index 5 and starts at
                            // x = 2 * rWidth, y = 1 * rHeight.
                            piece.index = (row * num + column);
                            piece.bitmap = Bitmap.createBitmap(b, column * rWidth, row * rHeight, rWidth, rHeight);
                            pieces.add(piece);
                        }
                    }
                    for (GridPiece piece : pieces) {
                        saveImg(piece.bitmap, piece.index);
                    }
                    ToastUtils.showShort(R.string.save_sys_gallery_tip);
                    // The screen closes after all nine saves, whether or not each one succeeded,
                    // since the per-tile save reports no result.
                    finish();
                }
                dismissDialog();
            }
        });
    }

    /**
     * 保存图片
     */
    private void saveImg(Bitmap bitmap, int index) {
        // Fixed PNG at quality 100; the quality still appears in the file name.
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        int quality = 100;
        String folderName = "";
        if (TextUtils.isEmpty(folderName)) {
            folderName = Utils.getApp().getPackageName();
        }

        // The extension comes from the format's enum name, so PNG gives a name like
        // millis_5_100.PNG.
        String ext = Bitmap.CompressFormat.JPEG.equals(format) ? "JPG" : format.name();
        final String fileName = System.currentTimeMillis() +
            "_" + index + "_" + quality + "." + ext;

        // Before Android Q a file is written directly under public DCIM; from Q on the image goes
        // through a MediaStore insert.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Without write permission this tile is skipped silently apart from the log line.
            if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Log.e("ImageUtils", "save to album need storage permission");
                return;
            }
            //noinspection deprecation
            File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            File appDir = new File(dcim, folderName);
            File file = new File(appDir, fileName);
            boolean saveSuc = false;
            if (BitmapUtils.isEmptyBitmap(bitmap)) {
                Log.e("ImageUtils", "bitmap is empty.");
            } else if (bitmap.isRecycled()) {
                Log.e("ImageUtils", "bitmap is recycled.");
            } else {
                // 删除旧文件并创建新文件
                boolean created = false;
                // An existing file with the same name is deleted first; creation is attempted only
                // if that deletion and the parent folder creation both succeed.
                if ((!file.exists() || file.delete()) && FileUtils.createOrExistsDir(file.getParentFile())) {
                    try {
                        created = file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (created) {
                    OutputStream os = null;
                    try {
                        os = new BufferedOutputStream(new FileOutputStream(file));
                        saveSuc = bitmap.compress(format, quality, os);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (os != null) {
                            try {
                                os.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    Log.e("ImageUtils", "create or delete file <" + file + "> failed.");
                }
            }
            // Nothing is announced to the media scanner unless compress reported success and the
            // file is on disk.
            if (!saveSuc) return;
            if (!file.exists()) return;

            // 通知系统扫描新文件
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.parse("file://" + file.getAbsolutePath()));
            Utils.getApp().sendBroadcast(intent);
        } else {
            // The row is inserted with IS_PENDING 1 so it stays hidden while the bytes are
            // written, then set to 0 once writing is done.
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
            // 保存到媒体库DCIM目录下以包名命名的子目录
            Uri external;
            // Falls back to the internal images table when external storage is not mounted.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else {
                external = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
            }
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + folderName);
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);

            ContentResolver resolver = Utils.getApp().getContentResolver();
            Uri insertUri = resolver.insert(external, values);

            if (insertUri == null) {
                return;
            }
            OutputStream os = null;
            try {
                os = resolver.openOutputStream(insertUri);
                bitmap.compress(format, quality, os);
                values.clear();
                values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                Utils.getApp().getContentResolver().update(insertUri, values, null, null);
                FileUtils.notifySystemToScan(UriUtils.uri2File(insertUri));
            } catch (Exception e) {
                // On any failure while writing, the pending row is removed so no empty entry is
                // left behind.
                Utils.getApp().getContentResolver().delete(insertUri, null, null);
                e.printStackTrace();
            } finally {
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public int onCreate() {
        // Supplies the layout resource that the base activity binds.
        return R.layout.activity_nine;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
    }

    @Override
    public void onClickEnd() {
        if (TextUtils.isEmpty(imgPath)) return;
        saveImg();
    }

    @Override
    public void initData() {
        setImg();
    }
}
