/*
 * Pairs a unit id with an enable flag computed once, at construction; changing unitId later leaves
 * enable as it was.
 */
package com.lu.common.ad;

import android.text.TextUtils;

/**
 * One ad position: its unit id, enabled when the id is not empty.
 */
public class AdUnit {
    public String unitId;
    public boolean enable;

    public AdUnit(String unitId) {
        this.unitId = unitId;
        this.enable = !TextUtils.isEmpty(unitId);
    }
}
