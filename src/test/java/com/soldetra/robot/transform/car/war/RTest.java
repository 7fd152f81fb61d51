/*
 * Checks the generated resource-id class R. One test requires every id in R's nested classes,
 * except styleable, to be unique and to share its class's upper 16 bits. The other test requires
 * each AdsAttrs index to select its matching attr id.
 */
package com.soldetra.robot.transform.car.war;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void eachIdIsUniqueAndInItsTypeBlock() throws Exception {
        Map<Integer, String> seen = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // styleable holds arrays and small index values that repeat, so the id checks don't
            // apply to it.
            if (type == R.styleable.class) {
                continue;
            }
            Integer block = null;
            for (Field field : type.getFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                // put returns the name already stored for this id, so any non-null result is a
                // duplicate.
                assertNull(name + " repeats an id", seen.put(id, name));
                if (block == null) {
                    // The first field sets the block, e.g. 0x7f040001 >>> 16 gives 0x7f04.
                    block = id >>> 16;
                }
                assertEquals(name + " lies outside its type's block", (int) block, id >>> 16);
            }
        }
    }

    @Test
    public void adsAttrsIndicesPickTheirAttributes() {
        assertEquals(R.attr.adSize, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSize]);
        assertEquals(R.attr.adSizes, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSizes]);
        assertEquals(R.attr.adUnitId, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adUnitId]);
    }
}
