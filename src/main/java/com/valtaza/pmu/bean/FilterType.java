/*
 * Filter kinds; each constant's name becomes the filter's name.
 */
package com.valtaza.pmu.bean;

public enum FilterType {
    NONE, GRAY, SNOW, KUWAHARA, LUT1, LUT2, LUT3, LUT4, LUT5, CAMEO
}
