/*
 * Carries the parameters for a media selection: how many items may be picked, which kind of media
 * the loader lists, and an int whose meaning depends on the factory used. The static factories
 * build common presets through getSelectConfig. Serializable lets an instance travel in a Bundle,
 * and @Keep keeps the class and its members from being removed or renamed by code shrinking.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

import loader.MediaLoader.LoadMode;

@Keep
public class SelectConfig implements Serializable {

    private int minCount;
    private int maxCount;
    private LoadMode mMode;
    /**
     * Holds the maximum video time in the video presets, a request code in getPhotoSelConfig(int),
     * and 0 in the others.
     */
    private int type;

    public static SelectConfig getAllSelConfig() {
        return getSelectConfig(1, 1, LoadMode.ALL, 0);
    }

    /**
     * The multi presets allow from 2 to 9 items, while the single presets require exactly 1.
     */
    public static SelectConfig getMultiAllConfig() {
        return getSelectConfig(2, 9, LoadMode.ALL, 0);
    }

    public static SelectConfig getMultiPhotoConfig() {
        return getSelectConfig(2, 9, LoadMode.PHOTO, 0);
    }

    public static SelectConfig getMultiVideoConfig(int maxVideoTime) {
        return getSelectConfig(2, 9, LoadMode.VIDEO, maxVideoTime);
    }

    public static SelectConfig getPhotoSelConfig() {
        return getSelectConfig(1, 1, LoadMode.PHOTO, 0);
    }

    public static SelectConfig getPhotoSelConfig(int requestCode) {
        return getSelectConfig(1, 1, LoadMode.PHOTO, requestCode);
    }

    public static SelectConfig getSelectConfig(int min, int max, LoadMode mode, int type) {
        SelectConfig config = new SelectConfig();
        config.setMinCount(min);
        config.setMaxCount(max);
        config.setMode(mode);
        config.setType(type);
        return config;
    }

    public static SelectConfig getVideoSelConfig(int maxVideoTime) {
        return getSelectConfig(1, 1, LoadMode.VIDEO, maxVideoTime);
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getMinCount() {
        return minCount;
    }

    public int getType() {
        return type;
    }

    public LoadMode getMode() {
        return mMode;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public void setMode(LoadMode mMode) {
        this.mMode = mMode;
    }

    public void setType(int type) {
        this.type = type;
    }
}
